/*
 * Gives typed access to the LayoutIds2.app_bar_text layout: app bar, overlay, header icon, header
 * title and header subtitle, with the root LinearLayout also exposed as content. Either inflate
 * overload inflates and then calls bind, and bind can also wrap a tree inflated elsewhere. It
 * returns only once all five children are found. Its lookups match AppBarDetailBinding2 up to the
 * icon and differ only in the title and subtitle IDs.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

import com.evvetra.design.component.akseleranappbar.EvvetraAppBar;

public final class AppBarTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EvvetraAppBar appBar;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    /**
     * Missing the annotation the other fields carry, but bind has checked it is non-null before
     * the constructor runs.
     */
    public final View overlay;

    private AppBarTextBinding(@NonNull LinearLayout rootView, @NonNull EvvetraAppBar appBar,
            @NonNull View overlay, @NonNull ImageView icon, @NonNull LinearLayout content,
            @NonNull TextView title, @NonNull TextView subtitle) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.overlay = overlay;
        this.icon = icon;
        this.content = content;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppBarTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppBarTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is never attached by the inflater itself; the branch below does that. It throws
        // NullPointerException if attaching is asked for with a null parent.
        View root = inflater.inflate(LayoutIds2.app_bar_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppBarTextBinding bind(@NonNull View rootView) {
        // Each failed check falls through every enclosing if to the single throw, which reads the
        // ID saved here or in a later step.
        int id = ResourceIds.app_bar;
        EvvetraAppBar appBar = (EvvetraAppBar) ViewBindings.findChildViewById(rootView, id);
        if (appBar != null) {
            id = ResourceIds.overlay;
            View overlay = ViewBindings.findChildViewById(rootView, id);
            if (overlay != null) {
                id = ResourceIds.header_icon;
                ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (icon != null) {
                    // Not a child lookup: the root is reused as content, so both references point
                    // to one LinearLayout.
                    LinearLayout content = (LinearLayout) rootView;
                    id = ResourceIds.header_title;
                    TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (title != null) {
                        id = ResourceIds.header_subtitle;
                        TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (subtitle != null) {
                            return new AppBarTextBinding((LinearLayout) rootView, appBar, overlay, icon,
                                    content, title, subtitle);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
