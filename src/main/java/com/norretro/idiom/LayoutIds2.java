package com.norretro.idiom;

/**
 * Seven constants, 2130903040 to 2130903046 with no gaps, inlined into callers at compile time.
 */
public final class LayoutIds2 {
  public static final int layoutRes2130903040=2130903040;

  public static final int layoutRes2130903041=2130903041;

  public static final int layoutRes2130903042=2130903042;

  public static final int layoutRes2130903043=2130903043;

  public static final int layoutRes2130903044=2130903044;

  public static final int layoutRes2130903045=2130903045;

  public static final int layoutRes2130903046=2130903046;
}
