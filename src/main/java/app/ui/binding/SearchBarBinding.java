/*
 * Wraps an already inflated RelativeLayout that holds an EditText and an ImageView. Only bind is
 * offered, so the caller must inflate or find the view first.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.resources4.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchBarBinding implements ViewBinding {
    private final RelativeLayout root;
    public final EditText inputField;
    public final ImageView clearIcon;

    private SearchBarBinding(RelativeLayout root, EditText inputField, ImageView clearIcon) {
        this.root = root;
        this.inputField = inputField;
        this.clearIcon = clearIcon;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * The EditText is checked before the ImageView, so if both are missing only ResourceIds.e6 is
     * named. A root that is not a RelativeLayout fails at the cast after both lookups.
     */
    public static SearchBarBinding bind(View view) {
        int id = ResourceIds.e6;
        EditText inputField = (EditText) ViewBindings.findChildViewById(view, id);
        if (inputField != null) {
            id = ResourceIds.Pa;
            ImageView clearIcon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (clearIcon != null) {
                return new SearchBarBinding((RelativeLayout) view, inputField, clearIcon);
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
