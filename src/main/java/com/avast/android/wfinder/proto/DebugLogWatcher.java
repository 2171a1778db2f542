package com.avast.android.wfinder.proto;

import android.os.Environment;
import android.os.FileObserver;
import android.util.Log;

import java.io.File;

/**
 * Keeps logger in desired state and watch for changes of debug flag on external storage.
 *
 */
public class DebugLogWatcher extends AndroidLogger {

  /**
   * Kept in a field because a FileObserver that gets garbage-collected stops reporting events.
   */
  private final FileObserver observer;
  private final boolean keepVerbose;
  private final String fileName;

  /**
   * Default constructor.
   *
   * @param keepVerbose true if logger is supposed to be always in verbose mode.
   */
  public DebugLogWatcher(boolean keepVerbose) {
    this(keepVerbose, null);
  }

  /**
   * Constructor to use if different location of the flag is required.
   *
   * @param keepVerbose true if logger is supposed to be always in verbose mode.
   * @param fileName    name of the debug flag file.
   */
  public DebugLogWatcher(boolean keepVerbose, String fileName) {
    this.keepVerbose = keepVerbose;
    if (fileName != null) {
      this.fileName = fileName;
    } else {
      this.fileName = "avast-debug";
    }

    // The initial level comes from whether the flag file exists at construction time.
    if (this.keepVerbose || fileExists()) {
      setLogLevel(LogLevel.VERBOSE);
    } else {
      setLogLevel(LogLevel.NONE);
    }

    // Watches the flag's parent directory; onEvent gets the bare file name, which is what gets
    // compared.
    observer = new FileObserver(getFlagFile().getParentFile().getAbsolutePath(),
        FileObserver.CREATE | FileObserver.DELETE) {
      @Override
      public void onEvent(int i, String s) {
        // Runs on FileObserver's own thread, not the constructing one.
        if (DebugLogWatcher.this.fileName.equals(s)) {
          if (FileObserver.CREATE == i) {
            Log.i("Debug logging", "Forced debug logging.");
            setLogLevel(LogLevel.VERBOSE);
          } else if (FileObserver.DELETE == i && !DebugLogWatcher.this.keepVerbose) {
            Log.i("Debug logging", "Disabled debug logging.");
            setLogLevel(LogLevel.NONE);
          }
        }
      }
    };
    observer.startWatching();

  }

  /**
   * Checks if the required flag file exists.
   *
   * @return true if the flag file exists, false otherwise.
   */
  private boolean fileExists() {
    // Any failure while checking the file counts as absent.
    boolean ret = false;
    try {
      ret = getFlagFile().exists();
    } catch (Exception e) {
      Log.e("Debug logging", "Can't check '" + fileName + "' file presence.", e);
    }
    return ret;
  }

  private File getFlagFile() {
    return new File(Environment.getExternalStorageDirectory(), fileName);
  }
}
