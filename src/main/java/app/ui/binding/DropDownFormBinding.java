/*
 * Wraps an already inflated LinearLayout holding two CustomDropDownAutoComplete fields and one
 * edit text view. With no inflate method, only bind creates instances. bind resolves the three
 * children in order and throws on the first missing one.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.ResourceIds;

import com.evvetra.crowdfund.v2.component.CustomDropDownAutoComplete;
import com.evvetra.design.component.akseleranedittext2.EvvetraEditText2;

public final class DropDownFormBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found first; if it is missing, neither later lookup runs.
     */
    @NonNull
    public final CustomDropDownAutoComplete firstDropDown;

    @NonNull
    public final EvvetraEditText2 input;

    @NonNull
    public final CustomDropDownAutoComplete secondDropDown;

    private DropDownFormBinding(@NonNull LinearLayout rootView,
            @NonNull CustomDropDownAutoComplete firstDropDown,
            @NonNull CustomDropDownAutoComplete secondDropDown, @NonNull EvvetraEditText2 input) {
        this.rootView = rootView;
        this.firstDropDown = firstDropDown;
        this.secondDropDown = secondDropDown;
        this.input = input;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DropDownFormBinding bind(@NonNull View rootView) {
        // Order is first drop-down, second drop-down, input. id records the step, so a missing
        // second drop-down reports ResourceIds.second_drop_down.
        int id = ResourceIds.first_drop_down;
        CustomDropDownAutoComplete firstDropDown = (CustomDropDownAutoComplete) ViewBindings.findChildViewById(rootView, id);
        if (firstDropDown != null) {
            id = ResourceIds.second_drop_down;
            CustomDropDownAutoComplete secondDropDown = (CustomDropDownAutoComplete) ViewBindings.findChildViewById(rootView, id);
            if (secondDropDown != null) {
                id = ResourceIds.input;
                EvvetraEditText2 input = (EvvetraEditText2) ViewBindings.findChildViewById(rootView, id);
                if (input != null) {
                    // Casting the root needs a LinearLayout; the constructor only stores the four
                    // references.
                    return new DropDownFormBinding((LinearLayout) rootView, firstDropDown, secondDropDown,
                            input);
                }
            }
        }
        // getResourceName converts the saved id into the resource name shown in the message.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
