/*
 * Shows a corporate lender's saved identity as an editable form and wires up its date pickers and
 * dependent dropdowns. onViewCreated gets the analytics manager and two fragment-scoped view
 * models. setupViews then fills the fixed option lists, starts the remote option loads and fetches
 * the stored identity, whose observer copies each value into its field. The country, province and
 * city spinners form a chain held by countryId, provinceId and cityId: choosing a parent clears
 * its children and loads their options for the new id. Submitting is done by
 * PreviewSubmitListener, which reads the same binding, userIdentity and identityViewModel.
 */
package com.evvetra.crowdfund.view.individual;

import app.form.FormOptionsViewModel;

import app.network.ApiResult;
import app.network.ConnectionManager;

import app.ui.binding.DetailFormBinding;

import app.ui.DateUtils2;
import app.ui.ApiEndpoints;
import app.ui.ToastUtils;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.evvetra.analytic.domain.AnalyticManager;
import com.evvetra.crowdfund.MyApplication;
import com.evvetra.crowdfund.view.master.companytype.model.CompanyType;
import com.evvetra.crowdfund.view.master.companytype.model.Data;
import com.evvetra.crowdfund.view.master.country.Country;
import com.evvetra.crowdfund.view.master.kabupaten.Kabupaten;
import com.evvetra.crowdfund.view.master.province.Province;
import com.evvetra.crowdfund.view.master.dorvotra.company.CompanyDorvoTra;
import com.evvetra.crowdfund.view.user.model.identity.Corrections;
import com.evvetra.crowdfund.view.user.model.identity.UserIdentity;
import com.evvetra.design.component.akseleranspinner.EvvetraSpinnerModel;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.ui2.BaseFragment;

import com.evvetra.crowdfund.R;

import kotlin.Unit;

/**
 * Every method reaches its views through BaseFragment's getBinding(), which is typed to
 * DetailFormBinding here.
 */
public class CorporatePreviewFragment extends BaseFragment<DetailFormBinding> {

    /**
     * Identity from the latest loadUserIdentity response; it stays null until that arrives, and
     * PreviewSubmitListener reads have_npwp from it.
     */
    UserIdentity userIdentity;


    /**
     * Takes no arguments, because everything the screen shows comes from network loads started in
     * onViewCreated.
     */
    public static CorporatePreviewFragment newInstance() {
        return new CorporatePreviewFragment();
    }

    /**
     * Assigned in onViewCreated from the application object; the fragment lifecycle runs that
     * before onResume, which uses it.
     */
    private AnalyticManager analyticManager;
    /**
     * Package-visible so PreviewSubmitListener can send the update through the same view model
     * that loaded the identity.
     */
    IndividualViewModel identityViewModel;
    private FormOptionsViewModel masterViewModel;

    /**
     * Both providers are scoped to this fragment, so the view models and the LiveData observed
     * below belong to it rather than to the activity.
     */
    private void initViewModels() {
        identityViewModel = new ViewModelProvider(this).get(IndividualViewModel.class);
        masterViewModel = new ViewModelProvider(this).get(FormOptionsViewModel.class);
    }

