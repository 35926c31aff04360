/*
 * Binds a view tree inflated from LayoutIds2.appBarLayout3 to typed final fields. inflate creates
 * the tree and passes its root to bind. bind finds each required child by id, casts it, and hands
 * all of them to the private constructor. If any child is absent, bind throws a
 * NullPointerException naming the first missing id, so it never returns a partly filled binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvetra.design.component.akseleranappbar.EvvetraAppBar;
import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

public final class AppBarLayoutBinding3 implements ViewBinding {
    private final LinearLayout root;

    public final EvvetraAppBar appBar;

    public final View content;

    public final RelativeLayout header;

    public final RelativeLayout footer;

    public final ImageView icon;

    /**
     * This is not a separate child: bind stores the root view here, so container and getRoot() are
     * the same LinearLayout.
     */
    public final LinearLayout container;

    public final TextView title;

    public final TextView subtitle;

    private AppBarLayoutBinding3(LinearLayout root, EvvetraAppBar appBar, View content, RelativeLayout header, RelativeLayout footer, ImageView icon, LinearLayout container, TextView title, TextView subtitle) {
        this.root = root;
        this.appBar = appBar;
        this.content = content;
        this.header = header;
        this.footer = footer;
        this.icon = icon;
        this.container = container;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * A null parent means the root's layout_* attributes are not resolved against any parent.
     */
    public static AppBarLayoutBinding3 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AppBarLayoutBinding3 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int id = LayoutIds2.appBarLayout3;
        // Attach is forced to false so that inflate returns the new root rather than the parent.
        // Attaching is then done by hand, and attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(id, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AppBarLayoutBinding3 bind(View rootView) {
        int id;
        // Each step sets id before searching, so a break leaves id naming the missing view and the
        // throw below reports it. When several views are absent, only the first in this order is
        // reported.
        missingId: {
            id = ResourceIds.appBar;
            EvvetraAppBar appBar = (EvvetraAppBar) ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = ResourceIds.content;
            View content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = ResourceIds.header;
            RelativeLayout header = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = ResourceIds.footer;
            RelativeLayout footer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }

            id = ResourceIds.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // This view is cast, not looked up. A root that is not a LinearLayout throws
            // ClassCastException here, before title and subtitle are checked.
            LinearLayout container = (LinearLayout) rootView;
            id = ResourceIds.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = ResourceIds.subtitle;
            TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            return new AppBarLayoutBinding3((LinearLayout) rootView, appBar, content, header, footer, icon, container, title, subtitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
