/*
 * Holds two fixed int constants for drawables; the private constructor blocks instances.
 */
package com.zhouwei.mzbanner;

public final class R$drawable {
  public static final int firstDrawable = 2131165380;
  public static final int secondDrawable = 2131165381;
  
  private R$drawable() {}
}
