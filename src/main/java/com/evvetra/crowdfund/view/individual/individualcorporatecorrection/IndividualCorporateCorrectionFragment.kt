/*
 * A corporate lender's correction form. On view creation it fills four dropdowns, three from the
 * form-options view model and one from a fixed licence list, loads the stored identity into every
 * field, and wires the picker and upload views to one click handler. Pickers and upload dialogs
 * report back through the public setters and upload methods, which update the private ids and
 * uploaded flags. Tapping the verify block sends the identity number to the correction view model,
 * and its success message drives submitForm. submitForm checks each field in a fixed order and,
 * only when all pass, starts the bank-correction activity with a Bundle of the values. The
 * uploaded flags start false and become true either from the loaded identity or from a successful
 * upload result.
 */
package com.evvetra.crowdfund.view.individual.individualcorporatecorrection

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.ui2.SingleUseHolder
import app.ui2.BaseFragment
import com.evvetra.analytic.domain.AnalyticManager
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.ui.user.lender.corporate.correction.bank.LenderCorporateCorrectionBankActivity
import com.evvetra.crowdfund.view.individual.DocumentUploadDialog
import com.evvetra.crowdfund.view.individual.IndividualUploadDialog
import com.evvetra.crowdfund.view.individual.IndividualViewModel
import com.evvetra.crowdfund.view.individual.UploadSourceDialog
import com.evvetra.crowdfund.view.master.companytype.model.CompanyType
import com.evvetra.crowdfund.view.master.country.Country
import com.evvetra.crowdfund.view.master.gender.Gender
import com.evvetra.crowdfund.view.master.kabupaten.Kabupaten
import com.evvetra.crowdfund.view.master.province.Province
import com.evvetra.crowdfund.view.master.dorvotra.company.CompanyDorvoTra
import com.evvetra.crowdfund.view.user.model.UserIdentityUpload
import com.evvetra.crowdfund.view.user.model.identity.UserIdentity
import com.evvetra.design.component.akseleranspinner.EvvetraSpinnerModel
import com.bumptech.glide.Glide
import app.ui.country.CountryDialogFragment
import app.ui.binding.FormBinding5
import app.document2.DocumentUploadRequest
import config.AppEnvironment
import app.form.FormOptionsViewModel
import gender.picker.GenderDialogFragment
import app.format2.loadFile
import java.io.File
import javax.inject.Inject
import app.kabupaten.ui.KabupatenDialogFragment
import app.network.ApiResult
import app.network.ConnectionManager
import app.master.province.ProvinceDialogFragment
import com.evvetra.crowdfund.R
import app.ui.ActivityNavigator
import app.ui.ApiEndpoints
import app.ui.DateUtils2
import app.ui.DialogHelper
import app.ui.InputMasks
import app.ui.ToastUtils
import app.util4.toFormDataPart
import app.util4.toRequestBody

/**
 * Implements View.OnClickListener so that the single onClick below serves every view registered in
 * setClickListeners; paired label and icon views share one branch.
 */
class IndividualCorporateCorrectionFragment : BaseFragment<FormBinding5>(), View.OnClickListener {


    /**
     * Holds the identity load and the three document uploads; both the identity and the upload
     * results are observed on this instance.
     */
    private val individualViewModel: IndividualViewModel by viewModels()
    /**
     * Supplies the company-type, nature-of-business, income-level and source-fund lists that the
     * spinners display.
     */
    private val corporateViewModel: FormOptionsViewModel by viewModels()
    /**
     * Created lazily on first access, using the factory returned by provideViewModelFactory; it
     * runs the identity-number check behind the verify block.
     */
    private val viewModel: IndividualCorporateCorrectionViewModel by viewModels {
        provideViewModelFactory()
    }

    private var selectedGender: Gender? = null
    /**
     * A value of 0 means no province is chosen, and the city picker refuses to open in that case;
     * the loaded identity or setProvince sets it.
     */
    private var provinceId: Int = 0
    /**
     * setProvince resets this to 0, so a city from a previously chosen province is not carried
     * into the Bundle.
     */
    private var cityId: Int = 0
    /**
     * Set true only by a success message and false by an error message; submitForm does nothing
     * while it is false.
     */
    private var isVerified = false
    /**
     * The three uploaded flags are set from the loaded identity's image paths or from a successful
     * upload result, and submitForm requires all three.
     */
    private var isSelfieUploaded = false
    private var isKtpUploaded = false
    private var isNpwpUploaded = false
    /**
     * Starts at 1, so the province picker opens before any country is chosen; setCountry replaces
     * it.
     */
    private var countryId: Int = 1
    /**
     * Remains -1 until the identity load or setGender sets it, and is sent unchanged as
     * CONTACT_PERSON_GENDER.
     */
    private var genderId: Int = -1
    @Inject
    lateinit var analyticManager: AnalyticManager

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FormBinding5 {
        // Passes false for attachToParent because the fragment manager adds the returned view to
        // the container itself.
        return FormBinding5.inflate(inflater, container, false)
    }

    /**
     * Injects analyticManager through the application component; onResume reads that lateinit
     * field, so injection has to happen before the first resume.
     */
    override fun initView() {
        val app = requireActivity().application as MyApplication
        app.getAppComponent().inject(this)
    }

    /**
     * Both live data streams carry a SingleUseHolder, and each handler acts only when take()
     * returns a non-null value.
     */
    private fun observeViewModels() {
        observeViewModel(viewModel)

        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            showFailureMessage(it)
        }

