/*
 * Collects a company's identity details, prefills them from the identity that IndividualViewModel
 * fetches, and passes the checked values to a ConfirmDataDialog. onViewCreated must create the
 * view model before loadIdentity uses it. The observed result then fills the inputs and sets the
 * province and city ids. Pickers for company type, country, province and city open from both a
 * label and its icon. The public setters store the chosen id and label and clear the levels below
 * it. Validation checks the label text, but the bundle carries the ids held in the fields.
 */
package com.evvetra.crowdfund.view.individual;

import app.network.ApiResult;

import app.ui.binding.FormLayoutBinding2;

import app.companytype.CompanyTypeDialogFragment;

import app.ui.ApiEndpoints;
import app.ui.DateUtils2;
import app.ui.ToastUtils;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.evvetra.crowdfund.MyApplication;
import com.evvetra.crowdfund.view.master.companytype.model.Data;
import com.evvetra.crowdfund.view.master.country.Country;
import com.evvetra.crowdfund.view.master.kabupaten.Kabupaten;
import com.evvetra.crowdfund.view.master.province.Province;
import com.evvetra.crowdfund.view.user.model.identity.Corrections;
import com.evvetra.crowdfund.view.user.model.identity.UserIdentity;

import app.ui.country.CountryDialogFragment;
import app.kabupaten.ui.KabupatenDialogFragment;
import app.master.province.ProvinceDialogFragment;

import app.ui2.BaseFragment;

import app.resources4.ResourceIds2;

public class CompanyFormFragment extends BaseFragment<FormLayoutBinding2> {
    /**
     * Id of the chosen company type, set only by setCompanyType; it stays 0 until a type is picked
     * and is sent as BUSINESS_ENTITY.
     */
    private int businessEntityType;
    /**
     * Province and city ids sent with the form; 0 means none chosen, and openCityPicker treats a
     * provinceId of 0 as no province.
     */
    private int provinceId;
    private int cityId;
    /**
     * Starts at 1 so the province picker opens before any country is picked; setCountry and
     * populateIdentity overwrite it.
     */
    private int countryId = 1;
    private IndividualViewModel viewModel;
    /**
     * Last loaded identity; while it is null, submitForm leaves HAVE_NPWP out of the bundle.
     */
    private UserIdentity userIdentity;

    public static CompanyFormFragment newInstance() {
        return new CompanyFormFragment();
    }

    @Override
    public FormLayoutBinding2 createBinding(LayoutInflater inflater,
                                            ViewGroup container) {
        return FormLayoutBinding2.inflate(inflater, container, false);
    }

    @Override
    public void initView() {
    }

