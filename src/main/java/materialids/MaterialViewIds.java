package materialids;

import com.evvetra.crowdfund.R;

/**
 * Resource identifiers, each named field joined to the R that aapt2 generates.
 */
public abstract class MaterialViewIds {

    // The sheet container of a BottomSheetDialog: the Material library's own id.
    public static int bottomSheet = com.google.android.material.R.id.design_bottom_sheet;
}
