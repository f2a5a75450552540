/*
 * Three view id constants, consecutive hex values ending 0000 to 0002.
 */
package com.norretro.idiom;

public final class IdIds {
    public static final int ID_A = 0x7f070000;
    public static final int ID_B = 0x7f070001;
    public static final int ID_C = 0x7f070002;
}
