/*
 * Holds two fixed int constants for layouts; the private constructor prevents instances.
 */
package com.zhouwei.mzbanner;

public final class R$layout {
  public static final int firstLayout = 2131427491;
  public static final int secondLayout = 2131427492;
  
  private R$layout() {}
}
