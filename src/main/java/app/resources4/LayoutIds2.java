package app.resources4;

/**
 * The layout ids under a second name: every field is LayoutIds's, inherited, except refreshList,
 * longForm, editTextForm, detailScreen and app_bar_screen: app.ui.binding.RefreshListBinding binds a RelativeLayout list, app.binding's a LinearLayout
 * one; app.ui.binding.LongFormBinding binds a RelativeLayout form of EditTexts, app.binding's a
 * ConstraintLayout one of EvvetraEditText2 fields; app.ui.binding.EditTextFormBinding (the company contact form)
 * binds a RelativeLayout of EditTexts, the shared editTextForm a ConstraintLayout; app.ui.binding.DetailScreenBinding
 * binds a RelativeLayout detail screen, app.binding's a ConstraintLayout one; app.ui.binding.AppBarScreenBinding2 binds a
 * RelativeLayout app bar screen, app.binding's (the beneficial owner type step) a ConstraintLayout one.
 */
public abstract class LayoutIds2 extends LayoutIds {
    public static int refreshList = com.evvetra.crowdfund.R.layout.refreshList2;
    public static int longForm = com.evvetra.crowdfund.R.layout.longForm2;
    public static int editTextForm = com.evvetra.crowdfund.R.layout.editTextForm2;
    public static int detailScreen = com.evvetra.crowdfund.R.layout.detailScreen2;
    public static int app_bar_screen = com.evvetra.crowdfund.R.layout.app_bar_screen2;
}
