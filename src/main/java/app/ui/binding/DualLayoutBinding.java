/*
 * Gives typed access to a LinearLayout root holding two RelativeLayout panels and a title
 * TextView. bind resolves the left panel, the right panel, then the title by resource id. If all
 * three resolve, it returns a holder with them and the cast root. Otherwise it throws
 * NullPointerException carrying the resource name of the first id that failed. The views must be
 * inflated elsewhere.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DualLayoutBinding implements ViewBinding {

    private final LinearLayout root;

    public final RelativeLayout leftLayout;

    public final RelativeLayout rightLayout;

    public final TextView titleText;

    private DualLayoutBinding(LinearLayout root, RelativeLayout leftLayout,
            RelativeLayout rightLayout, TextView titleText) {
        this.root = root;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.titleText = titleText;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static DualLayoutBinding bind(View rootView) {
        int id;
        // The label lets any failed lookup skip the constructor call and fall through to the error
        // path, with id still set to that lookup.
        missingId: {
            id = app.resources4.ResourceIds.dualLayoutLeft;
            RelativeLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
            if (leftLayout == null) {
                break missingId;
            }

            id = app.resources4.ResourceIds.dualLayoutRight;
            RelativeLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
            if (rightLayout == null) {
                break missingId;
            }

            id = app.resources4.ResourceIds.dualLayoutTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Requires the root to be a LinearLayout; any other type throws ClassCastException.
            return new DualLayoutBinding((LinearLayout) rootView, leftLayout, rightLayout, titleText);
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
