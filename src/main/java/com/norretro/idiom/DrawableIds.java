/*
 * Int constants for drawable resources: seven lettered hex constants and 121 decimal ones named
 * after their own values, with no methods or state. Because they are static final with constant
 * values, any class that reads them inlines them, so a change here needs those classes recompiled
 * too. Being plain ints, nothing ties them to real resources at compile time; a lookup with a
 * value that no resource carries fails only at run time.
 */
package com.norretro.idiom;

/**
 * No constructor is declared, so the compiler supplies a public one; an instance can be made but
 * carries nothing.
 */
public final class DrawableIds {
    /**
     * The lettered constants take the values ending 0000 through 0006, each once, but letter order
     * does not follow value order: B is lowest, then A, G, E, C, F and D.
     */
    public static final int DRAWABLE_A = 0x7f060001;
    public static final int DRAWABLE_B = 0x7f060000;
    public static final int DRAWABLE_C = 0x7f060004;
    public static final int DRAWABLE_D = 0x7f060006;
    public static final int DRAWABLE_E = 0x7f060003;
    public static final int DRAWABLE_F = 0x7f060005;
    /**
     * A new lettered constant that reuses one of these values would still compile, so check the
     * set before adding one.
     */
    public static final int DRAWABLE_G = 0x7f060002;

    /**
     * The drawableRes fields hold 121 int constants whose values run without gaps from 2130837504
     * to 2130837624, each value used exactly once. Each field name ends in its own value. The
     * compiler does not check that the two agree, so a changed value needs a matching rename, or
     * the name will mislead readers.
     */
    public static final int drawableRes2130837530=2130837530;

    /**
     * From here the values climb by one through 2130837555, a run of 26 fields that counts the
     * commented field above.
     */
    public static final int drawableRes2130837531=2130837531;

    public static final int drawableRes2130837532=2130837532;

    public static final int drawableRes2130837533=2130837533;

    public static final int drawableRes2130837534=2130837534;

    public static final int drawableRes2130837535=2130837535;

    public static final int drawableRes2130837536=2130837536;

    public static final int drawableRes2130837537=2130837537;

    public static final int drawableRes2130837538=2130837538;

    public static final int drawableRes2130837539=2130837539;

    public static final int drawableRes2130837540=2130837540;

    public static final int drawableRes2130837541=2130837541;

    public static final int drawableRes2130837542=2130837542;

    public static final int drawableRes2130837543=2130837543;

    public static final int drawableRes2130837544=2130837544;

    public static final int drawableRes2130837545=2130837545;

    public static final int drawableRes2130837546=2130837546;

    public static final int drawableRes2130837547=2130837547;

    public static final int drawableRes2130837548=2130837548;

    public static final int drawableRes2130837549=2130837549;

    public static final int drawableRes2130837550=2130837550;

    public static final int drawableRes2130837551=2130837551;

    public static final int drawableRes2130837552=2130837552;

    public static final int drawableRes2130837553=2130837553;

    public static final int drawableRes2130837554=2130837554;

    public static final int drawableRes2130837555=2130837555;

    /**
     * The lowest value sits here on its own, between the run ending 2130837555 and the run
     * starting 2130837582, so declaration order is not numeric order; find a value by its name,
     * not by its position.
     */
    public static final int drawableRes2130837504=2130837504;

    /**
     * Second run of 26, 2130837582 through 2130837607, ending one below the run that resumes at
     * 2130837608 further down.
     */
    public static final int drawableRes2130837582=2130837582;

    public static final int drawableRes2130837583=2130837583;

    public static final int drawableRes2130837584=2130837584;

    public static final int drawableRes2130837585=2130837585;

    public static final int drawableRes2130837586=2130837586;

    public static final int drawableRes2130837587=2130837587;

    public static final int drawableRes2130837588=2130837588;

    public static final int drawableRes2130837589=2130837589;

    public static final int drawableRes2130837590=2130837590;

    public static final int drawableRes2130837591=2130837591;

    public static final int drawableRes2130837592=2130837592;

    public static final int drawableRes2130837593=2130837593;

    public static final int drawableRes2130837594=2130837594;

    public static final int drawableRes2130837595=2130837595;

    public static final int drawableRes2130837596=2130837596;

    public static final int drawableRes2130837597=2130837597;

    public static final int drawableRes2130837598=2130837598;

    public static final int drawableRes2130837599=2130837599;

    public static final int drawableRes2130837600=2130837600;

    public static final int drawableRes2130837601=2130837601;

    public static final int drawableRes2130837602=2130837602;

