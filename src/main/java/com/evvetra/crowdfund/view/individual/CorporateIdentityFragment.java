/*
 * Drives a corporate identity form: it loads the saved identity from the server into the fields,
 * lets the user pick company type, established date, country, province and city through dialogs,
 * and validates the input before opening a confirmation dialog. Picker results come back through
 * the public on…Selected methods, which store the chosen ids in fields and write the names into
 * the labels. Province and city depend on their parent choice, so selecting a country or province
 * clears the choices below it. onSubmitClick reads those ids together with the typed text and
 * forwards them in a Bundle to ConfirmDataDialog.
 */
package com.evvetra.crowdfund.view.individual;

import app.network.ApiResult;

import app.companytype.CompanyTypeDialogFragment;

import app.ui.ApiEndpoints;
import app.ui.DateUtils2;
import app.ui.ToastUtils;

import app.ui.country.CountryDialogFragment;

import app.kabupaten.ui.KabupatenDialogFragment;

import app.master.province.ProvinceDialogFragment;

import app.ui.binding.LongFormBinding;

import app.ui2.BaseFragment;

import app.resources4.ResourceIds2;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.evvetra.crowdfund.MyApplication;
import com.evvetra.crowdfund.view.master.companytype.model.Data;
import com.evvetra.crowdfund.view.master.country.Country;
import com.evvetra.crowdfund.view.master.kabupaten.Kabupaten;
import com.evvetra.crowdfund.view.master.province.Province;
import com.evvetra.crowdfund.view.user.model.identity.Corrections;
import com.evvetra.crowdfund.view.user.model.identity.UserIdentity;

public class CorporateIdentityFragment extends BaseFragment<LongFormBinding> {

    private IndividualViewModel viewModel;

    /**
     * Set only by onCompanyTypeSelected, so it keeps its default 0 until the user picks a company
     * type; loading the identity fills the label but not this id.
     */
    private int businessEntityId;
    /**
     * Zero means no province has been chosen yet, and openCityPicker refuses to open while this is
     * zero.
     */
    private int provinceId;
    private int cityId;
    /**
     * Starts at 1 so the province picker can open before any country has been picked.
     */
    private int countryId = 1;

    /**
     * Filled by the identity observer and read at submit time only to decide whether HAVE_NPWP
     * goes into the arguments.
     */
    private UserIdentity userIdentity;

