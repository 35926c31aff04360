package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvetra.crowdfund.R;
import com.evvetra.crowdfund.v2.component.CustomEditTextDropDown;

/** Holds the views of the address_group layout; bind() throws if any of them is missing. */
public final class AddressGroupBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final CustomEditTextDropDown title;
    public final CustomEditTextDropDown city;
    public final CustomEditTextDropDown district;
    public final CustomEditTextDropDown subdistrict;

    private AddressGroupBinding(LinearLayout rootView, CustomEditTextDropDown title, CustomEditTextDropDown city, CustomEditTextDropDown district, CustomEditTextDropDown subdistrict) {
        this.rootView = rootView;
        this.title = title;
        this.city = city;
        this.district = district;
        this.subdistrict = subdistrict;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static AddressGroupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AddressGroupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.address_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AddressGroupBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.address_group_title;
            CustomEditTextDropDown title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.address_group_city;
            CustomEditTextDropDown city = ViewBindings.findChildViewById(rootView, id);
            if (city == null) {
                break missingId;
            }

            id = R.id.address_group_district;
            CustomEditTextDropDown district = ViewBindings.findChildViewById(rootView, id);
            if (district == null) {
                break missingId;
            }

            id = R.id.address_group_subdistrict;
            CustomEditTextDropDown subdistrict = ViewBindings.findChildViewById(rootView, id);
            if (subdistrict == null) {
                break missingId;
            }

            return new AddressGroupBinding((LinearLayout) rootView, title, city, district, subdistrict);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
