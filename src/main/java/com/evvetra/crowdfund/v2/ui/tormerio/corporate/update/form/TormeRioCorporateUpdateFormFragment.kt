/*
 * Shows an editable form for a corporate beneficial-owner record. On creation it wires the
 * listeners, starts each dropdown's list load and fetches the stored identity, whose fields it
 * copies into the views. Tapping submit runs checkInput, which stops at the first failed check
 * with a toast; if all pass, it opens an agreement sheet. Confirming the sheet starts a chain:
 * upload the identity photo if one was captured, then the NPWP photo if one was captured, then
 * send the form. Each upload step continues only on an exact success message. Camera photos pass
 * through pendingCaptureFile, which is saved across recreation, and province and city ids sit in
 * fields that spinner callbacks write and submitBoData sends.
 */
package com.evvetra.crowdfund.v2.ui.tormerio.corporate.update.form

import app.form.FormOptionsViewModel
import app.network.ApiResult
import app.network.ConnectionManager
import app.ui.binding.FormBinding9
import app.ui.DateUtils2
import app.ui.DialogHelper
import app.ui.InputMasks
import app.ui.ToastUtils
import app.ui.dialog.ActionDialog
import app.tormerio.viewmodel.BoIdentityViewModel
import resources.ResourceIds
import config.AppEnvironment
import com.evvetra.analytic.domain.AnalyticManager
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v3.app.api.KeyValueResponse
import com.evvetra.crowdfund.v2.data.model.tormerio.BoDocumentResponseModel
import com.evvetra.crowdfund.v2.data.model.tormerio.BoIdentityRequestModel
import com.evvetra.crowdfund.v2.data.model.tormerio.BoIdentityResponseModel
import com.evvetra.crowdfund.v2.ui.tormerio.TormeRioUpdateSuccessActivity
import com.evvetra.crowdfund.v2.ui.tormerio.BoDocumentType
import com.evvetra.crowdfund.v2.ui.tormerio.corporate.BusineesLisence
import app.util5.InputValidator
import com.evvetra.crowdfund.v2.util.ActivityNavigator
import com.evvetra.crowdfund.v2.util.ImageCaptureHelper
import com.evvetra.crowdfund.view.master.companytype.model.CompanyType
import com.evvetra.crowdfund.view.master.kabupaten.Kabupaten
import com.evvetra.crowdfund.view.master.province.Province
import com.evvetra.crowdfund.view.master.dorvotra.company.CompanyDorvoTra
import com.evvetra.design.component.akseleranspinner.EvvetraSpinnerModel
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.ui2.BaseFragment
import util.date.PermissionHelper
import app.format2.loadFile
import app.format2.loadUrl
import java.io.File
import java.util.Date
import ui.sheet.AgreementBottomSheet

/**
 * Implements ActionDialog.Listener so the camera dialog's result code returns through onResult,
 * and AgreementBottomSheet.Listener so confirming the agreement reaches onAgreementConfirmed.
 */
