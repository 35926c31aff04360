package app.resources4;

/**
 * The layout ids under a second name: every field is LayoutIds's, inherited, except refreshList,
 * longForm and editTextForm: app.ui.binding.RefreshListBinding binds a RelativeLayout list, app.binding's a LinearLayout
 * one; app.ui.binding.LongFormBinding binds a RelativeLayout form of EditTexts, app.binding's a
 * ConstraintLayout one of EvvetraEditText2 fields; app.ui.binding.EditTextFormBinding (the company contact form)
 * binds a RelativeLayout of EditTexts, the shared editTextForm a ConstraintLayout.
 */
public abstract class LayoutIds2 extends LayoutIds {
    public static int refreshList = com.evvetra.crowdfund.R.layout.refreshList2;
    public static int longForm = com.evvetra.crowdfund.R.layout.longForm2;
    public static int editTextForm = com.evvetra.crowdfund.R.layout.editTextForm2;
}
