/*
 * Shows a correction form for a person's identity, address, occupation, income and tax data,
 * prefills it from the server, lets the user change it, and hands the result to the bank
 * correction screen. On create the activity wires every dropdown, toggle and click target and then
 * requests the stored identity. populateFromIdentity copies each returned field both into the
 * widgets and into the id fields that submission later reads. Dropdown lists load lazily through
 * the view models when clicked or when prefill needs them, and province, city, district and
 * village cascade separately for the KTP and domicile addresses. On submit, validateDalreLin
 * checks fields in a fixed order; uploadKtp, uploadNpwp and submitDalreLin then run as a chain
 * where a missing local file skips its upload and each upload continues only on a success message.
 * Camera capture uses request code 1 for KTP and 2 for NPWP all the way from the dialog through
 * permission, camera, result and compression.
 */
package com.evvetra.crowdfund.v2.ui.tormerio.personal.correction.form

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import android.view.View
import android.widget.CompoundButton
import androidx.activity.viewModels
import app.tormerio.viewmodel.BoIdentityViewModel
import config.AppEnvironment
import app.form.FormOptionsViewModel
import app.format2.loadFile
import app.format2.loadUrl
import app.network.ApiResult
import app.network.ConnectionManager
import app.ui.DateUtils2
import app.ui.InputMasks
import app.ui.NumberFormatter
import app.ui.binding.FormScreenBinding2
import app.ui.dialog.ActionDialog
import app.ui2.BindingActivity
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.R
import com.evvetra.crowdfund.v2.data.model.tormerio.BoDocumentResponseModel
import com.evvetra.crowdfund.v2.data.model.tormerio.BoIdentityRequestModel
import com.evvetra.crowdfund.v2.data.model.tormerio.BoIdentityResponseModel
import com.evvetra.crowdfund.v2.data.model.tormerio.BoRelationshipResponseModel
import com.evvetra.crowdfund.v2.ui.tormerio.BoDocumentType
import com.evvetra.crowdfund.v2.ui.tormerio.personal.correction.bank.TormeRioBankCorrectionPersonalActivity
import com.evvetra.crowdfund.v2.util.ImageCaptureHelper
import com.evvetra.crowdfund.v2.util.ToastUtils
import com.evvetra.crowdfund.view.individual.IndividualViewModel
import com.evvetra.crowdfund.view.individual.occupation.OccupationTier1Activity
import com.evvetra.crowdfund.view.individual.occupation.model.PositionBusinessFieldResponse
import com.evvetra.crowdfund.view.master.country.Country
import com.evvetra.crowdfund.view.master.district.District
import com.evvetra.crowdfund.view.master.education.model.Education
import com.evvetra.crowdfund.view.master.kabupaten.Kabupaten
import com.evvetra.crowdfund.view.master.maritalstatus.model.MaritalStatus
import com.evvetra.crowdfund.view.master.monthlygrossincome.model.MonthlyGrossIncome
import com.evvetra.crowdfund.view.master.province.Province
import com.evvetra.crowdfund.view.master.religion.model.Religion
import com.evvetra.crowdfund.view.master.dorvotra.model.DorvoTra
import com.evvetra.crowdfund.view.master.village.Village
import com.evvetra.design.component.akseleranspinner.EvvetraSpinnerModel
import java.io.File
import java.util.Date
import util.date.PermissionHelper

/**
 * Implements View.OnClickListener for the form's tap targets and ActionDialog.Listener, whose
 * onResult receives back the request code passed to showActionDialog.
 */
