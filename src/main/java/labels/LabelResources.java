package labels;

import com.evvetra.crowdfund.R;

/**
 * Resource identifiers, each named field joined to the R that aapt2 generates.
 */
public abstract class LabelResources {

    public static int camera_hint = R.string.camera_hint;
    public static int camera_title = R.string.camera_title;
}
