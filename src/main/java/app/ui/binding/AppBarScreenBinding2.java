/*
 * Gives typed access to the views of the app bar screen layout, which has a RelativeLayout root.
 * inflate creates the layout and hands its root to bind. bind checks six required children in a
 * fixed order and stores them together with the root, which it also stores as footerLayout. A
 * missing child ends binding with a NullPointerException that names it, so a partly bound instance
 * is never returned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetra.design.component.akseleranappbar.EvvetraAppBar;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

public final class AppBarScreenBinding2 implements ViewBinding {
    private final RelativeLayout rootView;

    public final EvvetraAppBar appBar;

    public final RelativeLayout contentLayout;

    public final FrameLayout fragmentContainer;

    public final ImageView backIcon;

    public final RelativeLayout footerLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    private AppBarScreenBinding2(RelativeLayout rootView, EvvetraAppBar appBar,
            RelativeLayout contentLayout, FrameLayout fragmentContainer, ImageView backIcon,
            RelativeLayout footerLayout, TextView titleText, TextView subtitleText) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.contentLayout = contentLayout;
        this.fragmentContainer = fragmentContainer;
        this.backIcon = backIcon;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // This returns the same object held in footerLayout.
        return rootView;
    }

    @NonNull
    public static AppBarScreenBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching. The root keeps no
        // container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppBarScreenBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching, if requested, happens
        // separately, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(LayoutIds2.app_bar_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppBarScreenBinding2 bind(@NonNull View view) {
        int id;
        // Lookups run in the order the fields are declared. Only the first missing ID is reported,
        // even when several children are absent.
        missingId: {
            id = ResourceIds.app_bar;
            EvvetraAppBar appBar = ViewBindings.findChildViewById(view, id);
            if (appBar == null) {
                break missingId;
            }

            id = ResourceIds.content_layout;
            RelativeLayout contentLayout = ViewBindings.findChildViewById(view, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = ResourceIds.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(view, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout right after this check. If the root has another
            // type, a ClassCastException is thrown before the title and subtitle lookups run.
            id = ResourceIds.back_icon;
            ImageView backIcon = ViewBindings.findChildViewById(view, id);
            if (backIcon == null) {
                break missingId;
            }

            // The footer layout is the root view itself
            RelativeLayout footerLayout = (RelativeLayout) view;

            id = ResourceIds.screen_title_text;
            TextView titleText = ViewBindings.findChildViewById(view, id);
            if (titleText == null) {
                break missingId;
            }

            id = ResourceIds.screen_subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(view, id);
            if (subtitleText == null) {
                break missingId;
            }

            // The same root view is passed both as the root and as footerLayout.
            return new AppBarScreenBinding2((RelativeLayout) view, appBar, contentLayout, fragmentContainer, backIcon, footerLayout, titleText, subtitleText);
        }

        // id names the lookup that failed. For example, if only screen_subtitle_text is absent,
        // the message names that ID.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
