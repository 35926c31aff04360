package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvetra.crowdfund.R;
import com.evvetra.crowdfund.v2.component.CustomEditTextDropDown;

/** Holds the views of the fragment_misa_lio_torme_rio_address layout; bind() throws if any of them is missing. */
public final class FragmentMisaLioTormeRioAddressBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final AddressGroupBinding residentialAddressGroup;
    public final AddressGroupBinding mailingAddressGroup;
    public final CustomEditTextDropDown birthPlaceTextInputLayout;
    public final CustomEditTextDropDown birthCity;
    public final CustomEditTextDropDown birthDistrict;
    public final CustomEditTextDropDown birthSubdistrict;

    private FragmentMisaLioTormeRioAddressBinding(LinearLayout rootView, AddressGroupBinding residentialAddressGroup, AddressGroupBinding mailingAddressGroup, CustomEditTextDropDown birthPlaceTextInputLayout, CustomEditTextDropDown birthCity, CustomEditTextDropDown birthDistrict, CustomEditTextDropDown birthSubdistrict) {
        this.rootView = rootView;
        this.residentialAddressGroup = residentialAddressGroup;
        this.mailingAddressGroup = mailingAddressGroup;
        this.birthPlaceTextInputLayout = birthPlaceTextInputLayout;
        this.birthCity = birthCity;
        this.birthDistrict = birthDistrict;
        this.birthSubdistrict = birthSubdistrict;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentMisaLioTormeRioAddressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentMisaLioTormeRioAddressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_misa_lio_torme_rio_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMisaLioTormeRioAddressBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.torme_rio_residential_address;
            View residentialAddressGroupView = ViewBindings.findChildViewById(rootView, id);
            if (residentialAddressGroupView == null) {
                break missingId;
            }
            AddressGroupBinding residentialAddressGroup = AddressGroupBinding.bind(residentialAddressGroupView);

            id = R.id.torme_rio_mailing_address;
            View mailingAddressGroupView = ViewBindings.findChildViewById(rootView, id);
            if (mailingAddressGroupView == null) {
                break missingId;
            }
            AddressGroupBinding mailingAddressGroup = AddressGroupBinding.bind(mailingAddressGroupView);

            id = R.id.torme_rio_birth_place;
            CustomEditTextDropDown birthPlaceTextInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (birthPlaceTextInputLayout == null) {
                break missingId;
            }

            id = R.id.torme_rio_birth_city;
            CustomEditTextDropDown birthCity = ViewBindings.findChildViewById(rootView, id);
            if (birthCity == null) {
                break missingId;
            }

            id = R.id.torme_rio_birth_district;
            CustomEditTextDropDown birthDistrict = ViewBindings.findChildViewById(rootView, id);
            if (birthDistrict == null) {
                break missingId;
            }

            id = R.id.torme_rio_birth_subdistrict;
            CustomEditTextDropDown birthSubdistrict = ViewBindings.findChildViewById(rootView, id);
            if (birthSubdistrict == null) {
                break missingId;
            }

            return new FragmentMisaLioTormeRioAddressBinding((LinearLayout) rootView, residentialAddressGroup, mailingAddressGroup, birthPlaceTextInputLayout, birthCity, birthDistrict, birthSubdistrict);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
