/*
 * Binds an intro screen rooted in a RelativeLayout: header, content and footer layouts, a tab
 * strip, a page indicator, a frame container and a ViewPager. inflate creates the layout and
 * passes its root to bind. bind resolves the seven children in order and returns a binding only
 * when all of them exist. Otherwise it throws with the resource name of the first missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import me.relex.circleindicator.CircleIndicator;
import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

public final class IntroPagerBinding implements ViewBinding {
    private final RelativeLayout root;

    public final RelativeLayout headerLayout;

    public final LinearLayout contentLayout;

    public final RelativeLayout footerLayout;

    public final LinearLayout tabsLayout;

    /**
     * Page indicator; bind only stores the reference and does not connect it to pager.
     */
    public final CircleIndicator indicator;

    public final FrameLayout frameContainer;

    public final ViewPager pager;

    private IntroPagerBinding(RelativeLayout root, RelativeLayout headerLayout, LinearLayout contentLayout, RelativeLayout footerLayout, LinearLayout tabsLayout, CircleIndicator indicator, FrameLayout frameContainer, ViewPager pager) {
        this.root = root;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.tabsLayout = tabsLayout;
        this.indicator = indicator;
        this.frameContainer = frameContainer;
        this.pager = pager;
    }

    public static IntroPagerBinding bind(View rootView) {
        int id;
        // The lookup order is header, content, footer, tabs, indicator, frame container, pager. id
        // tracks the current lookup, so if the indicator is absent the later lookups are skipped
        // and the error reports introIndicator.
        missingId: {
            id = ResourceIds.introHeaderLayout;
            RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout != null) {
                id = ResourceIds.introContentLayout;
                LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
                if (contentLayout != null) {
                    id = ResourceIds.introFooterLayout;
                    RelativeLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
                    if (footerLayout != null) {
                        id = ResourceIds.introTabsLayout;
                        LinearLayout tabsLayout = ViewBindings.findChildViewById(rootView, id);
                        if (tabsLayout != null) {
                            id = ResourceIds.introIndicator;
                            CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
                            if (indicator != null) {
                                id = ResourceIds.introFrameContainer;
                                FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
                                if (frameContainer != null) {
                                    id = ResourceIds.introPager;
                                    ViewPager pager = ViewBindings.findChildViewById(rootView, id);
                                    if (pager != null) {
                                        return new IntroPagerBinding((RelativeLayout) rootView, headerLayout, contentLayout, footerLayout, tabsLayout, indicator, frameContainer, pager);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Resolves the failing id to its full resource name for the exception text, which requires
        // that id to exist in the app's resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static IntroPagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the returned view as the layout root that bind
        // expects. If attachToParent is true the view is then added to parent, which must be
        // non-null. There is no single-argument overload here.
        View root = inflater.inflate(LayoutIds2.introPager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