class TormeRioCorporateUpdateFormFragment : BaseFragment<FormBinding9>(), ActionDialog.Listener,
    AgreementBottomSheet.Listener {

    /**
     * boViewModel serves the identity load and update, document types, relationships and file
     * uploads. corporateViewModel serves the province, city, company type, nature-of-business,
     * income-level and source-of-fund lists; both are scoped to this fragment.
     */
    private val boViewModel: BoIdentityViewModel by viewModels()
    private val corporateViewModel: FormOptionsViewModel by viewModels()

    /**
     * Set to the last non-null identity body in onTormeRioLoaded.
     */
    private var boIdentity: BoIdentityResponseModel? = null
    /**
     * Compressed identity photo from the camera; while null, uploadIdentityDocument skips straight
     * to the NPWP step without uploading.
     */
    private var identityFile: File? = null

    /**
     * Starts at 1 and is set to 1 again when the identity loads; loadProvinces filters by it and
     * submitBoData sends it as officeCountry.
     */
    private var selectedOwnerTypeId = 1

    /**
     * 0 means no province chosen: the city spinner then shows a toast instead of loading, and 0 is
     * what gets sent as officeProvince.
     */
    private var selectedProvinceId = 0

    /**
     * 0 until a city is picked or loaded, reset to 0 whenever the province changes, and sent as
     * officeCity.
     */
    private var selectedCityId = 0

    /**
     * Written by the nature-of-business selection callback; submitBoData reads spinner2's key
     * directly instead.
     */
    private var selectedNatureOfBusinessId = 0

    /**
     * Written by the selection callbacks of both spinner5 and spinner9; submitBoData reads those
     * spinners' keys directly.
     */
    private var selectedIncomeLevelId = 0

    /**
     * Cache for relationship types: loadRelationships serves it while it is non-empty and fetches
     * otherwise.
     */
    private var relationshipList: List<KeyValueResponse>? = null

    /**
     * Compressed NPWP photo; while null, uploadNpwpDocument skips to submitBoData.
     */
    private var npwpFile: File? = null

    /**
     * Copied from body.haveNpwp only when the server sends a value, otherwise false, and sent back
     * unchanged as haveNpwp.
     */
    private var hasApprovedData = false

    /**
     * Assigned in initAnalytics from onViewCreated, which runs before onResume reads it.
     */
    private lateinit var analyticManager: AnalyticManager

    /**
     * Target file of the camera launch; onActivityResult compresses it, and its path is saved
     * under KEY_PENDING_CAPTURE_PATH.
     */
    private var pendingCaptureFile: File? = null


    /**
     * Inflated without attaching to the container, since a fragment's view is attached by the
     * framework.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FormBinding9 =
        FormBinding9.inflate(inflater, container, false)

    /**
     * Left empty; all setup happens in onViewCreated.
     */
    override fun initView() {}

    override fun onResume() {
        super.onResume()

        // simpleName is nullable, so let skips tracking when no name is available.
        TormeRioCorporateUpdateFormFragment::class.simpleName?.let {
            analyticManager.trackScreen(
                "beneficial owner corporate update form",
                it
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restores the path written in onSaveInstanceState, so the camera result handler still
        // finds the photo file after the fragment is recreated.
        savedInstanceState?.getString(KEY_PENDING_CAPTURE_PATH)?.let { pendingCaptureFile = File(it) }
        // Must run before onResume, which uses analyticManager; onViewCreated always precedes it.
        initAnalytics()
        setupListeners()
        // Runs after setupListeners so the list loads and selection callbacks exist before the
        // stored values are selected into the spinners.
        loadTormeRio()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        pendingCaptureFile?.let { outState.putString(KEY_PENDING_CAPTURE_PATH, it.absolutePath) }
    }

    /**
     * Receives the resultCode given to ActionDialog.newInstance (IMAGE_FILE_IDENTITY_REQUEST_CODE
     * or IMAGE_FILE_NPWP_REQUEST_CODE) and, from the helper's callback after the camera permission
     * request, passes that same code on to onCameraPermissionGranted.
     */
    override fun onResult(requestCode: Int) {
        activity?.let {
            PermissionHelper.requestPermissions(
                it,
                arrayOf(Manifest.permission.CAMERA)
            ) {
                onCameraPermissionGranted(requestCode)
            }
        }
    }

    /**
     * Only RESULT_OK is handled, so a cancelled capture leaves the previous photo file in place.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // The request code decides whether the compressed photo becomes the identity or
                // the NPWP file.
                IMAGE_FILE_IDENTITY_REQUEST_CODE -> {
                    // pendingCaptureFile is set by openFilePicker before the camera opens and is
                    // kept in the saved state, so it survives recreation of the fragment.
                    ImageCaptureHelper.compressImage(pendingCaptureFile!!, requireContext()) { correctedFile ->
                        onIdentityFileSelected(correctedFile)
                    }
                }

                IMAGE_FILE_NPWP_REQUEST_CODE -> {
                    // Same compression path as the identity branch, but the result goes to
                    // onNpwpFileSelected.
                    ImageCaptureHelper.compressImage(pendingCaptureFile!!, requireContext()) { correctedFile ->
                        onNpwpFileSelected(correctedFile)
                    }
                }
            }
        }
    }

    /**
     * The only caller of submitForm, so the checks in checkInput always run before any upload or
     * update.
     */
    override fun onAgreementConfirmed() {
        submitForm()
    }

    /**
     * Requests provinces filtered by selectedOwnerTypeId and fills spinner7. A body that is not a
     * List is ignored; each Province becomes key = id as a string and value = province_name, so id
     * 12 becomes key "12".
     */
    private fun loadProvinces() {
        corporateViewModel.loadProvinces(ConnectionManager(), selectedOwnerTypeId)
        corporateViewModel.provinces.observe(viewLifecycleOwner) { result ->
            if (result != null) {
                val body = (result as ApiResult).body
                if (body is List<*>) {
                    // The element type cannot be checked at runtime, so a wrong element type only
                    // fails when the map reads a field.
                    @Suppress("UNCHECKED_CAST")
                    val provinces = body as List<Province>
                    val items = provinces.map {
                        EvvetraSpinnerModel(
                            key = it.id.toString(),
                            value = it.province_name
                        )
                    }
                    binding.spinner7.setData(items)
                }
            }
        }
    }

    /**
     * Reads selectedProvinceId at call time, so callers must set the province id before calling.
     */
    private fun loadCities() {
        val provinceId = selectedProvinceId
        corporateViewModel.loadCities(ConnectionManager(), provinceId)
        corporateViewModel.cities.observe(viewLifecycleOwner) { result ->
            if (result != null) {
                val body = (result as ApiResult).body
                if (body is List<*>) {
                    @Suppress("UNCHECKED_CAST")
                    val cities = body as List<Kabupaten>
                    // Fills spinner4 only while it is empty, so a later emission does not replace
                    // a list already shown; the province callback empties it first so the new
                    // province's cities can land.
                    if (binding.spinner4.evvetraSpinnerAdapter.isEmpty()) {
                        val items = cities.map {
                            EvvetraSpinnerModel(
                                key = it.id.toString(),
                                value = it.city_name
                            )
                        }
                        binding.spinner4.setData(items)
                    }
                }
            }
        }
    }

    /**
     * Fills spinner9 when the body is a CompanyDorvoTra, keyed by company_source_fund_id with
     * company_source_fund_name as the text.
     */
    private fun loadSourceFunds() {
        corporateViewModel.loadCompanySourceFunds(ConnectionManager())
        corporateViewModel.companySourceFunds?.observe(viewLifecycleOwner) { result ->
            if (result != null) {
                val body = (result as ApiResult).body
                if (body is CompanyDorvoTra) {
                    val data = body.data
                    val items = data.map {
                        EvvetraSpinnerModel(
                            key = it.company_source_fund_id.toString(),
                            value = it.company_source_fund_name
                        )
                    }
                    binding.spinner9.setData(items)
                }
            }
        }
    }

    /**
     * This view model already delivers spinner models, so the list is passed to spinner2 without
     * mapping.
     */
    private fun loadNatureOfBusiness() {
        corporateViewModel.loadBusinessFields(ConnectionManager())
        corporateViewModel.businessFields.observe(viewLifecycleOwner) { items ->
            binding.spinner2.setData(items!! as List<EvvetraSpinnerModel>)
        }
    }

    /**
     * Fills spinner3 from a CompanyType body, keyed by company_type_id with company_type_name as
     * the text.
     */
    private fun loadCompanyTypes() {
        corporateViewModel.loadCompanyTypes(ConnectionManager())
        corporateViewModel.companyTypes.observe(viewLifecycleOwner) { result ->
            if (result != null) {
                val body = (result as ApiResult).body
                if (body is CompanyType) {
                    val data = body.data
                    val items = data.map {
                        EvvetraSpinnerModel(
                            key = it.company_type_id.toString(),
                            value = it.company_type_name
                        )
                    }
                    binding.spinner3.setData(items)
                }
            }
        }
    }

    /**
     * The masks on notesWatcher (identity) and remarksWatcher (NPWP) add characters that
     * checkInput and submitBoData strip before measuring and sending the numbers.
     */
    private fun setupListeners() {
        InputMasks.addCardNumberMask(binding.notesWatcher)
        InputMasks.addNpwpMask(binding.remarksWatcher)
        // emailLabel holds the date sent as establishedDate; its picker is capped at today, and
        // icon2 opens the same picker.
        binding.emailLabel.setOnClickListener {
            DateUtils2.showDatePickerWithMax(activity, binding.emailLabel, Date())
        }
        binding.icon2.setOnClickListener {
            DateUtils2.showDatePickerWithMax(activity, binding.emailLabel, Date())
        }
        // nameLabel holds the date sent as businessLisenceExpiredDate; this picker has no upper
        // limit.
        binding.sectionLayout1.setOnClickListener {
            DateUtils2.showDatePicker(activity, binding.nameLabel)
        }
        // headerLayout and bodyLayout open the identity and NPWP camera dialogs respectively.
        binding.headerLayout.setOnClickListener {
            showCameraDialog()
        }
        binding.bodyLayout.setOnClickListener {
            showCameraDialogNpwp()
        }
        setupDropdowns()
        binding.submitButton.setOnClickListener {
            checkInput()
        }
        // Opens a dialog through DialogHelper with this fragment's child manager.
        binding.label6.setOnClickListener {
            DialogHelper.show(requireContext(), childFragmentManager)
        }
    }

    /**
     * Document types arrive as pairs of key and string resource id; each id is turned into text
     * with getString before filling spinner1.
     */
    private fun setupDropdowns() {
        boViewModel.loadDocumentTypes(ConnectionManager())
        boViewModel.documentTypes?.observe(viewLifecycleOwner) { list ->
            val resIds = list!!.map { it.first to getString(it.second) }
            binding.spinner1.setData(
                resIds.map {
                    EvvetraSpinnerModel(key = it.first, value = it.second)
                }
            )
        }

        // Picking a license type shows or hides the expiry date row, and hiding it clears
        // nameLabel.
        binding.spinner1.setSelectedItemCallback {
            setLicenseFieldsVisible(isLicenseExpiryRequired(it.key))
        }

        // Each setup call starts its list load and registers its callbacks; the city spinner gets
        // no initial load because it depends on a chosen province.
        setupRelationships()

        setupCompanyTypes()

        setupNatureOfBusiness()

        setupProvinces()

        setupCitySpinner()

        setupOwnerTypes()

        setupSourceFunds()

        setupIncomeLevels()
    }

    // Only these license types carry an expiry date
    private fun isLicenseExpiryRequired(licenseType: String?): Boolean {
        // Null or blank keys give false; "SIUP" or "TDP" give true, and any other key gives false.
        return licenseType != null && licenseType.isNotBlank() &&
                (licenseType == "SIUP" || licenseType == "TDP")
    }

    /**
     * On a cache hit the callback runs synchronously; otherwise the list is fetched, stored in
     * relationshipList and passed to the callback on each emission. An empty cached list counts as
     * a miss.
     */
    private fun loadRelationships(callback: (List<KeyValueResponse>) -> Unit) {
        if (!relationshipList.isNullOrEmpty()) {
            callback(relationshipList!!)
        } else {
            boViewModel.loadRelationship(ConnectionManager())
            boViewModel.relationshipResult?.observe(viewLifecycleOwner) {
                relationshipList = it!!.data
                callback(it.data)
            }
        }
    }

    /**
     * Fills spinner8 once the types are ready, refetches on a click while it is empty, and toggles
     * the free-text row on selection.
     */
    private fun setupRelationships() {
        loadRelationships {
            onRelationshipTypesLoaded(it)
        }
        binding.spinner8.setClickedListener {
            onRelationshipClicked()
        }
        binding.spinner8.setSelectedItemCallback {
            onRelationshipSelected(it)
        }
    }

    private fun setupProvinces() {
        loadProvinces()
        binding.spinner7.setClickedListener {
            // Refetches only while the list is empty, for example when the first load returned
            // nothing usable.
            if (binding.spinner7.evvetraSpinnerAdapter.items.isEmpty()) {
                loadProvinces()
            }
        }

        // Clearing spinner4 and its key before loadCities lets the empty check in loadCities
        // accept the new province's list, and resetting selectedCityId keeps the old city from
        // being sent.
        binding.spinner7.setSelectedItemCallback {
            binding.spinner4.setData(emptyList())
            binding.spinner4.setSelectedKey("")
            // A selection with a null key falls back to 0, the "no province" value.
            selectedProvinceId = it.key?.toInt() ?: 0
            selectedCityId = 0
            loadCities()
        }
    }

    private fun setupNatureOfBusiness() {
        loadNatureOfBusiness()
        binding.spinner2.setClickedListener {
            if (binding.spinner2.evvetraSpinnerAdapter.items.isEmpty()) {
                loadNatureOfBusiness()
            }
        }

        binding.spinner2.setSelectedItemCallback {
            // A null key maps to 0.
            selectedNatureOfBusinessId = it.key?.toInt() ?: 0
        }
    }

    private fun setupCompanyTypes() {
        loadCompanyTypes()
        binding.spinner3.setClickedListener {
            if (binding.spinner3.evvetraSpinnerAdapter.items.isEmpty()) {
                loadCompanyTypes()
            }
        }
    }

    /**
     * Opening the city list without a province shows a toast; otherwise an empty list is refetched
     * for the current province.
     */
    private fun setupCitySpinner() {
        binding.spinner4.setClickedListener {
            if (selectedProvinceId == 0) {
                ToastUtils.showToastOnUiThread(getString(ResourceIds.field_required_select_province))
            } else if (binding.spinner4.evvetraSpinnerAdapter.items.isEmpty()) {
                loadCities()
            }
        }

        binding.spinner4.setSelectedItemCallback {
            // A null key maps to 0.
            selectedCityId = it.key?.toInt() ?: 0
        }
    }

    /**
     * Loads income levels into spinner5 at setup and again on a click while it is empty.
     */
    private fun setupIncomeLevels() {
        loadIncomeLevels()
        binding.spinner5.setClickedListener {
            if (binding.spinner5.evvetraSpinnerAdapter.items.isEmpty()) {
                loadIncomeLevels()
            }
        }

        binding.spinner5.setSelectedItemCallback {
            selectedIncomeLevelId = it.key?.toInt() ?: 0
        }
    }

    /**
     * Like the nature-of-business load, the view model delivers ready spinner models.
     */
    private fun loadIncomeLevels() {
        corporateViewModel.loadCompanyIncomeLevels(ConnectionManager())
        corporateViewModel.companyIncomeLevels.observe(viewLifecycleOwner) { items ->
            binding.spinner5.setData(items!! as List<EvvetraSpinnerModel>)
        }
    }

    /**
     * Loads spinner9 at setup and again on a click while its list is empty.
     */
    private fun setupSourceFunds() {
        loadSourceFunds()
        binding.spinner9.setClickedListener {
            if (binding.spinner9.evvetraSpinnerAdapter.items.isEmpty()) {
                loadSourceFunds()
            }
        }

        binding.spinner9.setSelectedItemCallback {
            // This callback writes selectedIncomeLevelId, the same field spinner5's callback
            // writes.
            selectedIncomeLevelId = it.key?.toInt() ?: 0
        }
    }

    /**
     * Fixed two-entry list with keys "1" and "2". onTormeRioLoaded selects it by body.gender, and
     * submitBoData sends the chosen key as gender, so key "2" is sent as 2.
     */
    private fun setupOwnerTypes() {
        binding.spinner6.setData(
            arrayListOf(
                EvvetraSpinnerModel(
                    key = "1",
                    value = resources.getString(ResourceIds.national)
                ),
                EvvetraSpinnerModel(
                    key = "2",
                    value = getString(ResourceIds.international)
                ),
            )
        )
    }

    /**
     * Shows the progress bar here; onTormeRioLoaded hides it whatever the result.
     */
    private fun loadTormeRio() {
        binding.progressBar?.visibility = View.VISIBLE
        boViewModel.loadBoIdentity(ConnectionManager())
        boViewModel.boIdentityResult?.observe(viewLifecycleOwner) {
            onTormeRioLoaded(it)
        }
    }

    /**
     * A null result or body only hides the progress bar. Otherwise each field present in the body
     * is copied into its view or spinner, and null fields leave the view as it was.
     */
    private fun onTormeRioLoaded(result: ApiResult?) {
        binding.progressBar?.visibility = View.GONE
        if (result != null) {
            val body = (result as ApiResult).body as BoIdentityResponseModel?
            if (body != null) {
                this.boIdentity = body
                showRejectionReason(body.rejectionBo)
                // Selecting the relationship waits for the type list, served from the cache or
                // fetched.
                loadRelationships {
                    onRelationshipSelectionLoaded(body, it)
                }
                if (!body.identityImage.isNullOrBlank()) {
                    // The server gives a path that is appended directly to AppEnvironment.baseUrl
                    // to form the image URL.
                    binding.icon3.loadUrl("${AppEnvironment.baseUrl}${body.identityImage}")
                }
                if (body.haveNpwp != null) {
                    // A null haveNpwp leaves hasApprovedData unchanged.
                    this.hasApprovedData = body.haveNpwp == true
                }

                if (!body.npwpImage.isNullOrBlank()) {
                    binding.avatar.loadUrl("${AppEnvironment.baseUrl}${body.npwpImage}")
                }
                binding.notesWatcher.setText(body.identityNumber)
                binding.remarksWatcher.setText(body.npwpNumber)
                val fullname = body.fullname
                val phone = body.phoneNumber
                val jobTitle = body.picTitle
                val gender = body.gender
                if (gender != null) {
                    binding.spinner6.setSelectedKey(gender.toString())
                }
                binding.cityInput?.setText(fullname)
                binding.zipInput!!.setText(phone)
                binding.countryInput!!.setText(jobTitle)

                val instituteName = body.instituteName
                body.instituteType?.let {
                    binding.spinner3.setSelectedKey(it)
                }

                val businessType = body.companyNatureBusiness
                if (businessType != null) {
                    // spinner2 is selected using the companyIncomeLevelId held in
                    // companyNatureBusiness.
                    businessType.companyIncomeLevelId?.let {
                        binding.spinner2.setSelectedKey(it.toString())
                    }
                }
                val birthDay = body.establishedDate
                val address = body.officeAddress
                val address2 = body.officePostCode
                val officePhone = body.phoneNumber
                val phoneAlt = body.phoneNumbeAlt

                // Set to 1 again before the province handling; loadProvinces already ran with this
                // value.
                selectedOwnerTypeId = 1

                val provinceId = body.officeProvince
                if (provinceId != null) {
                    provinceId.id?.let {
                        // selectedProvinceId is set before loadCities because loadCities reads it.
                        selectedProvinceId = it.toInt()
                        binding.spinner7.setSelectedKey(selectedProvinceId.toString())
                        loadCities()
                    }
                }

                val cityId = body.officeCity
                if (cityId != null) {
                    cityId.id?.let {
                        selectedCityId = it.toInt()
                        // Only the key and id are set here; the city list itself comes from the
                        // loadCities call above.
                        binding.spinner4.setSelectedKey(selectedCityId.toString())
                    }
                }
                if (birthDay != null) {
                    binding.emailLabel?.text = birthDay
                } else {
                    // The select_date placeholder text is what checkInput treats as no date
                    // chosen.
                    binding.emailLabel?.setText(ResourceIds.select_date)
                }
                binding.amountInput?.setText(officePhone)
                binding.emailInput?.setText(phoneAlt)
                binding.addressInput?.setText(instituteName)
                binding.nameInput?.setText(address)
                binding.notesInput?.setText(address2)

                val incomeLevel = body.companyIncomeLevel
                if (incomeLevel != null) {
                    incomeLevel.companyIncomeLevelId?.let {
                        binding.spinner5.setSelectedKey(it.toString())
                    }
                }

                val dorvoTraId = body.companyDorvoTra
                if (dorvoTraId != null) {
                    dorvoTraId.companyDorvoTraId?.let {
                        binding.spinner9.setSelectedKey(it.toString())
                    }
                }

                if (body.businessLicenseNumber != null) {
                    binding.phoneInput.setText(body.businessLicenseNumber)
                }
                if (body.businessLicenseExpiryDate != null) {
                    binding.nameLabel.setText(body.businessLicenseExpiryDate)
                }
                val licenseType = body.businessLicense
                if (licenseType != null) {
                    binding.spinner1.setSelectedKey(licenseType)
                    // Visibility here comes from BusineesLisence.isValid, while the spinner1
                    // callback uses isLicenseExpiryRequired.
                    setLicenseFieldsVisible(BusineesLisence.isValid(licenseType))
                }
                if (body.email != null) {
                    binding.companyEmailInput.setText(body.email)
                }
            }
        }
    }

    /**
     * A null name becomes the key "null" through toString, and a null value becomes an empty
     * label.
     */
    private fun onRelationshipTypesLoaded(list: List<KeyValueResponse>) {
        binding.spinner8.setData(list.map {
            EvvetraSpinnerModel(it.name.toString(), it.value ?: "")
        })
    }

    /**
     * Same mapping as onRelationshipTypesLoaded, used when a click refetches the list.
     */
    private fun onRelationshipTypesReloaded(list: List<KeyValueResponse>) {
        binding.spinner8.setData(list.map {
            EvvetraSpinnerModel(it.name.toString(), it.value ?: "")
        })
    }

    /**
     * Fills spinner8 if it is still empty, then selects the stored relationship. A stored value
     * that matches no name falls back to "LAINNYA", which shows the free-text row and fills it
     * with the stored text. A null stored relationship selects nothing.
     */
    private fun onRelationshipSelectionLoaded(
        garantor: BoIdentityResponseModel,
        list: List<KeyValueResponse>
    ) {

        if (binding.spinner8.evvetraSpinnerAdapter.items.isEmpty()) {
            binding.spinner8.setData(list.map {
                EvvetraSpinnerModel(it.name.toString(), it.value ?: "")
            })
        }
        var selectedRelationType: String = "LAINNYA"
        list.forEach {
            if (garantor.relationship == it.name) {
                selectedRelationType = it.name!!
            }
        }
        val isRelation = garantor.relationship
        if (isRelation != null) {
            binding.spinner8.setSelectedKey(selectedRelationType)
            if (selectedRelationType == "LAINNYA") {
                binding.label2.visibility = View.VISIBLE
                binding.row4Layout.visibility = View.VISIBLE
                binding.taxInput.setText(isRelation)
            }
        }
    }

    /**
     * Any key other than "LAINNYA" hides the free-text row and clears taxInput.
     */
    private fun onRelationshipSelected(model: EvvetraSpinnerModel) {
        if (model.key == "LAINNYA") {
            binding.label2.visibility = View.VISIBLE
            binding.row4Layout.visibility = View.VISIBLE
        } else {
            binding.label2.visibility = View.GONE
            binding.row4Layout.visibility = View.GONE
            binding.taxInput.setText("")
        }
    }

    /**
     * Refetches or reuses the cached types only while spinner8 has no items.
     */
    private fun onRelationshipClicked() {
        if (binding.spinner8.evvetraSpinnerAdapter.items.isEmpty()) {
            loadRelationships {
                onRelationshipTypesReloaded(it)
            }
        }
    }

    /**
     * Reads every field, then runs the checks in a fixed order, stopping at the first failure with
     * a toast. When all pass it only opens the agreement sheet; submitBoData reads the views again
     * afterwards. Spinner checks compare the selected value text against placeholder strings.
     */
    private fun checkInput() {
        // Removing "_" placeholders leaves only typed characters, which must number exactly 16, so
        // 15 digits fail the < 16 check.
        val number = binding.notesWatcher.text.toString().replace("_", "")
        val selectedItem = binding.spinner8.getSelectedItem()
        var isRelation: String? = selectedItem?.key
        // For "LAINNYA" the free text replaces the key, so an empty free-text field fails the
        // first check.
        if (isRelation == "LAINNYA") {
            isRelation = binding.taxInput.text.toString()
        }
        val property = binding.addressInput!!.text.toString()
        val city = binding.cityInput!!.text.toString()
        val selectedItem1 = binding.spinner6.getSelectedItem()
        val propertyId = selectedItem1?.value
        val address2 = binding.zipInput!!.text.toString()
        val selectedItem2 = binding.spinner3.getSelectedItem()
        val propertyTypeId = selectedItem2?.value
        val selectedItem3 = binding.spinner2.getSelectedItem()
        val propertySourceData = selectedItem3?.value
        val selectedItem4 = binding.spinner1.getSelectedItem()
        val businessLicense = selectedItem4?.value
        val businessLicenseExpirationDate = binding.emailLabel!!.text.toString()
        val businessLicenseNumber = binding.phoneInput!!.text.toString()
        val relatedCompanyName = binding.nameLabel!!.text.toString()
        val otherDetail = binding.nameInput!!.text.toString()
        val selectedItem5 = binding.spinner7.getSelectedItem()
        val companyProvinceId = selectedItem5?.value
        val selectedItem6 = binding.spinner4.getSelectedItem()
        val companyCityId = selectedItem6?.value
        val officePostCode = binding.notesInput!!.text.toString()
        val officePhoneNumber = binding.amountInput!!.text.toString()
        val phoneNumbeAlt = binding.emailInput!!.text.toString()
        val emailAddress = binding.companyEmailInput!!.text.toString()
        val picTitle = binding.countryInput!!.text.toString()

        val selectedItem7 = binding.spinner5.getSelectedItem()
        val companyIncomeLevelId = selectedItem7?.value

        val selectedItem8 = binding.spinner9.getSelectedItem()
        val companyDorvoTraId = selectedItem8?.value

        // After removing "_", "." and "-", exactly 15 characters must remain.
        val npwp = binding.remarksWatcher.text.toString()
            .replace("_", "").replace(".", "").replace("-", "")

        if (TextUtils.isEmpty(isRelation)) {
            ToastUtils.showToastOnUiThread(getString(ResourceIds.field_required_title))
            return
        }
        if (number.isBlank()) {
            ToastUtils.showToastOnUiThread(getString(ResourceIds.field_required_owner))
            return
        }
        if (number.length < 16) {
            ToastUtils.showToastOnUiThread(getString(ResourceIds.field_required_proper_identity_number))
            return
        }
        if (number.length > 16) {
            ToastUtils.showToastOnUiThread(getString(ResourceIds.field_required_proper_identity_number))
            return
        }
        if (TextUtils.isEmpty(city)) {
            ToastUtils.showToastOnUiThread(getString(ResourceIds.field_required_fullname))
            return
        }
        // Selecting the placeholder entry counts as no selection.
        if (TextUtils.isEmpty(propertyId) || propertyId == getString(ResourceIds.select_title)) {
            ToastUtils.showToastOnUiThread(getString(ResourceIds.field_required_select_title))
            return
        }
        if (TextUtils.isEmpty(address2)) {
            ToastUtils.showToastOnUiThread(getString(ResourceIds.field_required_phone_number))
            return
        }
        if (emailAddress.isBlank()) {
            ToastUtils.showToastOnUiThread(getString(ResourceIds.field_required_company_email))
            return
        }
        if (!InputValidator.isValidEmail(emailAddress)) {
            ToastUtils.showToastOnUiThread(getString(ResourceIds.field_required_com_email_address))
            return
        }
        if (TextUtils.isEmpty(property)) {
            ToastUtils.showToastOnUiThread(getString(ResourceIds.field_required_company_name))
            return
        }
        if (TextUtils.isEmpty(propertyTypeId) || propertyTypeId == getString(ResourceIds.select_company_type)) {
            ToastUtils.showToastOnUiThread(getString(ResourceIds.field_required_number_identity_name))
            return
        }
        if (TextUtils.isEmpty(propertySourceData)) {
            ToastUtils.showToastOnUiThread(getString(ResourceIds.field_required_city_place_birth))
            return
        }
        // emailLabel still showing the select_date placeholder counts as empty.
        if (TextUtils.isEmpty(businessLicenseExpirationDate) || businessLicenseExpirationDate == getString(
                ResourceIds.select_date
            )
        ) {
            ToastUtils.showToastOnUiThread(getString(ResourceIds.field_required_email_address))
            return
        }
        if (TextUtils.isEmpty(businessLicense)) {
            ToastUtils.showToastOnUiThread(getString(ResourceIds.field_required_gender))
            return
        }
        if (businessLicenseNumber.isBlank()) {
            ToastUtils.showToastOnUiThread(getString(ResourceIds.field_required_business_license_number))
            return
        }
        val businessLicenseType = binding.spinner1.getSelectedItem()
        val businessLicenseId = businessLicenseType?.key
        // The expiry date is required only when isLicenseExpiryRequired accepts spinner1's key.
        // For example, "SIUP" with a blank nameLabel fails, while another license type passes with
        // a blank nameLabel.
        if ((relatedCompanyName.isBlank() || relatedCompanyName == getString(ResourceIds.default_year_placeholder)) &&
            isLicenseExpiryRequired(businessLicenseId)
        ) {
            ToastUtils.showToastOnUiThread(getString(ResourceIds.field_required_id_card))
            return
        }
        if (TextUtils.isEmpty(otherDetail)) {
            ToastUtils.showToastOnUiThread(getString(ResourceIds.field_required_npwp))
            return
        }
        if (TextUtils.isEmpty(companyProvinceId) || companyProvinceId == getString(ResourceIds.select_province)) {
            ToastUtils.showToastOnUiThread(getString(ResourceIds.field_required_select_province))
            return
        }
        if (TextUtils.isEmpty(companyCityId) || companyCityId == getString(ResourceIds.select_city)) {
            ToastUtils.showToastOnUiThread(getString(ResourceIds.field_required_select_city))
            return
        }
        if (TextUtils.isEmpty(officePostCode)) {
            ToastUtils.showToastOnUiThread(getString(ResourceIds.field_required_income_asset_label))
            return
        }
        // The postal code must be exactly 5 characters, so "1234" fails.
        if (officePostCode.length != 5) {
            ToastUtils.showToastOnUiThread(getString(ResourceIds.field_required_income_proper_postal_code))
            return
        }
        if (TextUtils.isEmpty(picTitle)) {
            ToastUtils.showToastOnUiThread(getString(ResourceIds.field_required_pic_title))
            return
        }
        // Catches whitespace-only input such as "  ", which passes the isEmpty check above.
        if (picTitle.isBlank()) {
            ToastUtils.showToastOnUiThread(getString(ResourceIds.field_required_proper_pic_title))
            return
        }
        if (TextUtils.isEmpty(officePhoneNumber)) {
            ToastUtils.showToastOnUiThread(getString(ResourceIds.field_required_office_phone_number))
            return
        }
        if (companyIncomeLevelId.isNullOrBlank()) {
            ToastUtils.showToastOnUiThread(getString(ResourceIds.field_required_income))
            return
        }
        if (companyDorvoTraId.isNullOrBlank()) {
            ToastUtils.showToastOnUiThread(getString(ResourceIds.field_required_source_of_fund_name))
            return
        }
        if (npwp.isBlank()) {
            ToastUtils.showToastOnUiThread(getString(ResourceIds.field_required_npwp_number))
            return
        }
        if (npwp.length < 15) {
            ToastUtils.showToastOnUiThread(getString(ResourceIds.field_required_proper_npwp_number))
            return
        }
        if (npwp.length > 15) {
            ToastUtils.showToastOnUiThread(getString(ResourceIds.field_required_proper_npwp_number))
            return
        }
        val title = getString(ResourceIds.agreement)
        // The agreement page is a bundled asset chosen by the app language code, which is appended
        // after a hyphen.
        val url = "file:///android_asset/html/tormerio/bo_data_update_agreement-${MyApplication.getLanguageCode()}.html"
        val cancel = getString(ResourceIds.cancel)
        val confirm = getString(ResourceIds.ok)

        // Confirming the sheet calls back into onAgreementConfirmed through the Listener
        // interface.
        AgreementBottomSheet.newInstance(title, url, confirm, cancel).show(childFragmentManager, null)
    }


    private fun submitForm() {
        // Enters the chain at the identity step; each step moves on to the next one or to
        // submitBoData.
        uploadIdentityDocument()
    }

    /**
     * Reads the views again, builds a BoIdentityRequestModel and sends the update. Spinner keys
     * are converted with toInt, and a missing selection gives null.
     */
    private fun submitBoData() {
        val number = binding.notesWatcher.text.toString().replace("_", "")
        val selectedItem = binding.spinner8.getSelectedItem()
        // If the relationship is "LAINNYA", the free-text field is sent instead.
        var isRelation: String? = selectedItem?.key
        isRelation = if (isRelation == "LAINNYA") {
            binding.taxInput.text.toString()
        } else {
            isRelation
        }
        val property = binding.addressInput!!.text.toString()
        val city = binding.cityInput!!.text.toString()
        val address2 = binding.zipInput!!.text.toString()
        val businessLicenseExpirationDate = binding.emailLabel!!.text.toString()
        val businessLicenseNumber = binding.phoneInput!!.text.toString()
        val relatedCompanyName = binding.nameLabel!!.text.toString()
        val otherDetail = binding.nameInput!!.text.toString()
        val officePostCode = binding.notesInput!!.text.toString()
        val officePhoneNumber = binding.amountInput!!.text.toString()
        val phoneNumbeAlt = binding.emailInput!!.text.toString()
        val emailAddress = binding.companyEmailInput!!.text.toString()
        val picTitle = binding.countryInput!!.text.toString()

        val npwp = binding.remarksWatcher.text.toString()
            .replace("_", "").replace(".", "").replace("-", "")
        // Disabled while the request runs; onBoDataSubmitted enables it again.
        binding.submitButton.isEnabled = false
        binding.progressBar!!.visibility = View.VISIBLE
        val dataModel = BoIdentityRequestModel().apply {
            this.identityNumber = number
            this.relationship = isRelation
            this.companyName = property
            // For example, key "3" is sent as 3.
            this.businessType = binding.spinner3.getSelectedItem()?.key?.toInt()
            this.companyNatureBusiness = binding.spinner2.getSelectedItem()?.key?.toInt()
            // emailLabel's date is sent as establishedDate and nameLabel's date as the license
            // expiry date.
            this.establishedDate = businessLicenseExpirationDate
            this.businessLisence = binding.spinner1.getSelectedItem()?.key
            this.businessLisenceNumber = businessLicenseNumber
            this.businessLisenceExpiredDate = relatedCompanyName
            this.officeAddress = otherDetail
            this.officeCountry = selectedOwnerTypeId
            this.officeProvince = selectedProvinceId
            this.officeCity = selectedCityId
            this.officePostCode = officePostCode
            this.fullname = city
            this.gender = binding.spinner6.getSelectedItem()?.key?.toInt()
            this.phoneNumber = address2
            this.email = emailAddress
            this.picTitle = picTitle
            this.officePhoneNumber = officePhoneNumber
            this.phoneNumbeAlt = phoneNumbeAlt
            this.companyIncomeLevelId = binding.spinner5.getSelectedItem()?.key?.toInt()
            this.companyDorvoTraId = binding.spinner9.getSelectedItem()?.key?.toInt()
            this.npwpNumber = npwp
            this.haveNpwp = hasApprovedData
        }
        boViewModel.updateBoIdentity(ConnectionManager(), dataModel)
        // This observer uses the fragment itself as lifecycle owner, not viewLifecycleOwner.
        boViewModel.updateResult?.observe(this) {
            onBoDataSubmitted(it)
        }
    }

    /**
     * The body is read as a String, and only the two exact messages open the success screen; any
     * other message or a null body leaves the user on the form with the button enabled again.
     */
    private fun onBoDataSubmitted(result: ApiResult?) {
        binding.progressBar!!.visibility = View.GONE
        binding.submitButton.isEnabled = true
        val body = result?.body as String?
        if (body != null) {
            if (body.contentEquals("Beneficial Owner data need approval") || body.contentEquals("Beneficial Owner data successfully updated!")) {
                ActivityNavigator.openScreen(requireActivity(), TormeRioUpdateSuccessActivity::class.java, false)
            }
        }
    }

    /**
     * Hiding the row also clears nameLabel, so a hidden expiry date is sent as an empty string.
     */
    private fun setLicenseFieldsVisible(visible: Boolean) {
        if (visible) {
            binding.label1.visibility = View.VISIBLE
            binding.sectionLayout1.visibility = View.VISIBLE
        } else {
            binding.nameLabel.text = ""
            binding.label1.visibility = View.GONE
            binding.sectionLayout1.visibility = View.GONE
        }
    }

    /**
     * Shows the photo preview and keeps the file for the identity upload step.
     */
    private fun onIdentityFileSelected(file: File) {
        binding.icon3.loadFile(file)
        this.identityFile = file
    }

    /**
     * Shows the photo preview and keeps the file for the NPWP upload step.
     */
    private fun onNpwpFileSelected(file: File) {
        binding.avatar.loadFile(file)
        this.npwpFile = file
    }

    /**
     * First step of the chain: upload the identity photo if one was captured, otherwise go
     * straight to the NPWP step.
     */
    private fun uploadIdentityDocument() {
        if (identityFile != null) {
            binding.progressBar.visibility = View.VISIBLE
            boViewModel.uploadBoDocument(
                ConnectionManager(), identityFile!!,
                BoDocumentType.IDENTITY
            )
            boViewModel.uploadResult?.observe(this) {
                onIdentityUploaded(it)
            }
        } else {
            uploadNpwpDocument()
        }
    }

    /**
     * Second step: upload the NPWP photo if present, otherwise send the form data.
     */
    private fun uploadNpwpDocument() {
        if (npwpFile != null) {
            binding.progressBar.visibility = View.VISIBLE
            boViewModel.uploadBoDocument(
                ConnectionManager(), npwpFile!!,
                BoDocumentType.NPWP
            )
            boViewModel.uploadResult?.observe(this) {
                onNpwpUploaded(it)
            }
        } else {
            submitBoData()
        }
    }

    /**
     * Continues only when the message is exactly "Upload file success"; any other outcome stops
     * the chain with the progress bar hidden and no data sent.
     */
    private fun onIdentityUploaded(result: ApiResult?) {
        binding.progressBar.visibility = View.GONE
        if (result != null) {
            val body = (result as ApiResult).body as BoDocumentResponseModel?
            if (body != null && body.message == "Upload file success") {
                uploadNpwpDocument()
            }
        }
    }

    /**
     * Sends the form data only after an exact "Upload file success" message.
     */
    private fun onNpwpUploaded(result: ApiResult?) {
        binding.progressBar.visibility = View.GONE
        if (result != null) {
            val body = (result as ApiResult).body as BoDocumentResponseModel?
            if (body != null && body.message == "Upload file success") {
                submitBoData()
            }
        }
    }

    /**
     * Stores the returned target file before the camera returns, so onActivityResult knows which
     * file to compress.
     */
    private fun openFilePicker(requestCode: Int, filePrefix: String) {
        pendingCaptureFile = ImageCaptureHelper.launchRearCameraFromFragment(this, requireActivity(), requestCode, filePrefix)
    }

    /**
     * The request codes serve both as ActionDialog result codes and as activity request codes; the
     * key names the saved capture path.
     */
    companion object {
        private const val IMAGE_FILE_IDENTITY_REQUEST_CODE = 2038
        private const val IMAGE_FILE_NPWP_REQUEST_CODE = 1039
        private const val KEY_PENDING_CAPTURE_PATH = "pending_capture_path"
    }

    private fun initAnalytics() {
        // The !! makes a missing analytics manager fail here, before onResume uses it.
        analyticManager = MyApplication.getInstance().analyticManager!!
    }

    /**
     * Maps the request code to a file-name prefix and opens the camera; any other code does
     * nothing.
     */
    private fun onCameraPermissionGranted(requestCode: Int) {
        when (requestCode) {
            IMAGE_FILE_NPWP_REQUEST_CODE -> {
                openFilePicker(requestCode, getString(ResourceIds.npwp_type_name))
            }

            IMAGE_FILE_IDENTITY_REQUEST_CODE -> {
                openFilePicker(requestCode, getString(ResourceIds.identity_type_name))
            }
        }
    }

    /**
     * The identity request code travels through the dialog back into onResult.
     */
    private fun showCameraDialog() {
        val dialog = ActionDialog.newInstance(
            title = getString(ResourceIds.please_take_identity_photo),
            message = getString(ResourceIds.identity_take_photo),
            btnText = getString(ResourceIds.later),
            resultCode = IMAGE_FILE_IDENTITY_REQUEST_CODE
        )
        dialog.isCancelable = true
        dialog.show(childFragmentManager, null)
    }

    /**
     * Same flow as showCameraDialog with the NPWP title and request code; the message text is
     * shared.
     */
    private fun showCameraDialogNpwp() {
        val dialog = ActionDialog.newInstance(
            title = getString(ResourceIds.please_take_taxation_photo),
            message = getString(ResourceIds.identity_take_photo),
            btnText = getString(ResourceIds.later),
            resultCode = IMAGE_FILE_NPWP_REQUEST_CODE
        )
        dialog.isCancelable = true
        dialog.show(childFragmentManager, null)
    }

    /**
     * The banner appears only when the rejection has an id, isCorrected is exactly false (null
     * does not count) and there is a message. Only the p tags are removed, so "<p>Blurry
     * photo</p>" shows as "Blurry photo", and any other markup stays as literal text.
     */
    private fun showRejectionReason(rejectionBo: BoIdentityResponseModel.RejectionBo?) {
        rejectionBo?.let { rejection ->
            if (rejection.id != null) {
                if (rejection.isCorrected == false) {
                    val message = rejection.message
                    if (message != null) {
                        binding.progressHeader.root.visibility = View.VISIBLE
                        val text = message
                            .replace("<p>", "")
                            .replace("</p>", "")
                        binding.progressHeader.rejectionMessage.text = text
                    }
                }
            }
        }
    }
}
