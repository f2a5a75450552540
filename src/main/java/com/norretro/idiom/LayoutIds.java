package com.norretro.idiom;

/**
 * Compile-time constant, so callers inline the value and must be recompiled if it changes.
 */
public final class LayoutIds {
    public static final int MAIN_LAYOUT = 0x7f040000;
}
