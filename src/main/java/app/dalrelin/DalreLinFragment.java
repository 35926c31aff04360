/*
 * Drives an identity data correction form. When the view is created it wires the pickers, fetches
 * the saved identity and fills the fields from it; each onResume reapplies any occupation result
 * held statically by MyApplication. A photo chosen for the identity card is uploaded through
 * profileViewModel, and a successful upload opens the lender home. Submitting first asks
 * identityViewModel to check the identity number, and only its success emission reaches
 * submitForm. submitForm validates the fields in a fixed order and passes the collected values to
 * a confirmation dialog. Picker callbacks store ids in fields that submitForm later packs into
 * that bundle, while the label texts act as the selection markers the validation checks.
 */
package app.dalrelin;

import app.ui.binding.CrowdfundFormBinding2;

import app.ui.DateUtils2;
import app.ui.InputMasks;
import app.ui.ApiEndpoints;
import app.ui.ToastUtils;

import app.document2.DocumentUploadRequest;

import app.ui2.SingleUseHolder;
import app.ui2.BaseFragment;
import app.ui2.ViewModelFactory;

import app.resources4.ResourceIds2;

import app.ui.dialog2.RequiredFieldWatcher;

import app.format2.GlideExtensionsKt;

import config.AppEnvironment;

import app.ui.country.CountryDialogFragment;

import app.kabupaten.ui.KabupatenDialogFragment;

import app.master.province.ProvinceDialogFragment;

import gender.picker.GenderDialogFragment;

import navigation.HomeLenderNavigator;

import androidx.lifecycle.ViewModelProvider;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvetra.crowdfund.MyApplication;
import com.evvetra.crowdfund.v3.lender.domain.enums.LenderMenuEnum;
import com.evvetra.crowdfund.view.individual.IndividualViewModel;
import com.evvetra.crowdfund.view.individual.individualcorporatecorrection.IndividualCorporateCorrectionViewModel;
import com.evvetra.crowdfund.view.individual.ConfirmDataDialog;
import com.evvetra.crowdfund.view.individual.UploadSourceDialog;
import com.evvetra.crowdfund.view.individual.occupation.OccupationTier1Activity;
import com.evvetra.crowdfund.view.individual.occupation.model.PositionBusinessFieldResponse;
import com.evvetra.crowdfund.view.master.country.Country;
import com.evvetra.crowdfund.view.master.gender.Gender;
import com.evvetra.crowdfund.view.master.kabupaten.Kabupaten;
import com.evvetra.crowdfund.view.master.province.Province;
import com.evvetra.crowdfund.view.user.model.UserIdentityUpload;
import com.evvetra.crowdfund.view.user.model.identity.UserIdentity;

import java.io.File;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import com.bumptech.glide.Glide;

public class DalreLinFragment extends BaseFragment<CrowdfundFormBinding2> {

    /**
     * Stays -1 until a gender is picked or the saved identity is loaded, and is sent unchanged as
     * GENDER.
     */
    private int genderId = -1;
    /**
     * Gates both onSubmitClick and submitForm. It is set by a successful upload, or by
     * loadUserIdentity when the saved identity already has an image.
     */
    private boolean photoUploaded = false;
    /**
     * Zero means no city. onProvinceSelected resets it to 0, and loadUserIdentity sets 0 when the
     * saved identity has no city.
     */
    private int cityId;
    /**
     * Zero means no province, which makes showCityDialog refuse to open and show the province
     * error instead.
     */
    private int provinceId;

    private IndividualViewModel profileViewModel;
    private IndividualCorporateCorrectionViewModel identityViewModel;
    private UserIdentity userIdentity;
    /**
     * Occupation ids use -1 for unset; submitForm sends the two tier ids as 0 in that case.
     */
    private int occupationId = -1;
    /**
     * Starts at 1, so the province picker opens without a country being chosen first.
     */
    private int countryId = 1;
    private int occupationTier2Id = -1;
    private int occupationTier3Id = -1;

    /**
     * Filled by injection in onAttach, or directly through DalreLinAccessor. It must be set before
     * initViewModels runs.
     */
    @Inject
    ViewModelFactory viewModelFactory6;

    @Override
    public CrowdfundFormBinding2 createBinding(LayoutInflater inflater, ViewGroup container) {
        // Passes false for attach, so the fragment machinery adds the inflated root to the
        // container itself.
        return CrowdfundFormBinding2.inflate(inflater, container, false);
    }

