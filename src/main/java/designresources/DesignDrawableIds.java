package designresources;

import com.evvetra.crowdfund.R;

/**
 * Resource identifiers, each named field joined to the R that aapt2 generates.
 */
public abstract class DesignDrawableIds {

    public static int calendarIcon = R.drawable.calendarIcon;
}
