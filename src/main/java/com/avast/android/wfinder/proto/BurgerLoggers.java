/*
 * Two shared BurgerLogger instances, tagged burger and burgerEvents, created once at class load.
 */
package com.avast.android.wfinder.proto;

public final class BurgerLoggers {
  public static final BurgerLogger burgerLogger = new BurgerLogger("burger");
  public static final BurgerLogger burgerEventsLogger = new BurgerLogger("burgerEvents");
}
