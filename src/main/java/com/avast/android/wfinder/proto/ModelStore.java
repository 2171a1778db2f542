/*
 * Thin wrapper over FileModelStore: load reads from a URL with a scheme, and save writes to a path
 * under the files directory, with the same failure handling as FileModelStore.
 */
package com.avast.android.wfinder.proto;

import java.io.IOException;

public class ModelStore {
  private final FileModelStore fileStore;

  public ModelStore(FileModelStore fileStore) {
    this.fileStore = fileStore;
  }

  public String load(String url) throws IOException {
    return fileStore.readFile(url);
  }

  public void save(String value, String url) {
    fileStore.writeFile(value, url);
  }
}