        viewModel.successLiveData.observe(viewLifecycleOwner) {
            handleVerificationSuccess(it)
        }
    }

    /**
     * Starts every spinner's data load, registers the click handlers, and sets whether the phone
     * field can be edited.
     */
    private fun setupViews() {
        with(binding) {
            val userProfile = MyApplication.getInstance().buildUserProfile().detailsModel
            // The field is disabled only when the profile reports otpEnabled as true; a null
            // profile or a null flag leaves it editable.
            phoneInput.isEnabled = !(userProfile?.otpEnabled ?: false)
            setupCompanyTypeSpinner()
            sectionFour.setOnClickListener { openExpiryDatePicker() }

            setupNatureBusinessSpinner()
            setupBusinessLicenseSpinner()
            setupIncomeLevelSpinner()
            setupDorvoTraSpinner()
            iconEleven.setOnClickListener {
                showInfoDialog()
            }
            setClickListeners()
        }
    }

    /**
     * Clearing isVerified means an earlier success no longer lets a later submission through.
     */
    private fun showFailureMessage(message: SingleUseHolder<String>) {
        val errorMessage = message.take()
        if (errorMessage != null) {
            isVerified = false
            ToastUtils.showToastOnUiThread(errorMessage)
        }
    }

    /**
     * The success message itself is passed on as the contact person's identity number in the
     * Bundle.
     */
    private fun handleVerificationSuccess(message: SingleUseHolder<String>) {
        val successMessage = message.take()
        if (successMessage != null) {
            isVerified = true
            submitForm(successMessage)
        }
    }

    /**
     * Reads every field, then runs a chain of checks in which the first failure shows its toast
     * and stops; the activity starts only after every check has passed.
     */
    private fun submitForm(successMessage: String) {
        with(binding) {
            val args = Bundle()
            val contactPersonName = nameInput.text.toString()
            val gender = labelOne.text.toString()
            val contactPersonBirthPlace = cityInput.text.toString()
            val contactPersonBirthDate = labelTwo.text.toString()
            val contactPersonPhoneNumber = phoneInput.text.toString()
            val contactPersonTitle = emailInput.text.toString()
            val companyName = additionalInput.text.toString()
            val businessLicenseNumber = countryInput.text.toString()
            val businessLicenseEndDate = labelFour.text.toString()
            val establishedDate = labelThree.text.toString()
            val address = regionInput.text.toString()
            val country = footerLabelOne.text.toString()
            val province = footerLabelTwo.text.toString()
            val city = footerLabelThree.text.toString()
            val postCode = postalInput.text.toString()
            val phoneNumber = amountInput.text.toString()
            val altPhoneNumber = rateInput.text.toString()
            val npwp = noteInput.text.toString()
                .replace("_", "")
                .replace("-", "")
                .replace(".", "")

            // When the identity is not verified the method returns without a toast; the two photo
            // checks come before any field check.
            if (!isVerified) {
                return
            } else if (!isSelfieUploaded) {
                ToastUtils.showToastOnUiThread(getString(R.string.lender_corporate_selfie_image_uploaded_text))
            } else if (!isKtpUploaded) {
                ToastUtils.showToastOnUiThread(getString(R.string.lender_corporate_identity_photo_uploaded_text))
            } else if (TextUtils.isEmpty(contactPersonName)) {
                ToastUtils.showToastOnUiThread(getString(R.string.corporate_image_contact_name_text))
            } else if (TextUtils.isEmpty(gender) || gender == getString(R.string.select_gender_text)) {
                ToastUtils.showToastOnUiThread(getString(R.string.corporate_image_contact_gender_text))
            } else if (TextUtils.isEmpty(contactPersonBirthPlace)) {
                ToastUtils.showToastOnUiThread(getString(R.string.corporate_image_contact_place_birth_text))
            } else if (TextUtils.isEmpty(contactPersonBirthDate)
                || contactPersonBirthDate == getString(R.string.user_profile_nav_will_date_text)
            ) {
                ToastUtils.showToastOnUiThread(getString(R.string.corporate_image_contact_date_birth_text))
            } else if (TextUtils.isEmpty(contactPersonPhoneNumber)) {
                ToastUtils.showToastOnUiThread(getString(R.string.user_profile_nav_will_phone_number_text))
            } else if (TextUtils.isEmpty(contactPersonTitle)) {
                ToastUtils.showToastOnUiThread(getString(R.string.corporate_image_contact_person_title_text))
            } else if (TextUtils.isEmpty(companyName)) {
                ToastUtils.showToastOnUiThread(getString(R.string.company_name_text))
            } else if (spinnerCategory.getSelectedItem() == null) {
                ToastUtils.showToastOnUiThread(getString(R.string.company_nature_business_text))
            } else {
                // From here on, the first group of checks returns on failure instead of continuing
                // the else-if chain, and the address checks then resume that chain.
                if (TextUtils.isEmpty(businessLicenseNumber)) {
                    ToastUtils.showToastOnUiThread(getString(R.string.company_business_license_number_text))
                    return
                }
                if (spinnerPayment.getSelectedItem() == null) {
                    ToastUtils.showToastOnUiThread(getString(R.string.company_type_text))
                    return
                }
                if (TextUtils.isEmpty(establishedDate)
                    || establishedDate == getString(R.string.lender_corporate_sign_in_filling_text)
                ) {
                    ToastUtils.showToastOnUiThread(getString(R.string.company_established_date_text))
                    return
                }
                if (spinnerKeyboard.getSelectedItem() == null) {
                    ToastUtils.showToastOnUiThread(getString(R.string.company_business_license_text))
                    return
                }
                // The expiry date is needed only for the SIUP and TDP keys; for example, NIB with
                // a blank or placeholder date passes this check.
                if (TextUtils.isEmpty(businessLicenseEndDate)
                    || businessLicenseEndDate == getString(R.string.lender_corporate_registration_date_text)
                ) {
                    // Cannot be null here because the check just above returned when no licence
                    // was selected.
                    val keyExpired = spinnerKeyboard.getSelectedItem()!!
                    if (isLicenseRequiringExpiry(keyExpired.key)) {
                        ToastUtils.showToastOnUiThread(getString(R.string.company_business_license_expired_date_text))
                        return
                    }
                }
                if (TextUtils.isEmpty(address)) {
                    ToastUtils.showToastOnUiThread(getString(R.string.corporate_lender_address_text))
                } else if (TextUtils.isEmpty(country)) {
                    ToastUtils.showToastOnUiThread(getString(R.string.lender_corporate_Indonesia_text))
                } else if (TextUtils.isEmpty(province)
                    || province == getString(R.string.corporate_lender_province_hint_text)
                ) {
                    ToastUtils.showToastOnUiThread(getString(R.string.corporate_lender_province_text))
                } else if (TextUtils.isEmpty(city) || city == getString(R.string.corporate_lender_city_hint_text)
                ) {
                    ToastUtils.showToastOnUiThread(getString(R.string.corporate_lender_city_text))
                } else if (TextUtils.isEmpty(postCode)) {
                    ToastUtils.showToastOnUiThread(getString(R.string.company_post_code_text))
                } else if (postCode.length != 5) {
                    ToastUtils.showToastOnUiThread(getString(R.string.user_profile_nav_will_five_number_validation_text))
                } else if (TextUtils.isEmpty(phoneNumber)) {
                    ToastUtils.showToastOnUiThread(getString(R.string.user_profile_nav_will_phone_number_text))
                } else if (spinnerRegion.getSelectedItem() == null) {
                    ToastUtils.showToastOnUiThread(getString(R.string.company_income_level_text))
                } else if (spinnerEvent.getSelectedItem() == null) {
                    ToastUtils.showToastOnUiThread(getString(R.string.company_source_income_text))
                } else if (!isNpwpUploaded) {
                    ToastUtils.showToastOnUiThread(getString(R.string.lender_corporate_npwp_image_uploaded_text))
                } else if (TextUtils.isEmpty(npwp)) {
                    ToastUtils.showToastOnUiThread(getString(R.string.lender_corporate_sign_in_sign_up_lender_individual_npwp_text))
                } else if (npwp.length < 15) {
                    ToastUtils.showToastOnUiThread(getString(R.string.lender_corporate_sign_in_sign_up_lender_valid_npwp_text_v2))
                } else if (npwp.length > 15) {
                    ToastUtils.showToastOnUiThread(getString(R.string.lender_corporate_sign_in_sign_up_lender_valid_npwp_text_v2))
                } else {

                    // These keys are read by the bank-correction activity. The alternate phone
                    // number is not validated and may be empty.
                    args.putInt("PAGE", 59)
                    args.putString("CONTACT_PERSON_IDENTITY_NUMBER", successMessage)
                    args.putString("CONTACT_PERSON_NAME", contactPersonName)
                    args.putInt("CONTACT_PERSON_GENDER", genderId)
                    args.putString("CONTACT_PERSON_BIRTH_PLACE",
                        contactPersonBirthPlace)
                    args.putString("CONTACT_PERSON_BIRTH_DATE",
                        contactPersonBirthDate)
                    args.putString("CONTACT_PERSON_NUMBER", contactPersonPhoneNumber)
                    args.putString("CONTACT_PERSON_TITLE", contactPersonTitle)
                    args.putString("COMPANY_NAME", companyName)
                    args.putInt("COMPANY_TYPE",
                        spinnerPayment.getSelectedItem()!!.key!!.toInt())
                    args.putInt("COMPANY_NATURE_BUSINESS",
                        spinnerCategory.getSelectedItem()!!.key!!.toInt())
                    args.putString("ESTABLISHED_DATE", establishedDate)
                    args.putString("BUSINESS_LISENCE",
                        spinnerKeyboard.getSelectedItem()!!.key)
                    args.putString("BUSINESS_LISENCE_NUMBER", businessLicenseNumber)
                    args.putString("BUSINESS_LISENCE_END_DATE",
                        businessLicenseEndDate)
                    args.putString("ADDRESS", address)
                    args.putInt("COUNTRY_ID", countryId)
                    args.putInt("PROVINCE_ID", provinceId)
                    args.putInt("CITY_ID", cityId)
                    args.putString("POST_CODE", postCode)
                    args.putString("PHONE_NUMBER", phoneNumber)
                    args.putString("PHONE_NUMBER_ALT", altPhoneNumber)
                    args.putInt("COMPANY_INCOME_LEVEl",
                        spinnerRegion.getSelectedItem()!!.key!!.toInt())
                    args.putInt("COMPANY_SOURCE_FUND",
                        spinnerEvent.getSelectedItem()!!.key!!.toInt())
                    args.putString("NPWP_NUMBER", npwp)
                    // Always true on this path, because the NPWP number and its image have both
                    // been required above.
                    args.putBoolean("HAVE_NPWP", true)
                    ActivityNavigator.startActivityWithBundle(requireActivity(),
                        LenderCorporateCorrectionBankActivity::class.java,
                        false, args)
                }
            }
        }
    }

    /**
     * Loads the source-fund list at once, and on a tap loads it again if the list is still empty.
     */
    private fun setupDorvoTraSpinner() {
        fetchDorvoTraList()
        binding.spinnerEvent.setClickedListener {
            onDorvoTraSpinnerClick()
        }
    }

    /**
     * Each call starts a new load and registers an observer bound to the view lifecycle, so
     * updates stop when the view is destroyed.
     */
    private fun fetchDorvoTraList(
    ) {
        corporateViewModel.loadCompanySourceFunds(
            ConnectionManager()
        )
        corporateViewModel.getCompanySourceFunds().observe(viewLifecycleOwner){
            onDorvoTraListLoaded(it as ApiResult?)
        }
    }

    private fun onDorvoTraListLoaded(
        apiModel: ApiResult?
    ) {

        val body = apiModel?.body

        // A null result or body leaves the spinner as it is, so a tap can retry the load. When the
        // body is not a CompanyDorvoTra, the cast throws.
        if (body != null) {
            val dorvoTraList = body as CompanyDorvoTra
            val extractedArrayList = ArrayList<EvvetraSpinnerModel>()
            // A null data list also leaves the spinner unchanged; ids are converted to strings so
            // they match the key that onIdentityLoaded selects.
            dorvoTraList.data?.let {
                for (data in it) {
                    val id = data.company_source_fund_id.toString()
                    val value = data.company_source_fund_name
                    extractedArrayList.add(EvvetraSpinnerModel(id, value))
                }
                binding.spinnerEvent.setData(extractedArrayList)
            }
        }

    }

    /**
     * Reloads only while the adapter holds no items, so a failed first load can be retried by
     * tapping the spinner.
     */
    private fun onDorvoTraSpinnerClick() {
        if (binding.spinnerEvent.evvetraSpinnerAdapter.items.isEmpty()) {
            fetchDorvoTraList()
        }
    }

    /**
     * Works the same way as the source-fund spinner, but the view model supplies ready-made
     * spinner items.
     */
    private fun setupIncomeLevelSpinner(
    ) {
        fetchIncomeLevelList()
        binding.spinnerRegion.setClickedListener {
            onIncomeLevelSpinnerClick()
        }
    }

    private fun fetchIncomeLevelList(
    ) {
        corporateViewModel.loadCompanyIncomeLevels(
            ConnectionManager()
        )
        corporateViewModel.companyIncomeLevels.observe(viewLifecycleOwner) {
            onIncomeLevelListLoaded(it as List<EvvetraSpinnerModel>?)
        }
    }

    /**
     * Requires a non-null list; the !! throws when the result is null.
     */
    private fun onIncomeLevelListLoaded(
        result : List<EvvetraSpinnerModel>?
    ) {
        binding.spinnerRegion.setData(result!!)

    }

    private fun onIncomeLevelSpinnerClick() {
        if (binding.spinnerRegion.evvetraSpinnerAdapter.items.isEmpty()) {
            fetchIncomeLevelList()
        }
    }

    private fun setupCompanyTypeSpinner() {
        fetchCompanyTypeList()
        binding.spinnerPayment.setClickedListener {
            onCompanyTypeSpinnerClick()
        }
    }

    private fun fetchCompanyTypeList(
    ) {
        corporateViewModel.loadCompanyTypes(
            ConnectionManager()
        )
        corporateViewModel.getCompanyTypes().observe(viewLifecycleOwner) {
            onCompanyTypeListLoaded(it as ApiResult?)
        }
    }

    /**
     * The data list is iterated without a null check, and each company_type_id becomes the key
     * that onIdentityLoaded passes to setSelectedKey.
     */
    private fun onCompanyTypeListLoaded(
        apiModel: ApiResult?
    ) {

        val body = apiModel?.body

        if (body != null) {
            val companyTypeList = body as CompanyType
            val extractedArrayList = ArrayList<EvvetraSpinnerModel>()
            for (data in companyTypeList.data) {
                val id = data.company_type_id.toString()
                val value = data.company_type_name
                extractedArrayList.add(EvvetraSpinnerModel(id, value))
            }
            binding.spinnerPayment.setData(extractedArrayList)

        }

    }

    /**
     * Retries the company-type load only when the spinner is still empty.
     */
    private fun onCompanyTypeSpinnerClick() {
        if (binding.spinnerPayment.evvetraSpinnerAdapter.items.isEmpty()) {
            fetchCompanyTypeList()
        }
    }

    /**
     * Same load-then-retry pattern for the nature-of-business spinner, which submitForm requires
     * before the licence checks.
     */
    private fun setupNatureBusinessSpinner() {
        fetchNatureBusinessList()
        binding.spinnerCategory
            .setClickedListener {
                onNatureBusinessSpinnerClick()
            }
    }

    private fun fetchNatureBusinessList() {
        corporateViewModel.loadBusinessFields(
            ConnectionManager()
        )
        corporateViewModel.businessFields.observe(viewLifecycleOwner) {
            onNatureBusinessListLoaded(it as List<EvvetraSpinnerModel>?)
        }
    }

    /**
     * Requires a non-null list; the !! throws when the result is null.
     */
    private fun onNatureBusinessListLoaded(
        result : List<EvvetraSpinnerModel>?
    ) {
        binding.spinnerCategory.setData(result!!)
    }

    private fun onNatureBusinessSpinnerClick() {
        if (binding.spinnerCategory.evvetraSpinnerAdapter.items.isEmpty()) {
            fetchNatureBusinessList()
        }
    }

    /**
     * A fixed list, not loaded from the network. The keys SIUP, NIB and TDP matter because
     * isLicenseRequiringExpiry compares against them and submitForm sends the key itself.
     */
    private fun setupBusinessLicenseSpinner() {
        val extractedArrayList = ArrayList<EvvetraSpinnerModel>()

        extractedArrayList.add(EvvetraSpinnerModel("SIUP", "SIUP"))
        extractedArrayList.add(EvvetraSpinnerModel("NIB",
            "NIB (" + getString(R.string.lender_corporate_nib_text) + ")"))
        extractedArrayList.add(EvvetraSpinnerModel("TDP", "TDP"))
        binding.spinnerKeyboard.setData(extractedArrayList)
    }

    private fun showInfoDialog() {
        DialogHelper.showInfoDialog(requireContext(), childFragmentManager)
    }

    // SIUP and TDP licences need an expiry date; NIB does not
    private fun isLicenseRequiringExpiry(selectedId: String?): Boolean {
        // A null or empty key returns false, as does any key other than these two.
        return !TextUtils.isEmpty(selectedId) && (selectedId == "SIUP" || selectedId == "TDP")
    }

    /**
     * Registers this fragment for every view that has a branch in onClick; paired label and icon
     * views open the same picker.
     */
    private fun setClickListeners() {
        with(binding) {
            blockOne.setOnClickListener(this@IndividualCorporateCorrectionFragment)
            sectionSix.setOnClickListener(this@IndividualCorporateCorrectionFragment)
            blockTwo.setOnClickListener(this@IndividualCorporateCorrectionFragment)
            labelOne.setOnClickListener(this@IndividualCorporateCorrectionFragment)
            iconFour.setOnClickListener(this@IndividualCorporateCorrectionFragment)
            labelTwo.setOnClickListener(this@IndividualCorporateCorrectionFragment)
            iconFive.setOnClickListener(this@IndividualCorporateCorrectionFragment)
            labelThree.setOnClickListener(this@IndividualCorporateCorrectionFragment)
            iconSix.setOnClickListener(this@IndividualCorporateCorrectionFragment)
            footerLabelOne.setOnClickListener(this@IndividualCorporateCorrectionFragment)
            iconSeven.setOnClickListener(this@IndividualCorporateCorrectionFragment)
            footerLabelTwo.setOnClickListener(this@IndividualCorporateCorrectionFragment)
            iconEight.setOnClickListener(this@IndividualCorporateCorrectionFragment)
            footerLabelThree.setOnClickListener(this@IndividualCorporateCorrectionFragment)
            iconNine.setOnClickListener(this@IndividualCorporateCorrectionFragment)
            blockThree.setOnClickListener(this@IndividualCorporateCorrectionFragment)

        }
    }

    /**
     * Spinner setup and its loads come first, then the verification observers, then the identity
     * load that fills the fields and selects keys in those spinners.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModels()
        loadIdentity()
    }

    /**
     * Fetches the stored identity with the current access token and hands each result to
     * onIdentityLoaded for the life of the view.
     */
    private fun loadIdentity() {
        individualViewModel.fetchIdentity(
            ApiEndpoints.getAccessToken()
        )

        individualViewModel.identityResult.observe(viewLifecycleOwner) {
            onIdentityLoaded(it)
        }
    }

    /**
     * Hides the progress bar in every case; when the body is not a UserIdentity, all fields and
     * flags stay as they were.
     */
    private fun onIdentityLoaded(
        result: ApiResult?
    ) {
        binding.progressBar.visibility = View.GONE

        val userIdentity = result?.body as? UserIdentity
        if (userIdentity != null) {
            // An image counts as uploaded whenever its path is non-null, and Glide loads it from
            // the image base URL joined to that path.
            isSelfieUploaded = userIdentity.selfieImage != null
            Glide.with(requireActivity())
                .load(AppEnvironment.getImageBaseUrl() + userIdentity.selfieImage)
                .into(binding.iconTen)

            isKtpUploaded = userIdentity.identityImage != null
            Glide.with(requireActivity())
                .load(AppEnvironment.getImageBaseUrl() + userIdentity.identityImage)
                .into(binding.iconThree)

            // The card-number mask is attached before the number is written, and the blocking step
            // later strips its underscores.
            InputMasks.addCardNumberMask(binding.extraInput)
            val nik = userIdentity.identityNumber
            val fullName = userIdentity.fullName
            genderId = userIdentity.gender
            val pob = userIdentity.pob
            val dob = userIdentity.dob
            val telephone = userIdentity.cpPhoneNumber
            val jabatan = userIdentity.picTitle


            with(binding) {
                extraInput.setText(nik)
                nameInput.setText(fullName)

                // Ids 0, 1 and 2 map to the hint, male and female labels; any other id leaves the
                // label unchanged.
                when (genderId) {
                    0 -> labelOne.setText(getString(R.string.select_gender_text))
                    1 -> labelOne.setText(getString(R.string.gender_male_text))
                    2 -> labelOne.setText(getString(R.string.gender_female_text))
                }
                cityInput.setText(pob)

                // A null birth date shows the placeholder, which submitForm treats the same as an
                // empty date.
                if (dob != null) {
                    labelTwo.setText(dob)
                } else {
                    labelTwo.setText(R.string.user_profile_nav_will_date_text)
                }

                phoneInput.setText(telephone)
                emailInput.setText(jabatan)

                val namaPerusahaan = userIdentity.nama_badan
                userIdentity.companyType?.let { companyType ->
                    spinnerPayment.setSelectedKey(companyType.companyTypeId.toString())
                }

                val tanggalBerdiri = userIdentity.dateOfEstablishment
                val alamatKantor = userIdentity.address
                val namaProvinsi = userIdentity.province.provinceName
                val namaKabupaten = userIdentity.city.cityName
                val kodePos = userIdentity.postcode
                val noTeleponAwal = userIdentity.phoneNumber
                val noTeleponAkhir = userIdentity.phoneNumberAlt

                // Keeping the stored ids lets the city picker open at once and lets PROVINCE_ID
                // and CITY_ID be sent without picking again.
                provinceId= userIdentity.province.id
                cityId= userIdentity.city.id
                additionalInput.setText(namaPerusahaan)
                labelThree.setText(tanggalBerdiri)
                // Only the label is set here; countryId keeps its current value.
                footerLabelOne.setText("Indonesia")
                footerLabelTwo.setText(namaProvinsi)
                footerLabelThree.setText(namaKabupaten)
                amountInput.setText(noTeleponAwal)
                rateInput.setText(noTeleponAkhir)
                regionInput.setText(alamatKantor)
                postalInput.setText(kodePos)
                // The correction banner is hidden by default and shown only when isCorrected is
                // false and the message is non-empty.
                sectionOne.visibility = View.GONE
                val correction = userIdentity.corrections

                if (correction?.isCorrected == false && correction.correctionMessage?.isNotEmpty() == true) {
                    sectionOne.visibility = View.VISIBLE
                    // Only paragraph tags are removed, so <p>Fix NPWP</p> becomes Fix NPWP, while
                    // any other markup stays in the text.
                    val correctionMessage =
                        correction.correctionMessage?.replace(
                            "<p>",
                            ""
                        )?.replace("</p>", "")?: ""
                    titleLabel.setText(correctionMessage)
                }

                userIdentity.company_nature_business?.let {  natureBusiness ->
                    val npwpBusinessFieldId = natureBusiness.company_nature_business_id.toString()
                    spinnerCategory.setSelectedKey(npwpBusinessFieldId)
                }

                // Selects the stored licence key and shows the expiry fields only for SIUP or TDP;
                // any other key leaves their visibility unchanged.
                userIdentity.business_license?.let {
                    spinnerKeyboard.setSelectedKey(it)
                    if (isLicenseRequiringExpiry(it)) {
                        setExpiryDateFieldsVisible(true)
                    }
                }

                userIdentity.business_license_number?.let { licenseNumber ->
                    countryInput.setText(licenseNumber)
                }

                userIdentity.business_license_expiry_date?.let { licenseExpiryDate ->
                    labelFour.setText(licenseExpiryDate)
                }

                userIdentity.company_income_level?.let { businessIncomeLevel ->
                    val npwpIncomeLevel = businessIncomeLevel.company_income_level_id.toString()
                    spinnerRegion.setSelectedKey(npwpIncomeLevel)
                }

                userIdentity.company_source_fund?.let { companySourceIncome ->
                    val npwpDorvoTra = companySourceIncome.company_source_fund_id.toString()
                    spinnerEvent.setSelectedKey(npwpDorvoTra)
                }

                val npwp = userIdentity.npwpNumber

                // The NPWP mask is attached before the stored number is written, and submitForm
                // later strips the mask characters.
                InputMasks.addNpwpMask(binding.noteInput)
                isNpwpUploaded = userIdentity.npwpImage != null
                Glide.with(requireActivity())
                    .load(AppEnvironment.getImageBaseUrl() + userIdentity.npwpImage)
                    .into(binding.iconTwelve)

                noteInput.setText(npwp)
            }

        }
    }

    /**
     * A fresh Bundle is built on each click, and each branch fills only the keys its dialog or
     * check needs.
     */
    override fun onClick(view: View) {
        val args = Bundle()
        when (view.id) {
            R.id.blockOne -> {
                // The identity check runs only once both the selfie and the ID photo are marked
                // uploaded; its result comes back through the observers set in observeViewModels.
                if (!isSelfieUploaded) {
                    ToastUtils.showToastOnUiThread(getString(R.string.lender_corporate_selfie_image_uploaded_text))
                } else if (!isKtpUploaded) {
                    ToastUtils.showToastOnUiThread(getString(R.string.lender_corporate_identity_photo_uploaded_text))
                } else {
                    // Removes mask placeholders, so a partly typed number is sent with only its
                    // entered digits.
                    val identityNumber = binding.extraInput.text.toString().replace("_", "")
                    viewModel.checkIdentity(identityNumber)
                }
            }

            R.id.sectionSix -> {
                args.putInt("PAGE", 59)
                args.putString("TITLE", getString(R.string.upload_selfie_title_text))
                args.putString("DESCRIPTION", getString(R.string.upload_selfie_description_text))
                args.putString("UPLOAD_DOCUMENT_TYPE", "SELFIE")

                val uploadDocumentDialog = IndividualUploadDialog()
                uploadDocumentDialog.isCancelable = true
                uploadDocumentDialog.arguments = args
                uploadDocumentDialog.show(childFragmentManager, "")
            }

            R.id.blockTwo -> {
                args.putInt("PAGE", 59)
                args.putString("TITLE", getString(R.string.upload_identity_card_title_text))
                args.putString("DESCRIPTION", getString(R.string.upload_document_description_text))
                args.putString("UPLOAD_DOCUMENT_TYPE", "KTP")

                val uploadDocumentDialog = UploadSourceDialog()
                uploadDocumentDialog.isCancelable = true
                uploadDocumentDialog.arguments = args
                uploadDocumentDialog.show(childFragmentManager, "")
            }

            R.id.labelOne, R.id.iconFour -> {
                // The gender dialog receives ACTIVITY as an int, while the location dialogs below
                // receive it as a string.
                args.putInt("ACTIVITY", 59)
                args.putString("TITLE", getString(R.string.select_gender_text))

                val dialog = GenderDialogFragment()
                dialog.isCancelable = true
                dialog.arguments = args
                dialog.show(childFragmentManager, "")
            }

            R.id.labelTwo, R.id.iconFive -> {
                // The picker writes the chosen date straight into the label, and submitForm reads
                // it back as text.
                DateUtils2.showDatePicker(activity, binding.labelTwo)
            }

            R.id.labelThree, R.id.iconSix -> {
                DateUtils2.showDatePicker(activity, binding.labelThree)
            }

            R.id.footerLabelOne, R.id.iconSeven -> {
                args.putInt("PAGE", 59)
                args.putString("ACTIVITY", "COUNTRY")
                args.putString("TITLE", getString(R.string.select_country_title_text))

                val countryDialogFragment = CountryDialogFragment()
                countryDialogFragment.isCancelable = true
                countryDialogFragment.arguments = args
                countryDialogFragment.show(childFragmentManager, "")
            }

            R.id.footerLabelTwo, R.id.iconEight -> {
                // The province picker opens only for a non-zero countryId; because the field
                // starts at 1, it opens before any country is chosen.
                if (countryId != 0) {
                    args.putInt("PAGE", 59)
                    args.putString("ACTIVITY", "PROVINCE")
                    args.putInt("COUNTRY_ID", countryId)
                    args.putString("TITLE", getString(R.string.select_province_title_text))

                    val provinceDialogFragment = ProvinceDialogFragment()
                    provinceDialogFragment.isCancelable = true
                    provinceDialogFragment.arguments = args
                    provinceDialogFragment.show(childFragmentManager, "")
                } else {
                    ToastUtils.showToastOnUiThread(getString(R.string.lender_corporate_Indonesia_text))
                }
            }

            R.id.footerLabelThree, R.id.iconNine -> {
                // The city picker needs a province first, and setProvince clears cityId whenever
                // the province changes.
                if (provinceId != 0) {
                    args.putInt("PAGE", 59)
                    args.putString("ACTIVITY", "CITY")
                    args.putInt("PROVINCE_ID", provinceId)
                    args.putString("TITLE", getString(R.string.select_city_title_text))

                    val kabupatenDialogFragment = KabupatenDialogFragment()
                    kabupatenDialogFragment.isCancelable = true
                    kabupatenDialogFragment.arguments = args
                    kabupatenDialogFragment.show(childFragmentManager, "")
                } else {
                    ToastUtils.showToastOnUiThread(getString(R.string.corporate_lender_province_text))
                }
            }

            R.id.blockThree -> {
                args.putInt("PAGE", 59)
                args.putString("TITLE", getString(R.string.upload_npwp_title_text))
                args.putString("DESCRIPTION", getString(R.string.upload_document_description_text))
                args.putString("UPLOAD_DOCUMENT_TYPE", "NPWP")

                // Unlike the other two upload branches, this one sets the arguments before making
                // the dialog cancelable; the order has no effect before show.
                val uploadDocumentDialog = DocumentUploadDialog()
                uploadDocumentDialog.arguments = args
                uploadDocumentDialog.isCancelable = true
                uploadDocumentDialog.show(childFragmentManager, "")
            }
        }
    }

    /**
     * Writes into the licence end-date label that submitForm checks for SIUP and TDP.
     */
    private fun openExpiryDatePicker() {
        DateUtils2.showDatePicker(requireActivity(), binding.labelFour)
    }

    /**
     * Supplies the factory used by the lazy delegate of the correction view model.
     */
    private fun provideViewModelFactory(): ViewModelProvider.Factory {
        return viewModelFactory
    }

    /**
     * The document is marked uploaded only when the body is an upload result. The request is
     * completed and then released.
     */
    private fun onSelfieUploadResult(
        uploadRequest: DocumentUploadRequest,
        result: ApiResult?
    ) {
        binding.progressBar.visibility = View.GONE

        val body = result?.body as? UserIdentityUpload
        if (body != null) isSelfieUploaded = true
        uploadRequest.isSuccess()
        uploadRequest.trackUpload()
    }

    /**
     * Same handling as the selfie result, but marks the NPWP image as uploaded; a failed upload
     * leaves the flag as it was.
     */
    private fun onNpwpUploadResult(
        uploadRequest: DocumentUploadRequest,
        result: ApiResult?
    ) {
        binding.progressBar.visibility = View.GONE

        val body = result?.body as? UserIdentityUpload
        if (body != null) isNpwpUploaded = true
        uploadRequest.isSuccess()
        uploadRequest.trackUpload()
    }

    /**
     * Same handling again for the ID photo; only a UserIdentityUpload body sets isKtpUploaded.
     */
    private fun onKtpUploadResult(
        uploadRequest: DocumentUploadRequest,
        result: ApiResult?
    ) {
        binding.progressBar.visibility = View.GONE

        val body = result?.body as? UserIdentityUpload
        if (body != null) isKtpUploaded = true
        uploadRequest.isSuccess()
        uploadRequest.trackUpload()
    }


    /**
     * Hiding the fields also clears the date, so a stale expiry date is not submitted with a
     * licence that has none.
     */
    private fun setExpiryDateFieldsVisible(visible: Boolean) {
        if (visible) {
            binding.sectionThree.visibility = View.VISIBLE
            binding.sectionFour.visibility = View.VISIBLE
        } else {
            binding.labelFour.setText("")
            binding.sectionThree.visibility = View.GONE
            binding.sectionFour.visibility = View.GONE
        }
    }

    /**
     * Updates the id that gates the province picker; the chosen province and city are not reset
     * here.
     */
    fun setCountry(country: Country) {
        countryId = country.id
        binding.footerLabelOne.setText(country.countryName)
    }

    /**
     * genderId goes into the Bundle, and the label shows the gender name, so it no longer matches
     * the placeholder that submitForm rejects.
     */
    fun setGender(gender: Gender) {
        selectedGender = gender
        genderId = gender.id
        binding.labelOne.setText(gender.name)
    }

    /**
     * Shows the local file as a preview at once, then uploads it as a multipart file_image part
     * described as identity_card. The progress bar stays visible until the result handler hides
     * it, and isKtpUploaded changes only on a successful result.
     */
    fun uploadKtpImage(file:File) {
        binding.iconThree.loadFile(file)
        val part = file.toFormDataPart("file_image", "image/png")
        val desciption = "identity_card".toRequestBody("text/plain")
        binding.progressBar.visibility = View.VISIBLE
        val request = DocumentUploadRequest("identity_card", file)
        individualViewModel.uploadIdentity(
            ApiEndpoints.getAccessToken(),
            part,
            desciption
        )

        // The observer is tied to the view's lifecycle, so it goes with the view. Each upload gets
        // its own result stream, so the selfie, KTP and NPWP results do not mix.
        individualViewModel.uploadIdentityResult.observe(viewLifecycleOwner) {
            onKtpUploadResult(request, it)
        }

    }
    /**
     * Sets the city id sent as CITY_ID and its label, which submitForm checks against the city
     * hint.
     */
    fun setCity(kabupaten: Kabupaten) {
        cityId = kabupaten.id
        binding.footerLabelThree.setText(kabupaten.cityName)
    }
    /**
     * Same upload flow as the ID photo, but the part is described as npwp_card and the result goes
     * to onNpwpUploadResult.
     */
    fun uploadNpwpImage(file:File) {
        binding.iconTwelve.loadFile(file)
        val part = file.toFormDataPart("file_image", "image/png")
        val desciption = "npwp_card".toRequestBody("text/plain")
        binding.progressBar.visibility = View.VISIBLE
        val request = DocumentUploadRequest("npwp_card", file)
        individualViewModel.uploadIdentity(
            ApiEndpoints.getAccessToken(),
            part,
            desciption
        )

        individualViewModel.uploadIdentityResult.observe(viewLifecycleOwner) {
            onNpwpUploadResult(request, it)
        }

    }
    /**
     * Resets the city label to its hint and cityId to 0, so submitForm rejects the form until a
     * city in the new province is chosen.
     */
    fun setProvince(province: Province) {
        provinceId = province.id
        binding.footerLabelTwo.setText(province.provinceName)
        binding.footerLabelThree.setText(getString(R.string.corporate_lender_city_hint_text))
        cityId = 0
    }
    /**
     * Same upload flow, but the part is described as selfie and the result goes to
     * onSelfieUploadResult.
     */
    fun uploadSelfieImage(file:File) {
        binding.iconTen.loadFile(file)
        val part = file.toFormDataPart("file_image", "image/png")
        val desciption = "selfie".toRequestBody("text/plain")
        binding.progressBar.visibility = View.VISIBLE
        val request = DocumentUploadRequest("selfie", file)
        individualViewModel.uploadIdentity(
            ApiEndpoints.getAccessToken(),
            part,
            desciption
        )

        individualViewModel.uploadIdentityResult.observe(viewLifecycleOwner) {
            onSelfieUploadResult(request, it)
        }

    }
    companion object {
        fun newInstance() = IndividualCorporateCorrectionFragment()
    }

    /**
     * Logs a screen view on every resume, not only on the first display, using the analyticManager
     * injected in initView.
     */
    override fun onResume() {
        super.onResume()
        analyticManager.trackScreen("individual corporate correction", IndividualCorporateCorrectionFragment::class.java.simpleName)
    }
}
