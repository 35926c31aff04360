package resources;

import com.evvetra.crowdfund.R;

/**
 * Resource identifiers, each named field joined to the R that aapt2 generates.
 */
public abstract class AnimRes {

    public static int enterAnimation = R.anim.enterAnimation;
    public static int exitAnimation = R.anim.exitAnimation;
}
