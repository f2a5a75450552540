package com.norretro.idiom;

/**
 * Compile-time constants listed out of numeric order; callers inline them, so a change needs them
 * recompiled.
 */
public final class DrawableIds {
    public static final int DRAWABLE_A = 0x7f060001;
    public static final int DRAWABLE_B = 0x7f060000;
    public static final int DRAWABLE_C = 0x7f060004;
    public static final int DRAWABLE_D = 0x7f060006;
    public static final int DRAWABLE_E = 0x7f060003;
    public static final int DRAWABLE_F = 0x7f060005;
    public static final int DRAWABLE_G = 0x7f060002;
}
