package com.evvetra.navigation;

import com.evvetra.crowdfund.R;

/**
 * Resource identifiers of the page transitions, each named field joined to the R that aapt2 generates.
 */
public abstract class ActivityRouter {

    public static int OPEN_ENTER_ANIM = R.anim.open_enter_anim;
    public static int OPEN_EXIT_ANIM = R.anim.open_exit_anim;
    public static int CLOSE_ENTER_ANIM = R.anim.close_enter_anim;
    public static int CLOSE_EXIT_ANIM = R.anim.close_exit_anim;
}
