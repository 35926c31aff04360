/*
 * Wraps a view tree from LayoutIds2.app_bar_detail and holds typed references to its app bar,
 * overlay, header icon, detail title and subtitle. The root LinearLayout is also exposed as
 * content. Both inflate overloads end in bind, which looks the children up one by one and throws
 * on the first absent ID, so any instance it returns has every field filled.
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

public final class AppBarDetailBinding2 implements ViewBinding {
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
     * Set from the ResourceIds.overlay child; bind refuses a null here just as it does for the
     * annotated fields.
     */
    public final View overlay;

    private AppBarDetailBinding2(@NonNull LinearLayout rootView, @NonNull EvvetraAppBar appBar,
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
    public static AppBarDetailBinding2 inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the XML root's layout params are not kept and nothing is attached, so
        // the caller must add getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppBarDetailBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the root gets layout params from it. Attaching is done by hand
        // below, and asking to attach with a null parent fails at addView.
        View root = inflater.inflate(LayoutIds2.app_bar_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppBarDetailBinding2 bind(@NonNull View rootView) {
        // id is reassigned before every lookup, so a missing view is named exactly. If the header
        // icon is absent, for example, the message reports ResourceIds.header_icon and the title
        // lookups never run.
        int id = ResourceIds.app_bar;
        EvvetraAppBar appBar = (EvvetraAppBar) ViewBindings.findChildViewById(rootView, id);
        if (appBar != null) {
            id = ResourceIds.overlay;
            View overlay = ViewBindings.findChildViewById(rootView, id);
            if (overlay != null) {
                id = ResourceIds.header_icon;
                ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (icon != null) {
                    // content is the root cast, not a looked-up child, so content and getRoot()
                    // are the same object.
                    LinearLayout content = (LinearLayout) rootView;
                    id = ResourceIds.detail_title;
                    TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (title != null) {
                        id = ResourceIds.detail_subtitle;
                        TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (subtitle != null) {
                            return new AppBarDetailBinding2((LinearLayout) rootView, appBar, overlay,
                                    icon, content, title, subtitle);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
