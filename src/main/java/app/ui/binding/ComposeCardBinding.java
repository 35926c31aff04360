/*
 * Wraps a LinearLayoutCompat tree with a title text, an image, a separator, a badge, and two
 * ComposeView hosts for header and footer content. Unlike most bindings here it has no inflate
 * method, so callers inflate the layout themselves and pass the root to bind. bind checks the six
 * children in order and throws on the first one absent, so a returned binding never holds null.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.ResourceIds;

public final class ComposeCardBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView badge;

    /**
     * bind only finds this ComposeView and sets no content on it.
     */
    @NonNull
    public final ComposeView composeFooter;

    @NonNull
    public final ComposeView composeHeader;

    /**
     * Plain View with no annotation, though bind still rejects a null here.
     */
    public final View separator;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final AppCompatTextView titleText;

    private ComposeCardBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatTextView titleText,
            @NonNull AppCompatImageView image, @NonNull View separator,
            @NonNull AppCompatImageView badge, @NonNull ComposeView composeHeader,
            @NonNull ComposeView composeFooter) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.image = image;
        this.separator = separator;
        this.badge = badge;
        this.composeHeader = composeHeader;
        this.composeFooter = composeFooter;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ComposeCardBinding bind(@NonNull View rootView) {
        // Lookup order is title text, image, separator, badge, compose header, compose footer. id
        // is updated before each, so the error names the first absent one, e.g. ResourceIds.badge
        // when only the badge is missing.
        int id = ResourceIds.title_text;
        AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            id = ResourceIds.image;
            AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (image != null) {
                id = ResourceIds.separator;
                View separator = ViewBindings.findChildViewById(rootView, id);
                if (separator != null) {
                    id = ResourceIds.badge;
                    AppCompatImageView badge = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                    if (badge != null) {
                        id = ResourceIds.compose_header;
                        // The casts to ComposeView require those IDs to hold ComposeView
                        // instances; any other view type fails with ClassCastException.
                        ComposeView composeHeader = (ComposeView) ViewBindings.findChildViewById(rootView, id);
                        if (composeHeader != null) {
                            id = ResourceIds.compose_footer;
                            ComposeView composeFooter = (ComposeView) ViewBindings.findChildViewById(rootView, id);
                            if (composeFooter != null) {
                                // This cast requires a LinearLayoutCompat root, which is stored
                                // only as the root and not as a named field.
                                return new ComposeCardBinding((LinearLayoutCompat) rootView, titleText,
                                        image, separator, badge, composeHeader, composeFooter);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
