package app.resources;

import com.evvetra.crowdfund.R;

/**
 * Resource identifiers, each named field joined to the R that aapt2 generates.
 */
public abstract class ResourceLayouts {

    public static int appBarLoadingLayout = R.layout.appBarLoadingLayout;
    public static int appBarScreen = R.layout.appBarScreen;
    public static int check_form_layout = R.layout.check_form_layout;
    public static int detail_sheet = R.layout.detail_sheet;
    public static int editTextForm = R.layout.editTextForm;
    public static int formScreenLayout = R.layout.formScreenLayout;
    public static int form_layout = R.layout.form_layout;
    public static int guided_form = R.layout.guided_form;
    public static int infoCards = R.layout.infoCards;
    public static int listScreenLayout = R.layout.listScreenLayout;
    public static int otpScreenLayout = R.layout.otpScreenLayout;
    public static int profileScreenLayout = R.layout.profileScreenLayout;
    public static int scrollImageLayout = R.layout.scrollImageLayout;
    public static int switchRow = R.layout.switchRow;
    public static int tabbed_pager = R.layout.tabbed_pager;
    public static int textImageTextCardLayout = R.layout.textImageTextCardLayout;
    public static int textImageTextRowLayout = R.layout.textImageTextRowLayout;
    public static int toolbar_shimmer_layout = R.layout.toolbar_shimmer_layout;
    public static int twoImage = R.layout.twoImage;
    public static int twoTextLayout = R.layout.twoTextLayout;
}
