package resources;

import com.evvetra.crowdfund.R;

/**
 * Resource identifiers, each named field joined to the R that aapt2 generates.
 */
public abstract class Res {

    public static int cancellation_confirmation_description = R.string.cancellation_confirmation_description;
    public static int cancellation_confirmation_primary_action = R.string.cancellation_confirmation_primary_action;
    public static int cancellation_confirmation_secondary_action = R.string.cancellation_confirmation_secondary_action;
    public static int cancellation_confirmation_title = R.string.cancellation_confirmation_title;
    public static int cancellation_deactive_account_description = R.string.cancellation_deactive_account_description;
    public static int cancellation_deactive_account_part_one = R.string.cancellation_deactive_account_part_one;
    public static int cancellation_deactive_account_part_two = R.string.cancellation_deactive_account_part_two;
}
