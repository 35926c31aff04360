package app.resources4;

/**
 * The layout ids under a second name: every field is LayoutIds's, inherited, except refreshList:
 * app.ui.binding.RefreshListBinding binds a RelativeLayout list, app.binding's a LinearLayout one.
 */
public abstract class LayoutIds2 extends LayoutIds {
    public static int refreshList = com.evvetra.crowdfund.R.layout.refreshList2;
}
