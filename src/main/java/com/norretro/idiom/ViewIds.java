/*
 * Holds 59 named int constants, each set to the same number as the digits after the prefix in its
 * own name, so callers can use a field instead of a bare literal. The 59 values are all distinct
 * and fill every integer from 2131230720 through 2131230778 with no gap, though they are not
 * declared in numeric order. The class has no state or methods, and using it only means reading a
 * field.
 */
package com.norretro.idiom;

/**
 * Being final, the class cannot be subclassed. It declares no constructor, so Java supplies a
 * public no-argument one, but the fields are static and need no instance.
 */
public final class ViewIds {
  /**
   * Each field is a static final int set from a literal, which makes it a compile-time constant
   * that javac copies into every class that reads it. A changed value here does not reach callers
   * until they are recompiled.
   */
  public static final int viewId2131230745=2131230745;

  public static final int viewId2131230746=2131230746;

  public static final int viewId2131230747=2131230747;

  public static final int viewId2131230748=2131230748;

  public static final int viewId2131230749=2131230749;

  public static final int viewId2131230750=2131230750;

  public static final int viewId2131230752=2131230752;

  public static final int viewId2131230742=2131230742;

  public static final int viewId2131230751=2131230751;

  public static final int viewId2131230760=2131230760;

  public static final int viewId2131230723=2131230723;

  public static final int viewId2131230724=2131230724;

  public static final int viewId2131230721=2131230721;

  public static final int viewId2131230722=2131230722;

  public static final int viewId2131230725=2131230725;

  public static final int viewId2131230776=2131230776;

  public static final int viewId2131230727=2131230727;

  public static final int viewId2131230726=2131230726;

  public static final int viewId2131230735=2131230735;

  public static final int viewId2131230741=2131230741;

  public static final int viewId2131230731=2131230731;

  public static final int viewId2131230777=2131230777;

  public static final int viewId2131230733=2131230733;

  public static final int viewId2131230730=2131230730;

  public static final int viewId2131230732=2131230732;

  public static final int viewId2131230734=2131230734;

  public static final int viewId2131230770=2131230770;

  /**
   * Largest value in the class: the smallest, 2131230720, plus 58 gives 2131230778, matching 59
   * consecutive values.
   */
  public static final int viewId2131230778=2131230778;

  /**
   * Smallest value in the class, and the lower end of the unbroken range.
   */
  public static final int viewId2131230720=2131230720;

  public static final int viewId2131230769=2131230769;

  public static final int viewId2131230771=2131230771;

  public static final int viewId2131230775=2131230775;

  public static final int viewId2131230728=2131230728;

  public static final int viewId2131230774=2131230774;

  public static final int viewId2131230772=2131230772;

  public static final int viewId2131230773=2131230773;

  public static final int viewId2131230737=2131230737;

  public static final int viewId2131230738=2131230738;

  public static final int viewId2131230739=2131230739;

  public static final int viewId2131230740=2131230740;

  public static final int viewId2131230736=2131230736;

  public static final int viewId2131230729=2131230729;

  public static final int viewId2131230743=2131230743;

  public static final int viewId2131230753=2131230753;

  public static final int viewId2131230754=2131230754;

  public static final int viewId2131230755=2131230755;

  public static final int viewId2131230756=2131230756;

  public static final int viewId2131230757=2131230757;

  public static final int viewId2131230758=2131230758;

  public static final int viewId2131230759=2131230759;

  public static final int viewId2131230761=2131230761;

  public static final int viewId2131230762=2131230762;

  public static final int viewId2131230763=2131230763;

  public static final int viewId2131230744=2131230744;

  public static final int viewId2131230764=2131230764;

  public static final int viewId2131230765=2131230765;

  public static final int viewId2131230766=2131230766;

  public static final int viewId2131230767=2131230767;

  /**
   * Nothing checks that a field's name matches its value or that values stay distinct. A new
   * constant has to keep both in step by hand.
   */
  public static final int viewId2131230768=2131230768;
}
