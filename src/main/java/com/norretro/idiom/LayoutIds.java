package com.norretro.idiom;

/**
 * Compile-time constants, so callers inline the values and must be recompiled if they change.
 */
public final class LayoutIds {
    public static final int MAIN_LAYOUT = 0x7f040000;

    /**
     * Seven constants, 2130903040 to 2130903046 with no gaps.
     */
    public static final int layoutRes2130903040=2130903040;

    public static final int layoutRes2130903041=2130903041;

    public static final int layoutRes2130903042=2130903042;

    public static final int layoutRes2130903043=2130903043;

    public static final int layoutRes2130903044=2130903044;

    public static final int layoutRes2130903045=2130903045;

    public static final int layoutRes2130903046=2130903046;
}
