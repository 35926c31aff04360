/*
 * Keeps dimension resource ids: seven literal slots plus named fields read from R.dimen. None is
 * final, so none is a compile-time constant, and none can serve as a switch case label.
 */
package app.resources4;

import com.evvetra.crowdfund.R;

/**
 * Resource identifiers.
 */
public abstract class DimenIds {

    public static int dimenSlot1 = 2131165300;

    public static int dimenSlot2 = 2131165301;

    public static int dimenSlot3 = 2131166089;

    public static int dimenSlot4 = 2131166090;

    public static int dimenSlot5 = 2131166092;

    public static int dimenSlot6 = 2131166093;

    public static int dimenSlot7 = 2131166108;

    // Named fields, joined to the R that aapt2 generates.
    public static int hintPadding = R.dimen.hintPadding;
    public static int input_box_padding_start = R.dimen.input_box_padding_start;
}
