/*
 * Holds two fixed int constants for view ids; it cannot be instantiated.
 */
package com.zhouwei.mzbanner;

public final class R$id {
  public static final int firstId = 2131230812;
  public static final int secondId = 2131231211;
  
  private R$id() {}
}
