package com.evvetra.crowdfund.v2.ui.tormerio.corporate.correction.form

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import config.AppEnvironment
import app.tormerio.viewmodel.BoIdentityViewModel
import app.form.FormOptionsViewModel
import app.format2.loadFile
import app.format2.loadUrl
import app.network.ConnectionManager
import com.evvetra.crowdfund.R
import app.ui.DateUtils2
import app.ui.DialogHelper
import app.ui.ToastUtils
import app.ui.InputMasks
import app.network.ApiResult
import app.ui.binding.FormLayoutBinding
import app.ui.dialog.ActionDialog
import app.ui2.BaseFragment
import com.evvetra.analytic.domain.AnalyticManager
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v3.app.api.KeyValueResponse
import com.evvetra.crowdfund.v2.data.model.tormerio.BoDocumentResponseModel
import com.evvetra.crowdfund.v2.data.model.tormerio.BoIdentityRequestModel
import com.evvetra.crowdfund.v2.data.model.tormerio.BoIdentityResponseModel
import com.evvetra.crowdfund.v2.ui.tormerio.BoDocumentType
import com.evvetra.crowdfund.v2.ui.tormerio.corporate.BusineesLisence
import com.evvetra.crowdfund.v2.ui.tormerio.corporate.correction.bank.TormeRioCorporateBankCorrectionActivity
import app.util5.InputValidator
import com.evvetra.crowdfund.v2.util.ImageCaptureHelper
import com.evvetra.crowdfund.view.master.companytype.model.CompanyType
import com.evvetra.crowdfund.view.master.kabupaten.Kabupaten
import com.evvetra.crowdfund.view.master.province.Province
import com.evvetra.crowdfund.view.master.dorvotra.company.CompanyDorvoTra
import com.evvetra.design.component.akseleranspinner.EvvetraSpinnerModel
import util.date.PermissionHelper
import java.io.File
import java.util.Date

/**
 * Implements ActionDialog.Listener so that the photo dialogs it opens report back through
 * onResult, with the request code that was passed to ActionDialog.newInstance.
 */
class TormeRioCorporateCorrectionFormFragment : BaseFragment<FormLayoutBinding>(), ActionDialog.Listener {

    /**
     * Both view models are scoped to this fragment through viewModels(), so their LiveData
     * outlives view recreation only as long as the fragment instance does.
     */
    private val documentViewModel: BoIdentityViewModel by viewModels()
    private val correctionViewModel: FormOptionsViewModel by viewModels()

    private lateinit var analyticManager: AnalyticManager

    /**
     * Cache for the relationship options. It is filled by the first successful loadRelationships
     * call, and while it is null or empty every call sends a new request.
     */
    private var relationships: List<KeyValueResponse>? = null
    /**
     * Holds the last record received in loadBoIdentity.
     */
    private var boIdentity: BoIdentityResponseModel? = null

    /**
     * Sent to loadProvinces and placed in the request as officeCountry. loadBoIdentity sets it
     * back to 1 whenever a record arrives.
     */
    private var ownerIndex: Int = 1
    /**
     * A value of 0 means no province is chosen yet, and in that state setupCitySpinner refuses to
     * open the city list and shows a toast instead.
     */
    private var provinceId: Int = 0
    /**
     * Set back to 0 whenever the province changes, so a city from the previous province is never
     * sent with the new one.
     */
    private var cityId: Int = 0
    private var natureBusinessId: Int = 0
    private var selectedDorvoTraId: Int = 0

    /**
     * identityFile and npwpFile are set only after a captured image has been compressed. While
     * either is null, its upload step is skipped.
     */
    private var identityFile: File? = null
    private var npwpFile: File? = null
    /**
     * Path of the file the camera writes to. It is saved in onSaveInstanceState and restored in
     * onViewCreated so that onActivityResult still finds it after the fragment is recreated.
     */
    private var cameraFile: File? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FormLayoutBinding.inflate(inflater, container, false)

    override fun initView() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The camera path is restored before anything else, because onActivityResult dereferences
        // cameraFile with !! and can run right after recreation.
        savedInstanceState?.getString("cameraFile")?.let { cameraFile = File(it) }

        // The !! throws at view creation if the application has no analytics manager, and onResume
        // depends on this field being set.
        analyticManager = MyApplication.getInstance().analyticManager!!