    public static final int drawableRes2130837603=2130837603;

    public static final int drawableRes2130837604=2130837604;

    public static final int drawableRes2130837605=2130837605;

    public static final int drawableRes2130837606=2130837606;

    public static final int drawableRes2130837607=2130837607;

    /**
     * Third run of 26, 2130837556 through 2130837581, which fills the gap between the first two
     * runs.
     */
    public static final int drawableRes2130837556=2130837556;

    public static final int drawableRes2130837557=2130837557;

    public static final int drawableRes2130837558=2130837558;

    public static final int drawableRes2130837559=2130837559;

    public static final int drawableRes2130837560=2130837560;

    public static final int drawableRes2130837561=2130837561;

    public static final int drawableRes2130837562=2130837562;

    public static final int drawableRes2130837563=2130837563;

    public static final int drawableRes2130837564=2130837564;

    public static final int drawableRes2130837565=2130837565;

    public static final int drawableRes2130837566=2130837566;

    public static final int drawableRes2130837567=2130837567;

    public static final int drawableRes2130837568=2130837568;

    public static final int drawableRes2130837569=2130837569;

    public static final int drawableRes2130837570=2130837570;

    public static final int drawableRes2130837571=2130837571;

    public static final int drawableRes2130837572=2130837572;

    public static final int drawableRes2130837573=2130837573;

    public static final int drawableRes2130837574=2130837574;

    public static final int drawableRes2130837575=2130837575;

    public static final int drawableRes2130837576=2130837576;

    public static final int drawableRes2130837577=2130837577;

    public static final int drawableRes2130837578=2130837578;

    public static final int drawableRes2130837579=2130837579;

    public static final int drawableRes2130837580=2130837580;

    public static final int drawableRes2130837581=2130837581;

    /**
     * Second single, 2130837505, again out of sequence.
     */
    public static final int drawableRes2130837505=2130837505;

    /**
     * Run of 17, 2130837608 through 2130837624.
     */
    public static final int drawableRes2130837608=2130837608;

    public static final int drawableRes2130837609=2130837609;

    public static final int drawableRes2130837610=2130837610;

    public static final int drawableRes2130837611=2130837611;

    public static final int drawableRes2130837612=2130837612;

    public static final int drawableRes2130837613=2130837613;

    public static final int drawableRes2130837614=2130837614;

    public static final int drawableRes2130837615=2130837615;

    public static final int drawableRes2130837616=2130837616;

    public static final int drawableRes2130837617=2130837617;

    public static final int drawableRes2130837618=2130837618;

    public static final int drawableRes2130837619=2130837619;

    public static final int drawableRes2130837620=2130837620;

    public static final int drawableRes2130837621=2130837621;

    public static final int drawableRes2130837622=2130837622;

    public static final int drawableRes2130837623=2130837623;

    /**
     * Top of the range; a constant that extends it without a gap would take 2130837625.
     */
    public static final int drawableRes2130837624=2130837624;

    /**
     * Last run of 24, 2130837506 through 2130837529, ending one below 2130837530, the value that
     * opens the class, and so closing the range.
     */
    public static final int drawableRes2130837506=2130837506;

    public static final int drawableRes2130837507=2130837507;

    public static final int drawableRes2130837508=2130837508;

    public static final int drawableRes2130837509=2130837509;

    public static final int drawableRes2130837510=2130837510;

    public static final int drawableRes2130837511=2130837511;

    public static final int drawableRes2130837512=2130837512;

    public static final int drawableRes2130837513=2130837513;

    public static final int drawableRes2130837514=2130837514;

    public static final int drawableRes2130837515=2130837515;

    public static final int drawableRes2130837516=2130837516;

    public static final int drawableRes2130837517=2130837517;

    public static final int drawableRes2130837518=2130837518;

    public static final int drawableRes2130837519=2130837519;

    public static final int drawableRes2130837520=2130837520;

    public static final int drawableRes2130837521=2130837521;

    public static final int drawableRes2130837522=2130837522;

    public static final int drawableRes2130837523=2130837523;

    public static final int drawableRes2130837524=2130837524;

    public static final int drawableRes2130837525=2130837525;

    public static final int drawableRes2130837526=2130837526;

    public static final int drawableRes2130837527=2130837527;

    public static final int drawableRes2130837528=2130837528;

    /**
     * Tally: runs of 26, 26, 26, 17 and 24 plus the two singles give 121 fields, matching the 121
     * values from 2130837504 to 2130837624.
     */
    public static final int drawableRes2130837529=2130837529;
}