    /**
     * Injects the fields from the application component. It runs from onAttach, which comes before
     * onViewCreated, so viewModelFactory6 is ready when initViewModels needs it.
     */
    @Override
    public void initView() {
        ((MyApplication) requireActivity()
                .getApplication()).getAppComponent().inject(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The order matters: view models must exist before listeners, loading and observers use
        // them, and loadUserIdentity starts the fetch before observeViewModel subscribes.
        super.onViewCreated(view, savedInstanceState);
        
        initViewModels();
        setupInitialState();
        setupClickListeners();
        setupTextWatcher();
        loadUserIdentity();
        observeViewModel();
    }

    /**
     * profileViewModel uses the default factory and identityViewModel uses the injected one; both
     * are scoped to this fragment.
     */
    private void initViewModels() {
        profileViewModel = new ViewModelProvider(this).get(IndividualViewModel.class);
        identityViewModel = new ViewModelProvider(this, viewModelFactory6).get(IndividualCorporateCorrectionViewModel.class);
    }

    /**
     * postalInput holds the phone number, which loadUserIdentity later fills. It is locked when
     * the current profile reports the phone as verified and editable otherwise.
     */
    private void setupInitialState() {
        if (MyApplication.getInstance().buildUserProfile().getDetails().getPhoneNumberVerified()) {
            getBinding().postalInput.setEnabled(false);
        } else {
            getBinding().postalInput.setEnabled(true);
        }

        // addressInput holds the identity number; submit strips underscores from its text before
        // use.
        InputMasks.addCardNumberMask(getBinding().addressInput);
    }

    /**
     * Most pickers have two triggers, a label and an icon, that open the same dialog. The label
     * names do not match their contents: addressLabel shows gender, emailLabel the birth date,
     * phoneLabel the country, countryLabel the province and cityLabel the city.
     */
    public void setupClickListeners() {
        getBinding().sectionTwo.setOnClickListener(this::onSubmitClick);
        getBinding().sectionOne.setOnClickListener(this::onUploadIdentityClick);
        getBinding().addressLabel.setOnClickListener(this::onPositionClick);
        getBinding().icon3.setOnClickListener(this::onPositionFieldClick);
        getBinding().emailLabel.setOnClickListener(this::onBirthDateClick);
        getBinding().icon1.setOnClickListener(this::onBirthDateFieldClick);
        getBinding().phoneLabel.setOnClickListener(this::onCountryClick);
        getBinding().icon2.setOnClickListener(this::onCountryFieldClick);
        getBinding().countryLabel.setOnClickListener(this::onProvinceClick);
        getBinding().icon5.setOnClickListener(this::onProvinceFieldClick);
        getBinding().cityLabel.setOnClickListener(this::onCityClick);
        getBinding().icon4.setOnClickListener(this::onCityFieldClick);
        getBinding().dropDown.setOnClickListener(this::onOccupationClick);
    }

    private void setupTextWatcher() {
        // The watcher built for the occupation dropdown is attached to that dropdown's inner text
        // view, so it reacts to text set by loadOccupationData and loadUserIdentity too.
        getBinding().dropDown.getTextView().addTextChangedListener(
                RequiredFieldWatcher.create(getBinding().dropDown)
        );
    }

    /**
     * A success emission from the identity check leads to submitForm, and an error emission shows
     * its message as a toast. Both are bound to the view lifecycle.
     */
    private void observeViewModel() {
        identityViewModel.getSuccessLiveData().observe(getViewLifecycleOwner(),
                result -> onIdentitySubmitResult(result));

        identityViewModel.getErrorLiveData().observe(getViewLifecycleOwner(),
                result -> showErrorMessage(result));
    }

    // ===============================
    // Event Handlers
    // ===============================

    private void onSubmitClick(View view) {
        // Submitting is two steps: this handler asks the view model to check the identity number,
        // and the form is validated only when the success observer fires.
        if (!photoUploaded) {
            ToastUtils.showToastOnUiThread(getString(ResourceIds2.error_identity_photo_not_uploaded));
        } else {
            // Every underscore is removed, so a partly typed "3201____" is sent as "3201".
            String nomerKTP = getBinding().addressInput.getText().toString().replace("_", "");
            identityViewModel.checkIdentity(nomerKTP);
        }
    }

    /**
     * The label and the icon both open the picker built by showPositionDialog.
     */
    private void onPositionClick(View view) {
        showPositionDialog();
    }

    private void onPositionFieldClick(View view) {
        showPositionDialog();
    }

    /**
     * The label and the icon both open the same date picker, which targets emailLabel.
     */
    private void onBirthDateClick(View view) {
        openBirthDatePicker();
    }

    private void onBirthDateFieldClick(View view) {
        openBirthDatePicker();
    }

    /**
     * The label and the icon both open the country picker.
     */
    private void onCountryClick(View view) {
        showCountryDialog();
    }

    private void onCountryFieldClick(View view) {
        showCountryDialog();
    }

    /**
     * The label and the icon both open the province picker; it needs a non-zero countryId.
     */
    private void onProvinceClick(View view) {
        showProvinceDialog();
    }

    private void onProvinceFieldClick(View view) {
        showProvinceDialog();
    }

    /**
     * The label and the icon both open the city picker; it needs a non-zero provinceId.
     */
    private void onCityClick(View view) {
        showCityDialog();
    }

    private void onCityFieldClick(View view) {
        showCityDialog();
    }

    /**
     * With CLEAR_TOP and SINGLE_TOP, an instance of the occupation activity already in the task is
     * reused and the activities above it are closed, instead of stacking a new one. Returning from
     * it triggers onResume, which reapplies any stored occupation result.
     */
    private void onOccupationClick(View view) {
        Intent i = new Intent(getActivity(), OccupationTier1Activity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(i);
    }

    /**
     * Opens the upload source dialog with its page, title, description and the document type
     * string "KTP" as arguments.
     */
    private void onUploadIdentityClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("PAGE", 46);
        bundle.putString("TITLE", getString(ResourceIds2.title_upload_identity_card));
        bundle.putString("DESCRIPTION", getString(ResourceIds2.description_upload_identity_card));
        bundle.putString("UPLOAD_DOCUMENT_TYPE", "KTP");
        UploadSourceDialog dialog = new UploadSourceDialog();
        dialog.setArguments(bundle);
        dialog.setCancelable(true);
        dialog.show(getFragmentManager(), "");
    }

    // ===============================
    // Data Callback Methods
    // ===============================

    public void onIdentityPhotoSelected(File file) {
        // Shows the picked file in the preview first, then uploads it. The frame view stays
        // visible until the upload result arrives.
        GlideExtensionsKt
                .loadFile(getBinding().icon6, file);

        // The media type is always image/png, whatever the file's real format. The part is named
        // "file_image" and keeps the file's own name.
        RequestBody
                requestFile = RequestBody.create(MediaType.parse("image/png"), file);

        MultipartBody.Part
                imagePart = MultipartBody.Part.createFormData("file_image", file.getName(), requestFile);

        RequestBody namePart = RequestBody.create(MediaType.parse("text/plain"), "identity_card");

        getBinding().frame.setVisibility(View.VISIBLE);

        // Declared final so the result observer can capture it. Its status is updated and tracked
        // only after a successful upload.
        final DocumentUploadRequest
                documentRequest = new DocumentUploadRequest("identity_card", file);


        // The upload is started before the observer is attached, so the observer sees whatever the
        // result LiveData holds at that point as well as later emissions.
        profileViewModel.uploadIdentity(
                ApiEndpoints.getAuthToken(),
                imagePart,
                namePart);

        // Observer is registered after the upload call and bound to the view lifecycle; a second
        // photo selection replaces it. Only an upload body counts as success: the photo is marked
        // uploaded and the app navigates to the lender home. A String body is the server's
        // message and is shown, and the form stays open.
        profileViewModel.getUploadIdentityResult().removeObservers(getViewLifecycleOwner());
        profileViewModel.getUploadIdentityResult().observe(getViewLifecycleOwner(), apiResult -> {
            // The frame view is hidden on every result, whether it is success, a server message or
            // something else.
            getBinding().frame.setVisibility(View.GONE);
            if (!(apiResult.getBody() instanceof UserIdentityUpload)) {
                if (apiResult.getBody() instanceof String) {
                    ToastUtils.showToastOnUiThread((String) apiResult.getBody());
                }
                return;
            }
            documentRequest.updateStatus("Success");
            documentRequest.trackUpload();
            photoUploaded = true;
            new HomeLenderNavigator()
                    .openHomeLenderWithMenuAndBackHome(getActivity(), LenderMenuEnum.INVESTMENT);
        });
    }

    /**
     * Picking the province already shown is ignored, so the chosen city survives. A different
     * province stores its id and resets the city label to the hint and cityId to 0. For example,
     * switching from one province to another empties the city, submitForm then rejects the hint
     * text, and showCityDialog lists cities for the new provinceId.
     */
    public void onProvinceSelected(Province province) {
        if (getBinding().countryLabel.getText().toString().equals(province.getProvinceName())) {
            return;
        }

        provinceId = province.getId();

        getBinding()
                .countryLabel.setText(province.getProvinceName());

        getBinding()
                .cityLabel.setText(getString(ResourceIds2.hint_select_city));

        cityId = 0;
    }

    /**
     * Picking the city already shown does nothing; otherwise its id and name replace the current
     * ones.
     */
    public void onCitySelected(Kabupaten kabupaten) {
        if (getBinding().cityLabel.getText().toString().equals(kabupaten.getCityName())) {
            return;
        }

        cityId = kabupaten.getId();

        getBinding()
                .cityLabel.setText(kabupaten.getCityName());
    }

    /**
     * Stores the id that showProvinceDialog passes on. The province and city already chosen are
     * left as they are.
     */
    public void onCountrySelected(Country country) {
        countryId = country.getId();

        getBinding()
                .phoneLabel.setText(country.getCountryName());
    }

    /**
     * The gender name goes into addressLabel, which submitForm compares against the gender hint to
     * decide whether a gender was picked.
     */
    public void onGenderSelected(Gender gender) {
        genderId = gender.getId();

        getBinding()
                .addressLabel.setText(gender.getName());
    }

    // ===============================
    // API Response Handlers
    // ===============================

    private void onIdentitySubmitResult(SingleUseHolder<String> result) {
        // A null from take() leaves the form untouched; any non-null message, whatever its text,
        // proceeds to validation.
        String     message        = result.take();
        if (message != null) {
            submitForm();
        }
    }

    /**
     * Static because it only forwards the message to a toast and uses no fragment state.
     */
    private static void showErrorMessage(SingleUseHolder<String> result) {
        String message = result.take();
        if (message != null) {
            ToastUtils.showToastOnUiThread(message);
        }
    }

    /**
     * The form is read from the views at the moment of submission. Checks run in a fixed order and
     * only the first failure is shown. Pickers count as empty when their label still shows the
     * hint text.
     */
    private void submitForm() {
        String nomerKTP = getBinding().addressInput.getText().toString().replace("_", "");
        String namaKTP = getBinding().cityInput.getText().toString();
        String jenisKelamin = getBinding().addressLabel.getText().toString();
        String tempatLahir = getBinding().phoneInput.getText().toString();
        String tanggalLahir = getBinding().emailLabel.getText().toString();
        String alamatKTP = getBinding().nameInput.getText().toString();
        String nmPositionSelectedCountry = getBinding().phoneLabel.getText().toString();
        String nmProvinceSelectedCountry = getBinding().countryLabel.getText().toString();
        String nmCitySelectedCountry = getBinding().cityLabel.getText().toString();
        String kodePos = getBinding().countryInput.getText().toString();
        String nomerTelpon = getBinding().postalInput.getText().toString();
        String nomerTeleponAlt = getBinding().emailInput.getText().toString();

        String occupation = getBinding().dropDown.getTextViewContent();
        String usaha = getBinding().inputBox1.getEditTextContent();
        String posisi = getBinding().inputBox2.getEditTextContent();
        String alamatKantor = getBinding().inputBox3.getEditTextContent();

        // Checked again here because the photo state can change between the click and the check
        // result.
        if (!photoUploaded) {
            ToastUtils.showToastOnUiThread(getString(ResourceIds2.error_identity_photo_empty));
        } else if (TextUtils.isEmpty(namaKTP)) {
            ToastUtils.showToastOnUiThread(getString(ResourceIds2.error_name_empty));
        } else if (TextUtils.isEmpty(jenisKelamin) || jenisKelamin.equals(getString(ResourceIds2.hint_select_gender))) {
            ToastUtils.showToastOnUiThread(getString(ResourceIds2.error_gender_empty));
        } else if (TextUtils.isEmpty(tempatLahir)) {
            ToastUtils.showToastOnUiThread(getString(ResourceIds2.error_birth_place_empty));
        } else if (TextUtils.isEmpty(tanggalLahir) || tanggalLahir.equals(getString(ResourceIds2.hint_select_birth_date))) {
            ToastUtils.showToastOnUiThread(getString(ResourceIds2.error_birth_date_empty));
        } else if (TextUtils.isEmpty(alamatKTP)) {
            ToastUtils.showToastOnUiThread(getString(ResourceIds2.error_address_empty));
        } else if (TextUtils.isEmpty(nmPositionSelectedCountry)) {
            ToastUtils.showToastOnUiThread(getString(ResourceIds2.error_country_empty));
        } else if (TextUtils.isEmpty(nmProvinceSelectedCountry) || nmProvinceSelectedCountry.equals(getString(ResourceIds2.hint_select_province))) {
            ToastUtils.showToastOnUiThread(getString(ResourceIds2.error_province_empty));
        } else if (TextUtils.isEmpty(nmCitySelectedCountry) || nmCitySelectedCountry.equals(getString(ResourceIds2.hint_select_city))) {
            ToastUtils.showToastOnUiThread(getString(ResourceIds2.error_city_empty));
        } else if (TextUtils.isEmpty(kodePos)) {
            ToastUtils.showToastOnUiThread(getString(ResourceIds2.error_post_code_empty));
        } else if (kodePos.length() != 5) {
            ToastUtils.showToastOnUiThread(getString(ResourceIds2.error_post_code_length));
        } else if (TextUtils.isEmpty(nomerTelpon)) {
            ToastUtils.showToastOnUiThread(getString(ResourceIds2.error_phone_number_empty));
        } else if (TextUtils.isEmpty(occupation) || occupation.equals(getString(ResourceIds2.hint_select_occupation))) {
            ToastUtils.showToastOnUiThread(getString(ResourceIds2.error_occupation_empty));
        } else if (getBinding().inputBox2.getVisibility() == View.VISIBLE && posisi.isEmpty()) {
            ToastUtils.showToastOnUiThread(getString(ResourceIds2.error_position_empty));
        } else if (getBinding().inputBox1.getVisibility() == View.VISIBLE && usaha.isEmpty()) {
            ToastUtils.showToastOnUiThread(getString(ResourceIds2.error_business_field_empty));
        } else if (getBinding().inputBox3.getVisibility() == View.VISIBLE && alamatKantor.isEmpty()) {
            ToastUtils.showToastOnUiThread(getString(ResourceIds2.error_office_address_empty));
        } else {
            // The confirmation dialog receives ids from the fields, not the label text, for
            // gender, country, province, city and occupation.
            Bundle bundle = new Bundle();
            bundle.putInt("PAGE", 19);
            bundle.putString("IDENTITY_NUMBER", nomerKTP);
            bundle.putString("NAME", namaKTP);
            bundle.putInt("GENDER", genderId);
            bundle.putString("BIRTH_PLACE", tempatLahir);
            bundle.putString("BIRTH_DATE", tanggalLahir);
            bundle.putString("ADDRESS", alamatKTP);

            bundle.putInt("COUNTRY_ID", countryId);
            bundle.putInt("PROVINCE_ID", provinceId);
            bundle.putInt("CITY_ID", cityId);

            bundle.putString("POST_CODE", kodePos);
            bundle.putString("PHONE_NUMBER", nomerTelpon);
            bundle.putString("PHONE_NUMBER_ALT", nomerTeleponAlt);
            bundle.putInt("OCCUPATION", occupationId);

            // An unset tier id of -1 is sent as 0; for example, an occupation with no second tier
            // sends OCCUPATION_TIER2 = 0.
            if (occupationTier2Id != -1) {
                bundle.putInt("OCCUPATION_TIER2", occupationTier2Id);
            } else {
                bundle.putInt("OCCUPATION_TIER2", 0);
            }

            if (occupationTier3Id != -1) {
                bundle.putInt("OCCUPATION_TIER3", occupationTier3Id);
            } else {
                bundle.putInt("OCCUPATION_TIER3", 0);
            }

            // The optional texts are left out of the bundle entirely when empty, instead of being
            // sent as empty strings.
            if (posisi != null && !posisi.isEmpty()) {
                bundle.putString("POSITION", posisi);
            }

            if (usaha != null && !usaha.isEmpty()) {
                bundle.putString("BUSINESS_FIELD", usaha);
            }

            if (alamatKantor != null && !alamatKantor.isEmpty()) {
                bundle.putString("ADDRESS_OFFICE", alamatKantor);
            }

            ConfirmDataDialog confirmDialog = new ConfirmDataDialog();
            confirmDialog.setCancelable(true);
            confirmDialog.setArguments(bundle);
            confirmDialog.show(getFragmentManager(), "");
        }
    }

    /**
     * Passes emailLabel as the target view; submitForm later reads the birth date back from that
     * label's text.
     */
    private void openBirthDatePicker() {
        DateUtils2.showDatePicker(
                getActivity(),
                getBinding().emailLabel);
    }

    /**
     * The country picker gets PAGE, ACTIVITY "COUNTRY" and a title as its arguments.
     */
    private void showCountryDialog() {
        Bundle bundle = new Bundle();
        bundle.putInt("PAGE", 46);
        bundle.putString("ACTIVITY", "COUNTRY");
        bundle.putString("TITLE", getString(ResourceIds2.title_select_country));
        CountryDialogFragment countryDialog = new CountryDialogFragment();
        countryDialog.setCancelable(true);
        countryDialog.setArguments(bundle);
        countryDialog.show(getFragmentManager(), "");
    }

    /**
     * Opens the gender picker with the gender hint as its title. Unlike the other pickers,
     * ACTIVITY is passed as an int and no PAGE key is set.
     */
    private void showPositionDialog() {
        Bundle bundle = new Bundle();
        bundle.putInt("ACTIVITY", 46);
        bundle.putString("TITLE", getString(ResourceIds2.hint_select_gender));
        GenderDialogFragment positionDialog = new GenderDialogFragment();
        positionDialog.setCancelable(true);
        positionDialog.setArguments(bundle);
        positionDialog.show(getFragmentManager(), "");
    }

    private void showCityDialog() {
        // A provinceId of 0 means no province is known. That happens after a load without a
        // province, because onProvinceSelected always stores the picked id.
        if (provinceId != 0) {
            Bundle bundle = new Bundle();
            bundle.putInt("PAGE", 46);
            bundle.putString("ACTIVITY", "CITY");
            bundle.putInt("PROVINCE_ID", provinceId);
            bundle.putString("TITLE", getString(ResourceIds2.title_select_city));
            KabupatenDialogFragment cityDialog = new KabupatenDialogFragment();
            cityDialog.setCancelable(true);
            cityDialog.setArguments(bundle);
            cityDialog.show(getFragmentManager(), "");
        } else {
            ToastUtils.showToastOnUiThread(getString(ResourceIds2.error_province_empty));
        }
    }

    private void showProvinceDialog() {
        // countryId is only ever assigned 1 or a picked country's id, so this branch fails only
        // for a country whose id is 0.
        if (countryId != 0) {
            Bundle bundle = new Bundle();
            bundle.putInt("PAGE", 46);
            bundle.putString("ACTIVITY", "PROVINCE");
            bundle.putInt("COUNTRY_ID", countryId);
            bundle.putString("TITLE", getString(ResourceIds2.title_select_province));
            ProvinceDialogFragment provinceDialog = new ProvinceDialogFragment();
            provinceDialog.setCancelable(true);
            provinceDialog.setArguments(bundle);
            provinceDialog.show(getFragmentManager(), "");
        } else {
            ToastUtils.showToastOnUiThread(getString(ResourceIds2.error_country_empty));
        }
    }

    /**
     * Reads the occupation result held statically by MyApplication; when none is set, nothing
     * changes. Otherwise it shows the business field and position boxes, stores the occupation id
     * and name, and fetches the position and business field rules for that occupation.
     */
    private void loadOccupationData() {
        if (MyApplication.getOccupationResult() != null) {
            getBinding().inputBox1.setVisibility(View.VISIBLE);
            getBinding().inputBox2.setVisibility(View.VISIBLE);

            occupationId = MyApplication.getOccupationResult().occupation_id;

            getBinding().dropDown.setTextViewContent(
                    MyApplication
                            .getOccupationResult()
                            .occupation_name
            );

            // Tier ids stay null when the result has no such tier, and null is passed on to the
            // fetch as is.
            Integer occupationTier2 = null;
            Integer occupationTier3 = null;

            if (MyApplication
                    .getOccupationResult()
                    .getOccupationTier2() != null) {

                occupationTier2 = MyApplication
                        .getOccupationResult()
                        .getOccupationTier2().getOccupationId();

                if (MyApplication
                        .getOccupationResult()
                        .getOccupationTier2()
                        .getOccupationTier3() != null) {

                    occupationTier3 = MyApplication
                            .getOccupationResult()
                            .getOccupationTier2()
                            .getOccupationTier3()
                            .getOccupationId();
                }
            }

            profileViewModel.fetchPositionAndBusinessField(
                    ApiEndpoints.getAuthToken(),
                    MyApplication.getOccupationResult().bca_code,
                    occupationTier2,
                    occupationTier3);

            // The observer is replaced on every onResume while an occupation result exists. It
            // runs this block again on later emissions.
            profileViewModel.getPositionAndBusinessFieldResult().removeObservers(getViewLifecycleOwner());
            profileViewModel.getPositionAndBusinessFieldResult().observe(getViewLifecycleOwner(), apiResult -> {
                // A null body leaves the boxes in whatever state they were in, including the
                // visibility just set above.
                PositionBusinessFieldResponse result = (PositionBusinessFieldResponse) apiResult.body;

                if (result != null) {
                    occupationId = MyApplication
                            .getOccupationResult()
                            .getOccupationId();

                    // The tier ids are refreshed from the stored result; a missing tier resets the
                    // ids to -1, so submitForm sends 0 for them.
                    if (MyApplication.getOccupationResult().occupation_tier2 != null) {
                        occupationTier2Id = MyApplication
                                .getOccupationResult()
                                .getOccupationTier2()
                                .getOccupationId();

                        if (MyApplication
                                .getOccupationResult()
                                .occupation_tier2
                                .occupation_tier3 != null) {

                            occupationTier3Id = MyApplication
                                    .getOccupationResult()
                                    .getOccupationTier2()
                                    .getOccupationTier3()
                                    .getOccupationId();
                        } else {
                            occupationTier3Id = -1;
                        }

                    } else {
                        occupationTier3Id = -1;
                        occupationTier2Id = -1;
                    }

                    // For position, "MANUAL" in any letter case keeps the box editable. Non-empty
                    // text locks the box and fills it, unless bca_code is 18. Empty text, or
                    // bca_code 18, hides the box. For example, "Staff" with bca_code 5 is locked
                    // showing "Staff", and the same text with bca_code 18 is hidden.
                    String position = result.position;
                    if (position.equalsIgnoreCase("MANUAL")) {
                        getBinding().inputBox2.setEnabled(true);
                    } else if (!position.isEmpty() && result.bca_code != 18) {
                        getBinding().inputBox2.setEnabled(false);
                        getBinding().inputBox2.setEditTextContent(position);
                    } else {
                        getBinding().inputBox2.setVisibility(View.GONE);
                    }

                    // For the business field, "MANUAL" keeps the box editable, empty text hides
                    // it, and any other text fills and locks it. bca_code has no effect here.
                    String businessField = result.business_fields;
                    if (businessField.equalsIgnoreCase("MANUAL")) {
                        getBinding().inputBox1.setEnabled(true);
                    } else if (businessField.isEmpty()) {
                        getBinding().inputBox1.setVisibility(View.GONE);
                    } else {
                        getBinding().inputBox1.setEnabled(false);
                        getBinding().inputBox1.setEditTextContent(businessField);
                    }

                    // Occupation 14 hides both business field and position
                    if (occupationId == 14) {
                        getBinding().inputBox1.setVisibility(View.GONE);
                        getBinding().inputBox2.setVisibility(View.GONE);
                    }

                    // Only these codes show the office address input
                    String keyTanamDuit = MyApplication.getOccupationResult().tanamduit_code;
                    // Codes are compared as exact strings: "3" shows the office address box, while
                    // "6" or "03" hide it.
                    if (keyTanamDuit.equals("3") || keyTanamDuit.equals("4") || keyTanamDuit.equals("5") ||
                            keyTanamDuit.equals("7") || keyTanamDuit.equals("8") ||
                            keyTanamDuit.equals("10") || keyTanamDuit.equals("11")) {
                        getBinding().inputBox3.setVisibility(View.VISIBLE);
                    } else {
                        getBinding().inputBox3.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    /**
     * Shows the frame view and starts the identity fetch before attaching the observer, which
     * hides the frame on every emission, including a null one.
     */
    private void loadUserIdentity() {
        getBinding().frame.setVisibility(View.VISIBLE);

        profileViewModel.fetchIdentity(ApiEndpoints.getAuthToken());

        // Fills the form from the saved identity. A missing province or city leaves its label
        // empty and its id at 0. Country is always forced to 1 and
        // labelled "Indonesia".
        profileViewModel.getIdentityResult().observe(getViewLifecycleOwner(), identityResult -> {
            getBinding().frame.setVisibility(View.GONE);

            // Only a UserIdentity body fills the form; any other body just hides the frame view.
            if (identityResult != null) {
                if (identityResult.getBody() instanceof UserIdentity) {
                    userIdentity = ((UserIdentity) identityResult.getBody());

                    if (userIdentity != null) {
                        String nomerKTP = userIdentity.getIdentityNumber();
                        String namaKTP = userIdentity.getFullName();
                        String birthPlace = userIdentity.getPob();
                        String birthDate = userIdentity.getDob();
                        String nmProvinceSelectedCountry = userIdentity.getProvince() != null ? userIdentity.getProvince().getProvinceName() : null;
                        String nmCitySelectedCountry = userIdentity.getCity() != null ? userIdentity.getCity().getCityName() : null;
                        String phoneNumber = userIdentity.getPhoneNumber();
                        String phoneNumberAlt = userIdentity.getPhoneNumberAlt();
                        String alamatKTP = userIdentity.getAddress();
                        String kodePos = userIdentity.getPostcode();

                        countryId = 1;
                        provinceId = userIdentity.getProvince() != null ? userIdentity.getProvince().getId() : 0;
                        cityId = userIdentity.getCity() != null ? userIdentity.getCity().getId() : 0;

                        genderId = userIdentity.getGender();

                        // Occupation ids are copied only when non-zero, so a saved tier id of 0
                        // keeps the field at -1 and submitForm sends it as 0.
                        if (userIdentity.getOccupation() != null && userIdentity.getOccupation().getOccupationId() != 0) {
                            occupationId = userIdentity.getOccupation().getOccupationId();

                            if (userIdentity.getOccupationTier2Id() != null && userIdentity.getOccupationTier2Id().getId() != 0) {
                                occupationTier2Id = userIdentity.getOccupationTier2Id().getId();
                            }

                            if (userIdentity.getOccupationTier3Id() != null && userIdentity.getOccupationTier3Id().getId() != 0) {
                                occupationTier3Id = userIdentity.getOccupationTier3Id().getId();
                            }
                        }

                        if (userIdentity.getOccupation() != null && userIdentity.getOccupation().getOccupationName() != null) {
                            getBinding().dropDown.setTextViewContent(userIdentity.getOccupation().getOccupationName());
                        }

                        // These boxes are made visible only when the saved value is non-empty;
                        // empty values leave their visibility as it was.
                        if (userIdentity.getBusinessField() != null && !userIdentity.getBusinessField().isEmpty()) {
                            getBinding().inputBox1.setVisibility(View.VISIBLE);
                            getBinding().inputBox1.setEditTextContent(userIdentity.getBusinessField());
                        }

                        if (userIdentity.getPosition() != null && !userIdentity.getPosition().isEmpty()) {
                            getBinding().inputBox2.setVisibility(View.VISIBLE);
                            getBinding().inputBox2.setEditTextContent(userIdentity.getPosition());
                        }

                        if (userIdentity.getOfficeAddress() != null && !userIdentity.getOfficeAddress().isEmpty()) {
                            getBinding().inputBox3.setVisibility(View.VISIBLE);
                            getBinding().inputBox3.setEditTextContent(userIdentity.getOfficeAddress());
                        }

                        // A saved identity image counts as an uploaded photo, so a user who
                        // already has one can submit without uploading again.
                        if (userIdentity.getIdentityImage() != null) {
                            photoUploaded = true;
                        } else {
                            photoUploaded = false;
                        }

                        // The mask is attached again before the identity number is written into
                        // the field.
                        InputMasks.addCardNumberMask(getBinding().addressInput);

                        getBinding()
                                .addressInput.setText(nomerKTP);

                        getBinding()
                                .cityInput.setText(namaKTP);

                        // Gender 1 shows the male label and 2 the female label, while 0 shows the
                        // hint. Any other value leaves the label as it was, but genderId is still
                        // sent.
                        if (genderId != 0) {
                            if (genderId == 1) {
                                getBinding().addressLabel.setText(
                                        getString(ResourceIds2.gender_male)
                                );
                            } else if (genderId == 2) {
                                getBinding().addressLabel.setText(
                                        getString(ResourceIds2.gender_female)
                                );
                            }

                        } else {
                            getBinding().addressLabel.setText(getString(ResourceIds2.hint_select_gender));
                        }

                        getBinding()
                                .phoneInput.setText(birthPlace);

                        if (birthDate != null) {
                            getBinding().emailLabel.setText(birthDate);
                        } else {
                            // Here setText receives the hint's resource id, so the label shows the
                            // hint text and submitForm treats the birth date as unset.
                            getBinding().emailLabel.setText(ResourceIds2.hint_select_birth_date);
                        }

                        getBinding()
                                .phoneLabel.setText("Indonesia");

                        getBinding()
                                .countryLabel.setText(nmProvinceSelectedCountry);

                        getBinding()
                                .cityLabel.setText(nmCitySelectedCountry);

                        getBinding()
                                .postalInput.setText(phoneNumber);

                        getBinding()
                                .emailInput.setText(phoneNumberAlt);

                        getBinding()
                                .nameInput.setText(alamatKTP);

                        getBinding()
                                .countryInput.setText(kodePos);

                        // The image URL is the configured base URL joined directly to the stored
                        // image path.
                        Glide.with(getActivity())
                                .load(AppEnvironment.ApiConfigInstance
                                        .getBaseUrl() + userIdentity.getIdentityImage()).into(getBinding().icon6);

                        // The correction notice appears only when the rejection is not yet
                        // corrected and has a non-empty message. Only the exact "<p>" and "</p>"
                        // tags are stripped, so "<p>Photo blurry</p>" shows as "Photo blurry" and
                        // any other markup stays.
                        if (userIdentity.rejections != null) {
                            if (!userIdentity.rejections.is_corrected && userIdentity.rejections.correction_message != null && !userIdentity.rejections.correction_message.isEmpty()) {
                                getBinding().sectionThree.setVisibility(View.VISIBLE);
                                String errorMesage = userIdentity.rejections.correction_message;
                                errorMesage = errorMesage.replace("<p>", "");
                                errorMesage = errorMesage.replace("</p>", "");
                                getBinding().footerText1.setText(errorMesage);
                            }
                        }
                    }
                }
            }
        });
    }

    // ===============================
    // Lifecycle
    // ===============================

    @Override
    public void onResume() {
        // Runs on first display and again on every return to the fragment, including from the
        // occupation activity, so a stored occupation result is reapplied each time.
        super.onResume();
        loadOccupationData();
    }

    public static DalreLinFragment newInstance() {
        // Creates the fragment with no arguments; all of its state comes from injection and the
        // fetched data.
        return new DalreLinFragment();
    }
}
