/*
 * Empty final class that declares no constants, fields or methods.
 */
package com.norretro.idiom;

public final class PlaceholderIdsA {
}
