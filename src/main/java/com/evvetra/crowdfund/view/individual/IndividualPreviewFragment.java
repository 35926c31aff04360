/*
 * Shows and edits a lender's personal identity record on one screen. It fetches the stored
 * identity and a country list through IndividualViewModel and fills the form. The user changes
 * each field through picker dialogs, an occupation activity and an embedded place-of-birth child
 * fragment; choices come back through the public on…Selected callbacks, which keep ids in fields
 * next to the visible labels. Province, city, district and village form a chain where picking a
 * higher level clears the levels below it. Saving runs an ordered chain of checks that toasts the
 * first failure, then sends a JSON body built mostly from the stored ids; a UserIdentityUpdate
 * response moves the activity on to IndividualChooseDataTypeFragment.
 */
package com.evvetra.crowdfund.view.individual;

import app.network.ApiResult;

import app.ui.ApiEndpoints;
import app.ui.DateUtils2;
import app.ui.InputMasks;
import app.ui.NumberFormatter;
import app.ui.ToastUtils;

import villagepicker.VillageDialogFragment;

import app.model.birth.PlaceOfBirthModel;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.evvetra.analytic.domain.AnalyticManager;
import com.evvetra.crowdfund.MyApplication;
import com.evvetra.crowdfund.v2.util.FragmentTransactions;
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.Citizenship;
import com.evvetra.crowdfund.v3.app.ui.placeofbirth.PlaceOfBirthFragment;
import com.evvetra.crowdfund.view.individual.occupation.OccupationTier1Activity;
import com.evvetra.crowdfund.view.individual.occupation.model.DataOccupationTier2;
import com.evvetra.crowdfund.view.individual.occupation.model.PositionBusinessFieldResponse;
import com.evvetra.crowdfund.view.master.country.Country;
import com.evvetra.crowdfund.view.master.district.District;
import com.evvetra.crowdfund.view.master.gender.Gender;
import com.evvetra.crowdfund.view.master.kabupaten.Kabupaten;
import com.evvetra.crowdfund.view.master.maritalstatus.model.Data;
import com.evvetra.crowdfund.view.master.province.Province;
import com.evvetra.crowdfund.view.master.village.Village;
import com.evvetra.crowdfund.view.user.model.identity.Corrections;
import com.evvetra.crowdfund.view.user.model.identity.Correspondence;
import com.evvetra.crowdfund.view.user.model.identity.Occupation;
import com.evvetra.crowdfund.view.user.model.identity.UserIdentity;
import com.evvetra.crowdfund.view.user.model.update.UserIdentityUpdate;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;
import kotlin.text.StringsKt;

import app.ui2.BaseFragment;

import com.evvetra.crowdfund.R;

import app.dialog.OptionDialog;

import app.ui.binding.PreviewPersonalBinding;

import app.correspondence.CorrespondenceDialogFragment;
import app.district.DistrictSelectionDialog;
import app.education.EducationDialogFragment;
import gender.picker.GenderDialogFragment;
import app.kabupaten.ui.KabupatenDialogFragment;
import maritalstatuspicker.MaritalStatusDialogFragment;
import incomepicker.GrossIncomeDialogFragment;
import app.master.province.ProvinceDialogFragment;
import religionpicker.ReligionDialogFragment;
import sourcefundpicker.DorvoTraDialogFragment;

/**
 * Implements PlaceOfBirthFragment.Listener so the child fragment placed by
 * showPlaceOfBirthFragment can hand back place of birth, citizenship and country of birth through
 * onPlaceOfBirthResult. The save handler reads those three values from fields, not from any view.
 */
