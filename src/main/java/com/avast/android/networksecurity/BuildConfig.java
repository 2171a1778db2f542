package com.avast.android.networksecurity;

public final class BuildConfig {
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "vanilla";
  public static final String VERSION = "2.7.1";
  public static final String VERSION_NAME = "2.7.1";
  public static final String APPLICATION_ID = "com.avast.android.networksecurity";
  public static final String COMMIT_HASH = "d21ee5d68b94ad833f73392c43d9f471ba714c41";
  public static final String COMMIT_HASH_SHORT = "d21ee5d";
  public static final boolean DEBUG = false;
  public static final boolean IDE_BUILD = false;
  public static final boolean SNAPSHOT_BUILD = false;
  public static final long BUILD_TIMESTAMP = 1480693843007L;
  public static final int VERSION_CODE = 191;
}
