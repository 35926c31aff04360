package resources;

import com.evvetra.crowdfund.R;

/**
 * Resource identifiers of the screen-change animations, joined to the R that aapt2 generates.
 */
public abstract class Anim {

    public static int enter = R.anim.enter;
    public static int exit = R.anim.exit;
}
