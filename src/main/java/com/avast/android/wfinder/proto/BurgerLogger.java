/*
 * Extends Logger3 with a threshold filter: each logging override, plain or with a throwable, first
 * asks isLoggable with its own fixed level and forwards to the superclass only when that level
 * reaches minLevel. Levels run from 2 for verbose through 7 for wtf, and levelName maps those
 * numbers, plus 100, to readable names.
 */
package com.avast.android.wfinder.proto;

public final class BurgerLogger extends Logger3 {
  /**
   * Lowest level still forwarded. The default 5 passes warn, error and wtf calls and drops
   * verbose, debug and info. Setting it to 100 drops every call, since no override checks a level
   * above 7.
   */
  public int minLevel = 5;

  public BurgerLogger() {
  }

  public BurgerLogger(String loggerTag) {
    super(loggerTag);
  }

  @Override
  public void verbose(String msg, Object... args) {
    if (isLoggable(2)) {
      super.verbose(msg, args);
    }

  }

  @Override
  public void verboseWithThrowable(Throwable throwable, String msg, Object... args) {
    if (isLoggable(2)) {
      super.verboseWithThrowable(throwable, msg, args);
    }

  }

  @Override
  public void debug(String msg, Object... args) {
    if (isLoggable(3)) {
      super.debug(msg, args);
    }

  }

  @Override
  public void debugWithThrowable(Throwable throwable, String msg, Object... args) {
    if (isLoggable(3)) {
      super.debugWithThrowable(throwable, msg, args);
    }

  }

  @Override
  public void info(String msg, Object... args) {
    if (isLoggable(4)) {
      super.info(msg, args);
    }

  }

  @Override
  public void infoWithThrowable(Throwable throwable, String msg, Object... args) {
    if (isLoggable(4)) {
      super.infoWithThrowable(throwable, msg, args);
    }

  }

  @Override
  public void warn(String msg, Object... args) {
    if (isLoggable(5)) {
      super.warn(msg, args);
    }

  }

  @Override
  public void warnWithThrowable(Throwable throwable, String msg, Object... args) {
    if (isLoggable(5)) {
      super.warnWithThrowable(throwable, msg, args);
    }

  }

  @Override
  public void error(String msg, Object... args) {
    if (isLoggable(6)) {
      super.error(msg, args);
    }

  }

  @Override
  public void errorWithThrowable(Throwable throwable, String msg, Object... args) {
    if (isLoggable(6)) {
      super.errorWithThrowable(throwable, msg, args);
    }

  }

  @Override
  public void wtf(String msg, Object... args) {
    if (isLoggable(7)) {
      super.wtf(msg, args);
    }

  }

  @Override
  public void wtfWithThrowable(Throwable throwable, String msg, Object... args) {
    if (isLoggable(7)) {
      super.wtfWithThrowable(throwable, msg, args);
    }

  }

  /**
   * Returns the name for a numeric level, so 5 gives WARNING; any number other than 2 to 7 or 100
   * gives UNDEFINED.
   */
  public static String levelName(int level) {
    String name;
    switch(level) {
      case 2:
        name = "VERBOSE";
        break;
      case 3:
        name = "DEBUG";
        break;
      case 4:
        name = "INFO";
        break;
      case 5:
        name = "WARNING";
        break;
      case 6:
        name = "ERROR";
        break;
      case 7:
        name = "WTF";
        break;
      case 100:
        name = "NONE";
        break;
      default:
        name = "UNDEFINED";
    }

    return name;
  }

  /**
   * True when level is at or above minLevel; with minLevel 5, isLoggable(4) is false and
   * isLoggable(6) is true.
   */
  public boolean isLoggable(int level) {
    return this.minLevel <= level;
  }
}