    @Override
    public DetailFormBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return DetailFormBinding.inflate(inflater, container, false);
    }

    /**
     * Does nothing; all view setup is driven from onViewCreated.
     */
    @Override
    public void initView() {

    }

    /**
     * The header acts as the submit button. Each date field has a label and an image that open the
     * same picker: birth date on secondLabel and establishment date on thirdLabel.
     */
    public void setupClickListeners() {
        getBinding().headerLayout.setOnClickListener(new PreviewSubmitListener(this));
        getBinding().secondLabel.setOnClickListener(this::showDobPicker);
        getBinding().centerImage.setOnClickListener(this::showDobPickerSecond);
        getBinding().thirdLabel.setOnClickListener(this::showEstablishmentDatePicker);
        getBinding().rightImage.setOnClickListener(this::showEstablishmentDatePickerSecond);
    }


    /**
     * Sets the same page key as onViewCreated again so it is restored when the user returns to
     * this fragment, then logs the screen view.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((IndividualActivity) getActivity()).setCurrentPage("INDIVIDUAL_PREVIEW_CORPORATE_LENDER");
        analyticManager.trackScreen("individual preview corporate", CorporatePreviewFragment.class.getSimpleName());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((IndividualActivity) getActivity()).setCurrentPage("INDIVIDUAL_PREVIEW_CORPORATE_LENDER");

        // Both casts here, like the one to IndividualActivity, require the host to be of exactly
        // these types; otherwise a ClassCastException is thrown.
        MyApplication application = (MyApplication) getActivity().getApplication();
        analyticManager = application.analyticManager;

        // Order matters: setupViews immediately calls masterViewModel and identityViewModel, so
        // both must exist first.
        initViewModels();
        setupViews();
        setupClickListeners();
    }

    private void setupViews() {
        // The contact phone field is read-only; its value still comes from the identity and is
        // still submitted.
        getBinding().seventhInput.setEnabled(false);

        // Opens the licence expiry picker; setLicenseVisibility hides this row for licence types
        // that need no expiry.
        getBinding().bottomLayout.setOnClickListener(this::showExpiryDatePicker);


        setupGenderField();

        setupCountryField();
        setupProvinceField();
        setupCityField();

        setupCompanyTypeField();
        setupNatureBusinessField();

        setupLicenseTypes();

        setupIncomeLevelField();
        setupDorvoTraField();

        loadUserIdentity();

    }

    private void setupDorvoTraField() {
        loadSourceFunds();
        getBinding().driveSpinner.setClickedListener(this::onDorvoTraClicked);
    }

    /**
     * Retry on empty: a tap re-requests company source funds only when the spinner has no items,
     * for example after a failed first load. null is returned as the Unit result.
     */
    private Unit onDorvoTraClicked() {
        if (getBinding().driveSpinner.getEvvetraSpinnerAdapter().getItems().isEmpty()) {
            loadSourceFunds();
        }

        return null;
    }

    private void setupIncomeLevelField() {
        loadIncomeLevels();
        // This follows the same retry-on-empty rule as the other spinners. Function0<Unit> is the
        // listener shape that setClickedListener expects, and null is returned as its result.
        getBinding().colorSpinner.setClickedListener(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                if (getBinding().colorSpinner.getEvvetraSpinnerAdapter().getItems().isEmpty()) {
                    loadIncomeLevels();
                }
                return null;
            }
        });
    }

    private void setupLicenseTypes() {
        // Fixed licence options. Their keys are what gets submitted and what
        // isSupportedLicenseType compares, while the NIB label adds a localized string.
        ArrayList<EvvetraSpinnerModel> licences = new ArrayList<>();

        licences.add(new EvvetraSpinnerModel("SIUP", "SIUP"));
        licences.add(new EvvetraSpinnerModel("NIB", "NIB (" + getString(R.string.nomor_induk_berusaha) + ")"));
        licences.add(new EvvetraSpinnerModel("TDP", "TDP"));

        getBinding().typeSpinner.setData(licences);
        // Every selection shows or hides the expiry-date row.
        getBinding().typeSpinner.setSelectedItemCallback(this::onLicenseTypeSelected);
    }

    private void setupNatureBusinessField() {
        loadNatureBusiness();
        getBinding().makeSpinner.setClickedListener(this::onNatureBusinessClicked);
    }

    private void setupCompanyTypeField() {
        loadCompanyTypes();
        getBinding().modelSpinner.setClickedListener(this::onCompanyTypeClicked);
    }

    private void setupCityField() {
        // No initial load here; city options arrive only once a province id is known, through
        // loadCityList.
        getBinding().trimSpinner.setClickedListener(this::onCityClicked);
    }

    private void setupProvinceField() {
        // Province options load only once a country is known, from loadUserIdentity or
        // onCountrySelected.
        getBinding().bodySpinner.setClickedListener(this::onProvinceClicked);
        getBinding().bodySpinner.setSelectedItemCallback(this::onProvinceSelected);
    }

    private void setupCountryField() {
        loadCountries();
        getBinding().fuelSpinner.setClickedListener(this::onCountryClicked);
        getBinding().fuelSpinner.setSelectedItemCallback(this::onCountrySelected);
    }

    private void setupGenderField() {
        setupGenderOptions();
    }

    private Unit onCompanyTypeClicked() {
        if (getBinding().modelSpinner.getEvvetraSpinnerAdapter().getItems().isEmpty()) {
            loadCompanyTypes();
        }

        return null;

    }

    private void setNatureBusinessOptions(List items) {
        getBinding().makeSpinner.setData(items);
    }

    private void loadNatureBusiness() {
        // The observer hands the LiveData value straight to the spinner unchanged, so that value
        // must already be a list of spinner models.
        masterViewModel.loadBusinessFields(new ConnectionManager());
        masterViewModel.businessFields.observe(getViewLifecycleOwner(), it -> {
            setNatureBusinessOptions((List) it);
        });
    }

    private void loadSourceFunds() {
        masterViewModel.loadCompanySourceFunds(new ConnectionManager());
        // Builds one spinner model per entry, keyed by company_source_fund_id as text. A null
        // response, body or data list leaves the spinner unchanged.
        masterViewModel.getCompanySourceFunds().observe(getViewLifecycleOwner(), response -> {
            if (response != null) {
                CompanyDorvoTra sourceFunds = (CompanyDorvoTra) ((ApiResult) response).body;
                if (sourceFunds != null) {
                    ArrayList<EvvetraSpinnerModel> data = new ArrayList<>();
                    if (sourceFunds.getData() != null) {
                        for (com.evvetra.crowdfund.view.master.dorvotra.company.Data item : sourceFunds.data) {
                            data.add(new EvvetraSpinnerModel(String.valueOf(item.company_source_fund_id), item.company_source_fund_name));
                        }
                        getBinding().driveSpinner.setData(data);
                    }
                }
            }
        });
    }

    private void loadIncomeLevels() {
        masterViewModel.loadCompanyIncomeLevels(new ConnectionManager());
        masterViewModel.companyIncomeLevels.observe(getViewLifecycleOwner(), incomeLevels -> {
            getBinding().colorSpinner.setData((List<EvvetraSpinnerModel>) incomeLevels);
        });
    }

    private void loadUserIdentity() {
        // The first emission hides the progress bar whatever it holds. Later steps stop at a null
        // result, a body that is not a UserIdentity, or a null identity.
        getBinding().progressBar.setVisibility(View.VISIBLE);
        identityViewModel.fetchIdentity(ApiEndpoints.identity());
        identityViewModel.getIdentityResult().observe(getViewLifecycleOwner(), result -> {
            getBinding().progressBar.setVisibility(View.GONE);
            if (result == null) {
                return;
            }

            if (!(result.getBody() instanceof UserIdentity)) {
                return;
            }

            userIdentity = (UserIdentity) result.getBody();
            if (userIdentity == null) {
                return;
            }

            String fullName = userIdentity.getFullName();

            // An empty full name falls back to the name in the locally built user profile;
            // companyName below does the same with the profile's company name.
            if (fullName == null || fullName.length() == 0) {
                fullName = MyApplication.getInstance().buildUserProfile().getFull_name();
            }

            String phoneNo = userIdentity.getCpPhoneNumber();
            String picTitle = userIdentity.getPicTitle();
            String pob = userIdentity.getPob();
            String dob = userIdentity.getDob();


            String companyName = userIdentity.getNamaBadan();
            String date_of_establishment = userIdentity.getDateOfEstablishment();

            String address = userIdentity.getAddress();
            String postcode = userIdentity.getPostcode();
            String phoneNumber = userIdentity.getPhoneNumber();
            String phoneNumberAlt = userIdentity.getPhoneNumberAlt();

            getBinding().sixthInput.setText(fullName);
            // Gender keys are "1" and "2" (see setupGenderOptions), so the stored gender number is
            // matched as text.
            getBinding().gearSpinner.setSelectedKey(String.valueOf(userIdentity.getGender()));
            getBinding().fifthInput.setText(pob);

            // A null birth date, like a null establishment date below, leaves the label's current
            // text in place.
            if (dob != null) {
                getBinding().secondLabel.setText(dob);
            }
            getBinding().seventhInput.setText(phoneNo);

            getBinding().eighthInput.setText(picTitle);

            if (companyName == null || companyName.length() == 0) {
                companyName = MyApplication.getInstance().buildUserProfile().getCompany_name();
            }


            if (userIdentity.getCompanyType() != null) {

                getBinding().modelSpinner.setSelectedKey(String.valueOf(userIdentity.getCompanyType().getCompanyTypeId()));

            }


            // Country is always set to id 1 here, whatever the identity holds, and provinces are
            // then loaded for that id.
            countryId = 1;
            getBinding().fuelSpinner.setSelectedKey(String.valueOf(countryId));
            loadProvinceList();

            // A missing province or city counts as id 0, so the fields below are still filled.
            provinceId = userIdentity.getProvince() != null ? userIdentity.getProvince().getId() : 0;
            // Cities are requested only when there is a real province id to send; with a missing
            // province the id is 0 and the city list stays empty.
            if (provinceId > 0) {
                getBinding().bodySpinner.setSelectedKey(String.valueOf(provinceId));
                loadCityList();
            }

            cityId = userIdentity.getCity() != null ? userIdentity.getCity().getId() : 0;
            if (cityId > 0) {
                getBinding().trimSpinner.setSelectedKey(String.valueOf(cityId));
            }


            if (date_of_establishment != null) {

                getBinding().thirdLabel.setText(date_of_establishment);

            }

            getBinding().tenthInput.setText(phoneNumber);
            getBinding().secondInput.setText(phoneNumberAlt);
            getBinding().fourthInput.setText(companyName);

            getBinding().firstInput.setText(address);

            getBinding().ninthInput.setText(postcode);


            // An uncorrected correction shows mainLayout with its message, with paragraph tags
            // removed: for example "<p>Check name</p>" becomes "Check name". A corrected one
            // leaves the layout unchanged.
            Corrections correction = userIdentity.corrections;
            if (correction != null) {
                boolean corrected = correction.isCorrected();
                if (!corrected) {
                    getBinding().mainLayout.setVisibility(View.VISIBLE);
                    String message = correction.getCorrectionMessage();
                    message = message.replace("<p>", "").replace("</p>", "");

                    getBinding().subheadingLabel.setText(message);

                }
            }


            if (userIdentity.company_nature_business != null) {
                getBinding().makeSpinner.setSelectedKey(String.valueOf(userIdentity.company_nature_business.company_nature_business_id));
            }

            // The saved licence type is selected. The expiry row is turned on only for SIUP or
            // TDP; otherwise its state stays as setup or onLicenseTypeSelected left it.
            if (userIdentity.business_license != null) {
                getBinding().typeSpinner.setSelectedKey(userIdentity.business_license);

                boolean isSupported = isSupportedLicenseType(userIdentity.business_license);
                if (isSupported) {
                    setLicenseVisibility(true);
                }
            }

            if (userIdentity.business_license_number != null) {
                getBinding().thirdInput.setText(userIdentity.business_license_number);
            }

            if (userIdentity.business_license_expiry_date != null) {
                getBinding().firstLabel.setText(userIdentity.business_license_expiry_date);
            }


            if (userIdentity.company_income_level != null) {
                getBinding().colorSpinner.setSelectedKey(String.valueOf(userIdentity.company_income_level.company_income_level_id));
            }

            if (userIdentity.company_source_fund != null) {
                getBinding().driveSpinner.setSelectedKey(String.valueOf(userIdentity.company_source_fund.company_source_fund_id));
            }
        });

    }

    private Unit onNatureBusinessClicked() {
        if (getBinding().makeSpinner.getEvvetraSpinnerAdapter().getItems().isEmpty()) {
            loadNatureBusiness();
        }

        return null;
    }

    /**
     * Runs on every licence choice. For example, picking NIB hides the expiry row and clears
     * firstLabel, while picking TDP shows the row.
     */
    private Unit onLicenseTypeSelected(EvvetraSpinnerModel value) {
        boolean isSupported = isSupportedLicenseType(value.getKey());
        setLicenseVisibility(isSupported);
        return null;
    }


    /**
     * Builds one spinner model per company type, keyed by company_type_id as text;
     * PreviewSubmitListener later parses that key back to an int.
     */
    private void loadCompanyTypes() {
        masterViewModel.loadCompanyTypes(new ConnectionManager());
        masterViewModel.getCompanyTypes().observe(getViewLifecycleOwner(), response -> {
            if (response != null) {
                CompanyType companyTypes = (CompanyType) ((ApiResult) response).body;
                if (companyTypes != null) {
                    ArrayList<EvvetraSpinnerModel> data = new ArrayList<>();
                    for (Data item : companyTypes.data) {
                        data.add(new EvvetraSpinnerModel(String.valueOf(item.company_type_id), item.company_type_name));

                    }

                    getBinding().modelSpinner.setData(data);
                }
            }
        });
    }

    /**
     * Cities depend on a province, so with no province selected the tap only shows a toast. With
     * one selected, an empty city list is reloaded for the current provinceId.
     */
    private Unit onCityClicked() {
        if (getBinding().bodySpinner.getSelectedItem() == null) {
            ToastUtils.showToastOnUiThread(getString(R.string.pilih_provinsi));
        } else if (getBinding().trimSpinner.getEvvetraSpinnerAdapter().getItems().isEmpty()) {

            loadCityList();
        }

        return null;
    }

    private void loadCityList() {
        getBinding().progressBar.setVisibility(View.VISIBLE);
        // provinceId is read at call time, so callers must set it before calling.
        masterViewModel.loadCities(new ConnectionManager(), provinceId);
        masterViewModel.getCities().observe(getViewLifecycleOwner(), new Observer<ApiResult>() {
            @Override
            public void onChanged(ApiResult response) {
                getBinding().progressBar.setVisibility(View.GONE);

                // Once the spinner holds more than one city, later emissions are ignored.
                // onProvinceSelected empties the list first so that a new province's cities get
                // past this check.
                if (getBinding().trimSpinner.getEvvetraSpinnerAdapter().getItems().size() > 1) {
                    return;
                }
                if (response != null && response.body != null) {
                    // The cast assumes a non-null body is a List<Kabupaten>.
                    List<Kabupaten> cities = (List<Kabupaten>) response.body;
                    ArrayList<EvvetraSpinnerModel> data = new ArrayList<>();
                    for (Kabupaten k : cities) {
                        data.add(new EvvetraSpinnerModel(String.valueOf(k.id), k.city_name));
                    }

                    getBinding().trimSpinner.setData(data);
                }
            }
        });

    }

    /**
     * The birth date cannot be later than today; the picker writes the chosen date into
     * secondLabel, where the submit listener reads it back.
     */
    private void showDobPicker(View view) {
        DateUtils2.showDatePickerWithMax(getActivity(), getBinding().secondLabel, new Date());
    }

    /**
     * The establishment date uses the same today limit and writes into thirdLabel.
     */
    private void showEstablishmentDatePicker(View view) {
        DateUtils2.showDatePickerWithMax(getActivity(), getBinding().thirdLabel, new Date());
    }


    private void showDobPickerSecond(View view) {
        DateUtils2.showDatePickerWithMax(getActivity(), getBinding().secondLabel, new Date());
    }

    private void showEstablishmentDatePickerSecond(View view) {
        DateUtils2.showDatePickerWithMax(getActivity(), getBinding().thirdLabel, new Date());
    }


    private Unit onCountryClicked() {

        if (getBinding().fuelSpinner.getEvvetraSpinnerAdapter().getItems().isEmpty()) {
            loadCountries();
        }

        return null;
    }

    /**
     * Provinces depend on a country, so a reload uses the countryId held in the field.
     */
    private Unit onProvinceClicked() {

        if (getBinding().fuelSpinner.getSelectedItem() == null) {
            ToastUtils.showToastOnUiThread(getString(R.string.pilih_negara_dulu));
        } else if (getBinding().bodySpinner.getEvvetraSpinnerAdapter().getItems().isEmpty()) {
            loadProvinceList();
        }

        return null;
    }

    /**
     * Replaces bodySpinner's options with the provinces for countryId, keyed by province id. A
     * null response or body only hides the progress bar.
     */
    private void loadProvinceList() {
        getBinding().progressBar.setVisibility(View.VISIBLE);
        masterViewModel.loadProvinces(new ConnectionManager(), countryId);
        masterViewModel.getProvinces().observe(getViewLifecycleOwner(), response -> {
            getBinding().progressBar.setVisibility(View.GONE);
            if (response == null || ((ApiResult) response).body == null) {
                return;
            }
            List<Province> provinces = (List<Province>) ((ApiResult) response).body;
            ArrayList<EvvetraSpinnerModel> data = new ArrayList<>();
            for (Province p : provinces) {
                data.add(new EvvetraSpinnerModel(String.valueOf(p.id), p.province_name));

            }

            getBinding().bodySpinner.setData(data);
        });

    }

    /**
     * Clearing the old city list and selection stops a city from the previous province staying
     * selected. Keys come from String.valueOf of integer ids, so parseInt reads them back.
     */
    private Unit onProvinceSelected(EvvetraSpinnerModel value) {
        getBinding().trimSpinner.setData(new ArrayList<>());
        getBinding().trimSpinner.setSelectedKey("");
        provinceId = Integer.parseInt(value.getKey());
        loadCityList();
        return null;
    }

    private void loadCountries() {
        getBinding().progressBar.setVisibility(View.VISIBLE);
        masterViewModel.loadCountries(new ConnectionManager());
        masterViewModel.getCountries().observe(getViewLifecycleOwner(), response -> {
            onCountriesLoaded((ApiResult) response);
        });
    }

    /**
     * Hides the progress bar and, for a non-null response, lists the countries keyed by id.
     */
    private void onCountriesLoaded(ApiResult response) {
        getBinding().progressBar.setVisibility(View.GONE);
        if (response == null) {
            return;
        }
        List<Country> countries = (List<Country>) response.body;
        ArrayList<EvvetraSpinnerModel> data = new ArrayList<>();
        for (Country c : countries) {
            data.add(new EvvetraSpinnerModel(String.valueOf(c.id), c.country_name));

        }

        getBinding().fuelSpinner.setData(data);

    }

    /**
     * Resets both dependent levels before loading. For example, switching countries empties the
     * province and city lists, sets provinceId and cityId to 0, and then requests provinces for
     * the new countryId.
     */
    private Unit onCountrySelected(EvvetraSpinnerModel newValue) {
        getBinding().bodySpinner.setData(new ArrayList<>());
        getBinding().bodySpinner.setSelectedKey("");

        getBinding().trimSpinner.setData(new ArrayList<>());
        getBinding().trimSpinner.setSelectedKey("");

        countryId = Integer.parseInt(newValue.getKey());
        provinceId = 0;
        cityId = 0;
        loadProvinceList();

        return null;
    }


    /**
     * Keys 1 and 2 are what loadUserIdentity matches against the stored gender and what the submit
     * listener sends as gender.
     */
    private void setupGenderOptions() {
        ArrayList<EvvetraSpinnerModel> models = new ArrayList<>();

        models.add(new EvvetraSpinnerModel(String.valueOf(1), getString(R.string.laki_laki)));
        models.add(new EvvetraSpinnerModel(String.valueOf(2), getString(R.string.perempuan)));

        getBinding().gearSpinner.setData(models);
    }



    /**
     * Unlike the other pickers, this one is opened without the current-date maximum.
     */
    private void showExpiryDatePicker(View view) {
        DateUtils2.showDatePicker(requireActivity(), getBinding().firstLabel);
    }

    /**
     * Only SIUP and TDP return true; NIB, null and empty return false. The submit listener also
     * uses this to decide whether an expiry date is required.
     */
    boolean isSupportedLicenseType(String type) {
        if (TextUtils.isEmpty(type)) {
            return false;
        }

        return type.equals("SIUP") || type.equals("TDP");
    }

    /**
     * Position in the country, province and city chain. countryId starts at 1 and the others at 0;
     * loadUserIdentity treats 0 as no province or city.
     */
    private int countryId = 1;
    private int provinceId = 0;
    private int cityId = 0;

    /**
     * Hiding also clears firstLabel, so an expiry date picked for an earlier licence type is not
     * sent with a type that has none.
     */
    private void setLicenseVisibility(Boolean isSupported) {
        if (isSupported) {
            getBinding().headingLabel.setVisibility(View.VISIBLE);
            getBinding().bottomLayout.setVisibility(View.VISIBLE);
        } else {
            getBinding().firstLabel.setText("");

            getBinding().headingLabel.setVisibility(View.GONE);
            getBinding().bottomLayout.setVisibility(View.GONE);
        }
    }

    // Lets the extracted click listeners of this package reach the protected binding.
    DetailFormBinding binding() {
        return getBinding();
    }
}
