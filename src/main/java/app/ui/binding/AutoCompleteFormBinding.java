/*
 * Binds a view tree that is already inflated to typed fields: two auto-complete inputs, one
 * EditText, three label texts and three RelativeLayout rows. There is no inflate method, so the
 * caller owns inflation and passes in the root, which must be a LinearLayout. bind looks up the
 * nine children one by one and constructs the instance only once all of them are found. Otherwise
 * it throws a NullPointerException naming the first one missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.ResourceIds;

public final class AutoCompleteFormBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final AutoCompleteTextView cityInput;

    public final AutoCompleteTextView districtInput;

    public final EditText addressInput;

    public final TextView firstLabel;

    public final TextView secondLabel;

    public final TextView thirdLabel;

    public final RelativeLayout firstRow;

    public final RelativeLayout secondRow;

    public final RelativeLayout thirdRow;

    private AutoCompleteFormBinding(LinearLayout rootView, AutoCompleteTextView cityInput,
            AutoCompleteTextView districtInput, EditText addressInput, TextView firstLabel,
            TextView secondLabel, TextView thirdLabel, RelativeLayout firstRow,
            RelativeLayout secondRow, RelativeLayout thirdRow) {
        this.rootView = rootView;
        this.cityInput = cityInput;
        this.districtInput = districtInput;
        this.addressInput = addressInput;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // The root passed to bind, cast to LinearLayout when the binding was built.
        return rootView;
    }

    @NonNull
    public static AutoCompleteFormBinding bind(@NonNull View view) {
        int id;
        // There are nine lookups. Each one writes its ID into id before searching, so after a
        // break, id identifies exactly the child that failed.
        missingId: {
            id = ResourceIds.city_input;
            // findChildViewById is generic, so the assignment checks the found view's type. A view
            // with this ID that is not an AutoCompleteTextView causes a ClassCastException, not
            // the missing-view message.
            AutoCompleteTextView cityInput = ViewBindings.findChildViewById(view, id);
            if (cityInput == null) {
                break missingId;
            }

            id = ResourceIds.district_input;
            AutoCompleteTextView districtInput = ViewBindings.findChildViewById(view, id);
            if (districtInput == null) {
                break missingId;
            }

            id = ResourceIds.address_input;
            EditText addressInput = ViewBindings.findChildViewById(view, id);
            if (addressInput == null) {
                break missingId;
            }

            id = ResourceIds.first_label;
            TextView firstLabel = ViewBindings.findChildViewById(view, id);
            if (firstLabel == null) {
                break missingId;
            }

            id = ResourceIds.second_label;
            TextView secondLabel = ViewBindings.findChildViewById(view, id);
            if (secondLabel == null) {
                break missingId;
            }

            id = ResourceIds.third_label;
            TextView thirdLabel = ViewBindings.findChildViewById(view, id);
            if (thirdLabel == null) {
                break missingId;
            }

            id = ResourceIds.first_row;
            RelativeLayout firstRow = ViewBindings.findChildViewById(view, id);
            if (firstRow == null) {
                break missingId;
            }

            id = ResourceIds.second_row;
            RelativeLayout secondRow = ViewBindings.findChildViewById(view, id);
            if (secondRow == null) {
                break missingId;
            }

            id = ResourceIds.third_row;
            RelativeLayout thirdRow = ViewBindings.findChildViewById(view, id);
            if (thirdRow == null) {
                break missingId;
            }

            // The root is cast only after all nine children are found. A root that is not a
            // LinearLayout therefore fails with a ClassCastException, not with the missing-ID
            // message.
            return new AutoCompleteFormBinding((LinearLayout) view, cityInput, districtInput, addressInput, firstLabel, secondLabel, thirdLabel, firstRow, secondRow, thirdRow);
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric ID into its
        // resource name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
