package resources;

import com.evvetra.crowdfund.R;

/**
 * Resource identifiers, each named field joined to the R that aapt2 generates.
 */
public abstract class ContainerIds {

    public static int fragmentContainer = R.id.fragmentContainer;
}