        // setupClickListeners also calls setupFormControls, so the spinner callbacks and option
        // requests are in place before the record request below starts.
        setupClickListeners()
        loadBoIdentity()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The path is stored under the same "cameraFile" key that onViewCreated reads back.
        cameraFile?.let { outState.putString("cameraFile", it.absolutePath) }
    }

    /**
     * The id is one of the CAPTURE_* request codes given to ActionDialog.newInstance. The camera
     * only launches from the callback, which runs once the CAMERA permission is granted.
     */
    override fun onResult(id: Int) {
        activity?.let {
            PermissionHelper.requestPermissions(it, arrayOf(Manifest.permission.CAMERA)) {
                onCameraPermissionGranted(id)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // simpleName is nullable in Kotlin, so the screen is tracked only when a name is
        // available. It is tracked on every resume, not just the first.
        TormeRioCorporateCorrectionFormFragment::class.simpleName?.let {
            analyticManager.trackScreen("beneficial owner corporate correction form", it)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK, such as a cancelled capture, are ignored and leave any
        // photo chosen earlier untouched.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // The request code chooses the handler: 1039 compresses cameraFile and passes the
                // result to onNpwpFileSelected, and 2038 passes it to onIdentityFileSelected. The
                // !! assumes launchImagePicker ran first.
                CAPTURE_NPWP_IMAGE -> ImageCaptureHelper.compressImage(cameraFile!!, requireContext()) { file ->
                    onNpwpFileSelected(file)
                }
                CAPTURE_IDENTITY_IMAGE -> ImageCaptureHelper.compressImage(cameraFile!!, requireContext()) { file ->
                    onIdentityFileSelected(file)
                }
            }
        }
    }

    private fun setupFormControls() {
        // Each emission is a list of pairs of a key and a string resource id, and each pair
        // becomes a spinner item whose label is that resolved string.
        documentViewModel.loadDocumentTypes(ConnectionManager())
        documentViewModel.documentTypes?.observe(viewLifecycleOwner) { licenses ->
            binding.typeSpinner.setData(licenses!!.map { pair ->
                EvvetraSpinnerModel(pair.first, getString(pair.second))
            })
        }
        // Only the keys "SIUP" and "TDP" show the licence expiry fields. Any other key hides them
        // and clears the expiry text through setLicenseFieldsVisible.
        binding.typeSpinner.setSelectedItemCallback { item ->
            setLicenseFieldsVisible(item.key == "SIUP" || item.key == "TDP")
        }

        setupIdentitySpinner()
        setupCompanyTypeSpinner()
        setupBusinessNatureSpinner()
        setupProvinceSpinner()
        setupCitySpinner()
        setupOwnershipSpinner()
        setupDorvoTraSpinner()
        setupIncomeLevelSpinner()
    }

    private fun setupIdentitySpinner() {
        // The monthSpinner holds the relationship options. The key is each response name and the
        // label is its value, with an empty label when the value is null.
        loadRelationships { list ->
            val identities: List<EvvetraSpinnerModel> =
                list.map { EvvetraSpinnerModel(it.name.toString(), it.value ?: "") }
            binding.monthSpinner.setData(identities)
        }

        // Tapping the spinner while it is still empty retries the load, for example after the
        // first request failed. loadRelationships serves the cached list if there is one.
        binding.monthSpinner.setClickedListener {
            if (binding.monthSpinner.evvetraSpinnerAdapter.items.isEmpty()) {
                loadRelationships { list ->
                    val identities: List<EvvetraSpinnerModel> =
                        list.map { EvvetraSpinnerModel(it.name.toString(), it.value ?: "") }
                    binding.monthSpinner.setData(identities)
                }
            }
        }

        binding.monthSpinner.setSelectedItemCallback { item ->
            if (item.key == "LAINNYA") {
                binding.helpText.visibility = View.VISIBLE
                binding.hintText.visibility = View.VISIBLE
            } else {
                binding.helpText.visibility = View.GONE
                binding.hintText.visibility = View.GONE
                // Clearing the field means that switching back to "LAINNYA" later starts with an
                // empty text.
                binding.extraInput3.setText("")
            }
        }
    }

    /**
     * Uses the same pattern as the other remote spinners: load once during setup, then reload on
     * tap only while the adapter has no items.
     */
    private fun setupCompanyTypeSpinner() {
        loadCompanyTypes()
        binding.companyTypeSpinner.setClickedListener {
            if (binding.companyTypeSpinner.evvetraSpinnerAdapter.items.isEmpty()) {
                loadCompanyTypes()
            }
        }
    }

    private fun setupBusinessNatureSpinner() {
        loadBusinessNatures()

        binding.statusSpinner.setClickedListener {
            if (binding.statusSpinner.evvetraSpinnerAdapter.items.isEmpty()) {
                loadBusinessNatures()
            }
        }

        // The key is parsed to an Int. A null key fails the !!, and a non-numeric key throws
        // NumberFormatException.
        binding.statusSpinner.setSelectedItemCallback { it: EvvetraSpinnerModel ->
            natureBusinessId = it.key!!.toInt()
        }
    }

    private fun setupProvinceSpinner() {
        loadProvinces()
        binding.regionSpinner.setClickedListener {
            if (binding.regionSpinner.evvetraSpinnerAdapter.items.isEmpty()) {
                loadProvinces()
            }
        }

        // Choosing a province empties the city list and its selection first. This is needed
        // because loadCities fills the list only while it is empty, so otherwise the old
        // province's cities would stay.
        binding.regionSpinner.setSelectedItemCallback { item: EvvetraSpinnerModel ->
            binding.countrySpinner.setData(emptyList())
            binding.countrySpinner.setSelectedKey("")
            provinceId = item.key!!.toInt()
            cityId = 0
            loadCities()
        }
    }

    private fun setupCitySpinner() {
        // With provinceId still 0, the toast replaces any load. With a province set and no cities
        // yet, the list is fetched for that province.
        binding.countrySpinner.setClickedListener {
            if (provinceId == 0) {
                ToastUtils.showToastOnUiThread(getString(R.string.id_check_invalid_country_of_issue_text))
            } else if (binding.countrySpinner.evvetraSpinnerAdapter.items.isEmpty()) {
                loadCities()
            }
        }
        // cityId is what the request sends as officeCity, so it must follow the spinner key.
        binding.countrySpinner.setSelectedItemCallback { item: EvvetraSpinnerModel ->
            cityId = item.key!!.toInt()
        }
    }

    private fun setupIncomeLevelSpinner() {
        loadIncomeLevels()

        binding.stateSpinner.setClickedListener {
            if (binding.stateSpinner.evvetraSpinnerAdapter.items.isEmpty()) {
                loadIncomeLevels()
            }
        }

        // This callback writes the same selectedDorvoTraId field as the daySpinner callback, so
        // the field holds whichever of the two spinners was picked last.
        binding.stateSpinner.setSelectedItemCallback { it: EvvetraSpinnerModel ->
            selectedDorvoTraId = it.key!!.toInt()
        }
    }

    /**
     * These are fixed local options with keys "1" and "2". loadBoIdentity selects them through
     * data.gender, and buildAndSubmitRequest sends the chosen key converted to an Int.
     */
    private fun setupOwnershipSpinner() {
        val ownerships = arrayListOf<EvvetraSpinnerModel>()
        val key1 = resources.getString(R.string.lable_text_10)
        ownerships.add(EvvetraSpinnerModel("1", key1))
        val key2 = getString(R.string.lable_text_11)
        ownerships.add(EvvetraSpinnerModel("2", key2))
        binding.genderSpinner.setData(ownerships)
    }

    private fun setupDorvoTraSpinner() {
        loadSourceFunds()
        binding.daySpinner.setClickedListener {
            if (binding.daySpinner.evvetraSpinnerAdapter.items.isEmpty()) {
                loadSourceFunds()
            }
        }
        binding.daySpinner.setSelectedItemCallback { item: EvvetraSpinnerModel ->
            selectedDorvoTraId = item.key!!.toInt()
        }
    }

    /**
     * Calls onLoaded right away with the cached list when one exists. Otherwise it requests the
     * list and registers an observer, which stores the result in the cache and then calls
     * onLoaded. Each call made while the cache is empty adds one more observer, and the !! throws
     * if an emission is null.
     */
    private fun loadRelationships(onLoaded: (List<KeyValueResponse>) -> Unit) {
        if (relationships.isNullOrEmpty()) {
            documentViewModel.loadRelationship(ConnectionManager())
            documentViewModel.relationshipResult
                ?.observe(viewLifecycleOwner) { relationshipResponse ->
                    relationships = relationshipResponse!!.data
                    onLoaded(relationshipResponse.data)
                }
        } else {
            onLoaded(relationships!!)
        }
    }

    /**
     * The emitted list is cast to List<EvvetraSpinnerModel> without a check, so the view model
     * must already emit spinner models.
     */
    private fun loadBusinessNatures() {
        correctionViewModel.loadBusinessFields(ConnectionManager())
        correctionViewModel.businessFields
            .observe(viewLifecycleOwner) { list ->
                binding.statusSpinner.setData(list!! as List<EvvetraSpinnerModel>)
            }
    }

    private fun loadCompanyTypes() {
        correctionViewModel.loadCompanyTypes(ConnectionManager())
        correctionViewModel.getCompanyTypes()
            .observe(viewLifecycleOwner) {
                if (it != null) {
                    // The body is safe-cast, so a body that is not a CompanyType, such as an error
                    // payload, leaves the spinner unchanged.
                    val companyTypes = (it as ApiResult).body as? CompanyType
                    if (companyTypes != null) {
                        val list = arrayListOf<EvvetraSpinnerModel>()
                        for (data in companyTypes.data) {
                            list.add(
                                EvvetraSpinnerModel(
                                    data.company_type_id.toString(),
                                    data.company_type_name
                                )
                            )
                        }
                        binding.companyTypeSpinner.setData(list)
                    }
                }
            }
    }

    private fun loadProvinces() {
        // ownerIndex is passed along, which makes the province list depend on the value that
        // loadBoIdentity sets back to 1.
        correctionViewModel.loadProvinces(ConnectionManager(), ownerIndex)
        correctionViewModel.getProvinces()
            .observe(viewLifecycleOwner) {
                if (it != null) {
                    val data = (it as ApiResult).body as? List<Province>
                    if (data != null) {
                        val list = arrayListOf<EvvetraSpinnerModel>()
                        for (province in data) {
                            list.add(EvvetraSpinnerModel(province.id.toString(), province.province_name))
                        }
                        binding.regionSpinner.setData(list)
                    }
                }
            }
    }

    private fun loadCities() {
        // Uses the current provinceId, so callers must set it before calling. loadBoIdentity and
        // the province callback both set it just before they call this.
        correctionViewModel.loadCities(ConnectionManager(), provinceId)
        correctionViewModel.getCities()
            .observe(viewLifecycleOwner) { value ->
                if (value != null) {
                    val data = (value as ApiResult).body as? List<Kabupaten>
                    // Only fill the city list while it is still empty
                    if (data != null && binding.countrySpinner.evvetraSpinnerAdapter.isEmpty()) {
                        val list = arrayListOf<EvvetraSpinnerModel>()
                        for (city in data) {
                            list.add(EvvetraSpinnerModel(city.id.toString(), city.city_name))
                        }
                        binding.countrySpinner.setData(list)
                    }
                }
            }
    }

    private fun loadIncomeLevels() {
        // Like loadBusinessNatures, this casts the emission to spinner models without a check, and
        // a null emission fails the !!.
        correctionViewModel.loadCompanyIncomeLevels(ConnectionManager())

        correctionViewModel.companyIncomeLevels
            .observe(viewLifecycleOwner) {
                binding.stateSpinner.setData(it!! as List<EvvetraSpinnerModel>)
            }
    }

    private fun loadSourceFunds() {
        correctionViewModel.loadCompanySourceFunds(ConnectionManager())
        correctionViewModel.companySourceFunds
            ?.observe(viewLifecycleOwner) { value ->
                if (value != null) {
                    // Source funds arrive as a CompanyDorvoTra body. Each entry's id becomes the
                    // key, which daySpinner later parses back to an Int.
                    val companyTypes = (value as ApiResult).body as? CompanyDorvoTra
                    if (companyTypes != null) {
                        val list = arrayListOf<EvvetraSpinnerModel>()
                        for (data in companyTypes.data) {
                            list.add(
                                EvvetraSpinnerModel(
                                    data.company_source_fund_id.toString(),
                                    data.company_source_fund_name
                                )
                            )
                        }
                        binding.daySpinner.setData(list)
                    }
                }
            }
    }

    private fun loadBoIdentity() {
        // The progress bar stays visible until the first emission arrives, whatever it holds. A
        // null body hides the bar and leaves the form blank.
        binding.progressBar?.visibility = View.VISIBLE
        documentViewModel.loadBoIdentity(ConnectionManager())
        documentViewModel.boIdentityResult
            ?.observe(viewLifecycleOwner) { value ->
                binding.progressBar?.visibility = View.GONE
                val data = value?.body as BoIdentityResponseModel?
                if (data != null) {
                    boIdentity = data
                    // setSpinner shows the server's correction message, if there is one, before
                    // the fields are filled.
                    setSpinner(data)
                    // The relationship list is filled here only if the spinner is still empty, so
                    // a list that setupIdentitySpinner already filled is not loaded twice.
                    loadRelationships { list ->
                        if (binding.monthSpinner.evvetraSpinnerAdapter.items.isEmpty()) {
                            val identities: List<EvvetraSpinnerModel> =
                                list.map { EvvetraSpinnerModel(it.name.toString(), it.value ?: "") }
                            binding.monthSpinner.setData(identities)
                        }
                        // The default is "LAINNYA". If the stored relationship matches no item
                        // name, the spinner selects "LAINNYA" and the raw stored text goes into
                        // the free-text field. An exact match selects that item instead.
                        var selectedItemKey = "LAINNYA"
                        for (item in list) {
                            if (data.relationship == item.name) {
                                selectedItemKey = item.name!!
                            }
                        }
                        // Nothing is selected when the stored relationship is null, which leaves
                        // the spinner on its default state.
                        data.relationship?.let {
                            binding.monthSpinner.setSelectedKey(selectedItemKey)
                            if (selectedItemKey == "LAINNYA") {
                                binding.helpText.visibility = View.VISIBLE
                                binding.hintText.visibility = View.VISIBLE
                                binding.extraInput3.setText(it)
                            }
                        }
                    }

                    // Images are loaded only for non-blank paths. Each URL is the environment's
                    // image base URL followed by the stored path.
                    if (data.identityImage?.isNotBlank() == true) {
                        binding.thirdImage.loadUrl(
                            AppEnvironment.imageBaseUrl() + data.identityImage
                        )
                    }

                    if (data.npwpImage?.isNotBlank() == true) {
                        binding.banner.loadUrl(
                            AppEnvironment.imageBaseUrl() + data.npwpImage
                        )
                    }

                    // The view-to-field pairing here matches what buildAndSubmitRequest reads
                    // back. For example, cityInput holds phoneNumber and emailInput holds
                    // fullname, and both return to the same request fields.
                    binding.amountInput.setText(data.identityNumber)
                    binding.totalInput.setText(data.npwpNumber)
                    val name = data.fullname
                    val address = data.phoneNumber
                    val postalCode = data.postCode
                    // The gender Int is turned into "1" or "2" to match the fixed keys from
                    // setupOwnershipSpinner.
                    data.gender?.let { binding.genderSpinner.setSelectedKey(it.toString()) }
                    binding.emailInput?.setText(name)
                    binding.cityInput!!.setText(address)
                    binding.postcodeInput!!.setText(postalCode)

                    val business = data.instituteName
                    val relationShip = data.instituteType
                    // The company type spinner is selected with the raw instituteType string,
                    // which works only if that string equals a company_type_id key.
                    relationShip?.let { binding.companyTypeSpinner.setSelectedKey(it) }
                    // The nature-of-business spinner is selected with companyIncomeLevelId taken
                    // from the companyNatureBusiness object.
                    data.companyNatureBusiness?.let { nature ->
                        nature.companyIncomeLevelId?.let {
                            binding.statusSpinner.setSelectedKey(it.toString())
                        }
                    }

                    val dob = data.establishedDate
                    val ktpUrl = data.officeAddress
                    val mobileNumber = data.officePostCode
                    val officeNumber = data.phoneNumber
                    val alternateContactNumber = data.phoneNumbeAlt
                    // ownerIndex is set back to 1 before the province is applied, which keeps
                    // officeCountry in the request at 1.
                    ownerIndex = 1
                    // provinceId must be set before loadCities runs, because loadCities reads it.
                    // cityId is applied afterwards, so the city key is selected while the city
                    // list is still loading.
                    data.officeProvince?.let { province ->
                        province.id?.let {
                            provinceId = it
                            binding.regionSpinner.setSelectedKey(provinceId.toString())
                            loadCities()
                        }
                    }
                    data.officeCity?.let { city ->
                        city.id?.let {
                            cityId = it
                            binding.countrySpinner.setSelectedKey(cityId.toString())
                        }
                    }
                    // postcodeLabel shows the established date. When there is none it shows the
                    // input_hint_104 text, which validateAndSubmit treats as no date.
                    if (dob != null) {
                        binding.postcodeLabel?.text = dob
                    } else {
                        binding.postcodeLabel?.setText(R.string.input_hint_104)
                    }
                    // officePhoneInput receives data.phoneNumber, the same value that went into
                    // cityInput above, while the request later sends officePhoneInput as
                    // officePhoneNumber.
                    binding.officePhoneInput?.setText(officeNumber)
                    binding.altPhoneInput?.setText(alternateContactNumber)
                    binding.phoneInput?.setText(business)
                    binding.nameInput?.setText(ktpUrl)
                    binding.surnameInput?.setText(mobileNumber)
                    // The income-level and source-fund spinners are selected by their numeric ids,
                    // turned into strings to match the spinner keys.
                    data.companyIncomeLevel?.let { incomeLevel ->
                        incomeLevel.companyIncomeLevelId?.let {
                            binding.stateSpinner.setSelectedKey(it.toString())
                        }
                    }
                    data.companyDorvoTra?.let {
                        it.companyDorvoTraId?.let {
                            binding.daySpinner.setSelectedKey(
                                it.toString()
                            )
                        }
                    }

                    data.businessLicenseNumber?.let {
                        binding.addressInput.setText(it)
                    }

                    // nameLabel holds the licence expiry date, and buildAndSubmitRequest sends it
                    // as businessLisenceExpiredDate.
                    data.businessLicenseExpiryDate?.let {
                        binding.nameLabel.text = it
                    }

                    // After selecting the licence type, the expiry fields are shown or hidden
                    // according to BusineesLisence.isValid. Hiding them also clears nameLabel.
                    data.businessLicense?.let {
                        binding.typeSpinner.setSelectedKey(it)
                        setLicenseFieldsVisible(BusineesLisence.isValid(it))
                    }

                    data.email?.let {
                        binding.extraInput2.setText(it)
                    }
                }
            }
    }

    /**
     * The form layout and the message appear only when correctionBo reports isCorrected == false
     * and has a message. For example, "<p>Fix NPWP</p>" is shown as "Fix NPWP".
     */
    private fun setSpinner(data: BoIdentityResponseModel?) {
        data?.correctionBo?.let { correction ->
            correction.isCorrected?.let { boIsCorrected ->
                if (!boIsCorrected) {
                    data.correctionBo?.message?.let {
                        binding.formLayout.visibility = View.VISIBLE
                        binding.errorText.text =
                            it.replace("<p>", "").replace("</p>", "")
                    }
                }
            }
        }
    }

    private fun setupClickListeners() {
        // Both inputs are masked. validateAndSubmit and buildAndSubmitRequest strip "_" from the
        // identity number, and strip "_", "." and "-" from the NPWP number, before checking
        // lengths or sending.
        InputMasks.addCardNumberMask(binding.amountInput)
        InputMasks.addNpwpMask(binding.totalInput)

        // postcodeLabel and firstImage both open the same picker, which writes into postcodeLabel
        // and allows no date later than today.
        binding.postcodeLabel.setOnClickListener {
            DateUtils2.showDatePickerWithMax(activity, binding.postcodeLabel, Date())
        }

        binding.firstImage.setOnClickListener {
            DateUtils2.showDatePickerWithMax(activity, binding.postcodeLabel, Date())
        }

        // Date picker fields
        binding.loadingOverlay.setOnClickListener {
            // The licence expiry picker has no upper limit, unlike the established-date picker.
            DateUtils2.showDatePicker(activity, binding.nameLabel)
        }

        // Identity photo
        binding.container.setOnClickListener { showIdentityPhotoDialog() }

        // NPWP photo
        binding.body.setOnClickListener { showNpwpPhotoDialog() }

        // Running this inside setupClickListeners means the spinner callbacks exist before
        // loadBoIdentity selects any keys.
        setupFormControls()

        // Submit
        binding.submitButton.setOnClickListener {
            validateAndSubmit()
        }

        binding.footerText.setOnClickListener {
            // footerText opens the shared help dialog on the child fragment manager.
            DialogHelper.show(
                requireContext(),
                childFragmentManager
            )
        }
    }

    /**
     * Runs a chain of checks, and the first one that fails shows its toast and returns. Spinner
     * values equal to their hint strings (input_hint_103, 102, 104, 91, 15, and the plain hint)
     * count as not chosen. Only when every check passes does buildAndSubmitRequest run, and it
     * reads the views again itself.
     */
    private fun validateAndSubmit() {
        val identityNumber = binding.amountInput.text.toString().replace("_", "")
        // Validation and buildAndSubmitRequest both compare the key against "LAINNYA".
        var relationship = binding.monthSpinner.getSelectedItem()?.key
        // A "LAINNYA" key is replaced by the free text, so an empty free text fails the
        // relationship check just below.
        if (relationship == "LAINNYA") {
            relationship = binding.extraInput3.text.toString()
        }
        val companyName = binding.phoneInput!!.text.toString()
        val fullname = binding.emailInput!!.text.toString()
        val gender = binding.genderSpinner.getSelectedItem()?.value
        val phoneNumber = binding.cityInput!!.text.toString()
        val companyType = binding.companyTypeSpinner.getSelectedItem()?.value
        val natureBusiness = binding.statusSpinner.getSelectedItem()?.value
        val businessLicense = binding.typeSpinner.getSelectedItem()?.value
        val establishedDate = binding.postcodeLabel!!.text.toString()
        val businessLicenseNumber = binding.addressInput!!.text.toString()
        val businessLicenseExpiredDate = binding.nameLabel!!.text.toString()
        val officeAddress = binding.nameInput!!.text.toString()
        val officeProvince = binding.regionSpinner.getSelectedItem()?.value
        val officeCity = binding.countrySpinner.getSelectedItem()?.value
        val officePostCode = binding.surnameInput!!.text.toString()
        val officePhoneNumber = binding.officePhoneInput!!.text.toString()
        binding.altPhoneInput!!.text.toString()
        val email = binding.extraInput2!!.text.toString()
        val postalCode = binding.postcodeInput!!.text.toString()
        val incomeLevel = binding.stateSpinner.getSelectedItem()?.value
        val dorvoTra = binding.daySpinner.getSelectedItem()?.value
        val npwpNumber =
            binding.totalInput.text.toString().replace("_", "").replace(".", "")
                .replace("-", "")

        if (TextUtils.isEmpty(relationship)) {
            ToastUtils.showToastOnUiThread(getString(R.string.id_check_invalid_relationship_text))
            return
        }

        if (identityNumber.isBlank()) {
            ToastUtils.showToastOnUiThread(getString(R.string.id_check_invalid_empty_id_number_text))
            return
        }

        // The identity number must be exactly 16 characters once "_" is removed. A masked entry
        // with 14 digits and two placeholders is left with 14 characters and shows the length
        // toast.
        if (identityNumber.length < 16) {
            ToastUtils.showToastOnUiThread(getString(R.string.id_check_invalid_length_id_number_text))
            return
        }

        if (identityNumber.length > 16) {
            ToastUtils.showToastOnUiThread(getString(R.string.id_check_invalid_length_id_number_text))
            return
        }

        if (TextUtils.isEmpty(fullname)) {
            ToastUtils.showToastOnUiThread(getString(R.string.id_check_invalid_relationship_other_text))
            return
        }

        // An empty gender, or one equal to input_hint_103, skips all the nested checks and goes to
        // the final else branch.
        if (!TextUtils.isEmpty(gender) && gender != getString(R.string.input_hint_103)) {
            if (TextUtils.isEmpty(phoneNumber)) {
                ToastUtils.showToastOnUiThread(getString(R.string.id_check_invalid_name_corporate_text))
                return
            }
            // The email format is checked before the blank check, so a blank email already fails
            // here.
            if (!InputValidator.isValidEmail(email)) {
                ToastUtils.showToastOnUiThread(getString(R.string.id_check_invalid_phone_number_text))
                return
            }

            if (email.isBlank()) {
                ToastUtils.showToastOnUiThread(getString(R.string.id_check_invalid_empty_phone_number_text))
                return
            }

            if (TextUtils.isEmpty(companyName)) {
                ToastUtils.showToastOnUiThread(getString(R.string.ind_form_invalid_address_text))
                return
            }

            if (!TextUtils.isEmpty(companyType) && companyType != getString(
                    R.string.input_hint_102
                )
            ) {
                if (TextUtils.isEmpty(natureBusiness)) {
                    ToastUtils.showToastOnUiThread(getString(R.string.id_check_invalid_npwp_text))
                    return
                }
                // The established date must differ from input_hint_104, the text loadBoIdentity
                // shows when there is no date.
                if (!TextUtils.isEmpty(establishedDate) && establishedDate != getString(R.string.input_hint_104)) {

                    if (TextUtils.isEmpty(businessLicense)) {
                        ToastUtils.showToastOnUiThread(getString(R.string.id_check_invalid_passport_number_text))
                        return
                    }

                    if (businessLicenseNumber.isBlank()) {
                        ToastUtils.showToastOnUiThread(getString(R.string.id_check_invalid_empty_passport_number_text))
                        return
                    }

                    val typeSpinner = binding.typeSpinner.getSelectedItem()?.key
                    // Because && binds tighter than ||, this passes when the expiry date is filled
                    // and is not input_hint_91, or when the licence type is neither "SIUP" nor
                    // "TDP". So any other type passes without an expiry date.
                    if (!businessLicenseExpiredDate.isBlank() && businessLicenseExpiredDate != getString(R.string.input_hint_91) || typeSpinner != "SIUP" && typeSpinner != "TDP") {
                        if (TextUtils.isEmpty(officeAddress)) {
                            ToastUtils.showToastOnUiThread(getString(R.string.id_check_invalid_expiry_date_text))
                            return
                        }
                        if (!TextUtils.isEmpty(officeProvince) && officeProvince != getString(
                                R.string.input_hint_15
                            )
                        ) {
                            if (!TextUtils.isEmpty(officeCity) && officeCity != getString(
                                    R.string.input_hint
                                )
                            ) {

                                if (TextUtils.isEmpty(officePostCode)) {
                                    ToastUtils.showToastOnUiThread(getString(R.string.id_check_invalid_postal_code_text))
                                    return
                                }

                                // The office postal code must be exactly 5 characters. For
                                // example, a 4-digit entry is rejected here.
                                if (officePostCode.length != 5) {
                                    ToastUtils.showToastOnUiThread(getString(R.string.id_check_invalid_length_postal_code_text))
                                    return
                                }

                                if (TextUtils.isEmpty(postalCode)) {
                                    ToastUtils.showToastOnUiThread(getString(R.string.id_check_invalid_empty_name_and_surname_text))
                                    return
                                }

                                if (postalCode.isBlank()) {
                                    ToastUtils.showToastOnUiThread(getString(R.string.id_check_invalid_empty_nationality_text))
                                    return
                                }

                                if (TextUtils.isEmpty(officePhoneNumber)) {
                                    ToastUtils.showToastOnUiThread(getString(R.string.id_check_invalid_gender_text))
                                    return
                                }

                                // The income level and source fund must each have a non-blank
                                // spinner value.
                                if (incomeLevel == null || incomeLevel.isBlank()) {
                                    ToastUtils.showToastOnUiThread(getString(R.string.id_check_invalid_income_level_text))
                                    return
                                }

                                if (dorvoTra == null || dorvoTra.isBlank()) {
                                    ToastUtils.showToastOnUiThread(getString(R.string.id_check_invalid_source_fund_text))
                                    return
                                }

                                if (npwpNumber.isBlank()) {
                                    ToastUtils.showToastOnUiThread(getString(R.string.id_check_invalid_empty_npwp_text))
                                    return
                                }

                                if (npwpNumber.length < 15) {
                                    ToastUtils.showToastOnUiThread(getString(R.string.id_check_invalid_npwp_length_text))
                                    return
                                }
                                if (npwpNumber.length > 15) {
                                    ToastUtils.showToastOnUiThread(getString(R.string.id_check_invalid_npwp_length_text))
                                    return
                                }

                                buildAndSubmitRequest()
                                return

                            } else {
                                ToastUtils.showToastOnUiThread(getString(R.string.id_check_invalid_city_text))
                                return
                            }
                        } else {
                            ToastUtils.showToastOnUiThread(getString(R.string.id_check_invalid_country_of_issue_text))
                            return
                        }
                    } else {
                        ToastUtils.showToastOnUiThread(getString(R.string.id_check_invalid_license_expiry_date_text))
                        return
                    }
                } else {
                    ToastUtils.showToastOnUiThread(getString(R.string.id_check_invalid_nationality_text))
                    return
                }
            } else {
                ToastUtils.showToastOnUiThread(getString(R.string.id_check_invalid_business_license))
                return
            }
        } else {
            ToastUtils.showToastOnUiThread(getString(R.string.id_check_invalid_other_relationship_text))
            return
        }
    }

    /**
     * Reads every view again instead of reusing validated values. The submit button stays disabled
     * and the progress bar visible until an upload step finishes or the next screen is opened.
     */
    private fun buildAndSubmitRequest() {
        val identityNumber = binding.amountInput.text.toString().replace("_", "")
        val relationShip = binding.monthSpinner.getSelectedItem()?.key
        val relationshipOther: String? =
            if (relationShip == "LAINNYA") binding.extraInput3.text.toString() else relationShip
        val companyName = binding.phoneInput!!.text.toString()
        val fullname = binding.emailInput!!.text.toString()
        val city = binding.cityInput!!.text.toString()
        val dob = binding.postcodeLabel!!.text.toString()
        val address = binding.addressInput!!.text.toString()
        val passportNumber = binding.nameLabel!!.text.toString()
        val officeAddress = binding.nameInput!!.text.toString()
        val officePostalCode = binding.surnameInput!!.text.toString()
        val officePhoneNumber = binding.officePhoneInput!!.text.toString()
        val alternatePhoneNumber = binding.altPhoneInput!!.text.toString()
        val phoneNumberAlt = binding.extraInput2!!.text.toString()
        val country = binding.postcodeInput!!.text.toString()
        val npwpNumber =
            binding.totalInput.text.toString().replace("_", "").replace(".", "")
                .replace("-", "")

        binding.submitButton.isEnabled = false
        binding.progressBar!!.visibility = View.VISIBLE
        val request = BoIdentityRequestModel().apply {
            this.identityNumber = identityNumber
            this.relationship = relationshipOther
            this.companyName = companyName
            // Spinner keys are converted to Int here, so a non-numeric key would throw. An
            // unselected spinner gives null through the safe calls.
            this.businessType = binding.companyTypeSpinner.getSelectedItem()?.key?.toInt()
            this.companyNatureBusiness = binding.statusSpinner.getSelectedItem()?.key?.toInt()
            this.establishedDate = dob
            this.businessLisence = binding.typeSpinner.getSelectedItem()?.key
            this.businessLisenceNumber = address
            this.businessLisenceExpiredDate = passportNumber
            this.officeAddress = officeAddress
            // The country, province and city come from the fields kept by the spinner callbacks
            // and loadBoIdentity, not from the spinner items themselves.
            this.officeCountry = ownerIndex
            this.officeProvince = provinceId
            this.officeCity = cityId
            this.officePostCode = officePostalCode
            this.fullname = fullname
            this.gender = binding.genderSpinner.getSelectedItem()?.key?.toInt()
            this.phoneNumber = city
            this.email = phoneNumberAlt
            this.picTitle = country
            this.officePhoneNumber = officePhoneNumber
            this.phoneNumbeAlt = alternatePhoneNumber
            this.companyIncomeLevelId = binding.stateSpinner.getSelectedItem()?.key?.toInt()
            this.companyDorvoTraId = binding.daySpinner.getSelectedItem()?.key?.toInt()
            this.npwpNumber = npwpNumber
            // haveNpwp is always true, because validateAndSubmit has already required a
            // 15-character NPWP number.
            this.haveNpwp = true
        }
        uploadIdentityThenSubmit(request)
    }

    /**
     * The identity photo is uploaded first. Only a response whose message is exactly "Upload file
     * success" moves on to the NPWP step. Any other result, or a null one, re-enables submit and
     * stops there. If no new identity photo was taken, it goes straight to the NPWP step.
     */
    private fun uploadIdentityThenSubmit(request: BoIdentityRequestModel) {
        if (identityFile != null) {
            binding.progressBar.visibility = View.VISIBLE
            documentViewModel.uploadBoDocument(
                ConnectionManager(),
                identityFile!!,
                BoDocumentType.IDENTITY
            )
            // The identity and NPWP steps both observe the same uploadResult LiveData from
            // documentViewModel.
            documentViewModel.uploadResult
                ?.observe(viewLifecycleOwner) { result ->
                    binding.progressBar.visibility = View.GONE
                    if (result != null) {
                        val data = result.body as BoDocumentResponseModel?
                        if (data != null && data.message == "Upload file success") {
                            uploadNpwpThenSubmit(request)
                            return@observe
                        }
                    }
                    binding.submitButton.isEnabled = true
                }
        } else {
            uploadNpwpThenSubmit(request)
        }
    }

    /**
     * On an exact "Upload file success" message, or when there is no NPWP photo, this opens the
     * bank correction activity with the request. Every outcome ends with submit enabled again.
     */
    private fun uploadNpwpThenSubmit(request: BoIdentityRequestModel) {
        if (npwpFile != null) {
            binding.progressBar.visibility = View.VISIBLE
            documentViewModel.uploadBoDocument(
                ConnectionManager(),
                npwpFile!!,
                BoDocumentType.NPWP
            )
            documentViewModel.uploadResult
                ?.observe(viewLifecycleOwner) { result ->
                    binding.progressBar.visibility = View.GONE
                    if (result != null) {
                        val data = result.body as BoDocumentResponseModel?
                        if (data != null && data.message == "Upload file success") {
                            binding.submitButton.isEnabled = true
                            TormeRioCorporateBankCorrectionActivity.start(
                                requireActivity(),
                                request
                            )
                        }
                    }
                    binding.submitButton.isEnabled = true
                }
        } else {
            binding.progressBar.visibility = View.GONE
            binding.submitButton.isEnabled = true
            TormeRioCorporateBankCorrectionActivity.start(
                requireActivity(),
                request
            )
        }
    }

    /**
     * Hiding the licence expiry fields also empties nameLabel, so buildAndSubmitRequest then sends
     * an empty expiry date.
     */
    private fun setLicenseFieldsVisible(visible: Boolean) {
        if (visible) {
            binding.extraInput1.visibility = View.VISIBLE
            binding.loadingOverlay.visibility = View.VISIBLE
        } else {
            binding.nameLabel.text = ""
            binding.extraInput1.visibility = View.GONE
            binding.loadingOverlay.visibility = View.GONE
        }
    }

    /**
     * The CAPTURE_IDENTITY_IMAGE code travels through the dialog and comes back in onResult, which
     * is how the shared camera flow knows which photo to update.
     */
    private fun showIdentityPhotoDialog() {
        ActionDialog.newInstance(
            getString(R.string.id_check_main_title), getString(R.string.open_camera),
            getString(R.string.open_gallery), CAPTURE_IDENTITY_IMAGE
        )
            .apply {
                isCancelable = true
            }
            .show(childFragmentManager, null)
    }

    private fun showNpwpPhotoDialog() {
        ActionDialog.newInstance(
            getString(R.string.id_check_npwp_hint),
            getString(R.string.open_camera),
            getString(R.string.open_gallery),
            CAPTURE_NPWP_IMAGE
        )
            .apply {
                isCancelable = true
            }
            .show(childFragmentManager, null)
    }

    /**
     * The preview is shown first, and then the file is kept for uploadIdentityThenSubmit.
     */
    private fun onIdentityFileSelected(file: File) {
        binding.thirdImage.loadFile(file)
        identityFile = file
    }

    private fun onNpwpFileSelected(file: File) {
        binding.banner.loadFile(file)
        npwpFile = file
    }

    private fun launchImagePicker(requestCode: Int, title: String) {
        // The returned file becomes cameraFile, which onActivityResult later compresses. Saving it
        // in onSaveInstanceState keeps it across recreation while the camera is open.
        cameraFile = ImageCaptureHelper.launchRearCameraFromFragment(this, requireActivity(), requestCode, title)
    }

    /**
     * The title is chosen by request code. Any code other than the two CAPTURE_* values leaves the
     * title empty and launches nothing.
     */
    private fun onCameraPermissionGranted(requestCode: Int) {
        var title = ""
        when (requestCode) {
            CAPTURE_NPWP_IMAGE -> {
                title = getString(R.string.id_check_select_photo_title_2)
            }
            CAPTURE_IDENTITY_IMAGE -> {
                title = getString(R.string.id_check_select_photo_title)
            }
        }

        if (requestCode == CAPTURE_NPWP_IMAGE || requestCode == CAPTURE_IDENTITY_IMAGE) {
            launchImagePicker(requestCode, title)
        }
    }

    /**
     * These request codes link each dialog, the camera launch and onActivityResult to the identity
     * photo or the NPWP photo.
     */
    companion object {
        private const val CAPTURE_IDENTITY_IMAGE = 2038
        private const val CAPTURE_NPWP_IMAGE = 1039
    }
}