    /**
     * Each picker opens from both its label and its icon, and the footer submits; this runs last
     * in onViewCreated, after the identity load has started.
     */
    public void setupClickListeners() {
        getBinding().footerLayout.setOnClickListener(this::submitForm);
        getBinding().hintLabel.setOnClickListener(this::onEstablishedDateClick);
        getBinding().thumbnail.setOnClickListener(this::onEstablishedDateIconClick);
        getBinding().statusLabel.setOnClickListener(this::onCountryClick);
        getBinding().iconRight.setOnClickListener(this::onCountryIconClick);
        getBinding().errorLabel.setOnClickListener(this::onProvinceClick);
        getBinding().badge.setOnClickListener(this::onProvinceIconClick);
        getBinding().summaryLabel.setOnClickListener(this::onCityClick);
        getBinding().avatar.setOnClickListener(this::onCityIconClick);
        getBinding().titleLabel.setOnClickListener(this::onCompanyTypeClick);
        getBinding().iconLeft.setOnClickListener(this::onCompanyTypeIconClick);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        
        // The view model must exist before loadIdentity calls it; swapping these would hit a null
        // viewModel.
        initViewModel();
        updateInputState();
        loadIdentity();
        setupClickListeners();
    }

    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(IndividualViewModel.class);
    }

    private void openCompanyTypePicker() {
        Bundle bundle = new Bundle();
        // Like the other pickers, this one gets PAGE 46, an ACTIVITY tag naming the field and a
        // title; only this one also passes the user type from the current profile.
        bundle.putInt("PAGE", 46);
        bundle.putString("ACTIVITY", "COMPANY_TYPE");
        bundle.putString("TITLE", getString(ResourceIds2.title_choose_company_type));
        bundle.putString("USER_TYPE", MyApplication.getInstance().buildUserProfile().getUserType().getValue());
        
        CompanyTypeDialogFragment dialog = new CompanyTypeDialogFragment();
        dialog.setCancelable(true);
        dialog.setArguments(bundle);
        dialog.show(getFragmentManager(), "");
    }

    private void openCountryPicker() {
        Bundle bundle = new Bundle();
        bundle.putInt("PAGE", 46);
        bundle.putString("ACTIVITY", "COUNTRY");
        bundle.putString("TITLE", getString(ResourceIds2.title_choose_country));
        
        CountryDialogFragment dialog = new CountryDialogFragment();
        dialog.setCancelable(true);
        dialog.setArguments(bundle);
        dialog.show(getFragmentManager(), "");
    }

    private void openProvincePicker() {
        // countryId starts at 1 and only setCountry can set another value, so this toast shows
        // only when a chosen country has id 0.
        if (countryId != 0) {
            Bundle bundle = new Bundle();
            bundle.putInt("PAGE", 46);
            bundle.putString("ACTIVITY", "PROVINCE");
            bundle.putInt("COUNTRY_ID", countryId);
            bundle.putString("TITLE", getString(ResourceIds2.title_choose_province));
            
            ProvinceDialogFragment dialog = new ProvinceDialogFragment();
            dialog.setCancelable(true);
            dialog.setArguments(bundle);
            dialog.show(getFragmentManager(), "");
        } else {
            ToastUtils.showToastOnUiThread(getString(ResourceIds2.message_choose_country_first));
        }
    }

    private void openCityPicker() {
        // provinceId is 0 before a province is loaded or picked and again after setCountry resets
        // it; for example, picking a new country and then tapping the city shows the
        // choose-province toast.
        if (provinceId != 0) {
            Bundle bundle = new Bundle();
            bundle.putInt("PAGE", 46);
            bundle.putString("ACTIVITY", "CITY");
            bundle.putInt("PROVINCE_ID", provinceId);
            bundle.putString("TITLE", getString(ResourceIds2.title_choose_city));
            
            KabupatenDialogFragment dialog = new KabupatenDialogFragment();
            dialog.setCancelable(true);
            dialog.setArguments(bundle);
            dialog.show(getFragmentManager(), "");
        } else {
            ToastUtils.showToastOnUiThread(getString(ResourceIds2.message_choose_province_first));
        }
    }

    private void loadIdentity() {
        getBinding().progressBar.setVisibility(View.VISIBLE);
        viewModel.fetchIdentity(ApiEndpoints.getIdentityPath());
        // The observer is bound to the view lifecycle owner, so it stops receiving results once
        // the fragment's view is destroyed.
        viewModel.getIdentityResult().observe(getViewLifecycleOwner(), result -> {
            populateIdentity((ApiResult) result);
        });
    }

    private void populateIdentity(ApiResult apiResult) {
        // The spinner is hidden first, so it clears even when the result is null or its body is
        // not a UserIdentity.
        getBinding().progressBar.setVisibility(View.GONE);
        
        // An error result or an unexpected body leaves every field as it was.
        if (apiResult == null || !(apiResult.getBody() instanceof UserIdentity)) return;
        
        userIdentity = (UserIdentity) apiResult.getBody();
        
        if (userIdentity != null) {
            String namaBadan = userIdentity.getNamaBadan();
            
            // Without a type name, the label keeps its current text, and submitForm rejects that
            // text if it still equals the hint.
            if (userIdentity.getCompanyType() != null && userIdentity.getCompanyType().getCompanyTypeName() != null) {
                String companyTypeName = userIdentity.getCompanyType().getCompanyTypeName();
                getBinding().titleLabel.setText(companyTypeName);
            }
            
            String establishedDate = userIdentity.getDateOfEstablishment();
            String address = userIdentity.getAddress();
            // An identity lacking province or city leaves those labels blank and their ids at 0.
            String provinceName = userIdentity.getProvince() != null ? userIdentity.getProvince().getProvinceName() : null;
            String cityName = userIdentity.getCity() != null ? userIdentity.getCity().getCityName() : null;
            String postcode = userIdentity.getPostcode();
            String phoneNumber = userIdentity.getPhoneNumber();
            String phoneNumberAlt = userIdentity.getPhoneNumberAlt();
            // The country is always shown as Indonesia
            countryId = 1;
            // The ids come from the same objects as the labels above, so each label and its id
            // describe the same province or city.
            provinceId = userIdentity.getProvince() != null ? userIdentity.getProvince().getId() : 0;
            cityId = userIdentity.getCity() != null ? userIdentity.getCity().getId() : 0;
            
            // A missing date restores the hint text, which submitForm rejects as unset.
            if (establishedDate != null)
                getBinding().hintLabel.setText(establishedDate);
            else
                getBinding().hintLabel.setText(ResourceIds2.hint_choose_established_date);
            
            getBinding().statusLabel.setText("Indonesia");
            getBinding().errorLabel.setText(provinceName);
            getBinding().summaryLabel.setText(cityName);
            // emailInput holds the primary phone number and subtitleInput the alternate one;
            // submitForm reads them back from these same views.
            getBinding().emailInput.setText(phoneNumber);
            getBinding().subtitleInput.setText(phoneNumberAlt);
            getBinding().noteInput.setText(namaBadan);
            getBinding().titleInput.setText(address);
            getBinding().nameInput.setText(postcode);
            
            Corrections rejections = userIdentity.rejections;
            // The correction banner appears only for an uncorrected rejection with a non-empty
            // message, and nothing in this class hides it again.
            if (rejections != null && !rejections.is_corrected) {
                String correctionMessage = rejections.correction_message;
                if (correctionMessage != null && !correctionMessage.isEmpty()) {
                    getBinding().contentLayout.setVisibility(View.VISIBLE);
                    // Only the literal <p> and </p> tags are removed, so "<p>Fix the address</p>"
                    // becomes "Fix the address" and any other markup stays as text.
                    String correctionText = correctionMessage.replace("<p>", "").replace("</p>", "");
                    getBinding().footerLabel.setText(correctionText);
                }
            }
        }
    }

    private void updateInputState() {
        // A verified phone number locks the phone input against edits; an unverified one leaves it
        // editable.
        if (MyApplication.getInstance().buildUserProfile().getDetailsModel().getPhoneNumberVerified()) {
            getBinding().emailInput.setEnabled(false);
        } else {
            getBinding().emailInput.setEnabled(true);
        }
    }

    /**
     * Checks run in order and stop at the first failure with a single toast; a picker label that
     * still equals its hint text counts as empty.
     */
    private void submitForm(View view) {
        String companyName = getBinding().noteInput.getText().toString();
        String companyType = getBinding().titleLabel.getText().toString();
        String establishedDate = getBinding().hintLabel.getText().toString();
        String address = getBinding().titleInput.getText().toString();
        String country = getBinding().statusLabel.getText().toString();
        String province = getBinding().errorLabel.getText().toString();
        String city = getBinding().summaryLabel.getText().toString();
        String postCode = getBinding().nameInput.getText().toString();
        String phoneNumber = getBinding().emailInput.getText().toString();
        String phoneNumberAlt = getBinding().subtitleInput.getText().toString();
        
        if (TextUtils.isEmpty(companyName)) {
            ToastUtils.showToastOnUiThread(getString(ResourceIds2.message_enter_company_name));
        } else if (TextUtils.isEmpty(companyType) || companyType.equals(getString(ResourceIds2.hint_choose_company_type))) {
            ToastUtils.showToastOnUiThread(getString(ResourceIds2.message_enter_company_type));
        } else if (TextUtils.isEmpty(establishedDate) || establishedDate.equals(getString(ResourceIds2.hint_choose_established_date))) {
            ToastUtils.showToastOnUiThread(getString(ResourceIds2.message_enter_established_date));
        } else if (TextUtils.isEmpty(address)) {
            ToastUtils.showToastOnUiThread(getString(ResourceIds2.message_enter_address));
        } else if (TextUtils.isEmpty(country)) {
            ToastUtils.showToastOnUiThread(getString(ResourceIds2.message_choose_country_first));
        } else if (TextUtils.isEmpty(province) || province.equals(getString(ResourceIds2.hint_choose_province))) {
            ToastUtils.showToastOnUiThread(getString(ResourceIds2.message_choose_province_first));
        } else if (TextUtils.isEmpty(city) || city.equals(getString(ResourceIds2.hint_choose_city))) {
            ToastUtils.showToastOnUiThread(getString(ResourceIds2.message_choose_city));
        } else if (TextUtils.isEmpty(postCode)) {
            ToastUtils.showToastOnUiThread(getString(ResourceIds2.message_enter_post_code));
        } else if (postCode.length() != 5) {
            ToastUtils.showToastOnUiThread(getString(ResourceIds2.message_enter_valid_post_code));
        } else if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtils.showToastOnUiThread(getString(ResourceIds2.message_enter_phone_number));
        } else {
            // The bundle sends ids for the company type and region rather than the label text;
            // those ids come from the setters or from the loaded identity.
            Bundle bundle = new Bundle();
            bundle.putInt("PAGE", 23);
            bundle.putString("COMPANY_NAME", companyName);
            bundle.putInt("BUSINESS_ENTITY", businessEntityType);
            bundle.putString("ESTABLISHED_DATE", establishedDate);
            bundle.putString("ADDRESS", address);
            bundle.putInt("COUNTRY_ID", countryId);
            bundle.putInt("PROVINCE_ID", provinceId);
            bundle.putInt("CITY_ID", cityId);
            bundle.putString("POST_CODE", postCode);
            bundle.putString("PHONE_NUMBER", phoneNumber);
            bundle.putString("PHONE_NUMBER_ALT", phoneNumberAlt);
            
            if (userIdentity != null) {
                bundle.putBoolean("HAVE_NPWP", userIdentity.have_npwp);
            }
            
            ConfirmDataDialog dialog = new ConfirmDataDialog();
            dialog.setCancelable(true);
            dialog.setArguments(bundle);
            dialog.show(getFragmentManager(), "");
        }
    }

    private void onCompanyTypeClick(View view) {
        openCompanyTypePicker();
    }

    private void onCompanyTypeIconClick(View view) {
        openCompanyTypePicker();
    }

    private void onEstablishedDateClick(View view) {
        // The label and its icon both hand the established-date label to the same date picker.
        DateUtils2.showDatePicker(getActivity(), getBinding().hintLabel);
    }

    private void onEstablishedDateIconClick(View view) {
        DateUtils2.showDatePicker(getActivity(), getBinding().hintLabel);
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

    /**
     * Choosing a country clears province and city: both labels go back to their hints and both ids
     * to 0, so the city picker stays blocked until a province is chosen.
     */
    public void setCountry(Country country) {
        countryId = country.getId();
        getBinding().statusLabel.setText(country.getCountryName());
        getBinding().errorLabel.setText(ResourceIds2.hint_choose_province);
        getBinding().summaryLabel.setText(ResourceIds2.hint_choose_city);
        provinceId = 0;
        cityId = 0;
    }

    /**
     * A new province clears only the city; for example, picking province id 12 gives provinceId
     * 12, cityId 0 and the city hint.
     */
    public void setProvince(Province province) {
        provinceId = province.getId();
        getBinding().errorLabel.setText(province.getProvinceName());
        getBinding().summaryLabel.setText(ResourceIds2.hint_choose_city);
        cityId = 0;
    }

    /**
     * City is the lowest level, so nothing below it needs resetting.
     */
    public void setCity(Kabupaten kabupaten) {
        cityId = kabupaten.getId();
        getBinding().summaryLabel.setText(kabupaten.getCityName());
    }

    /**
     * This is the only place businessEntityType is set; the label shows the type's name.
     */
    public void setCompanyType(Data data) {
        businessEntityType = data.getCompanyTypeId();
        getBinding().titleLabel.setText(data.getCompanyTypeName());
    }
}
