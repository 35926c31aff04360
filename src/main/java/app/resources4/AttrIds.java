/*
 * Keeps attribute-related resource ids as public static int fields: six slots hold literal values,
 * and the named fields take their values from R when the class is first initialized.
 */
package app.resources4;

import com.evvetra.crowdfund.R;

/**
 * Resource identifiers.
 */
public abstract class AttrIds {

    public static int attrSlot1 = 2130771981;

    public static int attrSlot2 = 2130771999;

    public static int attrSlot3 = 2130772000;

    public static int attrSlot4 = 2130772001;

    public static int attrSlot5 = 2130772002;

    public static int attrSlot6 = 2130772022;

    // Named fields, joined to the R that aapt2 generates.
    public static int enterAnimation = R.anim.enterAnimation;
    /**
     * The named fields read from both R.anim and R.attr, so each field's resource type follows its
     * right-hand side, not this class name.
     */
    public static int enter_animation = R.anim.enter_animation;
    public static int exitAnimation = R.attr.exitAnimation;
    public static int exit_animation = R.attr.exit_animation;
    public static int theme = R.attr.theme;
    public static int themeOverlay = R.attr.themeOverlay;
    public static int transitionEnter = R.anim.transitionEnter;
    public static int transitionExit = R.attr.transitionExit;
}
