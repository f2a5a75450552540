package com.norretro.idiom;

public final class BuildConfig {
    /**
     * Constant, so branches on it are fixed at compile time.
     */
    public static final boolean DEBUG = false;
}
