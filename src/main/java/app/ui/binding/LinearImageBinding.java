/*
 * Binds two images and two relative layouts from an existing LinearLayoutCompat root; the class
 * works only on views inflated elsewhere. bind looks up imageStart, layoutStart, imageEnd and
 * layoutEnd in that order and throws a NullPointerException naming the first missing one.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.ResourceIds;

public final class LinearImageBinding implements ViewBinding {
    private final LinearLayoutCompat root;

    public final ImageView imageStart;

    public final RelativeLayout layoutStart;

    public final ImageView imageEnd;

    public final RelativeLayout layoutEnd;

    private LinearImageBinding(LinearLayoutCompat root, ImageView imageStart,
            RelativeLayout layoutStart, ImageView imageEnd, RelativeLayout layoutEnd) {
        this.root = root;
        this.imageStart = imageStart;
        this.layoutStart = layoutStart;
        this.imageEnd = imageEnd;
        this.layoutEnd = layoutEnd;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return root;
    }

    public static LinearImageBinding bind(View rootView) {
        // Holds the ID being searched; if imageEnd is absent, id is ResourceIds.imageEnd when the
        // message is built and layoutEnd is not searched.
        int id;
        id = ResourceIds.imageStart;
        ImageView imageStart = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageStart != null) {
            id = ResourceIds.layoutStart;
            RelativeLayout layoutStart = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutStart != null) {
                id = ResourceIds.imageEnd;
                ImageView imageEnd = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (imageEnd != null) {
                    id = ResourceIds.layoutEnd;
                    RelativeLayout layoutEnd = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                    if (layoutEnd != null) {
                        // The root cast happens only here, so a root that is not a
                        // LinearLayoutCompat fails with ClassCastException after all four children
                        // were found.
                        return new LinearImageBinding((LinearLayoutCompat) rootView, imageStart, layoutStart, imageEnd, layoutEnd);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
