package resources;

import com.evvetra.crowdfund.R;

/**
 * Resource identifiers, each named field joined to the R that aapt2 generates.
 */
public abstract class ResourceColors {

    public static int selectedColor = R.color.selectedColor;
    public static int unselectedColor = R.color.unselectedColor;
}