    /**
     * Checks the fields in a fixed order and shows a toast for the first failure only, so the user
     * fixes one problem per tap. The alternative phone number is never checked and may be empty.
     */
    private void onSubmitClick(View view) {
        String companyName = getBinding().emailInput.getText().toString();
        String typeOfCompany = getBinding().titleLabel.getText().toString();
        String establishedDate = getBinding().phoneLabel.getText().toString();
        String street = getBinding().firstName.getText().toString();
        String country = getBinding().emailLabel.getText().toString();
        String province = getBinding().cityLabel.getText().toString();
        String city = getBinding().addressLabel.getText().toString();
        String postcode = getBinding().addressInput.getText().toString();
        String phoneNumber = getBinding().cityInput.getText().toString();
        String alternativePhoneNumber = getBinding().lastName.getText().toString();

        // Picker fields still showing their placeholder text count as empty.
        if (TextUtils.isEmpty(companyName)) {
            ToastUtils.showToastOnUiThread(getString(ResourceIds2.company_name_required));
        } else if (TextUtils.isEmpty(typeOfCompany) || typeOfCompany.equals(getString(ResourceIds2.choose_company_type))) {
            ToastUtils.showToastOnUiThread(getString(ResourceIds2.company_type_required));
        } else if (TextUtils.isEmpty(establishedDate) || establishedDate.equals(getString(ResourceIds2.choose_established_date))) {
            ToastUtils.showToastOnUiThread(getString(ResourceIds2.established_date_required));
        } else if (TextUtils.isEmpty(street)) {
            ToastUtils.showToastOnUiThread(getString(ResourceIds2.address_required));
        } else if (TextUtils.isEmpty(country)) {
            ToastUtils.showToastOnUiThread(getString(ResourceIds2.country_required));
        } else if (TextUtils.isEmpty(province) || province.equals(getString(ResourceIds2.choose_province))) {
            ToastUtils.showToastOnUiThread(getString(ResourceIds2.province_required));
        } else if (TextUtils.isEmpty(city) || city.equals(getString(ResourceIds2.choose_city))) {
            ToastUtils.showToastOnUiThread(getString(ResourceIds2.city_required));
        } else if (TextUtils.isEmpty(postcode)) {
            ToastUtils.showToastOnUiThread(getString(ResourceIds2.post_code_required));
        } else if (postcode.length() != 5) {
            // Exactly five characters pass: "12345" passes, while "1234" or "123456" stop here.
            // Only the length is checked, not whether the characters are digits.
            ToastUtils.showToastOnUiThread(getString(ResourceIds2.post_code_length_invalid));
        } else if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtils.showToastOnUiThread(getString(ResourceIds2.phone_number_required));
        } else {
            // The pickers contribute their stored ids rather than the label text, while typed
            // fields and the established date go in as strings.
            Bundle arguments = new Bundle();
            arguments.putInt("PAGE", 23);
            arguments.putString("COMPANY_NAME", companyName);
            arguments.putInt("BUSINESS_ENTITY", businessEntityId);
            arguments.putString("ESTABLISHED_DATE", establishedDate);
            arguments.putString("ADDRESS", street);
            arguments.putInt("COUNTRY_ID", countryId);
            arguments.putInt("PROVINCE_ID", provinceId);
            arguments.putInt("CITY_ID", cityId);
            arguments.putString("POST_CODE", postcode);
            arguments.putString("PHONE_NUMBER", phoneNumber);
            arguments.putString("PHONE_NUMBER_ALT", alternativePhoneNumber);
            // HAVE_NPWP is left out entirely when the identity has not loaded.
            if (userIdentity != null) {
                arguments.putBoolean("HAVE_NPWP", userIdentity.have_npwp);
            }
            ConfirmDataDialog fragment = new ConfirmDataDialog();
            fragment.setCancelable(true);
            fragment.setArguments(arguments);

            // The dialog is shown with an empty tag.
            fragment.show(getFragmentManager(), "");
        }
    }

    private void onEstablishedDateClick(View view) {
        showDatePicker();
    }

    @Override
    public LongFormBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return LongFormBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView() {
    }

    private void setupClickListeners() {
        // Each picker can be opened from both its label and its icon, and both routes call the
        // same open… method. The submit handler is attached to headerContainer.
        getBinding().headerContainer.setOnClickListener(this::onSubmitClick);
        getBinding().phoneLabel.setOnClickListener(this::onEstablishedDateClick);
        getBinding().icon3.setOnClickListener(this::onEstablishedDateIconClick);
        getBinding().emailLabel.setOnClickListener(this::onCountryClick);
        getBinding().icon2.setOnClickListener(this::onCountryIconClick);
        getBinding().cityLabel.setOnClickListener(this::onProvinceClick);
        getBinding().icon5.setOnClickListener(this::onProvinceIconClick);
        getBinding().addressLabel.setOnClickListener(this::onCityClick);
        getBinding().icon4.setOnClickListener(this::onCityIconClick);
        getBinding().titleLabel.setOnClickListener(this::onCompanyTypeIconClick);
        getBinding().icon1.setOnClickListener(this::onCompanyTypeClick);
    }

    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(IndividualViewModel.class);
    }

    private void onCompanyTypeClick(View view) {
        openCompanyTypePicker();
    }

    private void onEstablishedDateIconClick(View view) {
        showDatePicker();
    }

    private void onCountryClick(View view) {
        openCountryPicker();
    }

    private void onCountryIconClick(View view) {
        openCountryPicker();
    }

    private void onProvinceClick(View view) {
        openProvincePicker();
    }

    private void onProvinceIconClick(View view) {
        openProvincePicker();
    }

    private void onCityClick(View view) {
        openCityPicker();
    }

    private void onCityIconClick(View view) {
        openCityPicker();
    }

    private void onCompanyTypeIconClick(View view) {
        openCompanyTypePicker();
    }

    /**
     * Despite its name, this method only toggles the phone input (cityInput). The field is locked
     * when the user profile reports OTP as enabled and is editable otherwise.
     */
    private void updateSubmitButtonState() {
        MyApplication myApplication = MyApplication.getInstance();

        // Boolean.TRUE.equals treats a null OTP flag as false, which leaves the field editable
        // instead of throwing on unboxing.
        if (Boolean.TRUE.equals(myApplication.buildUserProfile().getDetails().getOtpEnabled())) {
            getBinding().cityInput.setEnabled(false);
        } else {
            getBinding().cityInput.setEnabled(true);
        }
    }

    /**
     * Shows the progress bar, starts the fetch, and observes the result with the view lifecycle,
     * so updates stop once the view is destroyed. The progress bar is hidden on every emitted
     * result, including a null one or one whose body is not a UserIdentity.
     */
    private void loadUserIdentity() {
        getBinding().progress.setVisibility(View.VISIBLE);

        viewModel.fetchIdentity(ApiEndpoints.getIdentityUrl());
        viewModel.getIdentityResult().observe(getViewLifecycleOwner(), new Observer<ApiResult>() {
            @Override
            public void onChanged(ApiResult apiResult) {
                getBinding().progress.setVisibility(View.GONE);

                // Any other body type is ignored, and the form keeps whatever it already shows.
                if (apiResult != null && apiResult.getBody() instanceof UserIdentity) {
                    UserIdentity userIdentity = (UserIdentity) apiResult.getBody();
                    CorporateIdentityFragment.this.userIdentity = userIdentity;
                    if (CorporateIdentityFragment.this.userIdentity != null) {
                        String name = CorporateIdentityFragment.this.userIdentity.getNamaBadan();
                        if (CorporateIdentityFragment.this.userIdentity.getCompanyType() != null) {
                            if (CorporateIdentityFragment.this.userIdentity.getCompanyType().getCompanyTypeName() != null) {
                                String companyType = CorporateIdentityFragment.this.userIdentity.getCompanyType().getCompanyTypeName();
                                getBinding().titleLabel.setText(companyType);
                            }
                        }

                        String establishedDate = CorporateIdentityFragment.this.userIdentity.getDateOfEstablishment();
                        String address = CorporateIdentityFragment.this.userIdentity.getAddress();
                        // Province and city may be missing, for example before the form was ever filled.
                        com.evvetra.crowdfund.view.user.model.identity.Province provinceData = CorporateIdentityFragment.this.userIdentity.getProvince();
                        com.evvetra.crowdfund.view.user.model.identity.City cityData = CorporateIdentityFragment.this.userIdentity.getCity();
                        String province = provinceData != null ? provinceData.getProvinceName() : null;
                        String city = cityData != null ? cityData.getCityName() : null;
                        String postcode = CorporateIdentityFragment.this.userIdentity.getPostcode();
                        String phone = CorporateIdentityFragment.this.userIdentity.getPhoneNumber();
                        String altPhone = CorporateIdentityFragment.this.userIdentity.getPhoneNumberAlt();

                        // The country is always reset to id 1 and labelled "Indonesia", whatever
                        // the server returned. A missing province or city gives id 0, which blocks
                        // the city picker until a province is chosen.
                        countryId = 1;
                        provinceId = provinceData != null ? provinceData.getId() : 0;
                        cityId = cityData != null ? cityData.getId() : 0;

                        if (establishedDate != null) {
                            getBinding().phoneLabel.setText(establishedDate);
                        } else {
                            // This uses the resource-id overload, so the label shows the same
                            // placeholder string that onSubmitClick compares against, and a date
                            // that was never set still fails validation.
                            getBinding().phoneLabel.setText(ResourceIds2.choose_established_date);
                        }

                        getBinding().emailLabel.setText("Indonesia");
                        getBinding().cityLabel.setText(province);
                        getBinding().addressLabel.setText(city);
                        getBinding().cityInput.setText(phone);
                        getBinding().lastName.setText(altPhone);
                        getBinding().emailInput.setText(name);
                        getBinding().firstName.setText(address);
                        getBinding().addressInput.setText(postcode);

                        // Show the reviewer's correction note, stripped of its paragraph tags.
                        Corrections corrections = CorporateIdentityFragment.this.userIdentity.rejections;
                        // The note appears only when a rejection exists, is not yet marked
                        // corrected, and has a non-empty message. For example, "<p>Fix
                        // address</p>" is displayed as "Fix address".
                        if (corrections != null && !corrections.is_corrected) {
                            String corrected = corrections.correction_message;
                            if (corrected != null && !corrected.isEmpty()) {
                                getBinding().bodyContainer.setVisibility(View.VISIBLE);
                                // Only literal <p> and </p> are removed; any other markup stays in
                                // the displayed text.
                                corrected = corrected.replace("<p>", "");
                                corrected = corrected.replace("</p>", "");
                                getBinding().footerLabel.setText(corrected);
                            }
                        }
                    }
                }
            }
        });
    }


    public static CorporateIdentityFragment newInstance() {
        return new CorporateIdentityFragment();
    }

    /**
     * Every picker dialog receives PAGE 46, an ACTIVITY key naming the list, and a localized
     * TITLE. The company type picker also receives the current user type from the application
     * profile.
     */
    private void openCompanyTypePicker() {
        Bundle args = new Bundle();
        args.putInt("PAGE", 46);
        args.putString("ACTIVITY", "COMPANY_TYPE");
        args.putString("TITLE", getString(ResourceIds2.company_type_title));
        args.putString("USER_TYPE", MyApplication.getInstance().buildUserProfile().getUserType().getValue());

        CompanyTypeDialogFragment fragment = new CompanyTypeDialogFragment();
        fragment.setCancelable(true);
        fragment.setArguments(args);

        fragment.show(getFragmentManager(), "");
    }

    private void openCountryPicker() {
        Bundle args = new Bundle();
        args.putInt("PAGE", 46);
        args.putString("ACTIVITY", "COUNTRY");
        args.putString("TITLE", getString(ResourceIds2.country_title));

        CountryDialogFragment fragment = new CountryDialogFragment();
        fragment.setCancelable(true);
        fragment.setArguments(args);

        fragment.show(getFragmentManager(), "");
    }

    /**
     * A city needs a chosen province, so with provinceId 0 (initial state, missing from the
     * server, or cleared by a country or province change) the user gets a province-required toast
     * instead of the dialog.
     */
    private void openCityPicker() {
        if (provinceId != 0) {
            Bundle args = new Bundle();
            args.putInt("PAGE", 46);
            args.putString("ACTIVITY", "CITY");
            args.putInt("PROVINCE_ID", provinceId);
            args.putString("TITLE", getString(ResourceIds2.city_title));

            KabupatenDialogFragment fragment = new KabupatenDialogFragment();
            fragment.setCancelable(true);
            fragment.setArguments(args);

            fragment.show(getFragmentManager(), "");
        } else {
            ToastUtils.showToastOnUiThread(getString(ResourceIds2.province_required));
        }
    }

    private void showDatePicker() {
        DateUtils2.showDatePicker(getActivity(), getBinding().phoneLabel);
    }

    private void openProvincePicker() {
        // countryId starts at 1 and is otherwise set only from a picked country or a load, so this
        // branch fails only when a picked country carries id 0.
        if (countryId != 0) {
            Bundle args = new Bundle();
            args.putInt("PAGE", 46);
            args.putString("ACTIVITY", "PROVINCE");
            args.putInt("COUNTRY_ID", countryId);
            args.putString("TITLE", getString(ResourceIds2.province_title));

            ProvinceDialogFragment fragment = new ProvinceDialogFragment();
            fragment.setCancelable(true);
            fragment.setArguments(args);

            fragment.show(getFragmentManager(), "");
        } else {
            ToastUtils.showToastOnUiThread(getString(ResourceIds2.country_required));
        }
    }

    /**
     * Stores the company type id sent on submit and shows its name in the label that validation
     * checks.
     */
    public void onCompanyTypeSelected(Data data) {
        this.businessEntityId = data.getCompanyTypeId();
        getBinding().titleLabel.setText(data.getCompanyTypeName());
    }

    /**
     * Changing the country makes the old province and city invalid, so their labels go back to the
     * placeholders that validation rejects, and both ids are zeroed.
     */
    public void onCountrySelected(Country data) {
        this.countryId = data.getId();
        getBinding().emailLabel.setText(data.getCountryName());
        getBinding().cityLabel.setText(ResourceIds2.choose_province);
        getBinding().addressLabel.setText(ResourceIds2.choose_city);
        this.provinceId = 0;
        this.cityId = 0;
    }

    public void onCitySelected(Kabupaten data) {
        this.cityId = data.getId();
        getBinding().addressLabel.setText(data.getCityName());
    }

    /**
     * A new province clears only the city, leaving the country untouched.
     */
    public void onProvinceSelected(Province data) {
        this.provinceId = data.getId();
        getBinding().cityLabel.setText(data.getProvinceName());
        getBinding().addressLabel.setText(ResourceIds2.choose_city);
        this.cityId = 0;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.i("individualCorporate", "herherher");
        initViewModel();

        // initViewModel must run before loadUserIdentity, because the load calls the view model.
        // Listeners are attached last.
        updateSubmitButtonState();
        loadUserIdentity();
        setupClickListeners();


    }
}