public class IndividualPreviewFragment extends BaseFragment<PreviewPersonalBinding>
        implements PlaceOfBirthFragment.Listener {

    private AnalyticManager analyticManager;
    private IndividualViewModel viewModel;
    /**
     * Set by the identity observer in loadUserIdentity and still null until that response arrives,
     * which is why the save handler checks it before copying have_npwp into the request.
     */
    private UserIdentity userIdentity;

    /**
     * These selected master-data objects are stored by the picker callbacks, but the save request
     * sends only the matching id fields below, so these references never reach the request body.
     */
    private Data maritalStatus;
    private com.evvetra.crowdfund.view.master.religion.model.Data religion;
    private com.evvetra.crowdfund.view.master.education.model.Data education;
    private com.evvetra.crowdfund.view.master.monthlygrossincome.model.Data grossIncome;
    private com.evvetra.crowdfund.view.master.dorvotra.model.Data dorvoTra;
    /**
     * Holds the position from the stored identity or, after an occupation reload, from the
     * position lookup. The save handler does not read it: it declares its own local named
     * position, taken from editText3.
     */
    private String position;
    private PlaceOfBirthFragment placeOfBirthFragment;
    /**
     * placeOfBirth, countryOfBirthPair and citizenship are assigned only in onPlaceOfBirthResult.
     * The save handler calls citizenship.name() and reads countryOfBirthPair.getFirst() as a
     * String holding a numeric id.
     */
    private String placeOfBirth;
    private Pair countryOfBirthPair;
    private Citizenship citizenship;
    /**
     * Ids come from the stored identity or from the province and city pickers. A value of 0 means
     * no selection, and the domicile and office city dialogs refuse to open while their province
     * id is 0.
     */
    private int domicileProvinceId, domicileCityId, officeProvinceId, officeCityId;

    private Gender gender;
    private String businessField;
    private String correspondence;

    /**
     * A value of -1 means no value has been loaded or picked yet. processUserIdentity overwrites
     * these from the server record and each picker callback overwrites its own id, while the save
     * checks judge completeness by the visible labels rather than by these numbers.
     */
    private int genderId = -1;
    /**
     * Unlike the ids above, these two start at 0 and are reset to 0 by onProvinceSelected.
     * openCityDialog refuses to open while provinceId is 0.
     */
    private int provinceId;
    private int cityId;
    private int maritalStatusId = -1;
    private int religionId = -1;
    private int educationId = -1;
    private int occupationId = -1;
    private int grossIncomeId = -1;
    private int dorvoTraId = -1;

    /**
     * Tier ids stay -1 when the occupation has no tier 2 or tier 3 entry; the save handler turns
     * -1 into 0 in the request body.
     */
    private int occupationTier2Id = -1;
    private int occupationTier3Id = -1;
    /**
     * The value -1 means no country of origin is chosen. The WNA check in the save handler relies
     * on it, and updateCountryOfBirthVisibility puts it back to -1 for WNI.
     */
    private int countryOfOriginId = -1;
    /**
     * Starts empty, so isOfficeRequired returns false and the office block stays optional until an
     * identity or an occupation lookup supplies a code.
     */
    private String occupationCode = "";

    /**
     * The country-of-origin picker skips id 1 as well, so these two ids and the origin id never
     * share a value unless onDomicileCountrySelected or onOfficeCountrySelected changes them.
     */
    private int domicileCountryId = 1; // Default to Indonesia
    private int officeCountryId = 1; // Default to Indonesia
    /**
     * District ids are ints and village ids are strings. Picking a new district, city or province
     * clears the village to "" and the district to 0 rather than back to -1.
     */
    private int addressDistrictId = -1;
    private String addressKel = "";
    private int domicileDistrictId = -1;
    private String domicileAddressKel = "";
    /**
     * Raw list of Country objects filled by loadAllCountries once its response arrives. Until then
     * it is empty, and showCountryPicker would offer an empty list.
     */
    private List allCountries = new ArrayList<>();

    /**
     * Both flags are passed to CorrespondenceDialogFragment before it is shown. showDomicile
     * follows the checkbox (unchecked means true), and showOffice follows whether relativeLayout2
     * is visible.
     */
    private Boolean showDomicile = true;
    private Boolean showOffice = false;

    public static IndividualPreviewFragment newInstance() {
        return new IndividualPreviewFragment();
    }

    @Override
    public PreviewPersonalBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return PreviewPersonalBinding.inflate(inflater, container, false);
    }

    /**
     * Re-reads the occupation on each resume, which includes coming back from
     * OccupationTier1Activity started by openOccupationActivity. analyticManager is set in
     * onViewCreated, which the fragment lifecycle runs before onResume.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((IndividualActivity) this.getActivity()).setCurrentPage("INDIVIDUAL_PREVIEW_PERSONAL_LENDER");
        analyticManager.trackScreen("individual preview personal", IndividualPreviewFragment.class.getSimpleName());
        loadOccupation();
    }

    /**
     * The call order matters: the view model must exist before any fetch, the place-of-birth
     * container gets a child fragment before the identity arrives, and click listeners are
     * attached last.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((IndividualActivity) this.getActivity()).setCurrentPage("INDIVIDUAL_PREVIEW_PERSONAL_LENDER");
        analyticManager = ((MyApplication) getActivity().getApplication()).analyticManager;

        // Must come first because setupInitialState calls loadAllCountries, which uses viewModel;
        // swapping the two would dereference a null view model.
        initViewModel();
        setupInitialState();
        setupInputMasks();
        loadUserIdentity();
        setupClickListeners();
    }

    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(IndividualViewModel.class);
    }

    /**
     * Fires the country fetch, wires the checkbox, sets whether the phone field is editable and
     * places an empty place-of-birth fragment that processUserIdentity later replaces with the
     * stored values.
     */
    private void setupInitialState() {
        loadAllCountries();

        // Resetting the correspondence label makes it equal R.string.correspondence, so the save
        // check on textView19 blocks until the user picks again with the updated showDomicile. The
        // listener runs on every state change, including setChecked calls in processUserIdentity.
        getBinding().checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean checked) {

                updateShowDomicile();

                // reset teks correspondence ke default
                resetCorrespondenceText();

                // show / hide input domisili
                if (checked) {
                    getBinding().linearLayout1.setVisibility(View.GONE);
                } else {
                    getBinding().linearLayout1.setVisibility(View.VISIBLE);
                }
            }
        });

        // A phone number already marked verified on the user profile can't be edited here; an
        // unverified one stays editable.
        if (MyApplication.getInstance().buildUserProfile().getDetailsModel().getPhoneNumberVerified())
            getBinding().editText1.setEnabled(false);
        else
            getBinding().editText1.setEnabled(true);

        // Setup Place of Birth Fragment
        showPlaceOfBirthFragment(null, null, null);
    }

    /**
     * The observer replaces allCountries only when the body is a List. A null result or any other
     * body type just hides the progress bar and keeps the previous list, which starts empty.
     */
    private void loadAllCountries() {
        getBinding().progressBar.setVisibility(View.VISIBLE);
        viewModel.fetchAllCountry(ApiEndpoints.getToken(), "TRUE");
        viewModel.getAllCountryResult().observe(getViewLifecycleOwner(), new Observer<ApiResult>() {
            @Override
            public void onChanged(ApiResult result) {
                getBinding().progressBar.setVisibility(View.GONE);
                if (result != null && result.getBody() instanceof List) {
                    List data = (List) result.getBody();
                    if (data != null) {
                        allCountries = data;
                    }
                }
            }
        });
    }

    private void setupInputMasks() {
        InputMasks.addExpiryDateMask(getBinding().inputBox1.getEditText());
        InputMasks.addExpiryDateMask(getBinding().inputBox2.getEditText());
    }

    /**
     * processUserIdentity runs only when the body is a UserIdentity. An error body only hides the
     * progress bar, so the form keeps its layout defaults and the empty place-of-birth fragment.
     */
    private void loadUserIdentity() {
        getBinding().progressBar.setVisibility(View.VISIBLE);
        viewModel.fetchIdentity(ApiEndpoints.getToken());
        viewModel.getIdentityResult().observe(getViewLifecycleOwner(), new Observer<ApiResult>() {
            @Override
            public void onChanged(ApiResult result) {
                getBinding().progressBar.setVisibility(View.GONE);
                if (result != null && result.getBody() instanceof UserIdentity) {
                    userIdentity = (UserIdentity) result.getBody();
                    if (userIdentity != null) {
                        processUserIdentity();
                    }
                }
            }
        });
    }

    /**
     * Copies every stored value into both fields and views. Ids of 0 from the server select the
     * placeholder label instead of a name, and those placeholder labels make the save checks fail
     * until the user picks a value.
     */
    private void processUserIdentity() {
        // Extract data from userIdentity and update UI
        String fullName = userIdentity.getFullName();
        // An empty identity name falls back to the full name on the locally built user profile.
        if (fullName == null || fullName.length() == 0)
            fullName = MyApplication.getInstance().buildUserProfile().getFull_name();
        String dob = userIdentity.getDob();
        String province = userIdentity.getProvince().getProvinceName();
        String city = userIdentity.getCity().getCityName();
        String phoneNumber = userIdentity.getPhoneNumber();
        String phoneNumberAlt = userIdentity.getPhoneNumberAlt();
        String address = userIdentity.getAddress();
        String postcode = userIdentity.getPostcode();

        // Update UI elements
        if (userIdentity.getCitizenship() != null) {
            updateCountryOfBirthVisibility(Citizenship.valueOf(userIdentity.getCitizenship()));
        }
        provinceId = userIdentity.getProvince().getId();
        cityId = userIdentity.getCity().getId();
        genderId = userIdentity.getGender();

        getBinding().editText2.setText(fullName);

        // The country of origin is shown and kept only when its name is non-null and its id is
        // above -1; otherwise countryOfOriginId keeps its earlier value.
        if (userIdentity.getCountryOfOrigin() != null
                && userIdentity.getCountryOfOrigin().name != null
                && userIdentity.countryOfOrigin.id > -1) {
            getBinding().dropDown1.setTextViewContent(userIdentity.getCountryOfOrigin().name);
            countryOfOriginId = userIdentity.getCountryOfOrigin().id;
        }
        position = userIdentity.getPosition();

        // The position and business-field rows become visible only for a non-empty stored value;
        // loadOccupation can hide them again when a later lookup returns an empty string.
        if (userIdentity.getPosition() != null &&
                !userIdentity.getPosition().isEmpty()) {
            getBinding().textView1.setVisibility(View.VISIBLE);
            getBinding().linearLayout2.setVisibility(View.VISIBLE);
            getBinding().editText3.setText(userIdentity.getPosition());
        }

        businessField = userIdentity.getBusinessField();

        if (userIdentity.getBusinessField() != null &&
                !userIdentity.getBusinessField().isEmpty()) {
            getBinding().textView2.setVisibility(View.VISIBLE);
            getBinding().relativeLayout1.setVisibility(View.VISIBLE);
            getBinding().editText4.setText(userIdentity.getBusinessField());
        }

        // Update gender
        if (genderId != 0) {
            if (genderId == 1)
                getBinding().textView3.setText(getString(R.string.male));
            else if (genderId == 2)
                getBinding().textView3.setText(getString(R.string.female));
        } else
            getBinding().textView3.setText(getString(R.string.gender));

        // Update dob
        if (dob != null)
            getBinding().textView4.setText(dob);
        else
            getBinding().textView4.setText(R.string.dobDefault);

        if (!TextUtils.isEmpty(province)) {
            getBinding().textView5.setText(province);
        }

        if (!TextUtils.isEmpty(city)) {
            getBinding().textView6.setText(city);
        }

        getBinding().editText1.setText(phoneNumber);
        getBinding().editText5.setText(phoneNumberAlt);
        getBinding().editText6.setText(address);
        getBinding().editText7.setText(postcode);

        maritalStatusId = userIdentity.getMaritalStatus().getMaritalStatusId();
        religionId = userIdentity.getReligion().getReligionId();
        educationId = userIdentity.getEducation().getEducationId();

        // Occupation ids are taken only when both business field and position are non-null.
        // Otherwise occupationId keeps its earlier value and the label below shows the
        // placeholder, so saving needs a fresh occupation choice.
        if (userIdentity.getBusinessField() != null && userIdentity.getPosition() != null) {
            occupationId = userIdentity.getOccupation().getOccupationId();
            if (userIdentity.getOccupationTier2Id() != null && userIdentity.getOccupationTier2Id().getId() != 0) {
                occupationTier2Id = userIdentity.getOccupationTier2Id().getId();
            }
            if (userIdentity.getOccupationTier3Id() != null && userIdentity.getOccupationTier3Id().getId() != 0) {
                occupationTier3Id = userIdentity.getOccupationTier3Id().getId();
            }
        }

        // Objects.toString turns a null code into "", so the string comparisons in
        // isOfficeRequired and the save handler never run on null.
        occupationCode = Objects.toString(userIdentity.getOccupation().getTanamduitCode(), "");
        grossIncomeId = userIdentity.getMonthlyGrossIncome().getGrossIncomeId();
        dorvoTraId = userIdentity.getDorvoTra().getDorvoTraId();
        if (maritalStatusId != 0) {
            // Update Marital Status
            String maritalStatusName = userIdentity.getMaritalStatus().getMaritalStatusName();
            getBinding().textView7.setText(maritalStatusName);
        } else
            getBinding().textView7.setText(getString(R.string.maritalStatus));

        if (religionId != 0) {
            // Update religion
            String religionName = userIdentity.getReligion().getReligionName();
            getBinding().textView8.setText(religionName);

        } else
            getBinding().textView8.setText(getString(R.string.religion));

        if (educationId != 0) {
            // Update education
            String educationName = userIdentity.getEducation().getEducationName();
            getBinding().textView9.setText(educationName);
        } else
            getBinding().textView9.setText(getString(R.string.education));

        if (occupationId != 0 && userIdentity.getBusinessField() != null && userIdentity.getPosition() != null) {
            // Update occupation
            String occupationName = userIdentity.getOccupation().getOccupationName();
            getBinding().textView10.setText(occupationName);
        } else
            getBinding().textView10.setText(getString(R.string.occupation));

        if (grossIncomeId != 0) {
            // Update gross income monthly
            String grossIncome = userIdentity.getMonthlyGrossIncome().getGrossIncomeName();
            getBinding().textView11.setText(grossIncome);
        } else
            getBinding().textView11.setText(getString(R.string.monthlyGrossIncome));

        if (dorvoTraId != 0) {
            // Update source fund
            String dorvoTra = userIdentity.getDorvoTra().getDorvoTraName();
            getBinding().textView12.setText(dorvoTra);
        } else
            getBinding().textView12.setText(getString(R.string.dorvoTra));

        // The checkbox is set before the correspondence label is filled further down. setChecked
        // fires the listener when the state changes, and that listener resets textView19, so
        // filling the label first would lose it.
        boolean domicile_same_with_ktp = userIdentity.domicile_same_with_ktp;
        if (domicile_same_with_ktp) {
            getBinding().checkBox.setChecked(true);
        } else {
            getBinding().checkBox.setChecked(false);
        }
        showDomicile = !domicile_same_with_ktp;

        domicileProvinceId = userIdentity.getDomicileProvince().getId();
        domicileCityId = userIdentity.getDomicileCity().getId();
        String domicileAddress = userIdentity.getDomicileAddress();
        String domicileProvince = userIdentity.getDomicileProvince().getProvinceName();
        String domicileCity = userIdentity.getDomicileCity().getCityName();
        String domicilePostcode = userIdentity.getDomicilePostcode();

        getBinding().editText8.setText(domicileAddress);
        // Both country labels show the literal "Indonesia", matching domicileCountryId and
        // officeCountryId, which start at 1.
        getBinding().textView13.setText("Indonesia");
        if (!TextUtils.isEmpty(domicileProvince)) {
            getBinding().textView14.setText(domicileProvince);
        }

        if (!TextUtils.isEmpty(domicileCity)) {
            getBinding().textView15.setText(domicileCity);
        }

        getBinding().editText9.setText(domicilePostcode);
        getBinding().textView16.setText("Indonesia");

        // The office block is shown and filled only for these seven code strings, the same set
        // used by isOfficeRequired and by the office part of the save request. For any other code,
        // relativeLayout2 keeps its current visibility and showOffice keeps its current value.
        Occupation occupation = userIdentity.getOccupation();
        if (occupation != null
                && occupation.getTanamduitCode() != null &&
                (occupation.getTanamduitCode().equals("3")
                        || occupation.getTanamduitCode().equals("4")
                        || occupation.getTanamduitCode().equals("5")
                        || occupation.getTanamduitCode().equals("7")
                        || occupation.getTanamduitCode().equals("8")
                        || occupation.getTanamduitCode().equals("10")
                        || occupation.getTanamduitCode().equals("11"))) {
            getBinding().relativeLayout2.setVisibility(View.VISIBLE);
            showOffice = true;
            officeProvinceId = userIdentity.getOfficeProvince().getId();
            officeCityId = userIdentity.getOfficeCity().getId();
            String officeAddress = userIdentity.getOfficeAddress();
            String officeProvince = userIdentity.getOfficeProvince().getProvinceName();
            String officeCity = userIdentity.getOfficeCity().getCityName();
            String officePostcode = userIdentity.getOfficePostcode();
            String officePhoneNumber = userIdentity.getOfficePhoneNumber();

            getBinding().editText10.setText(officeAddress);
            getBinding().textView17.setText(officeProvince);
            getBinding().textView18.setText(officeCity);
            getBinding().editText11.setText(officePostcode);
            getBinding().editText12.setText(officePhoneNumber);
        }

        getBinding().inputBox3.setEditTextContent(userIdentity.getMotherMaidenName());
        getBinding().inputBox1.setEditTextContent(userIdentity.getAddressRtRwPerum());
        getBinding().inputBox2.setEditTextContent(userIdentity.getDomicileAddressRtRwPerum());

        // District ids are read as ints and village ids as strings. These become the current
        // district and village that the village dialogs and the save request use.
        String addressKecName = userIdentity.getAddressKec().getDistrictName();
        addressDistrictId = userIdentity.getAddressKec().getId();
        getBinding().dropDown2.setTextViewContent(addressKecName);

        String addressKelName = userIdentity.getAddressKel().getVillageName();
        addressKel = userIdentity.getAddressKel().getId();
        getBinding().dropDown3.setTextViewContent(addressKelName);

        String domicileDistrictName = userIdentity.getDomicileAddressKec().getDistrictName();
        domicileDistrictId = userIdentity.getDomicileAddressKec().getId();
        getBinding().dropDown4.setTextViewContent(domicileDistrictName);

        String domicileKelName = userIdentity.getDomicileAddressKel().getVillageName();
        domicileAddressKel = userIdentity.getDomicileAddressKel().getId();
        getBinding().dropDown5.setTextViewContent(domicileKelName);

        // The field keeps the raw name, which is what the request sends, and the label shows one
        // of three strings for KTP, DOMICILE or OFFICE. Any other name is stored, but the label
        // keeps its current text.
        Correspondence correspondence = userIdentity.getCorrespondence();
        if (correspondence != null && correspondence.getName() != null) {
            this.correspondence = correspondence.getName();
            if (correspondence.getName().equals("KTP")) {
                getBinding().textView19.setText(getResources().getString(R.string.correspondenceText1));
            } else if (correspondence.getName().equals("DOMICILE")) {
                getBinding().textView19.setText(getResources().getString(R.string.correspondenceText2));
            } else if (correspondence.getName().equals("OFFICE")) {
                getBinding().textView19.setText(getResources().getString(R.string.correspondenceText3));
            }
        }

        // Shown only when a correction exists and isCorrected() is false. Only the paragraph tags
        // are removed, so "<p>Fix name</p>" becomes "Fix name" while any other markup stays.
        Corrections corrections = userIdentity.corrections;
        if (corrections != null && corrections.isCorrected() == false) {
            getBinding().relativeLayout3.setVisibility(View.VISIBLE);
            String correctionMessage = corrections.getCorrectionMessage();
            correctionMessage = correctionMessage.replace("<p>", "");
            correctionMessage = correctionMessage.replace("</p>", "");
            getBinding().textView20.setText(correctionMessage);
        }

        // Initialize/Update Place of Birth View
        Citizenship currentCitizenship = userIdentity.getCitizenship() != null
                ? Citizenship.valueOf(userIdentity.getCitizenship()) : null;
        String pob = userIdentity.getPob();
        String countryOfBirth = String.valueOf(userIdentity.getCountryOfBirth().getId());

        showPlaceOfBirthFragment(currentCitizenship, pob, countryOfBirth);
    }

    /**
     * Each picker field has both a label and an icon that open the same dialog or activity, so any
     * change to a picker must be made for both listeners.
     */
    public void setupClickListeners() {
        getBinding().contentFrame.backButton.setOnClickListener(this::onBackClick);

        // Reads every view and field first, then checks them in a fixed order. Only the first
        // failing check shows a toast, and the request is sent only when all of them pass.
        getBinding().contentFrame.saveButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                JsonObject params = new JsonObject();
                String fullname = getBinding().editText2.getText().toString();
                String gender = getBinding().textView3.getText().toString();
                String pob = placeOfBirth;
                String dob = getBinding().textView4.getText().toString();
                String status = getBinding().textView7.getText().toString();
                String religion = getBinding().textView8.getText().toString();
                String education = getBinding().textView9.getText().toString();
                String occupation = getBinding().textView10.getText().toString();
                String position = getBinding().editText3.getText().toString();
                String businessField = getBinding().editText4.getText().toString();
                String income = getBinding().textView11.getText().toString();
                String dorvoTra = getBinding().textView12.getText().toString();
                String address = getBinding().editText6.getText().toString();
                String citizenShip = citizenship.name();
                String province = getBinding().textView5.getText().toString();
                String city = getBinding().textView6.getText().toString();
                String zipcode = getBinding().editText7.getText().toString();

                // removePrefix strips only a matching prefix, in the order "0", "62", "+62". For
                // example "08123" becomes "8123", "628123" becomes "8123", and "+628123" passes
                // the first two untouched and then becomes "8123". The alternate and office
                // numbers go through the same steps.
                String number = StringsKt.removePrefix(getBinding().editText1.getText().toString(), "0");
                number = StringsKt.removePrefix(number, "62");
                number = StringsKt.removePrefix(number, "+62");

                String numberAlt = StringsKt.removePrefix(getBinding().editText5.getText().toString(), "0");
                numberAlt = StringsKt.removePrefix(numberAlt, "62");
                numberAlt = StringsKt.removePrefix(numberAlt, "+62");

                String domicileAddress = getBinding().editText8.getText().toString();
                String domicileProvince = getBinding().textView14.getText().toString();
                String domicileCity = getBinding().textView15.getText().toString();
                String domicileZipCode = getBinding().editText9.getText().toString();

                String officeAddress = getBinding().editText10.getText().toString();
                String officeProvince = getBinding().textView17.getText().toString();
                String officeCity = getBinding().textView18.getText().toString();
                String officeZipCode = getBinding().editText11.getText().toString();

                String officeNumber = StringsKt.removePrefix(getBinding().editText12.getText().toString(), "0");
                officeNumber = StringsKt.removePrefix(officeNumber, "62");
                officeNumber = StringsKt.removePrefix(officeNumber, "+62");

                String correspondence = getBinding().textView19.getText().toString();

                String motherMaiden = getBinding().inputBox3.getEditTextContent();
                String address_rt = getBinding().inputBox1.getEditTextContent();
                String address_kel = getBinding().dropDown3.getTextViewContent();
                String address_kec = getBinding().dropDown2.getTextViewContent();
                String domicile_address_rt = getBinding().inputBox2.getEditTextContent();
                String domicile_kel = getBinding().dropDown5.getTextViewContent();
                String domicile_kec = getBinding().dropDown4.getTextViewContent();
                // Several checks compare a label with its placeholder string resource, so a field
                // counts as empty while its label still shows the default text; the occupation,
                // income and source-fund checks follow the same pattern further down.
                if (TextUtils.isEmpty(fullname)) {
                    ToastUtils.showToastOnUiThread(getString(R.string.fullNameRequiredError));

                } else if (countryOfBirthPair.getFirst() == null || ((String) countryOfBirthPair.getFirst()).isEmpty()) {
                    ToastUtils.showToastOnUiThread(getString(R.string.country_of_birth_empty));

                } else if (TextUtils.isEmpty(pob)) {
                    ToastUtils.showToastOnUiThread(getString(R.string.placeOfBirthRequiredError));

                } else if (TextUtils.isEmpty(dob) || dob.equals(getString(R.string.dobDefault))) {
                    ToastUtils.showToastOnUiThread(getString(R.string.dobRequiredError));
                } else if (DateUtils2.isNotAfterToday(dob)) {
                    ToastUtils.showToastOnUiThread(getString(R.string.dobInvalidError));

                } else if (TextUtils.isEmpty(gender) || gender.equals(getString(R.string.gender))) {
                    ToastUtils.showToastOnUiThread(getString(R.string.genderRequiredError));

                } else if (TextUtils.isEmpty(religion) || religion.equals(getString(R.string.religion))) {
                    ToastUtils.showToastOnUiThread(getString(R.string.religionRequiredError));

                } else if (TextUtils.isEmpty(status) || status.equals(getString(R.string.maritalStatus))) {
                    ToastUtils.showToastOnUiThread(getString(R.string.maritalStatusRequiredError));

                } else if (TextUtils.isEmpty(education) || education.equals(getString(R.string.education))) {
                    ToastUtils.showToastOnUiThread(getString(R.string.educationRequiredError));

                } else if (TextUtils.isEmpty(motherMaiden)) {
                    ToastUtils.showToastOnUiThread(getString(R.string.motherMaidenNameRequiredError));
                } else if (TextUtils.isEmpty(address)) {
                    ToastUtils.showToastOnUiThread(getString(R.string.addressRequiredError));
                } else if (!NumberFormatter.hasMinimumLength(address_rt)) {
                    ToastUtils.showToastOnUiThread(getString(R.string.address_rt_rw_perum_invalid));
                } else if (TextUtils.isEmpty(province) || province.equals(getString(R.string.provinceDefault))) {
                    ToastUtils.showToastOnUiThread(getString(R.string.provinceEmptyError));
                } else if (TextUtils.isEmpty(city) || city.equals(getString(R.string.CityDefault))) {
                    ToastUtils.showToastOnUiThread(getString(R.string.cityRequiredError));
                } else if (TextUtils.isEmpty(address_kec)) {
                    ToastUtils.showToastOnUiThread(getString(R.string.districtRequiredError));

                } else if (TextUtils.isEmpty(address_kel)) {
                    ToastUtils.showToastOnUiThread(getString(R.string.villageRequiredError));


                } else if (TextUtils.isEmpty(zipcode)) {
                    ToastUtils.showToastOnUiThread(getString(R.string.zipCodeRequiredError));
                } else if (zipcode.length() != 5) {
                    ToastUtils.showToastOnUiThread(getString(R.string.postalInvalidError));

                } else if (TextUtils.isEmpty(citizenShip)) {
                    ToastUtils.showToastOnUiThread(getString(R.string.country_citizen_empty));
                } else if (citizenShip.equals("WNA") && countryOfOriginId == -1) {
                    ToastUtils.showToastOnUiThread(getString(R.string.countryRequiredError));
                } else if (TextUtils.isEmpty(number)) {
                    ToastUtils.showToastOnUiThread(getString(R.string.phoneNumberRequired));

                } else if (isDomicileDifferent() && TextUtils.isEmpty(domicileAddress)) {
                    ToastUtils.showToastOnUiThread(getString(R.string.addressDomicileRequiredError));

                } else if (isDomicileDifferent() && !NumberFormatter.hasMinimumLength(domicile_address_rt)) {
                    ToastUtils.showToastOnUiThread(getString(R.string.domicile_address_rt_rw_invalid));

                } else if (isDomicileDifferent() && TextUtils.isEmpty("Indonesia")) {
                    ToastUtils.showToastOnUiThread(getString(R.string.countryEmptyError));

                } else if (isDomicileDifferent() && (TextUtils.isEmpty(domicileProvince) || domicileProvince.equals(getString(R.string.provinceDefault)))) {
                    ToastUtils.showToastOnUiThread(getString(R.string.domicileProvinceEmptyError));

                } else if (isDomicileDifferent() && (TextUtils.isEmpty(domicileCity) || domicileCity.equals(getString(R.string.CityDefault)))) {
                    ToastUtils.showToastOnUiThread(getString(R.string.domicile_city_required));

                } else if (isDomicileDifferent() && (TextUtils.isEmpty(domicile_kec))) {
                    ToastUtils.showToastOnUiThread(getString(R.string.domicile_district_required));
                } else if (isDomicileDifferent() && (TextUtils.isEmpty(domicile_kel))) {
                    ToastUtils.showToastOnUiThread(getString(R.string.domicile_village_required));
                } else if (isDomicileDifferent() && TextUtils.isEmpty(domicileZipCode)) {
                    ToastUtils.showToastOnUiThread(getString(R.string.addressZipcodeRequiredError));
                } else if (isDomicileDifferent() && domicileZipCode.length() != 5) {
                    ToastUtils.showToastOnUiThread(getString(R.string.postalDomicileInvalidError));

                } else if (TextUtils.isEmpty(occupation) || occupation.equals(getString(R.string.occupation))) {
                    ToastUtils.showToastOnUiThread(getString(R.string.occupationRequiredError));
                } else if (getBinding().linearLayout2.getVisibility() == View.VISIBLE && position.isEmpty()) {
                    ToastUtils.showToastOnUiThread(getString(R.string.occupationPositionRequired));
                } else if (getBinding().relativeLayout1.getVisibility() == View.VISIBLE && businessField.isEmpty()) {
                    ToastUtils.showToastOnUiThread(getString(R.string.occupationFieldRequired));
                } else if (isOfficeRequired() && TextUtils.isEmpty(officeAddress)) {
                    ToastUtils.showToastOnUiThread(getString(R.string.addressOfficeRequiredError));
                } else if (isOfficeRequired() && TextUtils.isEmpty("Indonesia")) {
                    ToastUtils.showToastOnUiThread(getString(R.string.countryOfficeEmptyError));
                } else if (isOfficeRequired() && (TextUtils.isEmpty(officeProvince) || officeProvince.equals(getString(R.string.provinceDefault)))) {
                    ToastUtils.showToastOnUiThread(getString(R.string.provinceOfficeEmptyError));
                } else if (isOfficeRequired() && (TextUtils.isEmpty(officeCity) || officeCity.equals(getString(R.string.CityDefault)))) {
                    ToastUtils.showToastOnUiThread(getString(R.string.office_city_required));
                } else if (isOfficeRequired() && TextUtils.isEmpty(officeZipCode)) {
                    ToastUtils.showToastOnUiThread(getString(R.string.addressOfficeZipcodeRequiredError));
                } else if (isOfficeRequired() && officeZipCode.length() != 5) {

                    ToastUtils.showToastOnUiThread(getString(R.string.postalOfficeInvalidError));
                } else if (TextUtils.isEmpty(correspondence) || correspondence.equals(getString(R.string.correspondence))) {

                    ToastUtils.showToastOnUiThread(getString(R.string.addressCorrespondenceRequiredError));
                } else if (!isOfficeRequired() && IndividualPreviewFragment.this.correspondence.equals("OFFICE")) {
                    ToastUtils.showToastOnUiThread(getString(R.string.correspondenceRequiredError));
                } else if (TextUtils.isEmpty(income) || income.equals(getString(R.string.monthlyGrossIncome))) {
                    ToastUtils.showToastOnUiThread((getString(R.string.monthlyGrossIncomeRequiredError)));
                } else if (TextUtils.isEmpty(dorvoTra) || dorvoTra.equals(getString(R.string.dorvoTra))) {
                    ToastUtils.showToastOnUiThread((getString(R.string.dorvoTraRequiredError)));
                } else {

                    // The button stays disabled and the progress bar visible until the update
                    // observer runs, so a second tap can't start another request before then.
                    getBinding().contentFrame.saveButton.setEnabled(false);
                    getBinding().progressBar.setVisibility(View.VISIBLE);

                    // Apart from name, dates, texts and phone numbers, the body carries the stored
                    // ids, not the label text that the checks above examined.
                    params.addProperty("user_type", MyApplication.getInstance().buildUserProfile().getUserType().getCode());
                    params.addProperty("full_name", fullname);
                    params.addProperty("gender", genderId);
                    params.addProperty("pob", pob);
                    params.addProperty("dob", dob);
                    params.addProperty("mother_maiden_name", motherMaiden);
                    params.addProperty("marital_status", maritalStatusId);
                    params.addProperty("religion", religionId);
                    params.addProperty("education", educationId);
                    params.addProperty("occupation", occupationId);
                    // Missing tiers, stored as -1, are sent as 0.
                    if (occupationTier2Id != -1)
                        params.addProperty("occupation_tier2_id", occupationTier2Id);
                    else
                        params.addProperty("occupation_tier2_id", 0);
                    if (occupationTier3Id != -1)
                        params.addProperty("occupation_tier3_id", occupationTier3Id);
                    else
                        params.addProperty("occupation_tier3_id", 0);
                    if (countryOfOriginId != -1)
                        params.addProperty("country_of_origin", countryOfOriginId);

                    // The country-of-birth id is parsed from its text form, for example "101"
                    // becomes 101.
                    params.addProperty("country_of_birth", Integer.valueOf((String) countryOfBirthPair.getFirst()));

                    // Occupation ids 2 and 14 send fixed position and business-field strings
                    // instead of whatever the text fields hold.
                    if (occupationId == 2) {
                        params.addProperty("position", "Ibu Rumah Tangga");
                        params.addProperty("business_field", "Tidak Ada");
                    } else if (occupationId == 14) {
                        params.addProperty("position", "Tidak Ada");
                        params.addProperty("business_field", "Tidak Ada");
                    } else {
                        params.addProperty("position", position);
                        params.addProperty("business_field", businessField);
                    }

                    params.addProperty("monthly_gross_income", grossIncomeId);
                    params.addProperty("source_fund", dorvoTraId);
                    params.addProperty("investment_objective", 1);
                    params.addProperty("address", address);
                    params.addProperty("citizenship", citizenShip);
                    params.addProperty("country_of_origin", countryOfOriginId);
                    params.addProperty("province", provinceId);
                    params.addProperty("city", cityId);
                    params.addProperty("address_rt_rw_perum", address_rt);
                    params.addProperty("address_kec", addressDistrictId);
                    params.addProperty("address_kel", addressKel);
                    params.addProperty("postcode", zipcode);
                    params.addProperty("phone_number", number);
                    params.addProperty("phone_number_alt", numberAlt);

                    // With the checkbox ticked only the flag is sent. Otherwise the full domicile
                    // block goes out, including domicileCountryId, which is still 1 unless
                    // onDomicileCountrySelected changed it.
                    if (getBinding().checkBox.isChecked())
                        params.addProperty(("domicile_same_with_ktp"), true);
                    else {
                        params.addProperty(("domicile_same_with_ktp"), false);
                        params.addProperty("domicile_address", domicileAddress);
                        params.addProperty("domicile_country", domicileCountryId);
                        params.addProperty("domicile_province", domicileProvinceId);
                        params.addProperty("domicile_city", domicileCityId);
                        params.addProperty("domicile_address_rt_rw_perum", domicile_address_rt);
                        params.addProperty("domicile_address_kec", domicileDistrictId);
                        params.addProperty("domicile_address_kel", domicileAddressKel);
                        params.addProperty("domicile_postcode", domicileZipCode);

                    }

                    // The office fields are sent only for the same seven codes that
                    // isOfficeRequired checks.
                    if (occupationCode.equals("3")
                            || occupationCode.equals("4")
                            || occupationCode.equals("5")
                            || occupationCode.equals("7")
                            || occupationCode.equals("8")
                            || occupationCode.equals("10")
                            || occupationCode.equals("11")) {

                        params.addProperty("office_address", officeAddress);
                        params.addProperty("office_country", officeCountryId);
                        params.addProperty("office_province", officeProvinceId);
                        params.addProperty("office_city", officeCityId);
                        params.addProperty("office_postcode", officeZipCode);
                        params.addProperty("office_phone_number", officeNumber);

                    }

                    // The qualified reference reads the outer field holding the raw correspondence
                    // name, because the handler's local variable of the same name holds the label
                    // text.
                    params.addProperty("correspondence", IndividualPreviewFragment.this.correspondence);
                    if (userIdentity != null)
                        params.addProperty("have_npwp", userIdentity.have_npwp);

                    // Sends the body and attaches an observer to the update result. Whatever comes
                    // back, the observer hides the progress bar and re-enables the save button.
                    viewModel.updateIdentityWithProgress(ApiEndpoints.getToken(), params, true);

                    viewModel.getUpdateIdentityResult().observe(getViewLifecycleOwner(), new Observer<ApiResult>() {
                        @Override
                        public void onChanged(ApiResult result) {
                            getBinding().progressBar.setVisibility(View.GONE);
                            getBinding().contentFrame.saveButton.setEnabled(true);

                            // A UserIdentityUpdate body moves on to the data-type step. A String
                            // body is searched for two duplicate-value messages and shows a
                            // matching toast, and any other message shows nothing here.
                            if (result != null) {
                                if (result.getBody() instanceof UserIdentityUpdate) {
                                    UserIdentityUpdate identityUpdate = (UserIdentityUpdate) result.getBody();
                                    if (identityUpdate != null) {
                                        ((IndividualActivity) getActivity()).showFragment(IndividualChooseDataTypeFragment.newInstance());
                                    }
                                } else if (result.getBody() instanceof String) {

                                    String message = (String) result.getBody();

                                    if (message.contains("identity_number already exist")) {

                                        ToastUtils.showToastOnUiThread(getString(R.string.identity_number_already_exists));

                                    } else if (message.contains("bank_account_number already exist") || message.contains("account_number_bca_for_rdl already exist")) {

                                        ToastUtils.showToastOnUiThread(getString(R.string.bank_account_already_exists));

                                    }
                                }
                            }
                        }

                    });
                }
            }

        });

        getBinding().textView3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                IndividualPreviewFragment.this.openGenderDialog();
            }
        });

        getBinding().imageView1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                IndividualPreviewFragment.this.openGenderDialog();
            }
        });

        // Both the date label and its icon open a date picker that writes into textView4 and is
        // capped at the current moment.
        getBinding().textView4.setOnClickListener(this::onDobClick);
        getBinding().imageView2.setOnClickListener(this::onDobFieldClick);

        getBinding().textView7.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                IndividualPreviewFragment.this.openMaritalStatusDialog();
            }
        });

        getBinding().imageView3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                openMaritalStatusDialog();
            }
        });

        getBinding().textView8.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                IndividualPreviewFragment.this.openReligionDialog();
            }
        });

        getBinding().imageView4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                openReligionDialog();
            }
        });

        getBinding().textView9.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                IndividualPreviewFragment.this.openEducationDialog();
            }
        });

        getBinding().imageView5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                openEducationDialog();
            }
        });

        // Occupation is chosen in a separate activity instead of a dialog; onResume then re-reads
        // the chosen value through loadOccupation.
        getBinding().textView10.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                IndividualPreviewFragment.this.openOccupationActivity();
            }
        });

        getBinding().imageView6.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                IndividualPreviewFragment.this.openOccupationActivity();
            }
        });

        getBinding().textView11.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                IndividualPreviewFragment.this.openGrossIncomeDialog();
            }
        });

        getBinding().imageView7.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                IndividualPreviewFragment.this.openGrossIncomeDialog();
            }
        });

        getBinding().textView12.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                IndividualPreviewFragment.this.openDorvoTraDialog();
            }
        });

        getBinding().imageView8.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                IndividualPreviewFragment.this.openDorvoTraDialog();
            }
        });

        getBinding().textView5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                IndividualPreviewFragment.this.openProvinceDialog();

            }
        });

        getBinding().imageView9.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                IndividualPreviewFragment.this.openProvinceDialog();
            }
        });

        getBinding().textView6.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                IndividualPreviewFragment.this.openCityDialog();
            }
        });

        getBinding().imageView10.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                IndividualPreviewFragment.this.openCityDialog();
            }
        });

        getBinding().textView14.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                IndividualPreviewFragment.this.openDomicileProvinceDialog();
            }
        });

        getBinding().imageView11.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                IndividualPreviewFragment.this.openDomicileProvinceDialog();
            }
        });

        getBinding().textView15.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                IndividualPreviewFragment.this.openDomicileCityDialog();
            }
        });

        getBinding().imageView12.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                IndividualPreviewFragment.this.openDomicileCityDialog();
            }
        });

        getBinding().textView17.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                IndividualPreviewFragment.this.openOfficeProvinceDialog();
            }
        });

        getBinding().imageView13.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                IndividualPreviewFragment.this.openOfficeProvinceDialog();
            }
        });

        getBinding().textView18.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                IndividualPreviewFragment.this.openOfficeCityDialog();
            }
        });

        getBinding().imageView14.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                IndividualPreviewFragment.this.openOfficeCityDialog();
            }
        });

        getBinding().textView19.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                IndividualPreviewFragment.this.openCorrespondenceDialog();
            }
        });

        getBinding().imageView15.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                IndividualPreviewFragment.this.openCorrespondenceDialog();
            }
        });

        // district/village
        getBinding().dropDown2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDistrictDialog();
            }
        });

        getBinding().dropDown3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openVillageDialog();
            }
        });

        getBinding().dropDown4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDomicileDistrictDialog();
            }
        });

        getBinding().dropDown5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDomicileVillageDialog();
            }
        });


        // dropDown1 holds the country of origin, which updateCountryOfBirthVisibility shows only
        // when citizenship is not WNI.
        getBinding().dropDown1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCountryPicker();
            }
        });


    }

    /**
     * Back navigation is handed to the activity, so this fragment keeps no back stack of its own.
     */
    private void onBackClick(View view) {
        ((IndividualActivity) getActivity()).handleBackNavigation();
    }

    private void onDobClick(View view) {
        DateUtils2.showDatePickerWithMax(
                getActivity(),
                getBinding().textView4,
                new Date()
        );
    }

    private void onDobFieldClick(View view) {
        DateUtils2.showDatePickerWithMax(
                getActivity(),
                getBinding().textView4,
                new Date()
        );
    }

    /**
     * Builds two parallel lists with id 1 left out, so the index the dialog reports maps a name to
     * its Country. With countries of id 1, 5 and 7 the lists hold 5 and 7, and index 1 selects id
     * 7.
     */
    private void showCountryPicker() {
        List listCountries = new ArrayList<>();
        List list = new ArrayList<>();

        for (Object countryObj : allCountries) {
            Country country = (Country) countryObj;
            if (country.id == 1) continue; // skip Indonesia
            listCountries.add(country.getCountryName());
            list.add(country);
        }

        DialogFragment dialog = OptionDialog.newInstance(
                getString(R.string.select_country_label),
                listCountries,
                (dg, w) -> onCountrySelected(list, listCountries, dg, w)
        );

        FragmentManager childFragmentManager = getChildFragmentManager();
        Objects.requireNonNull(childFragmentManager);
        dialog.show(childFragmentManager, getClass().getSimpleName());
    }

    /**
     * Reads both lists at the same index w, which is valid only because showCountryPicker added to
     * them in step.
     */
    private void onCountrySelected(List list, List listCountries, DialogInterface dg, int w) {
        dg.dismiss();

        countryOfOriginId = ((Country) list.get(w)).getId();
        getBinding().dropDown1.getTextView().setText((CharSequence) listCountries.get(w));
    }

    /**
     * A ticked checkbox means the domicile matches the ID address, so the domicile fields are
     * required only when it is unticked.
     */
    private boolean isDomicileDifferent() {
        return !getBinding().checkBox.isChecked();
    }

    /**
     * Compares exact strings, so "3" matches while "03" or " 3" does not. An empty code, as set by
     * processUserIdentity when the occupation has no code, makes the office block optional.
     */
    private boolean isOfficeRequired() {
        return this.occupationCode.equals("3")
                || this.occupationCode.equals("4")
                || this.occupationCode.equals("5")
                || this.occupationCode.equals("7")
                || this.occupationCode.equals("8")
                || this.occupationCode.equals("10")
                || this.occupationCode.equals("11");
    }

    // Dialog methods
    private void openGenderDialog() {
        // The gender, marital status, religion, education, income and source-fund dialogs open on
        // getFragmentManager(), while the address dialogs below mostly use the child fragment
        // manager. The public on…Selected methods update both the id and the label for a chosen
        // item.
        Bundle args = new Bundle();
        args.putInt("ACTIVITY", 45);
        args.putString("TITLE", getString(R.string.gender));

        GenderDialogFragment dialogFragment = new GenderDialogFragment();
        dialogFragment.setCancelable(true);
        dialogFragment.setArguments(args);
        dialogFragment.show(getFragmentManager(), "");

    }

    /**
     * CLEAR_TOP with SINGLE_TOP reuses an OccupationTier1Activity already on the task's stack
     * instead of stacking a second copy.
     */
    private void openOccupationActivity() {
        Intent intent = new Intent(getActivity(), OccupationTier1Activity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    private void openMaritalStatusDialog() {
        Bundle args = new Bundle();
        args.putInt("PAGE", 45);
        args.putString("ACTIVITY", "LENDER_INDIVIDUAL");
        args.putString("TITLE", getString(R.string.maritalStatus));
        MaritalStatusDialogFragment dialogFragment = new MaritalStatusDialogFragment();
        dialogFragment.setCancelable(true);
        dialogFragment.setArguments(args);
        dialogFragment.show(getFragmentManager(), "");

    }

    private void openReligionDialog() {
        Bundle args = new Bundle();
        args.putInt("PAGE", 45);
        args.putString(("ACTIVITY"), "LENDER_INDIVIDUAL");
        args.putString(("TITLE"), getString(R.string.religion));
        ReligionDialogFragment dialogFragment = new ReligionDialogFragment();
        dialogFragment.setCancelable(true);
        dialogFragment.setArguments(args);
        dialogFragment.show(getFragmentManager(), "");

    }

    private void openEducationDialog() {
        Bundle args = new Bundle();
        args.putInt("PAGE", 45);
        args.putString("ACTIVITY", "LENDER_INDIVIDUAL");
        args.putString("TITLE", getString(R.string.education));

        EducationDialogFragment dialogFragment = new EducationDialogFragment();
        dialogFragment.setCancelable(true);
        dialogFragment.setArguments(args);
        dialogFragment.show(getFragmentManager(), "");

    }

    private void openGrossIncomeDialog() {
        Bundle args = new Bundle();
        args.putInt("PAGE", 45);
        args.putString("ACTIVITY", "LENDER_INDIVIDUAL");
        args.putString("TITLE", getString(R.string.monthlyGrossIncome));

        GrossIncomeDialogFragment dialogFragment = new GrossIncomeDialogFragment();
        dialogFragment.setCancelable(true);
        dialogFragment.setArguments(args);
        dialogFragment.show(getFragmentManager(), "");

    }

    private void openDorvoTraDialog() {
        Bundle args = new Bundle();
        args.putInt("PAGE", 45);
        args.putString("ACTIVITY", "LENDER_INDIVIDUAL");
        args.putString("TITLE", getString(R.string.dorvoTra));

        DorvoTraDialogFragment dialogFragment = new DorvoTraDialogFragment();
        dialogFragment.setCancelable(true);
        dialogFragment.setArguments(args);
        dialogFragment.show(getFragmentManager(), "");

    }

    /**
     * The ID-address province list always uses country id 1; the domicile and office variants pass
     * their own country ids.
     */
    private void openProvinceDialog() {
        Bundle args = new Bundle();
        args.putInt("PAGE", 45);
        args.putString("ACTIVITY", "PROVINCE");
        args.putInt("COUNTRY_ID", 1);
        args.putString("TITLE", getString(R.string.select_provinsi_ktp_label));

        ProvinceDialogFragment dialogFragment = new ProvinceDialogFragment();
        dialogFragment.setCancelable(true);
        dialogFragment.setArguments(args);
        dialogFragment.show(getChildFragmentManager(), "");
    }

    /**
     * Opens only after a province is chosen. Because onProvinceSelected resets cityId to 0 but
     * keeps provinceId, a new province opens the city list for that province.
     */
    private void openCityDialog() {
        if (provinceId != 0) {
            Bundle args = new Bundle();
            args.putInt("PAGE", 45);
            args.putString("ACTIVITY", "CITY");
            args.putInt("PROVINCE_ID", provinceId);
            args.putString("TITLE", getString(R.string.select_kota_ktp_label));

            KabupatenDialogFragment dialogFragment = new KabupatenDialogFragment();
            dialogFragment.setCancelable(true);
            dialogFragment.setArguments(args);
            dialogFragment.show(getChildFragmentManager(), "");
        } else {
            ToastUtils.showToastOnUiThread(getString(R.string.provinceEmptyError));
        }
    }

    /**
     * domicileCountryId starts at 1 and changes only in onDomicileCountrySelected, so the 0 branch
     * runs only if a country with id 0 is picked.
     */
    private void openDomicileProvinceDialog() {
        if (domicileCountryId != 0) {
            Bundle args = new Bundle();
            args.putInt("PAGE", 45);
            args.putString("ACTIVITY", "PROVINCE_DOMICILE");
            args.putInt("COUNTRY_ID", domicileCountryId);
            args.putString("TITLE", getString(R.string.select_provinsi_ktp_label));

            ProvinceDialogFragment dialogFragment = new ProvinceDialogFragment();
            dialogFragment.setCancelable(true);
            dialogFragment.setArguments(args);
            dialogFragment.show(getChildFragmentManager(), "");
        } else {
            ToastUtils.showToastOnUiThread(getString(R.string.countryEmptyError));
        }
    }

    private void openDomicileCityDialog() {
        if (domicileProvinceId != 0) {
            Bundle args = new Bundle();
            args.putInt("PAGE", 45);
            args.putString("ACTIVITY", "CITY_DOMICILE");
            args.putInt("PROVINCE_ID", domicileProvinceId);
            args.putString("TITLE", getString(R.string.select_kota_ktp_label));

            KabupatenDialogFragment dialogFragment = new KabupatenDialogFragment();
            dialogFragment.setCancelable(true);
            dialogFragment.setArguments(args);
            dialogFragment.show(getFragmentManager(), "");
        } else {
            ToastUtils.showToastOnUiThread(getString(R.string.domicileProvinceEmptyError));
        }
    }

    private void openOfficeProvinceDialog() {

        if (officeCountryId != 0) {
            Bundle args = new Bundle();
            args.putInt("PAGE", 45);
            args.putString("ACTIVITY", "PROVINCE_OFFICE");
            args.putInt("COUNTRY_ID", officeCountryId);
            args.putString("TITLE", getString(R.string.select_provinsi_ktp_label));

            ProvinceDialogFragment dialogFragment = new ProvinceDialogFragment();
            dialogFragment.setCancelable(true);
            dialogFragment.setArguments(args);
            dialogFragment.show(getChildFragmentManager(), "");
        } else {
            ToastUtils.showToastOnUiThread(getString(R.string.countryOfficeEmptyError));
        }
    }

    private void openOfficeCityDialog() {
        if (officeProvinceId != 0) {
            Bundle args = new Bundle();
            args.putInt("PAGE", 45);
            args.putString("ACTIVITY", "CITY_OFFICE");
            args.putInt("PROVINCE_ID", officeProvinceId);
            args.putString("TITLE", getString(R.string.select_kota_ktp_label));

            KabupatenDialogFragment dialogFragment = new KabupatenDialogFragment();
            dialogFragment.setCancelable(true);
            dialogFragment.setArguments(args);
            dialogFragment.show(getChildFragmentManager(), "");
        } else {
            ToastUtils.showToastOnUiThread(getString(R.string.provinceOfficeEmptyError));
        }
    }

    /**
     * No guard on the district id: after a domicile city change it is 0, and that 0 is what the
     * village dialog receives. openVillageDialog does the same for the ID address.
     */
    private void openDomicileVillageDialog() {

        Bundle args = new Bundle();
        args.putInt("PAGE", 45);
        args.putString("ACTIVITY", "VILLAGE_DOMICILE");
        args.putString("TITLE", getString(R.string.select_city_label));
        args.putInt("DISTRICT_ID", domicileDistrictId);

        VillageDialogFragment dialogFragment = new VillageDialogFragment();
        dialogFragment.setCancelable(true);
        dialogFragment.setArguments(args);
        dialogFragment.show(getChildFragmentManager(), "");
    }

    private void openDomicileDistrictDialog() {
        Bundle args = new Bundle();
        args.putInt("PAGE", 45);
        args.putString("ACTIVITY", "DISTRICT_DOMICILE");
        args.putString("TITLE", getString(R.string.districtLabel));
        args.putInt("CITY_ID", domicileCityId);

        DistrictSelectionDialog dialogFragment = new DistrictSelectionDialog();
        dialogFragment.setCancelable(true);
        dialogFragment.setArguments(args);
        dialogFragment.show(getChildFragmentManager(), "");
    }

    private void openVillageDialog() {

        Bundle args = new Bundle();
        args.putInt("PAGE", 45);
        args.putString("ACTIVITY", "VILLAGE");
        args.putString("TITLE", getString(R.string.select_city_label));
        args.putInt("DISTRICT_ID", addressDistrictId);


        VillageDialogFragment dialogFragment = new VillageDialogFragment();
        dialogFragment.setCancelable(true);
        dialogFragment.setArguments(args);
        dialogFragment.show(getChildFragmentManager(), "");
    }

    private void openDistrictDialog() {
        Bundle args = new Bundle();
        args.putInt("PAGE", 45);
        args.putString("ACTIVITY", "DISTRICT");
        args.putString("TITLE", getString(R.string.districtLabel));
        args.putInt("CITY_ID", cityId);


        DistrictSelectionDialog dialogFragment = new DistrictSelectionDialog();
        dialogFragment.setCancelable(true);
        dialogFragment.setArguments(args);
        dialogFragment.show(getChildFragmentManager(), "");
    }

    /**
     * The flags are set before show so that the dialog knows whether the domicile and office
     * choices apply. They are refreshed by the checkbox listener and after each occupation lookup.
     */
    private void openCorrespondenceDialog() {
        Bundle args = new Bundle();
        args.putInt("PAGE", 45);
        args.putString("ACTIVITY", "CORRESPONDENCE_ADDRESS");
        args.putString("TITLE", getString(R.string.addressCorrespondence));

        CorrespondenceDialogFragment dialogFragment = new CorrespondenceDialogFragment();
        dialogFragment.setShowDomicile(showDomicile);
        dialogFragment.setShowOffice(showOffice);
        dialogFragment.setCancelable(true);
        dialogFragment.setArguments(args);
        dialogFragment.show(getChildFragmentManager(), "");
    }

    /**
     * Runs only when MyApplication holds an occupation result. It shows the occupation rows and
     * label right away, then fetches position and business field for the tier 1, 2 and 3 ids and
     * applies them in the observer.
     */
    private void loadOccupation() {
        // Load existing occupation from Singleton if available
        if (MyApplication.getOccupationResult() != null) {
            getBinding().textView2.setVisibility(View.VISIBLE);
            getBinding().relativeLayout1.setVisibility(View.VISIBLE);
            getBinding().textView1.setVisibility(View.VISIBLE);
            getBinding().linearLayout2.setVisibility(View.VISIBLE);
            // Re-populate Tier 1 name
            getBinding().textView10.setText(MyApplication.getOccupationResult().getOccupationName());

            // Tier 2 and tier 3 ids for the position and business field request
            Integer tier2Id = null;
            Integer tier3Id = null;

            DataOccupationTier2 tier2Model = MyApplication.getOccupationResult().getOccupationTier2();
            if (tier2Model != null) {
                tier2Id = MyApplication.getOccupationResult().getOccupationTier2().getOccupationId();
                if (MyApplication.getOccupationResult().getOccupationTier2().getOccupationTier3() != null) {
                    tier3Id = MyApplication.getOccupationResult().getOccupationTier2().getOccupationTier3().getOccupationId();
                }
            }

            // Load existing position and business field from ViewModel
            getBinding().progressBar.setVisibility(View.VISIBLE);
            viewModel.fetchPositionAndBusinessField(ApiEndpoints.getToken(),
                    MyApplication.getOccupationResult().getOccupationId(), tier2Id, tier3Id);
            // Observed with the fragment as owner, not the view lifecycle owner. Both text fields
            // are cleared first, so a failed lookup leaves them empty.
            viewModel.getPositionAndBusinessFieldResult().observe(this, new Observer<ApiResult>() {
                @Override
                public void onChanged(ApiResult result) {
                    getBinding().editText3.setText("");
                    getBinding().editText4.setText("");
                    getBinding().progressBar.setVisibility(View.GONE);
                    if (result != null && result.getBody() instanceof PositionBusinessFieldResponse) {
                        PositionBusinessFieldResponse responseData = (PositionBusinessFieldResponse) result.getBody();
                        if (responseData != null) {
                            // The occupation id, code and tier ids are copied from MyApplication
                            // only inside this success branch; other results leave them at their
                            // earlier values while the label already shows the new name.
                            occupationCode = MyApplication.getOccupationResult().getTanamduitCode();
                            occupationId = MyApplication.getOccupationResult().getOccupationId();
                            if (MyApplication.getOccupationResult().getOccupationTier2() != null) {
                                occupationTier2Id = MyApplication.getOccupationResult().getOccupationTier2().getOccupationId();
                                if (MyApplication.getOccupationResult().getOccupationTier2().getOccupationTier3() != null)
                                    occupationTier3Id = MyApplication.getOccupationResult().getOccupationTier2().getOccupationTier3().getOccupationId();
                                else
                                    occupationTier3Id = -1;
                            } else {
                                occupationTier2Id = -1;
                                occupationTier3Id = -1;
                            }

                            if (occupationCode.equals("3")
                                    || occupationCode.equals("4")
                                    || occupationCode.equals("5")
                                    || occupationCode.equals("7")
                                    || occupationCode.equals("8")
                                    || occupationCode.equals("10")
                                    || occupationCode.equals("11")) {
                                getBinding().relativeLayout2.setVisibility(View.VISIBLE);
                            } else
                                getBinding().relativeLayout2.setVisibility(View.GONE);

                            // Lock Position EditText after occupation
                            position = responseData.getPosition();
                            // A position of "MANUAL" unlocks the field for typing, an empty one
                            // hides the row so the save check skips it, and any other value is
                            // written in and locked. Business field follows the same three cases.
                            if (position.equals("MANUAL"))
                                getBinding().editText3.setEnabled(true);
                            else if (position.isEmpty()) {
                                getBinding().textView1.setVisibility(View.GONE);
                                getBinding().linearLayout2.setVisibility(View.GONE);
                            } else {
                                getBinding().editText3.setEnabled(false);
                                getBinding().editText3.setText(position);
                            }
                            // Lock businessField EditText after occupation

                            businessField = responseData.getBusinessFields();
                            if (businessField.equals("MANUAL"))
                                getBinding().editText4.setEnabled(true);
                            else if (businessField.isEmpty()) {
                                getBinding().textView2.setVisibility(View.GONE);
                                getBinding().relativeLayout1.setVisibility(View.GONE);
                            } else {
                                getBinding().editText4.setEnabled(false);
                                getBinding().editText4.setText(businessField);
                            }

                            // Id 14 hides both rows whatever the lookup returned, matching the
                            // fixed strings the save handler sends for that id.
                            if (occupationId == 14) {
                                getBinding().textView2.setVisibility(View.GONE);
                                getBinding().relativeLayout1.setVisibility(View.GONE);
                                getBinding().textView1.setVisibility(View.GONE);
                                getBinding().linearLayout2.setVisibility(View.GONE);
                            }


                        }
                    }

                    // These run on every result, success or not, so each occupation reload clears
                    // the correspondence label and the user must choose it again before saving.
                    updateShowOffice();
                    resetCorrespondenceText();
                }
            });
        }
    }


    /**
     * Stores the child fragment's values for the save handler and updates the country-of-origin
     * dropdown for the new citizenship.
     */
    @Override
    public void onPlaceOfBirthResult(PlaceOfBirthModel data) {
        placeOfBirth = data.getPlaceOfBirth();
        citizenship = data.getCitizenship();
        countryOfBirthPair = data.getCountryOfBirth();
        updateCountryOfBirthVisibility(data.getCitizenship());
    }

    /**
     * Clearing in the child fragment changes nothing here, so the fields keep their last reported
     * values.
     */
    public void onPlaceOfBirthCleared() {}

    /**
     * Replaces whatever sits in R.id.fragmentContainer and keeps the new instance in
     * placeOfBirthFragment. It is called once with nulls during setup and again with the stored
     * values once the identity arrives.
     */
    private void showPlaceOfBirthFragment(Citizenship citizenship, String placeOfBirth, String countryOfBirth) {

        // Create and show PlaceOfBirthFragment using FragmentTransactions
        String citizenshipString = citizenship != null ? citizenship.name() : null;
        placeOfBirthFragment = PlaceOfBirthFragment.Companion.newInstance(true, placeOfBirth,
                citizenshipString, countryOfBirth);
        FragmentTransactions.INSTANCE.replaceFragment(
                getChildFragmentManager(),
                placeOfBirthFragment,
                R.id.fragmentContainer,
                false
        );
    }

    // Country of origin is only needed for non-WNI citizens
    private void updateCountryOfBirthVisibility(Citizenship citizenship) {
        // For WNI the dropdown is hidden and cleared and the id goes back to -1, so an earlier
        // choice is not sent as country_of_origin. A null citizenship shows the dropdown.
        if (citizenship != null && citizenship == Citizenship.WNI) {
            getBinding().dropDown1.setVisibility(View.GONE);
            getBinding().dropDown1.getTextView().setText("");
            countryOfOriginId = -1;
        } else {
            getBinding().dropDown1.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reads showOffice from relativeLayout2's current visibility, so it must run after the
     * occupation lookup has set that visibility.
     */
    private void updateShowOffice() {
        if (getBinding().relativeLayout2.getVisibility() == View.VISIBLE) {
            showOffice = true;
        } else {
            showOffice = false;
        }
    }

    private void updateShowDomicile() {
        if (getBinding().checkBox.isChecked()) {
            showDomicile = false;
        } else {
            showDomicile = true;
        }
    }

    private void resetCorrespondenceText() {
        getBinding().textView19.setText(getString(R.string.correspondence));
    }

    /**
     * Stores the raw name used by the request and the save checks, and shows the display value in
     * the label.
     */
    public void onCorrespondenceSelected(com.evvetra.crowdfund.view.master.correspondence.Correspondence correspondence) {
        this.correspondence = correspondence.getName();
        getBinding().textView19.setText(correspondence.getValue());

    }

    /**
     * Only these two callbacks change the domicile and office country ids away from their default
     * of 1.
     */
    public void onDomicileCountrySelected(Country country) {
        domicileCountryId = country.getId();
        getBinding().textView13.setText(country.getCountryName());

    }

    public void onOfficeCountrySelected(Country country) {
        officeCountryId = country.getId();
        getBinding().textView16.setText(country.getCountryName());

    }

    /**
     * Picking the same district name returns early and keeps the village. A different district
     * stores its id and clears the village text and id, so the village check blocks saving until a
     * new village is chosen.
     */
    public void onAddressDistrictSelected(District district) {
        if (getBinding().dropDown2.getTextViewContent().equals(district.getDistrictName())) {
            return;
        }
        addressDistrictId = district.getId();
        getBinding().dropDown2.setTextViewContent(district.getDistrictName());
        getBinding().dropDown3.setTextViewContent("");
        addressKel = "";

    }

    public void onDomicileDistrictSelected(District district) {
        if (getBinding().dropDown4.getTextViewContent().equals(district.getDistrictName())) {
            return;
        }
        domicileDistrictId = district.getId();
        getBinding().dropDown4.setTextViewContent(district.getDistrictName());
        getBinding().dropDown5.setTextViewContent("");
        domicileAddressKel = "";
    }

    public void onEducationSelected(com.evvetra.crowdfund.view.master.education.model.Data data) {
        education = data;
        educationId = data.getEducationId();
        getBinding().textView9.setText(data.getEducationName());

    }

    public void onGenderSelected(Gender data) {
        gender = data;
        genderId = data.getId();
        getBinding().textView3.setText(data.getName());

    }

    public void onGrossIncomeSelected(com.evvetra.crowdfund.view.master.monthlygrossincome.model.Data data) {
        grossIncome = data;
        grossIncomeId = data.getGrossIncomeId();
        getBinding().textView11.setText(data.getGrossIncomeName());

    }

    /**
     * A new city clears the district to 0 and the village to "". Because the district label is
     * emptied, the save check forces a fresh district and village before the request can be sent.
     */
    public void onCitySelected(Kabupaten data) {
        if (getBinding().textView6.getText().toString().equals(data.getCityName())) {
            return;
        }
        cityId = data.getId();
        getBinding().textView6.setText(data.getCityName());
        getBinding().dropDown2.setTextViewContent("");
        addressDistrictId = 0;
        getBinding().dropDown3.setTextViewContent("");
        addressKel = "";

    }

    public void onDomicileCitySelected(Kabupaten data) {
        if (getBinding().textView15.getText().toString().equals(data.getCityName())) {
            return;
        }
        domicileCityId = data.getId();
        getBinding().textView15.setText(data.getCityName());
        getBinding().dropDown4.setTextViewContent("");
        domicileDistrictId = 0;
        getBinding().dropDown5.setTextViewContent("");
        domicileAddressKel = "";
    }

    /**
     * The office city has no same-name guard and no lower levels to clear.
     */
    public void onOfficeCitySelected(Kabupaten data) {
        officeCityId = data.getId();
        getBinding().textView18.setText(data.getCityName());

    }

    public void onMaritalStatusSelected(Data data) {
        maritalStatus = data;
        maritalStatusId = data.getMaritalStatusId();
        getBinding().textView7.setText(data.getMaritalStatusName());

    }

    /**
     * Resets the whole chain below the province. For example, moving to another province sets the
     * city label to R.string.CityDefault with cityId 0, the district to 0 and the village to "",
     * so every lower level must be picked again.
     */
    public void onProvinceSelected(Province province) {
        if (getBinding().textView5.getText().toString().equals(province.getProvinceName())) {
            return;
        }
        provinceId = province.getId();
        getBinding().textView5.setText(province.getProvinceName());
        getBinding().textView6.setText(getString(R.string.CityDefault));
        cityId = 0;
        getBinding().dropDown2.setTextViewContent("");
        addressDistrictId = 0;
        getBinding().dropDown3.setTextViewContent("");
        addressKel = "";
    }


    public void onDomicileProvinceSelected(Province province) {
        if (getBinding().textView14.getText().toString().equals(province.getProvinceName())) {
            return;
        }
        domicileProvinceId = province.getId();
        getBinding().textView14.setText(province.getProvinceName());
        getBinding().textView15.setText(getString(R.string.CityDefault));
        domicileCityId = 0;
        getBinding().dropDown4.setTextViewContent("");
        domicileDistrictId = 0;
        getBinding().dropDown5.setTextViewContent("");
        domicileAddressKel = "";
    }

    /**
     * Always resets the office city, even when the same province is picked again, because there is
     * no same-name guard here.
     */
    public void onOfficeProvinceSelected(Province province) {
        officeProvinceId = province.getId();
        getBinding().textView17.setText(province.getProvinceName());
        getBinding().textView18.setText(getString(R.string.CityDefault));
        officeCityId = 0;

    }

    public void onReligionSelected(com.evvetra.crowdfund.view.master.religion.model.Data data) {
        religion = data;
        religionId = data.getReligionId();
        getBinding().textView8.setText(data.getReligionName());

    }

    public void onDorvoTraSelected(com.evvetra.crowdfund.view.master.dorvotra.model.Data data) {
        dorvoTra = data;
        dorvoTraId = data.getDorvoTraId();
        getBinding().textView12.setText(data.getDorvoTraName());

    }

    /**
     * Village selection sets only the village; the district, city and province chain above it is
     * left as it is.
     */
    public void onAddressVillageSelected(Village village) {
        addressKel = village.getId();
        getBinding().dropDown3.setTextViewContent(village.getVillageName());

    }

    public void onDomicileVillageSelected(Village village) {
        domicileAddressKel = village.getId();
        getBinding().dropDown5.setTextViewContent(village.getVillageName());
    }
}