class TormeRioCorrectionPersonalActivity : BindingActivity<FormScreenBinding2>(),
    View.OnClickListener,
    ActionDialog.Listener {

    // Dropdown selected IDs
    private var countryOfBirthId: Int = 0
    /**
     * Region ids for the KTP address: 0 means nothing picked yet, and submitDalreLin sends
     * whatever value is held here, whether it came from prefill or from a dropdown selection.
     */
    private var provinceId: Int = 0
    private var cityId: Int = 0
    private var districtId: Int = 0
    private var countryOfOriginId: Int = 0
    private var educationId: Int = 0
    private var religionId: Int = 0
    private var maritalStatusId: Int = 0
    private var genderId: Int = 0
    private var monthlyIncomeId: Int = 0
    private var dorvoTraId: Int = 0
    /**
     * Occupation tier ids stay null until populateFromIdentity or applyOccupationResponse sets
     * them, and are sent as null in that case; applyOccupationResponse also resets the lower tiers
     * to null when the picked occupation has none.
     */
    private var occupationId: Int? = null
    private var occupationTier2Id: Int? = null
    private var occupationTier3Id: Int? = null
    /**
     * Domicile region ids are kept apart from the KTP ids so the two cascades never overwrite each
     * other; prefill fills them only when the domicile differs from the KTP address.
     */
    private var domicileProvinceId: Int = 0
    private var domicileCityId: Int = 0
    private var domicileDistrictId: Int = 0

    // Form state
    private var hasNpwp: Boolean = false
    /**
     * Mirrors secondCheckBox and is sent as domicileSameWithKTP; validation itself reads the
     * checkbox through isDomicileDifferent rather than this field.
     */
    private var isDomicileSame: Boolean = false
    private var identityResponse: BoIdentityResponseModel? = null
    private lateinit var actionDialog: ActionDialog
    /**
     * Destination of the camera capture in progress, kept across recreation through
     * onSaveInstanceState so onActivityResult can still find the photo.
     */
    private var pickedImageFile: File? = null
    /**
     * Locally captured and compressed documents; a non-null file is uploaded on submit, a null one
     * makes the chain skip that upload.
     */
    private var ktpFile: File? = null
    private var npwpFile: File? = null
    /**
     * Server-relative image paths from prefill; a non-empty path satisfies the document check in
     * validation, and refreshDocumentPreviews blanks it once a local file replaces the image.
     */
    private var ktpPath: String? = null
    private var npwpPath: String? = null

    // ViewModels
    private val identityViewModel: BoIdentityViewModel by viewModels()
    private val masterViewModel: FormOptionsViewModel by viewModels()
    private val occupationViewModel: IndividualViewModel by viewModels()

    // Address/form form state
    private var purposeCode: Int = 1
    /**
     * Village keys are text, taken directly from Village.id, unlike the integer ids of the higher
     * region levels.
     */
    private var villageCode: String = ""
    private var nationalityCode: String = ""
    private var addressTypeCode: String = ""
    private var ownershipCode: String = ""
    /**
     * Raw position and business field values from the last occupation lookup; the value MANUAL
     * leaves the matching box editable.
     */
    private var position: String = ""
    private var businessFields: String = ""
    /**
     * ownerType and purposeCode are fixed at 1 and are submitted as domicileCountry and country
     * respectively.
     */
    private var ownerType: Int = 1
    private var domicileVillageCode: String = ""
    /**
     * Accumulates the relationship items loaded so far; onRelationshipClicked loads the list only
     * while this is empty, and applyOccupationSearch matches the prefilled relationship against
     * it.
     */
    private val occupationList = ArrayList<EvvetraSpinnerModel>()

    override fun inflateViewBinding(): FormScreenBinding2 =
        FormScreenBinding2.inflate(layoutInflater)

    /**
     * Left empty; the screen is set up from onCreate through initViews and bindClickListeners
     * instead.
     */
    override fun setupViews() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored before initViews so a photo taken just before the activity was recreated is
        // still found when the camera result arrives.
        pickedImageFile = savedInstanceState?.getString("pickedImageFile")?.let { File(it) }
        initViews()
        bindClickListeners()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the absolute path is saved; a null file writes nothing, and onCreate then restores
        // null.
        pickedImageFile?.let { outState.putString("pickedImageFile", it.absolutePath) }
    }

    private fun initViews() {
        // The NPWP mask is attached before prefill writes the number into this input;
        // submitDalreLin later strips underscores, dots and dashes from the text before sending
        // it.
        InputMasks.addNpwpMask(binding.bottomBar.firstInput)
        setupTextFilters()
        bindAllSpinners()
        bindDomicileToggle()
        bindNpwpToggle()
        // Runs last so every dropdown callback and checkbox listener is wired before prefill data
        // starts arriving.
        loadBoIdentity()
    }

    private fun setupTextFilters() {
        // RT/RW input masks
        InputMasks.applyRtRwMask(binding.referenceBox.getEditText())
        // The same RT/RW mask serves the KTP address box and the domicile box in sectionTwo.
        InputMasks.applyRtRwMask(binding.sectionTwo.inputBox.getEditText())
    }

    /**
     * Binds each dropdown's click and selection handlers; gender and address type are filled
     * immediately because their items are built locally, the others load when clicked or
     * prefilled.
     */
    private fun bindAllSpinners() {
        // Relationship
        bindRelationshipSpinner()

        // Country of birth
        bindCountryOfBirthSpinner()

        // Country of origin
        bindCountryOfOriginSpinner()

        // Gender
        bindGenderSpinner()

        // Religion
        bindReligionSpinner()

        // Marital status
        bindMaritalStatusSpinner()

        // Education
        bindEducationSpinner()

        // Nationality
        bindNationalitySpinner()

        // Address type
        bindAddressTypeSpinner()

        // Monthly income
        bindMonthlyIncomeSpinner()

        // Source fund
        bindDorvoTraSpinner()

        // Address province
        bindProvinceSpinner()

        // Address city
        bindCitySpinner()

        // Address district
        bindDistrictSpinner()

        // Address village
        bindVillageSpinner()

        // Domicile fields
        bindDomicileProvinceSpinner()
        bindDomicileCitySpinner()
        bindDomicileDistrictSpinner()
        bindDomicileVillageSpinner()

        // Ownership
        bindOwnershipSpinner()
    }

    // region Spinner Binding Methods

    private fun bindRelationshipSpinner() {
        // Selecting a relationship only toggles the free-text box; the chosen key is read directly
        // from the dropdown at validation and submission.
        binding.dropdown12.setClickedListener { onRelationshipClicked(this) }
        binding.dropdown12.setSelectedItemCallback { onRelationshipSelected(this, it) }
    }

    private fun bindGenderSpinner() {
        populateGenderSpinner()
        binding.dropdown8.setClickedListener { onGenderClicked(this) }
        binding.dropdown8.setSelectedItemCallback { onGenderSelected(this, it) }
    }

    private fun bindMaritalStatusSpinner() {
        binding.dropdown10.setClickedListener { onMaritalStatusClicked(this) }
        binding.dropdown10.setSelectedItemCallback { onMaritalStatusSelected(this, it) }
    }

    private fun bindReligionSpinner() {
        binding.dropdown13.setClickedListener { onReligionClicked(this) }
        binding.dropdown13.setSelectedItemCallback { onReligionSelected(this, it) }
    }

    private fun bindEducationSpinner() {
        binding.dropdown7.setClickedListener { onEducationClicked(this) }
        binding.dropdown7.setSelectedItemCallback { onEducationSelected(this, it) }
    }

    private fun bindNationalitySpinner() {
        binding.dropdown2.setClickedListener { onNationalityClicked(this) }
        binding.dropdown2.setSelectedItemCallback { onNationalitySelected(this, it) }
    }

    private fun bindCountryOfBirthSpinner() {
        binding.dropdown1.setClickedListener { onCountryClicked(this) }
        binding.dropdown1.setSelectedItemCallback { onCountryOfBirthSelected(this, it) }
    }

    private fun bindCountryOfOriginSpinner() {
        binding.dropdown5.setClickedListener { onCountryOfOriginClicked(this) }
        binding.dropdown5.setSelectedItemCallback { onCountryOfOriginSelected(this, it) }
    }

    private fun bindProvinceSpinner() {
        binding.dropdown11.setClickedListener { onProvinceClicked(this) }
        binding.dropdown11.setSelectedItemCallback { onProvinceSelected(this, it) }
    }

    private fun bindCitySpinner() {
        binding.dropdown3.setClickedListener { onCityClicked(this) }
        binding.dropdown3.setSelectedItemCallback { onCitySelected(this, it) }
    }

    private fun bindDistrictSpinner() {
        binding.dropdown6.setClickedListener { onDistrictClicked(this) }
        binding.dropdown6.setSelectedItemCallback { onDistrictSelected(this, it) }
    }

    private fun bindVillageSpinner() {
        binding.dropdown15.setClickedListener { onVillageClicked(this) }
        binding.dropdown15.setSelectedItemCallback { onVillageSelected(this, it) }
    }

    private fun bindAddressTypeSpinner() {
        populateAddressTypes()
        binding.dropdown14Address.setClickedListener { onAddressTypeClicked(this) }
        binding.dropdown14Address.setSelectedItemCallback { onAddressTypeSelected(this, it) }
    }

    private fun bindDomicileProvinceSpinner() {
        // The domicile dropdowns live in sectionTwo: thirdSpinner is province, firstSpinner city,
        // secondSpinner district and fourthSpinner village, as the handlers below show.
        binding.sectionTwo.thirdSpinner.setClickedListener { onDomicileProvinceClicked(this) }
        binding.sectionTwo.thirdSpinner.setSelectedItemCallback { onDomicileProvinceSelected(this, it) }
    }

    private fun bindDomicileCitySpinner() {
        binding.sectionTwo.firstSpinner.setClickedListener { onDomicileCityClicked(this) }
        binding.sectionTwo.firstSpinner.setSelectedItemCallback { onDomicileCitySelected(this, it) }
    }

    private fun bindDomicileDistrictSpinner() {
        binding.sectionTwo.secondSpinner.setClickedListener { onDomicileDistrictClicked(this) }
        binding.sectionTwo.secondSpinner.setSelectedItemCallback { onDomicileDistrictSelected(this, it) }
    }

    private fun bindDomicileVillageSpinner() {
        binding.sectionTwo.fourthSpinner.setClickedListener { onDomicileVillageClicked(this) }
        binding.sectionTwo.fourthSpinner.setSelectedItemCallback { onDomicileVillageSelected(this, it) }
    }

    private fun bindMonthlyIncomeSpinner() {
        binding.dropdown9.setClickedListener { onMonthlyIncomeClicked(this) }
        binding.dropdown9.setSelectedItemCallback { onMonthlyIncomeSelected(this, it) }
    }

    private fun bindDorvoTraSpinner() {
        binding.dropdown14.setClickedListener { onDorvoTraClicked(this) }
        binding.dropdown14.setSelectedItemCallback { onDorvoTraSelected(this, it) }
    }

    private fun bindOwnershipSpinner() {
        binding.bottomBar.typeSpinner.setClickedListener { onOwnershipClicked(this) }
        binding.bottomBar.typeSpinner.setSelectedItemCallback { onOwnershipTypeSelected(this, it) }
    }

    // endregion

    // region Spinner Click Callbacks (dynamic data loading when user clicks)

    private fun onRelationshipClicked(activity: TormeRioCorrectionPersonalActivity) {
        // Tests the shared occupationList rather than the adapter, so a list already filled by
        // prefill also suppresses this load.
        if (activity.occupationList.isEmpty()) {
            activity.loadRelationships { items -> applyOccupationList(activity, items) }
        }
        // Most click handlers end by redrawing the local document previews, which also blanks any
        // server path that a local file has replaced.
        activity.refreshDocumentPreviews()
    }

    private fun onGenderClicked(activity: TormeRioCorrectionPersonalActivity) {
        // Gender items are local, so this only rebuilds them if the adapter was left empty.
        if (activity.binding.dropdown8.evvetraSpinnerAdapter.items.isEmpty()) {
            activity.populateGenderSpinner()
        }
        activity.refreshDocumentPreviews()
    }

    private fun onMaritalStatusClicked(activity: TormeRioCorrectionPersonalActivity) {
        if (activity.binding.dropdown10.evvetraSpinnerAdapter.items.isEmpty()) {
            activity.loadMaritalStatuses()
        }
        activity.refreshDocumentPreviews()
    }

    private fun onReligionClicked(activity: TormeRioCorrectionPersonalActivity) {
        if (activity.binding.dropdown13.evvetraSpinnerAdapter.items.isEmpty()) {
            activity.loadReligions()
        }
        activity.refreshDocumentPreviews()
    }

    private fun onEducationClicked(activity: TormeRioCorrectionPersonalActivity) {
        if (activity.binding.dropdown7.evvetraSpinnerAdapter.items.isEmpty()) {
            activity.loadEducations()
        }
        activity.refreshDocumentPreviews()
    }

    private fun onNationalityClicked(activity: TormeRioCorrectionPersonalActivity) {
        if (activity.binding.dropdown2.evvetraSpinnerAdapter.items.isEmpty()) {
            activity.populateNationalitySpinner()
        }
        activity.refreshDocumentPreviews()
    }

    private fun onCountryClicked(activity: TormeRioCorrectionPersonalActivity) {
        if (activity.binding.dropdown1.evvetraSpinnerAdapter.items.isEmpty()) {
            activity.loadCountries()
        }
        activity.refreshDocumentPreviews()
    }

    private fun onCountryOfOriginClicked(activity: TormeRioCorrectionPersonalActivity) {
        if (activity.binding.dropdown5.evvetraSpinnerAdapter.items.isEmpty()) {
            // Country of origin uses a separate search list and drops every country whose id is in
            // the given list, here id 1.
            activity.loadCountriesOfOrigin(listOf(1))
        }
        activity.refreshDocumentPreviews()
    }

    private fun onProvinceClicked(activity: TormeRioCorrectionPersonalActivity) {
        if (activity.binding.dropdown11.evvetraSpinnerAdapter.items.isEmpty()) {
            // Provinces for the KTP address are requested for country id 1 when the user opens the
            // list while it is still empty.
            activity.loadProvinces(1)
        }
    }

    private fun onCityClicked(activity: TormeRioCorrectionPersonalActivity) {
        if (activity.binding.dropdown3.evvetraSpinnerAdapter.items.isEmpty()) {
            // Cities are requested for the currently held provinceId; in this handler and the ones
            // like it the preview refresh runs only when a load was needed.
            activity.loadCities(activity.provinceId)
            activity.refreshDocumentPreviews()
        }
    }

    private fun onDistrictClicked(activity: TormeRioCorrectionPersonalActivity) {
        if (activity.binding.dropdown6.evvetraSpinnerAdapter.items.isEmpty()) {
            activity.loadDistricts(activity.cityId)
            activity.refreshDocumentPreviews()
        }
    }

    private fun onVillageClicked(activity: TormeRioCorrectionPersonalActivity) {
        if (activity.binding.dropdown15.evvetraSpinnerAdapter.items.isEmpty()) {
            activity.loadVillages(activity.districtId)
        }
        activity.refreshDocumentPreviews()
    }

    private fun onAddressTypeClicked(activity: TormeRioCorrectionPersonalActivity) {
        if (activity.binding.dropdown14Address.evvetraSpinnerAdapter.items.isEmpty()) {
            activity.populateAddressTypes()
        }
        activity.refreshDocumentPreviews()
    }

    private fun onDomicileProvinceClicked(activity: TormeRioCorrectionPersonalActivity) {
        if (activity.binding.sectionTwo.thirdSpinner.evvetraSpinnerAdapter.items.isEmpty()) {
            // The domicile province list also uses country id 1, but through its own LiveData so
            // the KTP province list is not replaced.
            activity.loadDomicileProvinces(1)
        }
        activity.refreshDocumentPreviews()
    }

    private fun onDomicileCityClicked(activity: TormeRioCorrectionPersonalActivity) {
        if (activity.binding.sectionTwo.firstSpinner.evvetraSpinnerAdapter.items.isEmpty()) {
            // Requests cities for domicileProvinceId, which onDomicileProvinceSelected or prefill
            // sets; until then it holds 0.
            activity.loadDomicileCities(activity.domicileProvinceId)
            activity.refreshDocumentPreviews()
        }
    }

    private fun onDomicileDistrictClicked(activity: TormeRioCorrectionPersonalActivity) {
        if (activity.binding.sectionTwo.secondSpinner.evvetraSpinnerAdapter.items.isEmpty()) {
            activity.loadDomicileDistricts(activity.domicileCityId)
            activity.refreshDocumentPreviews()
        }
    }

    private fun onDomicileVillageClicked(activity: TormeRioCorrectionPersonalActivity) {
        if (activity.binding.sectionTwo.fourthSpinner.evvetraSpinnerAdapter.items.isEmpty()) {
            activity.loadDomicileVillages(activity.domicileDistrictId)
            activity.refreshDocumentPreviews()
        }
    }

    private fun onMonthlyIncomeClicked(activity: TormeRioCorrectionPersonalActivity) {
        if (activity.binding.dropdown9.evvetraSpinnerAdapter.items.isEmpty()) {
            activity.loadMonthlyIncomes()
        }
        activity.refreshDocumentPreviews()
    }

    private fun onDorvoTraClicked(activity: TormeRioCorrectionPersonalActivity) {
        if (activity.binding.dropdown14.evvetraSpinnerAdapter.items.isEmpty()) {
            activity.loadSourceFunds()
        }
        activity.refreshDocumentPreviews()
    }

    private fun onOwnershipClicked(activity: TormeRioCorrectionPersonalActivity) {
        if (activity.binding.bottomBar.typeSpinner.evvetraSpinnerAdapter.items.isEmpty()) {
            activity.populateOwnershipSpinner()
        }
        activity.refreshDocumentPreviews()
    }

    // endregion

    // region Spinner Selection Callbacks

    private fun onRelationshipSelected(activity: TormeRioCorrectionPersonalActivity, item: EvvetraSpinnerModel) {
        // Passes the display value, not the key, so the other-relationship box appears when the
        // label contains the R.string.Oh text; item.value must be non-null here.
        activity.toggleOtherOccupationField(item.value!!)
    }

    private fun onGenderSelected(activity: TormeRioCorrectionPersonalActivity, item: EvvetraSpinnerModel) {
        // The key is the numeric id as text, for example key 2 gives genderId 2; a null key fails
        // the !! and a non-numeric key throws NumberFormatException.
        activity.genderId = item.key!!.toInt()
    }

    private fun onMaritalStatusSelected(activity: TormeRioCorrectionPersonalActivity, item: EvvetraSpinnerModel) {
        activity.maritalStatusId = item.key!!.toInt()
    }

    private fun onReligionSelected(activity: TormeRioCorrectionPersonalActivity, item: EvvetraSpinnerModel) {
        activity.religionId = item.key!!.toInt()
    }

    private fun onEducationSelected(activity: TormeRioCorrectionPersonalActivity, item: EvvetraSpinnerModel) {
        activity.educationId = item.key!!.toInt()
    }

    private fun onNationalitySelected(activity: TormeRioCorrectionPersonalActivity, item: EvvetraSpinnerModel) {
        // Stores the label, not the key, as nationalityCode; a null value leaves both the code and
        // the country-of-origin visibility unchanged.
        item.value?.let {
            activity.toggleForeignField(it)
            activity.nationalityCode = it
        }
    }

    private fun onCountryOfBirthSelected(activity: TormeRioCorrectionPersonalActivity, item: EvvetraSpinnerModel) {
        activity.countryOfBirthId = item.key!!.toInt()
    }

    private fun onCountryOfOriginSelected(activity: TormeRioCorrectionPersonalActivity, item: EvvetraSpinnerModel) {
        activity.countryOfOriginId = item.key!!.toInt()
    }

    private fun onProvinceSelected(activity: TormeRioCorrectionPersonalActivity, item: EvvetraSpinnerModel) {
        // Changing province invalidates the city list, so it is emptied and deselected before
        // cities for the new province are requested.
        activity.binding.dropdown3.setData(emptyList())
        activity.binding.dropdown3.setSelectedKey("")
        // Set before loadCities, which receives it as its argument; submitDalreLin reads the same
        // field.
        activity.provinceId = item.key!!.toInt()
        activity.loadCities(activity.provinceId)
    }

    private fun onCitySelected(activity: TormeRioCorrectionPersonalActivity, item: EvvetraSpinnerModel) {
        activity.binding.dropdown6.setData(emptyList())
        activity.binding.dropdown6.setSelectedKey("")
        activity.cityId = item.key!!.toInt()
        activity.loadDistricts(activity.cityId)
    }

    private fun onDistrictSelected(activity: TormeRioCorrectionPersonalActivity, item: EvvetraSpinnerModel) {
        activity.binding.dropdown15.setData(emptyList())
        activity.binding.dropdown15.setSelectedKey("")
        activity.districtId = item.key!!.toInt()
        activity.loadVillages(activity.districtId)
    }

    private fun onVillageSelected(activity: TormeRioCorrectionPersonalActivity, item: EvvetraSpinnerModel) {
        // Village keys are stored as text without conversion.
        activity.villageCode = item.key!!
    }

    private fun onAddressTypeSelected(activity: TormeRioCorrectionPersonalActivity, item: EvvetraSpinnerModel) {
        activity.addressTypeCode = item.key!!
    }

    private fun onDomicileProvinceSelected(activity: TormeRioCorrectionPersonalActivity, item: EvvetraSpinnerModel) {
        activity.binding.sectionTwo.firstSpinner.setData(emptyList())
        activity.binding.sectionTwo.firstSpinner.setSelectedKey("")
        // Integer.parseInt takes the nullable key directly and throws NumberFormatException for
        // null or non-numeric text, just as toInt does for the non-null keys elsewhere.
        activity.domicileProvinceId = Integer.parseInt(item.key)
        activity.loadDomicileCities(activity.domicileProvinceId)
    }

    private fun onDomicileCitySelected(activity: TormeRioCorrectionPersonalActivity, item: EvvetraSpinnerModel) {
        activity.binding.sectionTwo.secondSpinner.setData(emptyList())
        activity.binding.sectionTwo.secondSpinner.setSelectedKey("")
        activity.domicileCityId = item.key!!.toInt()
        activity.loadDomicileDistricts(activity.domicileCityId)
    }

    private fun onDomicileDistrictSelected(activity: TormeRioCorrectionPersonalActivity, item: EvvetraSpinnerModel) {
        activity.binding.sectionTwo.fourthSpinner.setData(emptyList())
        activity.binding.sectionTwo.fourthSpinner.setSelectedKey("")
        activity.domicileDistrictId = item.key!!.toInt()
        activity.loadDomicileVillages(activity.domicileDistrictId)
    }

    private fun onDomicileVillageSelected(activity: TormeRioCorrectionPersonalActivity, item: EvvetraSpinnerModel) {
        activity.domicileVillageCode = item.key!!
    }

    private fun onMonthlyIncomeSelected(activity: TormeRioCorrectionPersonalActivity, item: EvvetraSpinnerModel) {
        activity.monthlyIncomeId = item.key!!.toInt()
    }

    private fun onDorvoTraSelected(activity: TormeRioCorrectionPersonalActivity, item: EvvetraSpinnerModel) {
        activity.dorvoTraId = item.key!!.toInt()
    }

    private fun onOwnershipTypeSelected(activity: TormeRioCorrectionPersonalActivity, item: EvvetraSpinnerModel) {
        if (Integer.parseInt(item.key) == 1) activity.ownershipCode = "I"
        else if (Integer.parseInt(item.key) == 2) activity.ownershipCode = "S"
    }

    // endregion

    // region Domicile Toggle

    private fun bindDomicileToggle() {
        binding.secondCheckBox.setOnCheckedChangeListener { button, isChecked ->
            onDomicileSameToggled(this, button, isChecked)
        }
    }

    private fun onDomicileSameToggled(activity: TormeRioCorrectionPersonalActivity, button: CompoundButton, isChecked: Boolean) {
        // isPressed is true only while the user is touching the checkbox, so the programmatic
        // isChecked assignment in populateFromIdentity skips this block and prefill sets the
        // section visibility itself.
        if (button.isPressed) {
            // The address type list depends on whether DOMICILE is offered, so it is emptied and
            // deselected here; the next click on it rebuilds the items through
            // populateAddressTypes.
            activity.binding.dropdown14Address.setData(emptyList())
            activity.binding.dropdown14Address.setSelectedKey("")
            if (isChecked) {
                activity.isDomicileSame = true
                activity.binding.sectionTwo.root.visibility = View.GONE
            } else {
                activity.isDomicileSame = false
                activity.binding.sectionTwo.root.visibility = View.VISIBLE
            }
        }
    }

    // endregion

    // region NPWP Toggle

    private fun bindNpwpToggle() {
        binding.checkBox.setOnCheckedChangeListener { button, isChecked ->
            onNpwpToggled(this, button, isChecked)
        }
    }

    private fun onNpwpToggled(activity: TormeRioCorrectionPersonalActivity, button: CompoundButton, isChecked: Boolean) {
        // A checked box means the person has no NPWP: hasNpwp becomes false and the NPWP inputs
        // are hidden, and validation then skips them through isNpwpRequired.
        if (button.isPressed) {
            if (isChecked) {
                activity.hasNpwp = false
                activity.binding.bottomBar.root.visibility = View.GONE
            } else {
                activity.hasNpwp = true
                activity.binding.bottomBar.root.visibility = View.VISIBLE
            }
        }
    }

    // endregion

    // region Upload callbacks

    private fun onKtpUploaded(activity: TormeRioCorrectionPersonalActivity, result: ApiResult?) {
        // The progress bar is hidden for any result, but only the success message, compared
        // ignoring case, moves the chain on to the NPWP upload; any other result stops the chain
        // without a message.
        activity.binding.progressBar.visibility = View.GONE
        if (result != null) {
            val response = result.body as BoDocumentResponseModel?
            if (response != null && response.message.equals("Upload file success", true)) {
                activity.uploadNpwp()
            }
        }
    }

    private fun onNpwpUploaded(activity: TormeRioCorrectionPersonalActivity, result: ApiResult?) {
        activity.binding.progressBar.visibility = View.GONE
        if (result != null) {
            val response = result.body as BoDocumentResponseModel?
            if (response != null && response.message.equals("Upload file success", true)) {
                // Last upload step: a successful NPWP upload goes straight to building the request
                // in submitDalreLin.
                activity.submitDalreLin()
            }
        }
    }

    // endregion

    // region Identity data population

    private fun loadBoIdentity() {
        // Progress stays visible until populateFromIdentity hides it on the first emitted result.
        binding.progressBar?.visibility = View.VISIBLE
        identityViewModel.loadBoIdentity(ConnectionManager())
        // The observer is attached only when boIdentityResult is non-null; populateFromIdentity
        // then runs with each emitted result.
        identityViewModel.boIdentityResult?.observe(this) { populateFromIdentity(this, it) }
    }

    private fun populateFromIdentity(activity: TormeRioCorrectionPersonalActivity, result: ApiResult?) {
        val binding = activity.binding
        binding.progressBar?.visibility = View.GONE

        // A null result or null body leaves every field as it was; only the progress bar is
        // hidden.
        result?.let {
            (it.body as BoIdentityResponseModel?)?.let { identity ->
                activity.identityResponse = identity
                // The correction note is shown first; every field after it is applied only when
                // present, and ids go into the activity fields as well as the widgets because
                // submitDalreLin reads the fields.
                activity.showCorrectionNote(identity)

                // Relationship
                identity.relationship?.let { rel ->
                    activity.loadRelationships { items ->
                        applyOccupationSearch(activity, rel, items)
                    }
                }

                // KTP image
                identity.identityImage?.let { img ->
                    binding.sectionThree.photoView.loadUrl(AppEnvironment.baseUrl() + img)
                    // The server path is kept so validation accepts the KTP document without a new
                    // photo.
                    activity.ktpPath = img
                }

                // Section three (KTP details)
                identity.identityNumber?.let { binding.sectionThree.titleText.setText(it) }
                identity.fullname?.let { binding.sectionThree.nameInput.setText(it) }

                // Country of birth
                identity.countryOfBirth?.let { country ->
                    if (country.id != null) {
                        // Setting the id field directly means submission carries the prefilled
                        // country even if the dropdown is never opened.
                        activity.countryOfBirthId = country.id!!
                        activity.loadCountries()
                        binding.dropdown1.setSelectedKey(country.id.toString())
                    }
                }
                identity.placeOfBirth?.let { binding.input.setText(it) }
                identity.dateOfBirth?.let { binding.title.setText(it) }

                // Personal data
                identity.gender?.let { gender ->
                    activity.populateGenderSpinner()
                    // Gender arrives as a plain number and serves as both the stored id and the
                    // dropdown key.
                    activity.genderId = gender
                    binding.dropdown8.setSelectedKey(gender.toString())
                }
                identity.religion?.id?.let { religionId ->
                    activity.loadReligions()
                    activity.religionId = religionId
                    binding.dropdown13.setSelectedKey(religionId.toString())
                }
                identity.marital_status?.maritalStatusId?.let { maritalStatusId ->
                    activity.loadMaritalStatuses()
                    activity.maritalStatusId = maritalStatusId
                    binding.dropdown10.setSelectedKey(maritalStatusId.toString())
                }
                identity.education?.educationId?.let { educationId ->
                    activity.loadEducations()
                    activity.educationId = educationId
                    binding.dropdown7.setSelectedKey(educationId.toString())
                }
                identity.mother_maiden_name?.let { binding.motherNameBox.setEditTextContent(it) }
                identity.email?.let { binding.emailBox.setEditTextContent(it) }

                // KTP address
                identity.address?.let { binding.nameBox.setEditTextContent(it) }
                identity.rtrw?.let { binding.referenceBox.setEditTextContent(it) }
                // For each region level the id and selected key come from the response, and the
                // list is loaded with the parent id carried on the same object, for example
                // province.countryId or city.provinceId.
                identity.province?.let { prov ->
                    prov.id?.let { provId ->
                        activity.provinceId = provId
                        binding.dropdown11.setSelectedKey(provId.toString())
                    }
                    prov.countryId?.let { countryId ->
                        activity.loadProvinces(countryId.toInt())
                    }
                }
                identity.city?.let { city ->
                    city.id?.let { cityId ->
                        activity.cityId = cityId
                        binding.dropdown3.setSelectedKey(cityId.toString())
                    }
                    city.provinceId?.let { provId ->
                        activity.loadCities(provId.toInt())
                    }
                }
                // District and village load their list before the selection is set, using the
                // parent id from the response object rather than the id fields above.
                identity.addressKec?.let { kec ->
                    kec.cityId?.let { cityId ->
                        activity.loadDistricts(cityId.toInt())
                    }
                    kec.id?.let { kecId ->
                        activity.districtId = kecId
                        binding.dropdown6.setSelectedKey(kecId.toString())
                    }
                }
                identity.addressKel?.let { kel ->
                    kel.districtId?.let { distId ->
                        activity.loadVillages(distId.toInt())
                    }
                    kel.id?.let { kelId ->
                        activity.villageCode = kelId
                        binding.dropdown15.setSelectedKey(kelId)
                    }
                }
                identity.postCode?.let { binding.addressBox.setEditTextContent(it) }
                identity.citizenship?.let { citizenship ->
                    activity.nationalityCode = citizenship
                    activity.populateNationalitySpinner()
                    // Only WNA, in any case, counts as foreign: it shows the country-of-origin
                    // dropdown and selects nationality key 2; any other value selects key 1 and
                    // hides it, while nationalityCode keeps the raw server value.
                    val isForeign = citizenship.equals("WNA", true)
                    if (isForeign) {
                        binding.dropdown5.visibility = View.VISIBLE
                        binding.dropdown2.setSelectedKey("2")
                    } else {
                        binding.dropdown5.visibility = View.GONE
                        binding.dropdown2.setSelectedKey("1")
                    }
                }
                identity.countryOfOrigin?.let { origin ->
                    if (origin.id != null) {
                        activity.countryOfOriginId = origin.id!!
                        // Uses the same exclusion list as the click handler, so both paths drop id
                        // 1 from the country-of-origin list.
                        activity.loadCountriesOfOrigin(listOf(1))
                        binding.dropdown5.setSelectedKey(origin.id.toString())
                    }
                }

                // Contact info
                identity.phoneNumber?.let { binding.noteBox.setEditTextContent(it) }
                identity.phoneNumbeAlt?.let { binding.accountBox.setEditTextContent(it) }

                // Domicile
                identity.domicileSameWithKtp?.let { sameAsKtp ->
                    activity.isDomicileSame = sameAsKtp
                    // Set programmatically, so the pressed-only toggle handler does not run; the
                    // section visibility is applied right below instead.
                    binding.secondCheckBox.isChecked = sameAsKtp
                    if (sameAsKtp) {
                        binding.sectionTwo.root.visibility = View.GONE
                    } else {
                        binding.sectionTwo.root.visibility = View.VISIBLE
                    }
                }
                // Must run after the checkbox is set above, because isDomicileDifferent reads the
                // checkbox rather than isDomicileSame; with no domicileSameWithKtp value the
                // checkbox's current state decides.
                if (activity.isDomicileDifferent()) {
                    identity.domicileRtRw?.let { binding.sectionTwo.inputBox.setEditTextContent(it) }
                    identity.domicileAddress?.let { binding.sectionTwo.firstEditText.setText(it) }
                    // Domicile levels follow the KTP pattern but through the domicile loaders and
                    // id fields, so the KTP dropdowns are untouched.
                    identity.domicileProvince?.let { prov ->
                        prov.id?.let { provId ->
                            activity.domicileProvinceId = provId
                            binding.sectionTwo.thirdSpinner.setSelectedKey(provId.toString())
                        }
                        prov.countryId?.let { activity.loadDomicileProvinces(it.toInt()) }
                    }
                    identity.domicile_city?.let { city ->
                        city.id?.let { cityId ->
                            activity.domicileCityId = cityId
                            binding.sectionTwo.firstSpinner.setSelectedKey(cityId.toString())
                        }
                        city.provinceId?.let { activity.loadDomicileCities(it.toInt()) }
                    }
                    identity.domicileAddressKec?.let { kec ->
                        kec.cityId?.let { activity.loadDomicileDistricts(it.toInt()) }
                        kec.id?.let { kecId ->
                            activity.domicileDistrictId = kecId
                            binding.sectionTwo.secondSpinner.setSelectedKey(kecId.toString())
                        }
                    }
                    identity.domicileAddressKel?.let { kel ->
                        kel.districtId?.let { activity.loadDomicileVillages(it.toInt()) }
                        kel.id?.let { village ->
                            activity.domicileVillageCode = village
                            binding.sectionTwo.fourthSpinner.setSelectedKey(village)
                        }
                    }
                    identity.domicilePostCode?.let { binding.sectionTwo.secondEditText.setText(it) }
                }

                // Business details
                identity.business_field?.let { field ->
                    if (field.isNotEmpty()) {
                        // Each business box is revealed only for a non-empty value, which also
                        // makes it required in validation, since those checks run only for visible
                        // boxes.
                        binding.phoneBox.visibility = View.VISIBLE
                        binding.phoneBox.setEditTextContent(field)
                    }
                }
                identity.position?.let { pos ->
                    if (pos.isNotEmpty()) {
                        binding.cityBox.visibility = View.VISIBLE
                        binding.cityBox.setEditTextContent(pos)
                    }
                }
                identity.officeAddress?.let { addr ->
                    if (addr.isNotEmpty()) {
                        binding.countryBox.visibility = View.VISIBLE
                        binding.countryBox.setEditTextContent(addr)
                    }
                }
                identity.correspondence?.let { corr ->
                    activity.populateAddressTypes()
                    activity.addressTypeCode = corr
                    binding.dropdown14Address.setSelectedKey(corr)
                }

                // Occupation
                identity.occupation?.let { occ ->
                    occ.id?.let { activity.occupationId = it.toInt() }
                    // Only the occupation name is shown; the tier ids stay in fields for
                    // submission and are replaced when the user picks a new occupation and
                    // onResume runs.
                    occ.name?.let { binding.subtitle.setText(it) }
                }
                identity.occupationTier2?.let { t2 ->
                    t2.id?.let { activity.occupationTier2Id = it.toInt() }
                }
                identity.occupationTier3?.let { t3 ->
                    t3.id?.let { activity.occupationTier3Id = it.toInt() }
                }

                // Monthly income
                identity.monthly_gross_income?.let { income ->
                    income.grossIncomeId?.let { incomeId ->
                        activity.loadMonthlyIncomes()
                        activity.monthlyIncomeId = incomeId
                        binding.dropdown9.setSelectedKey(incomeId.toString())
                    }
                }

                // Source fund
                identity.dorvoTra?.let { fund ->
                    fund.dorvoTraId?.let { fundId ->
                        activity.loadSourceFunds()
                        activity.dorvoTraId = fundId
                        binding.dropdown14.setSelectedKey(fundId.toString())
                    }
                }

                // NPWP
                identity.haveNpwp?.let { havingNpwp ->
                    activity.hasNpwp = havingNpwp
                    // The checkbox is the inverse of haveNpwp because a checked box means no NPWP.
                    binding.checkBox.isChecked = !havingNpwp
                    if (!havingNpwp) {
                        binding.bottomBar.root.visibility = View.GONE
                    } else {
                        binding.bottomBar.root.visibility = View.VISIBLE
                    }
                }
                // Reads the checkbox just set above, so NPWP details are filled only when the
                // person has one.
                if (activity.isNpwpRequired()) {
                    identity.npwpImage?.let { img ->
                        binding.bottomBar.leftImage.loadUrl(AppEnvironment.baseUrl() + img)
                        activity.npwpPath = img
                    }
                    identity.npwpNumber?.let { binding.bottomBar.firstInput.setText(it) }
                    identity.npwpOwner?.let { owner ->
                        activity.populateOwnershipSpinner()
                        // Owner codes are matched ignoring case and mapped to ownership keys 1 and
                        // 2; any other code selects key 0 and leaves ownershipCode unchanged.
                        when {
                            owner.equals("I", true) -> {
                                activity.ownershipCode = "I"
                                binding.bottomBar.typeSpinner.setSelectedKey("1")
                            }
                            owner.equals("S", true) -> {
                                activity.ownershipCode = "S"
                                binding.bottomBar.typeSpinner.setSelectedKey("2")
                            }
                            else -> binding.bottomBar.typeSpinner.setSelectedKey("0")
                        }
                    }
                }
            }
        }
    }

    /**
     * The note appears only when isCorrected is explicitly false and a message exists; a null
     * isCorrected leaves sectionOne as it is.
     */
    private fun showCorrectionNote(identity: BoIdentityResponseModel?) {
        identity?.correctionBo?.let { correction ->
            if (correction.isCorrected != null && !correction.isCorrected!!) {
                correction.message?.let { msg ->
                    binding.sectionOne.root.visibility = View.VISIBLE
                    // Only literal lowercase paragraph tags are removed, so <p>Check name</p>
                    // becomes Check name while any other markup stays in the text.
                    val cleanMsg = msg.replace("<p>", "").replace("</p>", "")
                    binding.sectionOne.titleText.setText(cleanMsg)
                }
            }
        }
    }

    // endregion

    // region Validation

    private fun validateDalreLin(callback: (Boolean, String) -> Unit) {
        // Relationship
        val relationship = binding.dropdown12.getSelectedItem()?.key
        // Checks run in a fixed order and stop at the first failure, calling back with false and
        // that field's message; for dropdowns, an empty value or one equal to the given string
        // resource counts as nothing chosen.
        if (relationship.isNullOrEmpty() ||
            relationship == getString(R.string.De)
        ) {
            callback(false, getString(R.string.Z8))
            return
        }

        // Other relationship
        val otherRelationship = binding.otherRelationshipBox.getEditTextContent()
        // The free-text relationship is required only while its box is visible.
        if (binding.otherRelationshipBox.visibility == View.VISIBLE && otherRelationship!!.isEmpty()) {
            callback(false, getString(R.string.Z8))
            return
        }

        // KTP file
        if (ktpPath.isNullOrEmpty() && (ktpFile == null || !ktpFile!!.exists())) {
            // The KTP check passes with either a non-empty server path or an existing local file;
            // once refreshDocumentPreviews blanks ktpPath, only the local file counts.
            callback(false, getString(R.string.U8))
            return
        }

        // Identity number
        val identityNumber = binding.sectionThree.titleText.getText().toString()
        if (identityNumber.isEmpty() || identityNumber == getString(R.string.V7)) {
            callback(false, getString(R.string.W8))
            return
        }
        // The identity number must be exactly 16 characters, so 15 and 17 both fail with the same
        // message.
        if (identityNumber.length > 16) {
            callback(false, getString(R.string.g5))
            return
        }
        if (identityNumber.length < 16) {
            callback(false, getString(R.string.g5))
            return
        }

        // Full name
        if (binding.sectionThree.nameInput.getText().toString().isEmpty()) {
            callback(false, getString(R.string.H4))
            return
        }

        // Country of birth
        val countryOfBirth = binding.dropdown1.getSelectedItem()?.value
        if (countryOfBirth.isNullOrEmpty() || countryOfBirth == getString(R.string.j8)) {
            callback(false, getString(R.string.h4))
            return
        }

        // Place of birth
        if (binding.input.getText().toString().isEmpty()) {
            callback(false, getString(R.string.U3))
            return
        }

        // Date of birth
        val dob = binding.title.getText().toString()
        if (dob.isEmpty() || dob == getString(R.string.xa)) {
            callback(false, getString(R.string.S3))
            return
        }
        // A date for which DateUtils2.isNotAfterToday returns true is rejected with its own
        // message, after the empty check.
        if (DateUtils2.isNotAfterToday(dob)) {
            callback(false, getString(R.string.T3))
            return
        }

        // Gender
        val gender = binding.dropdown8.getSelectedItem()?.value
        if (gender.isNullOrEmpty() || gender == getString(R.string.Ca)) {
            callback(false, getString(R.string.s4))
            return
        }

        // Religion
        val religion = binding.dropdown13.getSelectedItem()?.value
        if (religion.isNullOrEmpty() || religion == getString(R.string.La)) {
            callback(false, getString(R.string.X4))
            return
        }

        // Marital status
        val maritalStatus = binding.dropdown10.getSelectedItem()?.value
        if (maritalStatus.isNullOrEmpty() || maritalStatus == getString(R.string.Ia)) {
            callback(false, getString(R.string.D4))
            return
        }

        // Education
        val education = binding.dropdown7.getSelectedItem()?.value
        if (education.isNullOrEmpty() || education == getString(R.string.Ha)) {
            callback(false, getString(R.string.C4))
            return
        }

        // Mother's maiden name
        val mother = binding.motherNameBox.getEditTextContent()
        // These text boxes are read with !!, so getEditTextContent must return non-null for them
        // or the check throws.
        if (mother!!.isEmpty() || mother == getString(R.string.U0)) {
            callback(false, getString(R.string.E4))
            return
        }

        // Email
        val email = binding.emailBox.getEditTextContent()
        if (email!!.isEmpty() || email == getString(R.string.X6)) {
            callback(false, getString(R.string.r4))
            return
        }
        // Beyond being non-empty, the email must match Android's Patterns.EMAIL_ADDRESS.
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            callback(false, getString(R.string.Xf))
            return
        }

        // Address
        val address = binding.nameBox.getEditTextContent()
        if (address!!.isEmpty() || address == getString(R.string.k6)) {
            callback(false, getString(R.string.R3))
            return
        }

        // RT/RW
        val rtrw = binding.referenceBox.getEditTextContent()
        // The KTP RT/RW only has to be non-empty, while the domicile RT/RW below must also pass
        // NumberFormatter.isValidRtRw.
        if (rtrw!!.isEmpty()) {
            callback(false, getString(R.string.Y4))
            return
        }

        // Province
        val province = binding.dropdown11.getSelectedItem()?.value
        if (province.isNullOrEmpty() || province == getString(R.string.Ji)) {
            callback(false, getString(R.string.W4))
            return
        }

        // City
        val city = binding.dropdown3.getSelectedItem()?.value
        if (city.isNullOrEmpty() || city == getString(R.string.G6)) {
            callback(false, getString(R.string.x4))
            return
        }

        // District
        val district = binding.dropdown6.getSelectedItem()?.value
        if (district.isNullOrEmpty() || district == getString(R.string.K6)) {
            callback(false, getString(R.string.y4))
            return
        }

        // Village
        val village = binding.dropdown15.getSelectedItem()?.value
        if (village.isNullOrEmpty() || village == getString(R.string.T7)) {
            callback(false, getString(R.string.A4))
            return
        }

        // Post code
        val postCode = binding.addressBox.getEditTextContent().toString()
        if (postCode.isEmpty() || postCode == getString(R.string.ui)) {
            callback(false, getString(R.string.R4))
            return
        }
        // The KTP post code must be exactly 5 characters, so 1234 and 123456 fail while 12345
        // passes; the characters themselves are not checked here.
        if (postCode.length != 5) {
            callback(false, getString(R.string.i5))
            return
        }

        // Nationality
        if (nationalityCode.isEmpty() || nationalityCode == getString(R.string.c2)) {
            // Nationality is checked through nationalityCode rather than the dropdown, so a
            // prefilled citizenship satisfies it even if no dropdown item was selected.
            callback(false, getString(R.string.k4))
            return
        }

        // Phone
        val phone = binding.noteBox.getEditTextContent()
        if (phone!!.isEmpty() || phone == getString(R.string.N6)) {
            callback(false, getString(R.string.O4))
            return
        }

        // Domicile validation (if different from KTP)
        if (isDomicileDifferent()) {
            // Domicile fields are checked only when the domicile checkbox is unchecked; otherwise
            // they are ignored here, although submitDalreLin still sends them.
            if (binding.sectionTwo.firstEditText.getText().toString().isEmpty()) {
                callback(false, getString(R.string.c4))
                return
            }
            if (!NumberFormatter.isValidRtRw(binding.sectionTwo.inputBox.getEditTextContent())) {
                callback(false, getString(R.string.Z4))
                return
            }
            val domicileProvince = binding.sectionTwo.thirdSpinner.getSelectedItem()?.value
            if (domicileProvince.isNullOrEmpty() || domicileProvince == getString(R.string.Ji)) {
                callback(false, getString(R.string.U4))
                return
            }
            val domicileCity = binding.sectionTwo.firstSpinner.getSelectedItem()?.value
            if (domicileCity.isNullOrEmpty() || domicileCity == getString(R.string.G6)) {
                callback(false, getString(R.string.p4))
                return
            }
            val domicileDistrict = binding.sectionTwo.secondSpinner.getSelectedItem()?.value
            if (domicileDistrict.isNullOrEmpty() || domicileDistrict == getString(R.string.S7)) {
                callback(false, getString(R.string.z4))
                return
            }
            val domicileVillage = binding.sectionTwo.fourthSpinner.getSelectedItem()?.value
            if (domicileVillage.isNullOrEmpty() || domicileVillage == getString(R.string.T7)) {
                callback(false, getString(R.string.B4))
                return
            }
            val domicilePostCode = binding.sectionTwo.secondEditText.getText().toString()
            if (domicilePostCode.isEmpty()) {
                callback(false, getString(R.string.S4))
                return
            }
            // Same 5-character rule as the KTP post code, with a separate message.
            if (domicilePostCode.length != 5) {
                callback(false, getString(R.string.j5))
                return
            }
        }

        // Business field
        val businessField = binding.phoneBox.getEditTextContent()
        // Business field, position and office address are required only while their boxes are
        // visible, which prefill and applyOccupationResponse decide.
        if (binding.phoneBox.visibility == View.VISIBLE) {
            if (businessField!!.isEmpty()) {
                callback(false, getString(R.string.j4))
                return
            }
        }

        // Position
        val positionContent = binding.cityBox.getEditTextContent()
        if (binding.cityBox.visibility == View.VISIBLE) {
            if (positionContent!!.isEmpty()) {
                callback(false, getString(R.string.J4))
                return
            }
        }

        // Office address
        val officeAddress = binding.countryBox.getEditTextContent()
        if (binding.countryBox.visibility == View.VISIBLE) {
            if (officeAddress!!.isEmpty()) {
                callback(false, getString(R.string.d4))
                return
            }
        }

        // Address type
        val addressType = binding.dropdown14Address.getSelectedItem()?.value
        // Address type is checked after the occupation boxes, whose visibility also decides
        // whether OFFICE appears in its list.
        if (addressType.isNullOrEmpty() || addressType == getString(R.string.Bf)) {
            callback(false, getString(R.string.V3))
            return
        }

        // Occupation
        val occupation = binding.subtitle.getText().toString()
        // Occupation is checked by the displayed name, not occupationId, so any shown name other
        // than the string resource passes.
        if (occupation.isEmpty() || occupation == getString(R.string.Ja)) {
            callback(false, getString(R.string.I4))
            return
        }

        // Monthly income
        val income = binding.dropdown9.getSelectedItem()?.value
        if (income.isNullOrEmpty() || income == getString(R.string.u6)) {
            callback(false, getString(R.string.t4))
            return
        }

        // Source fund
        val fund = binding.dropdown14.getSelectedItem()?.value
        if (fund.isNullOrEmpty() || fund == getString(R.string.Xj)) {
            callback(false, getString(R.string.b5))
            return
        }

        // NPWP validation
        if (isNpwpRequired()) {
            // The NPWP block mirrors the KTP rules, needing a server path or existing local file,
            // a number and an owner, and is skipped entirely when the no-NPWP box is checked.
            if (npwpPath.isNullOrEmpty() && (npwpFile == null || !npwpFile!!.exists())) {
                callback(false, getString(R.string.V8))
                return
            }
            val npwpNumber = binding.bottomBar.firstInput.getText().toString()
            if (npwpNumber.isEmpty() || npwpNumber == getString(R.string.ph)) {
                callback(false, getString(R.string.X8))
                return
            }
            val npwpOwner = binding.bottomBar.typeSpinner.getSelectedItem()?.value
            if (npwpOwner.isNullOrEmpty() || npwpOwner == getString(R.string.rh)) {
                callback(false, getString(R.string.Y8))
                return
            }
        }

        // Success also passes a message from a string resource; onSubmitResult ignores it on this
        // path.
        callback(true, getString(R.string.gb))
    }

    // endregion

    // region Form submission

    private fun submitDalreLin() {
        // When the selected key equals the R.string.Oh text, ignoring case, the typed
        // other-relationship text is sent instead of the key; a null key stays null.
        val occCode = binding.dropdown12.getSelectedItem()?.key
            .let { code ->
                if (code != null && isOtherOccupation(code)) {
                    binding.otherRelationshipBox.getEditTextContent()
                } else {
                    code
                }
            }
        // Underscores left by the input are removed from the KTP number before sending.
        val ktpNumber = binding.sectionThree.titleText.getText().toString().replace("_", "")
        val npwpNumber = if (hasNpwp)
            binding.bottomBar.firstInput.getText().toString()
                .replace("_", "").replace(".", "").replace("-", "")
        else null

        // Each field comes either from an id field kept in step with selection and prefill, or
        // straight from a widget; domicile values are sent even when the domicile equals the KTP
        // address.
        val model = BoIdentityRequestModel()
        model.relationship = occCode
        model.identityNumber = ktpNumber
        model.fullname = binding.sectionThree.nameInput.getText().toString()
        model.countryOfBirth = countryOfBirthId
        model.dateOfBirth = binding.title.getText().toString()
        model.placeOfBirth = binding.input.getText().toString()
        model.gender = genderId
        model.religionId = religionId
        model.maritalStatusId = maritalStatusId
        model.educationId = educationId
        model.maidenName = binding.motherNameBox.getEditTextContent()
        model.email = binding.emailBox.getEditTextContent()
        model.address = binding.nameBox.getEditTextContent()
        model.rtrw = binding.referenceBox.getEditTextContent()
        model.province = provinceId
        model.city = cityId
        model.addressKec = districtId
        model.addressKel = villageCode
        model.postCode = binding.addressBox.getEditTextContent()
        model.citizenship = nationalityCode
        model.phoneNumber = binding.noteBox.getEditTextContent()
        model.phoneNumbeAlt = binding.accountBox.getEditTextContent()
        model.domicileSameWithKTP = isDomicileSame
        model.domicileAddress = binding.sectionTwo.firstEditText.getText().toString()
        model.domicileRtRw = binding.sectionTwo.inputBox.getEditTextContent()
        model.domicileProvince = domicileProvinceId
        model.domicile_city = domicileCityId
        model.domicileAddressKec = domicileDistrictId
        model.domicileAddressKel = domicileVillageCode
        model.domicilePostCode = binding.sectionTwo.secondEditText.getText().toString()
        model.officeAddress = binding.countryBox.getEditTextContent()
        model.correspondence = addressTypeCode
        model.occupationId = occupationId
        model.occupationId_tier2 = occupationTier2Id
        model.occupationId_tier3 = occupationTier3Id
        model.monthlyGrossIncomeId = monthlyIncomeId
        model.dorvoTraId = dorvoTraId
        model.npwpNumber = npwpNumber
        model.npwpOwner = ownershipCode
        model.country = purposeCode
        model.domicileCountry = ownerType
        model.haveNpwp = hasNpwp
        model.countryOfOrigin = countryOfOriginId
        model.business_field = binding.phoneBox.getEditTextContent()
        model.position = binding.cityBox.getEditTextContent()

        // No request is made in this method; the built model is handed to the bank correction
        // screen through its start method.
        TormeRioBankCorrectionPersonalActivity.start(
            this,
            model
        )
    }

    private fun uploadKtp() {
        // Without a new local KTP photo the upload is skipped and the chain continues at the NPWP
        // step.
        val ktpFileRef = ktpFile ?: run {
            uploadNpwp()
            return
        }

        binding.progressBar.visibility = View.VISIBLE
        identityViewModel.uploadBoDocument(
            ConnectionManager(),
            ktpFileRef,
            BoDocumentType.IDENTITY
        )
        // The KTP and NPWP uploads both report through identityViewModel.uploadResult; the handler
        // attached here passes each result to onKtpUploaded.
        identityViewModel.uploadResult?.observe(this) { onKtpUploaded(this, it) }
    }

    private fun uploadNpwp() {
        // Without a new NPWP file the chain goes straight to submission.
        val npwpFileRef = npwpFile ?: run {
            submitDalreLin()
            return
        }

        binding.progressBar.visibility = View.VISIBLE
        identityViewModel.uploadBoDocument(
            ConnectionManager(),
            npwpFileRef,
            BoDocumentType.NPWP
        )
        identityViewModel.uploadResult?.observe(this) { onNpwpUploaded(this, it) }
    }

    // endregion

    // region Document picker

    private fun pickImage(requestCode: Int, title: String) {
        // The returned file is where the capture will be written; it is kept so onActivityResult
        // and a recreated activity can find it.
        pickedImageFile = ImageCaptureHelper.launchRearCamera(this, requestCode, title)
    }

    override fun onResult(code: Int) {
        // Codes 1 and 2 come from showActionDialog in onClick; camera permission is requested
        // first, and the camera opens in its callback with the same code.
        when (code) {
            1 -> PermissionHelper.requestPermissions(
                this,
                arrayOf(android.Manifest.permission.CAMERA)
            ) { openKtpCamera(this) }
            2 -> PermissionHelper.requestPermissions(
                this,
                arrayOf(android.Manifest.permission.CAMERA)
            ) { openNpwpCamera(this) }
        }
    }

    private fun openKtpCamera(activity: TormeRioCorrectionPersonalActivity) {
        activity.pickImage(1, activity.getString(R.string.hj))
    }

    private fun openNpwpCamera(activity: TormeRioCorrectionPersonalActivity) {
        activity.pickImage(2, activity.getString(R.string.ij))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for one of the two document codes is handled; a cancelled
        // capture leaves previews and files unchanged.
        if (resultCode == Activity.RESULT_OK && (requestCode == 1 || requestCode == 2)) {
            handlePickedImage(requestCode)
        }
    }

    private fun handlePickedImage(requestCode: Int) {
        // A missing or unwritten file is ignored; otherwise the compressed result, not the raw
        // capture, becomes the document.
        pickedImageFile?.takeIf { it.exists() }?.let { file ->
            ImageCaptureHelper.compressImage(file, applicationContext) { result ->
                onDocumentFileReady(requestCode, this, result)
            }
        }
    }

    private fun onDocumentFileReady(
        requestCode: Int,
        activity: TormeRioCorrectionPersonalActivity,
        file: File
    ) {
        when (requestCode) {
            1 -> {
                // Besides the activity field, the file is stored on the application object, and
                // the preview switches to the local image.
                MyApplication.getInstance().setPhotoFile(file)
                activity.binding.sectionThree.photoView.loadFile(file)
                activity.ktpFile = file
            }
            2 -> {
                MyApplication.getInstance().setDocumentFile(file)
                activity.binding.bottomBar.leftImage.loadFile(file)
                activity.npwpFile = file
            }
        }
    }

    // endregion

    // region Dynamic Data Loading from API

    private fun loadRelationships(callback: (List<EvvetraSpinnerModel>) -> Unit) {
        identityViewModel.loadRelationship(ConnectionManager())
        // The caller decides what to do with the mapped items: the click path fills the dropdown,
        // the prefill path also selects the saved relationship.
        identityViewModel.relationshipResult?.observe(this) { applyRelationshipResponse(callback, it) }
    }

    private fun loadCountries() {
        // The TRUE argument is passed through as given; country of birth uses allCountries while
        // country of origin uses the separate search list.
        masterViewModel.loadAllCountries(ConnectionManager(), "TRUE")
        masterViewModel.allCountries.observe(this) { applyCountryList(this, it as ApiResult?) }
    }

    private fun loadCountriesOfOrigin(excludeCountryCodeIds: List<Int>) {
        masterViewModel.loadAllCountriesSearch(ConnectionManager(), "TRUE")
        masterViewModel.allCountriesSearch.observe(this) { applyCountryOfOriginList(this, excludeCountryCodeIds, it as ApiResult?) }
    }

    private fun loadReligions() {
        masterViewModel.loadReligions(ConnectionManager())
        masterViewModel.religions?.observe(this) { applyReligionList(this, it as ApiResult) }
    }

    private fun loadEducations() {
        masterViewModel.loadEducations(ConnectionManager())
        masterViewModel.educations.observe(this) { applyEducationList(this, it as ApiResult) }
    }

    private fun loadMaritalStatuses() {
        masterViewModel.loadMaritalStatuses(ConnectionManager())
        masterViewModel.maritalStatuses?.observe(this) { applyMaritalStatusList(this, it as ApiResult) }
    }

    private fun loadMonthlyIncomes() {
        masterViewModel.loadMonthlyGrossIncomes(ConnectionManager())
        masterViewModel.monthlyGrossIncomes.observe(this) { applyMonthlyIncomeList(this, it as ApiResult) }
    }

    private fun loadSourceFunds() {
        masterViewModel.loadSourceFunds(ConnectionManager())
        masterViewModel.sourceFunds?.observe(this) { applyDorvoTraList(this, it as ApiResult?) }
    }

    private fun loadProvinces(countryId: Int) {
        // KTP and domicile lists use different view-model methods and LiveData at every region
        // level, so loading one address never repopulates the other's dropdown.
        masterViewModel.loadProvinces(ConnectionManager(), countryId)
        masterViewModel.provinces.observe(this) { applyProvinceList(this, it as ApiResult?) }
    }

    private fun loadDomicileProvinces(countryId: Int) {
        masterViewModel.loadProvincesOfCountry(ConnectionManager(), countryId)
        masterViewModel.provincesOfCountry.observe(this) { applyDomicileProvinceList(this, it as ApiResult?) }
    }

    private fun loadCities(provinceId: Int) {
        masterViewModel.loadCities(ConnectionManager(), provinceId)
        masterViewModel.cities.observe(this) { applyCityList(this, it as ApiResult?) }
    }

    private fun loadDomicileCities(provinceId: Int) {
        masterViewModel.loadCitiesOfProvince(ConnectionManager(), provinceId)
        masterViewModel.citiesOfProvince.observe(this) { applyDomicileCityList(this, it as ApiResult?) }
    }

    private fun loadDistricts(cityId: Int) {
        masterViewModel.loadDistricts(ConnectionManager(), cityId)
        masterViewModel.districts.observe(this) { applyDistrictList(this, it as ApiResult) }
    }

    private fun loadDomicileDistricts(cityId: Int) {
        masterViewModel.loadDistrictsOfRegion(ConnectionManager(), cityId)
        masterViewModel.districtsOfRegion.observe(this) { applyDomicileDistrictList(this, it as ApiResult) }
    }

    private fun loadVillages(districtId: Int) {
        masterViewModel.loadVillages(ConnectionManager(), districtId)
        masterViewModel.villages.observe(this) { applyVillageList(this, it as ApiResult) }
    }

    private fun loadDomicileVillages(districtId: Int) {
        masterViewModel.loadVillagesOfDistrict(ConnectionManager(), districtId)
        masterViewModel.villagesOfDistrict.observe(this) { applyDomicileVillageList(this, it as ApiResult) }
    }

    private fun populateNationalitySpinner() {
        val items = ArrayList<EvvetraSpinnerModel>()
        // The label for key 2, R.string.a, is also what toggleForeignField compares a selected
        // label against to show the country-of-origin dropdown.
        items.add(EvvetraSpinnerModel("1", getString(R.string.b)))
        items.add(EvvetraSpinnerModel("2", getString(R.string.a)))
        binding.dropdown2.setData(items)
    }

    private fun populateGenderSpinner() {
        val genders = ArrayList<EvvetraSpinnerModel>()
        // Keys 1 and 2 match the numeric gender that prefill uses as the selected key.
        genders.add(EvvetraSpinnerModel("1", resources.getString(R.string.b9)))
        genders.add(EvvetraSpinnerModel("2", getString(R.string.c9)))
        binding.dropdown8.setData(genders)
    }

    private fun populateAddressTypes() {
        val items = ArrayList<EvvetraSpinnerModel>()
        items.add(
            EvvetraSpinnerModel(
                "KTP",
                resources.getString(R.string.nc)
            )
        )
        // KTP is always offered, DOMICILE only while the domicile checkbox is unchecked and OFFICE
        // only while the office address box is visible, so with the same domicile and no office
        // box the list has one item.
        if (isDomicileDifferent()) {
            items.add(
                EvvetraSpinnerModel(
                    "DOMICILE",
                    resources.getString(R.string.mc)
                )
            )
        }
        if (binding.countryBox.visibility == View.VISIBLE) {
            items.add(
                EvvetraSpinnerModel(
                    "OFFICE",
                    resources.getString(R.string.oc)
                )
            )
        }
        binding.dropdown14Address.setData(items)
    }

    private fun populateOwnershipSpinner() {
        val items = ArrayList<EvvetraSpinnerModel>()
        items.add(EvvetraSpinnerModel("1", getString(R.string.ei)))
        items.add(EvvetraSpinnerModel("2", getString(R.string.Rh)))
        binding.bottomBar.typeSpinner.setData(items)
    }

    private fun loadOccupationData() {
        // Returns early when no occupation selection is stored on the application object;
        // otherwise this runs on every resume, reapplying the stored selection and requesting its
        // position and business field again.
        val selection = MyApplication.getOccupationResult() ?: return
        // Both boxes are shown first; applyOccupationResponse may hide them again depending on the
        // response.
        binding.phoneBox.visibility = View.VISIBLE
        binding.cityBox.visibility = View.VISIBLE

        occupationId = selection.occupation_id
        binding.subtitle.setText(selection.occupation_name)

        val t2Code = selection.occupation_tier2
        // Tier ids come from the nested selection, tier 3 inside tier 2, and are null when a level
        // is absent.
        var t2Id: Int? = t2Code?.occupation_id
        var t3Id: Int? = t2Code?.occupation_tier3?.occupation_id
        binding.progressBar.visibility = View.VISIBLE
        occupationViewModel.fetchPositionAndBusinessField(
            ConnectionManager(),
            selection.bca_code,
            t2Id,
            t3Id
        )
        // The response handler also recomputes the tier ids and rebuilds the address type list.
        occupationViewModel.positionAndBusinessFieldResult.observe(this) {
            applyOccupationResponse(this, it)
        }
    }

    // endregion

    // region Spinner Data Application (API Response -> Spinner)

    private fun applyRelationshipResponse(
        callback: (List<EvvetraSpinnerModel>) -> Unit,
        model: BoRelationshipResponseModel?
    ) {
        val relationships = model?.data
        if (relationships != null) {
            // Each item's name becomes the key and its value the label, with a missing value shown
            // as an empty label; a null response or null data leaves the dropdown unchanged.
            callback(relationships.map { EvvetraSpinnerModel(it.name.toString(), it.value ?: "") })
        }
    }

    private fun applyCountryList(activity: TormeRioCorrectionPersonalActivity, result: ApiResult?) {
        // The as? cast checks only that the body is a List, since element types are erased at
        // runtime; a null result or any other body leaves the dropdown unchanged.
        val countries = result?.body as? List<Country>
        if (countries != null) {
            val items = ArrayList<EvvetraSpinnerModel>()
            for (item in countries) {
                items.add(EvvetraSpinnerModel(item.id.toString(), item.country_name))
            }
            activity.binding.dropdown1.setData(items)
        }
    }

    private fun applyCountryOfOriginList(
        activity: TormeRioCorrectionPersonalActivity,
        excludeCountryCodeIds: List<Int>,
        result: ApiResult?
    ) {
        val countries = result?.body as? List<Country>
        if (countries != null) {
            val items = ArrayList<EvvetraSpinnerModel>()
            // Skips any country whose id is in excludeCountryCodeIds, so listOf(1) drops the
            // country with id 1 and keeps the rest in order.
            outerLoop@ for (item in countries) {
                for (code in excludeCountryCodeIds) {
                    if (code == item.id) continue@outerLoop
                }
                items.add(EvvetraSpinnerModel(item.id.toString(), item.country_name))
            }
            activity.binding.dropdown5.setData(items)
        }
    }

    private fun applyReligionList(activity: TormeRioCorrectionPersonalActivity, result: ApiResult) {
        // These master lists arrive wrapped in an object with a data list, unlike the region
        // lists, which arrive as bare lists.
        val religions = result.body as? Religion
        if (religions != null) {
            val items = ArrayList<EvvetraSpinnerModel>()
            for (item in religions.data) {
                items.add(EvvetraSpinnerModel(item.religion_id.toString(), item.religion_name))
            }
            activity.binding.dropdown13.setData(items)
        }
    }

    private fun applyEducationList(activity: TormeRioCorrectionPersonalActivity, result: ApiResult) {
        val educations = result.body as? Education
        if (educations != null) {
            val items = ArrayList<EvvetraSpinnerModel>()
            for (item in educations.data) {
                items.add(EvvetraSpinnerModel(item.education_id.toString(), item.education_name))
            }
            activity.binding.dropdown7.setData(items)
        }
    }

    private fun applyMaritalStatusList(activity: TormeRioCorrectionPersonalActivity, result: ApiResult) {
        val statuses = result.body as? MaritalStatus
        if (statuses != null) {
            val items = ArrayList<EvvetraSpinnerModel>()
            for (item in statuses.data) {
                items.add(EvvetraSpinnerModel(item.marital_status_id.toString(), item.marital_status_name))
            }
            activity.binding.dropdown10.setData(items)
        }
    }

    private fun applyProvinceList(activity: TormeRioCorrectionPersonalActivity, result: ApiResult?) {
        val provinces = result?.body as? List<Province>
        if (provinces != null) {
            val items = ArrayList<EvvetraSpinnerModel>()
            for (item in provinces) {
                items.add(EvvetraSpinnerModel(item.id.toString(), item.province_name))
            }
            activity.binding.dropdown11.setData(items)
        }
    }

    private fun applyDomicileProvinceList(activity: TormeRioCorrectionPersonalActivity, result: ApiResult?) {
        val provinces = result?.body as? List<Province>
        if (provinces != null) {
            val items = ArrayList<EvvetraSpinnerModel>()
            for (item in provinces) {
                items.add(EvvetraSpinnerModel(item.id.toString(), item.province_name))
            }
            activity.binding.sectionTwo.thirdSpinner.setData(items)
        }
    }

    private fun applyDomicileCityList(activity: TormeRioCorrectionPersonalActivity, result: ApiResult?) {
        val cities = result?.body as? List<Kabupaten>
        if (cities != null) {
            val items = ArrayList<EvvetraSpinnerModel>()
            for (item in cities) {
                items.add(EvvetraSpinnerModel(item.id.toString(), item.city_name))
            }
            activity.binding.sectionTwo.firstSpinner.setData(items)
        }
    }

    private fun applyCityList(activity: TormeRioCorrectionPersonalActivity, result: ApiResult?) {
        val cities = result?.body as? List<Kabupaten>
        if (cities != null) {
            val items = ArrayList<EvvetraSpinnerModel>()
            for (item in cities) {
                items.add(EvvetraSpinnerModel(item.id.toString(), item.city_name))
            }
            activity.binding.dropdown3.setData(items)
        }
    }

    private fun applyDomicileDistrictList(activity: TormeRioCorrectionPersonalActivity, result: ApiResult) {
        val districts = result.body as? List<District>
        if (districts != null) {
            val items = ArrayList<EvvetraSpinnerModel>()
            for (item in districts) {
                items.add(EvvetraSpinnerModel(item.id.toString(), item.district_name))
            }
            activity.binding.sectionTwo.secondSpinner.setData(items)
        }
    }

    private fun applyDistrictList(activity: TormeRioCorrectionPersonalActivity, result: ApiResult) {
        val districts = result.body as? List<District>
        if (districts != null) {
            val items = ArrayList<EvvetraSpinnerModel>()
            for (item in districts) {
                items.add(EvvetraSpinnerModel(item.id.toString(), item.district_name))
            }
            activity.binding.dropdown6.setData(items)
        }
    }

    private fun applyDomicileVillageList(activity: TormeRioCorrectionPersonalActivity, result: ApiResult) {
        val villages = result.body as? List<Village>
        if (villages != null) {
            val items = ArrayList<EvvetraSpinnerModel>()
            for (village in villages) {
                // Village ids are already strings and are used as keys unchanged.
                items.add(EvvetraSpinnerModel(village.id, village.village_name))
            }
            activity.binding.sectionTwo.fourthSpinner.setData(items)
        }
    }

    private fun applyVillageList(activity: TormeRioCorrectionPersonalActivity, result: ApiResult) {
        val villages = result.body as? List<Village>
        if (villages != null) {
            val items = ArrayList<EvvetraSpinnerModel>()
            for (village in villages) {
                items.add(EvvetraSpinnerModel(village.id, village.village_name))
            }
            activity.binding.dropdown15.setData(items)
        }
    }

    private fun applyDorvoTraList(activity: TormeRioCorrectionPersonalActivity, result: ApiResult?) {
        result?.let {
            val fundList = it.body as? DorvoTra
            if (fundList != null) {
                val items = ArrayList<EvvetraSpinnerModel>()
                for (fund in fundList.data) {
                    items.add(EvvetraSpinnerModel(fund.source_fund_id.toString(), fund.source_fund_name))
                }
                activity.binding.dropdown14.setData(items)
            }
        }
    }

    private fun applyMonthlyIncomeList(activity: TormeRioCorrectionPersonalActivity, result: ApiResult) {
        val incomeList = result.body as? MonthlyGrossIncome
        if (incomeList != null) {
            val items = ArrayList<EvvetraSpinnerModel>()
            for (income in incomeList.data) {
                items.add(EvvetraSpinnerModel(income.gross_income_id.toString(), income.gross_income_name))
            }
            activity.binding.dropdown9.setData(items)
        }
    }

    private fun applyOccupationList(activity: TormeRioCorrectionPersonalActivity, items: List<EvvetraSpinnerModel>) {
        // The loaded items are appended to occupationList, which makes later clicks skip the
        // reload.
        activity.occupationList.addAll(items)
        activity.binding.dropdown12.setData(items)
    }

    private fun applyOccupationSearch(
        activity: TormeRioCorrectionPersonalActivity,
        occupationCode: String,
        items: List<EvvetraSpinnerModel>
    ) {
        // The whole accumulated list becomes the dropdown data, then the saved relationship is
        // looked up by key, ignoring case.
        activity.occupationList.addAll(items)
        activity.binding.dropdown12.setData(activity.occupationList)
        val matching = ArrayList<EvvetraSpinnerModel>()
        for (item in activity.occupationList) {
            if (item.key.equals(occupationCode, true)) {
                matching.add(item)
            }
        }
        // With no key match the saved value is treated as free text: the R.string.Oh key is
        // selected and the box shows the saved value as it was stored.
        if (matching.isEmpty()) {
            activity.binding.dropdown12.setSelectedKey(activity.getString(R.string.Oh))
            activity.binding.otherRelationshipBox.visibility = View.VISIBLE
            activity.binding.otherRelationshipBox.setEditTextContent(occupationCode)
        } else {
            activity.binding.otherRelationshipBox.visibility = View.GONE
            // A match selects the saved key and hides the free-text box.
            activity.binding.dropdown12.setSelectedKey(occupationCode)
        }
    }

    private fun applyOccupationResponse(
        activity: TormeRioCorrectionPersonalActivity,
        result: ApiResult
    ) {
        activity.binding.progressBar.visibility = View.GONE
        // A body of another type leaves the form unchanged apart from hiding progress.
        val response = result.body as? PositionBusinessFieldResponse
        if (response != null) {
            // Tier ids are recomputed from the stored selection so a new pick clears tiers that
            // the previous occupation had.
            val selection = MyApplication.getOccupationResult()
            activity.occupationId = selection.occupation_id

            if (selection.occupation_tier2 != null) {
                activity.occupationTier2Id = selection.occupation_tier2.occupation_id
                if (selection.occupation_tier2.occupation_tier3 != null) {
                    activity.occupationTier3Id = selection.occupation_tier2.occupation_tier3.occupation_id
                } else {
                    activity.occupationTier3Id = null
                }
            } else {
                activity.occupationTier2Id = null
                activity.occupationTier3Id = null
            }

            activity.position = response.position
            // MANUAL, ignoring case, leaves the box editable; an empty value hides it, and any
            // other value fills the box and disables it. The business field below follows the same
            // three cases.
            if (activity.position.equals("MANUAL", true)) {
                activity.binding.cityBox.isEnabled = true
            } else if (activity.position.isEmpty()) {
                activity.binding.cityBox.visibility = View.GONE
            } else {
                activity.binding.cityBox.isEnabled = false
                activity.binding.cityBox.setEditTextContent(activity.position)
            }

            activity.businessFields = response.business_fields
            if (activity.businessFields.equals("MANUAL", true)) {
                activity.binding.phoneBox.isEnabled = true
            } else if (activity.businessFields.isEmpty()) {
                activity.binding.phoneBox.visibility = View.GONE
            } else {
                activity.binding.phoneBox.isEnabled = false
                activity.binding.phoneBox.setEditTextContent(activity.businessFields)
            }

            // Occupation id 14 hides both boxes after the rules above, so validation requires
            // neither for it.
            if (activity.occupationId == 14) {
                activity.binding.phoneBox.visibility = View.GONE
                activity.binding.cityBox.visibility = View.GONE
            }

            // Office address is only asked for these occupation codes
            when (selection.tanamduit_code) {
                "3", "4", "5", "7", "8", "10", "11" -> activity.binding.countryBox.visibility = View.VISIBLE
                else -> activity.binding.countryBox.visibility = View.GONE
            }

            // Runs after the office box visibility is decided, so the rebuilt address type list
            // includes OFFICE only when that box is shown.
            activity.bindAddressTypeSpinner()
        }
    }

    // endregion

    // region Click Listeners

    private fun bindClickListeners() {
        binding.appBar.setButtonBackListener { super.onBackPressed() }
        // These views route taps to onClick, which dispatches on the view id.
        binding.loadingLayout.setOnClickListener(this)
        binding.headerLayout.setOnClickListener(this)
        binding.progressContainer.setOnClickListener(this)
        binding.sectionThree.headerLayout.setOnClickListener(this)
        binding.bottomBar.headerLayout.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first, so a selection made in the occupation picker
        // is applied when the user comes back here.
        loadOccupationData()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.if_ -> {
                val dob = binding.title
                // The date picker is capped at the current moment and writes into the
                // date-of-birth field.
                DateUtils2.showDatePickerWithMax(this, dob, Date())
            }
            R.id.Ob -> {
                openOccupationPicker()
            }
            // The two document branches show the same message with different titles and pass
            // request code 1 for KTP and 2 for NPWP, which onResult receives back.
            R.id.U -> {
                val title = getString(R.string.U7)
                val message = getString(R.string.oi)
                showActionDialog(title, message, 1)
            }
            R.id.W -> {
                val title = getString(R.string.I9)
                val message = getString(R.string.oi)
                showActionDialog(title, message, 2)
            }
            R.id.j0 -> {
                // Submission starts only through validation: a valid form begins the upload chain,
                // an invalid one shows the first failing message as a short toast.
                validateDalreLin { isValid, message ->
                    onSubmitResult(this, isValid, message)
                }
            }
        }
    }

    // endregion

    // region Utility Methods

    private fun isDomicileDifferent(): Boolean = !binding.secondCheckBox.isChecked

    /**
     * A checked box means no NPWP, so NPWP details are required only while it is unchecked.
     */
    private fun isNpwpRequired(): Boolean = !binding.checkBox.isChecked

    /**
     * Compares the whole value with the R.string.Oh text, ignoring case, while
     * toggleOtherOccupationField only checks that the label contains it.
     */
    private fun isOtherOccupation(value: String): Boolean = value.equals(getString(R.string.Oh), true)

    private fun toggleForeignField(nationality: String) {
        // Shows country of origin only when the label equals R.string.a ignoring case, the label
        // of nationality key 2.
        if (nationality.equals(getString(R.string.a), true)) {
            binding.dropdown5.visibility = View.VISIBLE
        } else {
            binding.dropdown5.visibility = View.GONE
        }
    }

    private fun toggleOtherOccupationField(relationship: String) {
        if (relationship.contains(getString(R.string.Oh), true)) {
            binding.otherRelationshipBox.visibility = View.VISIBLE
        } else {
            binding.otherRelationshipBox.visibility = View.GONE
        }
    }

    private fun showActionDialog(title: String, message: String, requestCode: Int) {
        // Each call creates a new dialog and replaces actionDialog; the request code travels with
        // it to onResult.
        actionDialog = ActionDialog.newInstance(title, message, getString(R.string.sk), requestCode)
        actionDialog.isCancelable = true
        actionDialog.show(supportFragmentManager, null)
    }

    private fun openOccupationPicker() {
        OccupationTier1Activity.start(this)
    }

    private fun onSubmitResult(activity: TormeRioCorrectionPersonalActivity, isValid: Boolean, message: String) {
        if (isValid) {
            activity.uploadKtp()
        } else {
            ToastUtils.showShortToast(message)
        }
    }

    private fun refreshDocumentPreviews() {
        // For each document with a local file, the preview is redrawn from that file and the
        // server path is blanked, so validation then requires the local file to exist.
        ktpFile?.let {
            binding.sectionThree.photoView.loadFile(it)
            ktpPath = ""
        }
        npwpFile?.let {
            binding.bottomBar.leftImage.loadFile(it)
            npwpPath = ""
        }
    }

    // endregion

    companion object
}
