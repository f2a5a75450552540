/*
 * Two int constants, consecutive hex values ending 0000 and 0001.
 */
package com.norretro.idiom;

public final class TextIds {

    	public static final int TEXT_A = 0x7f050000;
    	public static final int TEXT_B = 0x7f050001;
}
