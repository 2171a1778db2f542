package com.avast.android.wfinder.proto;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.ByteString;
import okio.Okio;

public class FileModelStore {
  private Context context;

  public FileModelStore(Context context) {
    this.context = context;
  }

  public String readFile(String url) throws IOException {
    BufferedSource source = null;
    try {
      source = Okio.buffer(Okio.source(openStream(url)));
      // The whole stream is read into memory before it is decoded, and finally closes the source
      // even if reading fails.
      return source.readByteString().utf8();
    } finally {
      IoUtils.closeQuietly(source);
    }
  }

  private InputStream openStream(String url) throws IOException {
    if (TextUtils.isEmpty(url) || !url.contains("://")) {
      throw new IOException("Missing file schema");
    }
    InputStream is;
    String protocol = url.substring(0, url.indexOf("://")) + "://";
    if (TextUtils.isEmpty(protocol)) {
      throw new IOException("Invalid file schema");
    }
    switch (protocol) {
      case "assets://":
        String filePath = url.substring("assets://".length());
        is = context.getAssets().open(filePath);
        break;
      case "file://":
        String internalFilePath = url.substring("file://".length());
        is = new FileInputStream(new File(context.getFilesDir(), internalFilePath));
        break;
      default:
        throw new IOException("Unsupported schema: " + url);
    }
    return is;
  }

  public void writeFile(String value, String url) {
    BufferedSink sink = null;
    try {
      // Any existing file at that path is overwritten, and the sink is closed in finally whether
      // or not the write succeeded.
      sink = Okio.buffer(Okio.sink(new File(context.getFilesDir(), url)))
          .write(ByteString.encodeUtf8(value));
    } catch (IOException e) {
      Logger2.logger.error(e, "Failed to save model to cache");
    } finally {
      IoUtils.closeQuietly(sink);
    }
  }

}
