/*
 * Shows an editable personal-identity form for a beneficial owner and fills it with saved data.
 * Option spinners are filled from the master-data view model, and the saved identity record from
 * BoIdentityViewModel. Spinner selection callbacks and populateForm both write the private id
 * fields, and submitForm later reads them alongside the live view text. Regional spinners cascade:
 * choosing a province, city or district clears the next level and fetches it using the chosen id.
 * A click on the content view runs validateForm, whose first failing check shows a toast; if every
 * check passes, the request is sent, and only a matching success message opens the benefits
 * screen.
 */
package com.evvetra.crowdfund.v2.ui.tormerio.personal.registration.form

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.activity.viewModels
import app.form.FormOptionsViewModel
import app.network.ApiResult
import app.network.ConnectionManager
import app.ui.DateUtils2
import app.ui.InputMasks
import app.ui.NumberFormatter
import app.ui.ToastUtils
import app.ui.binding.FormLayoutBinding3
import app.ui2.BindingActivity
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.R
import com.evvetra.crowdfund.v2.data.model.tormerio.BoIdentityRequestModel
import com.evvetra.crowdfund.v2.data.model.tormerio.BoIdentityResponseModel
import com.evvetra.crowdfund.v2.data.model.tormerio.BoRelationshipResponseModel
import com.evvetra.crowdfund.v2.ui.tormerio.personal.registration.information.TormeRioBenefitsPersonalActivity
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
import java.util.ArrayList
import java.util.Date
import ui.view.hide
import ui.view.show
import app.tormerio.viewmodel.BoIdentityViewModel

/**
 * Acts as the click listener for three views (layout_4, layout_8 and content), so onClick is the
 * single entry point for the date picker, the occupation picker and submission.
 */
class TormeRioRegisterFormPersonalActivity : BindingActivity<FormLayoutBinding3>(), View.OnClickListener {

    /**
     * Serves three flows: loadRelationships reads relationshipResult, loadTormeRioData reads
     * boIdentityResult, and submitForm reads updateResult.
     */
    private val relationshipViewModel: BoIdentityViewModel by viewModels()
    /**
     * Supplies every master-data list except relationships: source funds, religions, marital
     * statuses, incomes, educations, countries and the four regional levels for both address
     * blocks.
     */
    private val masterDataViewModel: FormOptionsViewModel by viewModels()
    /**
     * Used only by loadOccupationData to fetch the position and business-field rules for the
     * occupation held in MyApplication.
     */
    private val occupationViewModel: IndividualViewModel by viewModels()

    // Form field state
    private var ownerTypeId: Int = 1
    /**
     * The Int ids below start at 0, which means nothing has been chosen yet. They are set by the
     * spinner selection callbacks or by populateForm, and submitForm sends them as they stand, so
     * an untouched spinner submits 0.
     */
    private var countryOfBirthId: Int = 0
    private var provinceId: Int = 0
    private var cityId: Int = 0
    private var districtId: Int = 0
    /**
     * Kept as a String because village ids are used directly as spinner keys in
     * onSubDistrictsLoaded, without any Int conversion.
     */
    private var subDistrictId: String = ""
    /**
     * Holds the code "WNI" or "WNA", not the spinner label. validateForm reads it (only "WNA"
     * forces a nationality check), and submitForm sends it as citizenship.
     */
    private var citizenshipStatus: String = ""
    /**
     * Holds the correspondence key chosen in spinner4, one of "KTP", "DOMICILE" or "OFFICE", as
     * built by loadIdentityTypes or restored by populateForm.
     */
    private var identityType: String = ""
    private var countryOfOriginId: Int = 0
    private var educationId: Int = 0
    private var religionId: Int = 0
    private var maritalStatusId: Int = 0
    private var genderId: Int = 0
    private var monthlyGrossIncomeId: Int = 0
    private var dorvoTraId: Int = 0
    /**
     * The occupation ids are nullable so that a missing tier is sent as null rather than 0.
     * onOccupationDataLoaded resets tier 2 and tier 3 to null when the occupation result has no
     * such tier.
     */
    private var occupationId: Int? = null
    private var occupationTier2Id: Int? = null
    private var occupationTier3Id: Int? = null
    /**
     * Hold the last position and business_fields values from the position lookup. "MANUAL", empty
     * and any other text each drive the input boxes differently in onOccupationDataLoaded.
     */
    private var businessFields: String = ""
    private var position: String = ""
    /**
     * Like ownerTypeId, this is never reassigned in this class, so submitForm always sends 1 for
     * both country and domicileCountry.
     */
    private var addressTypeId: Int = 1
    private var domicileProvinceId: Int = 0
    private var domicileCityId: Int = 0
    private var domicileDistrictId: Int = 0
    private var domicileSubDistrictId: String = ""
    /**
     * Mirrors the same-address checkbox for submission. It changes only on a user-pressed toggle
     * or when populateForm restores domicileSameWithKtp.
     */
    private var isSameAddress: Boolean = false

    /**
     * The loaded record is kept so that submitForm can send back the npwp fields this form does
     * not edit. They stay null if the load never delivered a BoIdentityResponseModel.
     */
    private var identityResponse: BoIdentityResponseModel? = null

    /**
     * Collects relationship options across every loadRelationships callback that appends to it.
     * Its emptiness decides whether a click on spinner12 triggers another fetch.
     */
    private var positionItems = ArrayList<EvvetraSpinnerModel>()

    override fun inflateViewBinding(): FormLayoutBinding3 = FormLayoutBinding3.inflate(layoutInflater)

    /**
     * Loads source fund options into the source fund spinner.
     */
    private fun loadSourceFunds() {
        // Every load* helper starts the request and then observes the result with this activity as
        // owner, so the callback runs later, not before the method returns. A new
        // ConnectionManager is built for each call.
        masterDataViewModel.loadSourceFunds(ConnectionManager())
        masterDataViewModel.sourceFunds?.observe(this) { result ->
            onSourceFundsLoaded(result as ApiResult?)
        }
    }

    /**
     * Accepts a nullable result. A null result or a null body ends the chain with no spinner
     * change.
     */
    private fun onSourceFundsLoaded(result: ApiResult?) {
        // A body that is not DorvoTra is ignored silently and the spinner keeps its current
        // items.
        result?.body
            ?.let { it as? DorvoTra }
            ?.let { onSourceFundsLoaded(it) }
    }

    private fun onSourceFundsLoaded(sourceFunds: DorvoTra) {
        binding.spinner14.setData(mapSourceFunds(sourceFunds))
    }

    /**
     * The key is the numeric source_fund_id as text and the label is its name.
     * onDorvoTraDataSelected parses the key back into dorvoTraId, so the key must stay numeric.
     */
    private fun mapSourceFunds(sourceFunds: DorvoTra): List<EvvetraSpinnerModel> {
        return sourceFunds.data.map { item ->
            EvvetraSpinnerModel(
                item.source_fund_id.toString(),
                item.source_fund_name
            )
        }
    }

    private fun loadReligions() {
        masterDataViewModel.loadReligions(ConnectionManager())
        masterDataViewModel.religions?.observe(this) { result ->
            onReligionsLoaded(result as ApiResult)
        }
    }

    /**
     * Same mapping pattern as the other master lists: the key is the id as text and the value is
     * the display name. A body of any other type leaves spinner3 unchanged.
     */
    private fun onReligionsLoaded(result: ApiResult) {
        val religion = result.body as? Religion
        if (religion != null) {
            val items = ArrayList<EvvetraSpinnerModel>()
            for (item in religion.data) {
                items.add(
                    EvvetraSpinnerModel(
                        item.religion_id.toString(),
                        item.religion_name
                    )
                )
            }
            binding.spinner3.setData(items)
        }
    }

    /**
     * Fills spinner10. onMaritalStatusDataSelected later parses the key of the chosen item back
     * into maritalStatusId.
     */
    private fun loadMaritalStatuses() {
        masterDataViewModel.loadMaritalStatuses(ConnectionManager())
        masterDataViewModel.maritalStatuses?.observe(this) { result ->
            onMaritalStatusesLoaded(result as ApiResult)
        }
    }

    private fun onMaritalStatusesLoaded(result: ApiResult) {
        val maritalStatus = result.body as? MaritalStatus
        if (maritalStatus != null) {
            val items = ArrayList<EvvetraSpinnerModel>()
            for (item in maritalStatus.data) {
                items.add(
                    EvvetraSpinnerModel(
                        item.marital_status_id.toString(),
                        item.marital_status_name
                    )
                )
            }
            binding.spinner10.setData(items)
        }
    }

    private fun loadMonthlyIncomes() {
        masterDataViewModel.loadMonthlyGrossIncomes(ConnectionManager())
        masterDataViewModel.monthlyGrossIncomes.observe(this) { result ->
            onMonthlyIncomesLoaded(result as ApiResult)
        }
    }

    /**
     * A body that is not MonthlyGrossIncome is skipped, so spinner8 keeps whatever items it had.
     */
    private fun onMonthlyIncomesLoaded(result: ApiResult) {
        val income = result.body as? MonthlyGrossIncome
        if (income != null) {
            val items = ArrayList<EvvetraSpinnerModel>()
            for (item in income.data) {
                items.add(
                    EvvetraSpinnerModel(
                        item.gross_income_id.toString(),
                        item.gross_income_name
                    )
                )
            }
            binding.spinner8.setData(items)
        }
    }

    private fun loadEducations() {
        masterDataViewModel.loadEducations(ConnectionManager())
        masterDataViewModel.educations.observe(this) { result ->
            onEducationsLoaded(result as ApiResult)
        }
    }

    /**
     * Fills spinner7 with education_id keys. populateForm relies on these keys matching the
     * educationId text it selects.
     */
    private fun onEducationsLoaded(result: ApiResult) {
        val education = result.body as? Education
        if (education != null) {
            val items = ArrayList<EvvetraSpinnerModel>()
            for (item in education.data) {
                items.add(
                    EvvetraSpinnerModel(
                        item.education_id.toString(),
                        item.education_name
                    )
                )
            }
            binding.spinner7.setData(items)
        }
    }

    /**
     * Fixed options, no network call. The keys "1" and "2" are what populateForm selects for
     * non-"WNA" and "WNA" citizenship, while onCitizenshipDataSelected compares the labels
     * instead.
     */
    private fun loadCitizenshipOptions() {
        val citizenshipItems = ArrayList<EvvetraSpinnerModel>()
        citizenshipItems.add(EvvetraSpinnerModel("1", getString(R.string.wni)))
        citizenshipItems.add(EvvetraSpinnerModel("2", getString(R.string.wna)))
        binding.spinner2.setData(citizenshipItems)
    }

    /**
     * Keys "1" and "2" are parsed into genderId on selection, and populateForm selects them by the
     * saved numeric gender.
     */
    private fun loadGenderOptions() {
        val genderItems = ArrayList<EvvetraSpinnerModel>()
        genderItems.add(EvvetraSpinnerModel("1", resources.getString(R.string.gender_male)))
        genderItems.add(EvvetraSpinnerModel("2", getString(R.string.gender_female)))
        binding.spinner9.setData(genderItems)
    }

    /**
     * Each regional loader shows the progress bar, and its matching on*Loaded handler hides it
     * again. The handler does so even when the body cannot be cast, so the bar does not stay
     * visible on an unexpected body.
     */
    private fun loadDomicileCities(provinceId: Int) {
        binding.progressBar.show()
        masterDataViewModel.loadCitiesOfProvince(ConnectionManager(), provinceId)
        masterDataViewModel.citiesOfProvince.observe(this) { result ->
            onDomicileCitiesLoaded(result as ApiResult?)
        }
    }

    /**
     * countryId is forwarded as given. setupProvinceSpinner and onProvinceClicked pass 1, while
     * populateForm passes the saved province's countryId.
     */
    private fun loadProvinces(countryId: Int) {
        binding.progressBar.show()
        masterDataViewModel.loadProvinces(ConnectionManager(), countryId)
        masterDataViewModel.provinces.observe(this) { result ->
            onProvincesLoaded(result as ApiResult?)
        }
    }

    private fun loadDistricts(cityId: Int) {
        binding.progressBar.show()
        masterDataViewModel.loadDistricts(ConnectionManager(), cityId)
        masterDataViewModel.districts.observe(this) { result ->
            onDistrictsLoaded(result as ApiResult)
        }
    }

    private fun loadSubDistricts(districtId: Int) {
        binding.progressBar.show()
        masterDataViewModel.loadVillages(ConnectionManager(), districtId)
        masterDataViewModel.villages.observe(this) { result ->
            onSubDistrictsLoaded(result as ApiResult)
        }
    }

    private fun loadDomicileProvinces(countryId: Int) {
        binding.progressBar.show()
        masterDataViewModel.loadProvincesOfCountry(ConnectionManager(), countryId)
        masterDataViewModel.provincesOfCountry.observe(this) { result ->
            onDomicileProvincesLoaded(result as ApiResult?)
        }
    }

    /**
     * The argument is the chosen domicile city id. It is named regionId here because the
     * master-data call takes a region.
     */
    private fun loadDomicileDistricts(regionId: Int) {
        binding.progressBar.show()
        masterDataViewModel.loadDistrictsOfRegion(ConnectionManager(), regionId)
        masterDataViewModel.districtsOfRegion.observe(this) { result ->
            onDomicileDistrictsLoaded(result as ApiResult)
        }
    }

    private fun loadDomicileSubDistricts(districtId: Int) {
        binding.progressBar.show()
        masterDataViewModel.loadVillagesOfDistrict(ConnectionManager(), districtId)
        masterDataViewModel.villagesOfDistrict.observe(this) { result ->
            onDomicileSubDistrictsLoaded(result as ApiResult)
        }
    }

    /**
     * Loads the current beneficial owner identity details from the backend.
     */
    private fun loadTormeRioData() {
        // Unlike the other loaders, this one sets visibility directly on a nullable-safe
        // reference. populateForm hides the bar again as its first step.
        binding.progressBar?.visibility = View.VISIBLE
        relationshipViewModel.loadBoIdentity(ConnectionManager())
        relationshipViewModel.boIdentityResult?.observe(this) { result ->
            populateForm(result)
        }
    }

    private fun loadCities(provinceId: Int) {
        binding.progressBar.show()
        masterDataViewModel.loadCities(ConnectionManager(), provinceId)
        masterDataViewModel.cities.observe(this) { result ->
            onCitiesLoaded(result as ApiResult?)
        }
    }

    /**
     * Fetches the full country list, and onCountriesOfOriginLoaded drops every country whose id is
     * in excludeCountryCodeIds before filling spinner5.
     */
    private fun loadCountriesOfOrigin(excludeCountryCodeIds: List<Int>) {
        masterDataViewModel.loadAllCountriesSearch(ConnectionManager(), "TRUE")
        masterDataViewModel.allCountriesSearch.observe(this) { result ->
            onCountriesOfOriginLoaded(excludeCountryCodeIds, result as ApiResult?)
        }
    }

    private fun loadCountriesOfBirth() {
        masterDataViewModel.loadAllCountries(ConnectionManager(), "TRUE")
        masterDataViewModel.allCountries.observe(this) { result ->
            onCountriesOfBirthLoaded(result as ApiResult?)
        }
    }

    /**
     * Rebuilt from the current view state each time it is called. "KTP" is always present,
     * "DOMICILE" appears only while the checkbox is unchecked, and "OFFICE" appears only while
     * inputBox4 is visible.
     */
    private fun loadIdentityTypes() {
        val identityTypes = ArrayList<EvvetraSpinnerModel>()
        identityTypes.add(
            EvvetraSpinnerModel(
                "KTP",
                resources.getString(R.string.identity_ktp)
            )
        )
        // Example: with the checkbox unchecked and inputBox4 gone, the list is KTP and DOMICILE.
        // After the occupation lookup makes inputBox4 visible, the rerun from
        // onOccupationDataLoaded gives all three.
        if (isDomicileSeparate()) {
            identityTypes.add(
                EvvetraSpinnerModel(
                    "DOMICILE",
                    resources.getString(R.string.identity_domicile)
                )
            )
        }
        if (binding.inputBox4.visibility == View.VISIBLE) {
            identityTypes.add(
                EvvetraSpinnerModel(
                    "OFFICE",
                    resources.getString(R.string.identity_office)
                )
            )
        }
        binding.spinner4.setData(identityTypes)
    }

    /**
     * Only the back button uses a lambda. The other three views go through onClick, which tells
     * them apart by view id.
     */
    private fun setupClickListeners() {
        binding.appBar.setButtonBackListener { onBackButtonPressed() }
        binding.layout8.setOnClickListener(this)
        binding.content.setOnClickListener(this)
        binding.layout4.setOnClickListener(this)
    }

    /**
     * Both rtrw inputs, the main address and the domicile address, get the same mask from
     * InputMasks.
     */
    private fun setupInputMasks() {
        InputMasks.addExpiryDateMask(binding.inputBox6.getEditText())
        InputMasks.addExpiryDateMask(binding.included.inputBox.getEditText())
    }

    /**
     * Only top-level lists load here. City, district and sub-district spinners only get click and
     * selection handlers and wait for a parent selection or for populateForm to load them.
     */
    private fun setupSpinners() {
        setupPositionSpinner()
        setupCountryOfBirthSpinner()
        setupCountryOfOriginSpinner()
        setupGenderSpinner()
        setupReligionSpinner()
        setupMaritalStatusSpinner()
        setupEducationSpinner()
        setupCitizenshipSpinner()
        setupIdentityTypeSpinner()
        setupMonthlyIncomeSpinner()
        setupDorvoTraSpinner()
        setupProvinceSpinner()
        setupCitySpinner()
        setupDistrictSpinner()
        setupSubDistrictSpinner()
        setupDomicileProvinceSpinner()
        setupDomicileCitySpinner()
        setupDomicileDistrictSpinner()
        setupDomicileSubDistrictSpinner()
    }

    /**
     * Loads relationship options at once and refetches on click only while positionItems is still
     * empty. Selecting an item toggles the free-text box inputBox5.
     */
    private fun setupPositionSpinner() {
        loadRelationships { items ->
            onPositionItemsLoaded(items)
        }
        binding.spinner12.setClickedListener {
            onPositionClicked()
        }
        binding.spinner12.setSelectedItemCallback {
            onPositionDataSelected(it)
        }
    }

    /**
     * Skips the fetch whenever any options have already arrived, so a populated spinner never
     * triggers a network call on click.
     */
    private fun onPositionClicked() {
        if (positionItems.isNotEmpty()) {
            return
        }
        loadRelationships { items ->
            onPositionItemsRefreshed(items)
        }
    }

    /**
     * Appends to positionItems but gives the spinner only the newly delivered items.
     */
    private fun onPositionItemsLoaded(items: List<EvvetraSpinnerModel>) {
        positionItems.addAll(items)
        binding.spinner12.setData(items)
    }

    private fun onPositionItemsRefreshed(items: List<EvvetraSpinnerModel>) {
        positionItems.addAll(items)
        binding.spinner12.setData(items)
    }

    /**
     * Uses the item's display value, not its key. updatePositionVisibility shows inputBox5 when
     * that value contains the "other" label.
     */
    private fun onPositionDataSelected(selectedModel: EvvetraSpinnerModel) {
        val positionValue = selectedModel.value!!
        updatePositionVisibility(positionValue)
    }

    private fun setupCountryOfBirthSpinner() {
        loadCountriesOfBirth()
        binding.spinner1.setClickedListener {
            onCountryOfBirthClicked()
        }
        binding.spinner1.setSelectedItemCallback {
            onCountryOfBirthDataSelected(it)
        }
    }

    /**
     * The click handlers in this class share this guard: a list is refetched only when the adapter
     * is empty, for example after an earlier load returned an unexpected body.
     */
    private fun onCountryOfBirthClicked() {
        if (binding.spinner1.evvetraSpinnerAdapter.items.isEmpty()) {
            loadCountriesOfBirth()
        }
    }

    /**
     * The body is cast to a List<Country>. A body of any other type gives null, and spinner1 keeps
     * its items.
     */
    private fun onCountriesOfBirthLoaded(body: ApiResult?) {
        val countries = body?.body?.let { resultBody ->
            resultBody as? List<Country>
        }
        if (countries != null) {
            val items = ArrayList<EvvetraSpinnerModel>()
            for (country in countries) {
                items.add(
                    EvvetraSpinnerModel(
                        country.id.toString(),
                        country.country_name
                    )
                )
            }
            binding.spinner1.setData(items)
        }
    }

    private fun onCountryOfBirthDataSelected(selectedModel: EvvetraSpinnerModel) {
        // Keys come from numeric country ids, so parseInt succeeds. The !! requires the selected
        // key to be non-null.
        countryOfBirthId = Integer.parseInt(selectedModel.key!!)
    }

    private fun setupDorvoTraSpinner() {
        loadSourceFunds()
        binding.spinner14.setClickedListener {
            onDorvoTraClicked()
        }
        binding.spinner14.setSelectedItemCallback {
            onDorvoTraDataSelected(it)
        }
    }

    private fun onDorvoTraClicked() {
        if (binding.spinner14.evvetraSpinnerAdapter.items.isEmpty()) {
            loadSourceFunds()
        }
    }

    /**
     * Stores the chosen source fund id for submitForm. The key was built from source_fund_id in
     * mapSourceFunds.
     */
    private fun onDorvoTraDataSelected(selectedModel: EvvetraSpinnerModel) {
        dorvoTraId = Integer.parseInt(selectedModel.key!!)
    }

    private fun setupReligionSpinner() {
        loadReligions()
        binding.spinner3.setClickedListener {
            onReligionClicked()
        }
        binding.spinner3.setSelectedItemCallback {
            onReligionDataSelected(it)
        }
    }

    private fun onReligionClicked() {
        if (binding.spinner3.evvetraSpinnerAdapter.items.isEmpty()) {
            loadReligions()
        }
    }

    private fun onReligionDataSelected(selectedModel: EvvetraSpinnerModel) {
        religionId = Integer.parseInt(selectedModel.key!!)
    }

    private fun setupCitizenshipSpinner() {
        loadCitizenshipOptions()
        binding.spinner2.setClickedListener {
            onCitizenshipClicked()
        }
        binding.spinner2.setSelectedItemCallback {
            onCitizenshipDataSelected(it)
        }
    }

    private fun onCitizenshipClicked() {
        if (binding.spinner2.evvetraSpinnerAdapter.items.isEmpty()) {
            loadCitizenshipOptions()
        }
    }

    /**
     * The label, not the key, is matched against the localized strings. A label matching neither
     * leaves citizenshipStatus unchanged, while spinner5's visibility is still updated.
     */
    private fun onCitizenshipDataSelected(selectedModel: EvvetraSpinnerModel) {
        updateCountryOfOriginVisibility(selectedModel.value!!)
        if (selectedModel.value == getString(R.string.wni)) {
            citizenshipStatus = "WNI"
        } else if (selectedModel.value == getString(R.string.wna)) {
            citizenshipStatus = "WNA"
        }
    }

    /**
     * Case-insensitive match on the localized foreign label. Only that label shows the
     * country-of-origin spinner, and every other value hides it.
     */
    private fun updateCountryOfOriginVisibility(citizenship: String) {
        if (citizenship.equals(getString(R.string.wna), true)) {
            binding.spinner5.visibility = View.VISIBLE
        } else {
            binding.spinner5.visibility = View.GONE
        }
    }

    private fun setupMaritalStatusSpinner() {
        loadMaritalStatuses()
        binding.spinner10.setClickedListener {
            onMaritalStatusClicked()
        }
        binding.spinner10.setSelectedItemCallback {
            onMaritalStatusDataSelected(it)
        }
    }

    private fun onMaritalStatusClicked() {
        if (binding.spinner10.evvetraSpinnerAdapter.items.isEmpty()) {
            loadMaritalStatuses()
        }
    }

    private fun onMaritalStatusDataSelected(selectedModel: EvvetraSpinnerModel) {
        maritalStatusId = Integer.parseInt(selectedModel.key!!)
    }

    private fun setupGenderSpinner() {
        loadGenderOptions()
        binding.spinner9.setClickedListener {
            onGenderClicked()
        }
        binding.spinner9.setSelectedItemCallback {
            onGenderDataSelected(it)
        }
    }

    private fun onGenderClicked() {
        if (binding.spinner9.evvetraSpinnerAdapter.items.isEmpty()) {
            loadGenderOptions()
        }
    }

    private fun onGenderDataSelected(selectedModel: EvvetraSpinnerModel) {
        genderId = Integer.parseInt(selectedModel.key!!)
    }

    private fun setupMonthlyIncomeSpinner() {
        loadMonthlyIncomes()
        binding.spinner8.setClickedListener {
            onMonthlyIncomeClicked()
        }
        binding.spinner8.setSelectedItemCallback {
            onMonthlyIncomeDataSelected(it)
        }
    }

    private fun onMonthlyIncomeClicked() {
        if (binding.spinner8.evvetraSpinnerAdapter.items.isEmpty()) {
            loadMonthlyIncomes()
        }
    }

    private fun onMonthlyIncomeDataSelected(selectedModel: EvvetraSpinnerModel) {
        monthlyGrossIncomeId = Integer.parseInt(selectedModel.key!!)
    }

    private fun setupEducationSpinner() {
        loadEducations()
        binding.spinner7.setClickedListener {
            onEducationClicked()
        }
        binding.spinner7.setSelectedItemCallback {
            onEducationDataSelected(it)
        }
    }

    private fun onEducationClicked() {
        if (binding.spinner7.evvetraSpinnerAdapter.items.isEmpty()) {
            loadEducations()
        }
    }

    private fun onEducationDataSelected(selectedModel: EvvetraSpinnerModel) {
        educationId = Integer.parseInt(selectedModel.key!!)
    }

    private fun setupProvinceSpinner() {
        // Provinces for the main address are always requested with the fixed argument 1 when the
        // screen is set up.
        loadProvinces(1)
        binding.spinner11.setClickedListener {
            onProvinceClicked()
        }
        binding.spinner11.setSelectedItemCallback {
            onProvinceDataSelected(it)
        }
    }

    private fun onProvinceClicked() {
        if (binding.spinner11.evvetraSpinnerAdapter.items.isEmpty()) {
            loadProvinces(1)
        }
    }

    /**
     * Clears both the items and the selected key of the city spinner before loading cities.
     * Without that, a city from the previous province could stay selected and pass validation.
     */
    private fun onProvinceDataSelected(selectedModel: EvvetraSpinnerModel) {
        binding.spinner13.setData(emptyList())
        binding.spinner13.setSelectedKey("")
        provinceId = Integer.parseInt(selectedModel.key!!)
        loadCities(provinceId)
    }

    private fun setupCitySpinner() {
        binding.spinner13.setClickedListener {
            onCityClicked()
        }
        binding.spinner13.setSelectedItemCallback {
            onCityDataSelected(it)
        }
    }

    /**
     * Reuses the last chosen provinceId. Before any province is chosen it is still 0, and that
     * value is passed on.
     */
    private fun onCityClicked() {
        if (binding.spinner13.evvetraSpinnerAdapter.items.isEmpty()) {
            loadCities(provinceId)
        }
    }

    /**
     * Clears the district level for the new city, then loads districts. The sub-district spinner
     * is not cleared at this step.
     */
    private fun onCityDataSelected(selectedModel: EvvetraSpinnerModel) {
        binding.spinner6.setData(emptyList())
        binding.spinner6.setSelectedKey("")
        cityId = Integer.parseInt(selectedModel.key!!)
        loadDistricts(cityId)
    }

    private fun setupDistrictSpinner() {
        binding.spinner6.setClickedListener {
            onDistrictClicked()
        }
        binding.spinner6.setSelectedItemCallback {
            onDistrictDataSelected(it)
        }
    }

    private fun onDistrictClicked() {
        if (binding.spinner6.evvetraSpinnerAdapter.items.isEmpty()) {
            loadDistricts(cityId)
        }
    }

    /**
     * Same cascade one level down: spinner15 is emptied, then villages of the chosen district are
     * fetched.
     */
    private fun onDistrictDataSelected(selectedModel: EvvetraSpinnerModel) {
        binding.spinner15.setData(emptyList())
        binding.spinner15.setSelectedKey("")
        districtId = Integer.parseInt(selectedModel.key!!)
        loadSubDistricts(districtId)
    }

    private fun setupSubDistrictSpinner() {
        binding.spinner15.setClickedListener {
            onSubDistrictClicked()
        }
        binding.spinner15.setSelectedItemCallback {
            onSubDistrictDataSelected(it)
        }
    }

    private fun onSubDistrictClicked() {
        if (binding.spinner15.evvetraSpinnerAdapter.items.isEmpty()) {
            loadSubDistricts(districtId)
        }
    }

    private fun onSubDistrictDataSelected(selectedModel: EvvetraSpinnerModel) {
        // Stored without parsing because village keys are text ids.
        subDistrictId = selectedModel.key!!
    }

    /**
     * Called from setupSpinners and again after the occupation lookup, so the correspondence
     * options reflect the latest checkbox and inputBox4 state.
     */
    private fun setupIdentityTypeSpinner() {
        loadIdentityTypes()
        binding.spinner4.setClickedListener {
            onIdentityTypeClicked()
        }
        binding.spinner4.setSelectedItemCallback {
            onIdentityTypeDataSelected(it)
        }
    }

    private fun onIdentityTypeClicked() {
        if (binding.spinner4.evvetraSpinnerAdapter.items.isEmpty()) {
            loadIdentityTypes()
        }
    }

    /**
     * Stores the key ("KTP", "DOMICILE" or "OFFICE"), which submitForm sends as correspondence.
     */
    private fun onIdentityTypeDataSelected(selectedModel: EvvetraSpinnerModel) {
        identityType = selectedModel.key!!
    }

    private fun setupCountryOfOriginSpinner() {
        // Excludes the country with id 1 from the origin list. With ids 1, 2 and 3 from the
        // server, only 2 and 3 are offered.
        loadCountriesOfOrigin(listOf(1))
        binding.spinner5.setClickedListener {
            onCountryOfOriginClicked()
        }
        binding.spinner5.setSelectedItemCallback {
            onCountryOfOriginDataSelected(it)
        }
    }

    private fun onCountryOfOriginClicked() {
        if (binding.spinner5.evvetraSpinnerAdapter.items.isEmpty()) {
            loadCountriesOfOrigin(listOf(1))
        }
    }

    private fun onCountryOfOriginDataSelected(selectedModel: EvvetraSpinnerModel) {
        countryOfOriginId = Integer.parseInt(selectedModel.key!!)
    }

    private fun setupSameAddressCheckbox() {
        binding.checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
            onSameAddressChanged(buttonView, isChecked)
        }
    }

    /**
     * Acts only when the toggle comes from a touch. The programmatic isChecked in populateForm
     * therefore neither clears the correspondence choice it restores nor changes isSameAddress
     * here.
     */
    private fun onSameAddressChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (buttonView.isPressed) {
            // Emptying spinner4 makes the next click reload identity types. loadIdentityTypes then
            // adds or drops "DOMICILE" to match the new checkbox state.
            binding.spinner4.setData(emptyList())
            binding.spinner4.setSelectedKey("")
            isSameAddress = isChecked
            if (isChecked) {
                binding.included.root.visibility = View.GONE
            } else {
                binding.included.root.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Reads the checkbox directly rather than isSameAddress. validateForm and loadIdentityTypes
     * therefore see the view state even before a user toggle.
     */
    private fun isDomicileSeparate(): Boolean = !binding.checkbox.isChecked

    private fun setupDomicileProvinceSpinner() {
        // Domicile provinces use a separate master-data call and LiveData from the main address,
        // so the two province spinners load independently.
        loadDomicileProvinces(1)
        binding.included.firstSpinner.setClickedListener {
            onDomicileProvinceClicked()
        }
        binding.included.firstSpinner.setSelectedItemCallback {
            onDomicileProvinceDataSelected(it)
        }
    }

    private fun onDomicileProvinceClicked() {
        if (binding.included.firstSpinner.evvetraSpinnerAdapter.items.isEmpty()) {
            loadDomicileProvinces(1)
        }
    }

    /**
     * Mirrors the main-address cascade inside the included domicile block. The domicile city
     * spinner is cleared, then cities for the chosen domicile province are requested.
     */
    private fun onDomicileProvinceDataSelected(selectedModel: EvvetraSpinnerModel) {
        binding.included.secondSpinner.setData(emptyList())
        binding.included.secondSpinner.setSelectedKey("")
        domicileProvinceId = Integer.parseInt(selectedModel.key!!)
        loadDomicileCities(domicileProvinceId)
    }

    private fun setupDomicileCitySpinner() {
        binding.included.secondSpinner.setClickedListener {
            onDomicileCityClicked()
        }
        binding.included.secondSpinner.setSelectedItemCallback {
            onDomicileCityDataSelected(it)
        }
    }

    private fun onDomicileCityClicked() {
        if (binding.included.secondSpinner.evvetraSpinnerAdapter.items.isEmpty()) {
            loadDomicileCities(domicileProvinceId)
        }
    }

    /**
     * Clears the domicile district level and loads districts for the chosen domicile city id.
     */
    private fun onDomicileCityDataSelected(selectedModel: EvvetraSpinnerModel) {
        binding.included.thirdSpinner.setData(emptyList())
        binding.included.thirdSpinner.setSelectedKey("")
        domicileCityId = Integer.parseInt(selectedModel.key!!)
        loadDomicileDistricts(domicileCityId)
    }

    private fun setupDomicileDistrictSpinner() {
        binding.included.thirdSpinner.setClickedListener {
            onDomicileDistrictClicked()
        }
        binding.included.thirdSpinner.setSelectedItemCallback {
            onDomicileDistrictDataSelected(it)
        }
    }

    private fun onDomicileDistrictClicked() {
        if (binding.included.thirdSpinner.evvetraSpinnerAdapter.items.isEmpty()) {
            loadDomicileDistricts(domicileCityId)
        }
    }

    /**
     * Clears the domicile sub-district level and loads villages for the chosen domicile district
     * id.
     */
    private fun onDomicileDistrictDataSelected(selectedModel: EvvetraSpinnerModel) {
        binding.included.fourthSpinner.setData(emptyList())
        binding.included.fourthSpinner.setSelectedKey("")
        domicileDistrictId = Integer.parseInt(selectedModel.key!!)
        loadDomicileSubDistricts(domicileDistrictId)
    }

    private fun setupDomicileSubDistrictSpinner() {
        binding.included.fourthSpinner.setClickedListener {
            onDomicileSubDistrictClicked()
        }
        binding.included.fourthSpinner.setSelectedItemCallback {
            onDomicileSubDistrictDataSelected(it)
        }
    }

    private fun onDomicileSubDistrictClicked() {
        if (binding.included.fourthSpinner.evvetraSpinnerAdapter.items.isEmpty()) {
            loadDomicileSubDistricts(domicileDistrictId)
        }
    }

    private fun onDomicileSubDistrictDataSelected(selectedModel: EvvetraSpinnerModel) {
        domicileSubDistrictId = selectedModel.key!!
    }

    /**
     * Copies the saved record into the views and the id fields. Each field is applied only when
     * non-null, so missing values leave the view defaults. Lists needed for a saved selection are
     * refetched here, because a selected key needs matching items in the spinner.
     */
    private fun populateForm(result: ApiResult?) {
        binding.progressBar?.visibility = View.GONE
        (result?.body as BoIdentityResponseModel?)
            ?.let { data ->
                identityResponse = data
                // The saved relationship is matched once the relationship list arrives.
                // onPositionsLoaded either selects it or falls back to the "other" option with the
                // text in inputBox5.
                data.relationship?.let { name ->
                    loadRelationships { relationships ->
                        onPositionsLoaded(name, relationships)
                    }
                }
                data.fullname?.let {
                    binding.editText5.setText(it)
                }
                // Sets the id first, then reloads the list and selects the key. The key text
                // matches the id-based keys built in onCountriesOfBirthLoaded.
                data.countryOfBirth?.let { value ->
                    value.id?.let {
                        countryOfBirthId = it
                        loadCountriesOfBirth()
                        binding.spinner1.setSelectedKey(it.toString())
                    }
                }
                data.placeOfBirth?.let {
                    binding.editText4.setText(it)
                }
                data.dateOfBirth?.let {
                    binding.editText3.setText(it)
                }
                // The saved gender is converted to an Int and used both as genderId and as the
                // spinner key. For example, a saved "2" selects the second option.
                data.gender?.let { value ->
                    val genderValue = value.toInt()
                    loadGenderOptions()
                    genderId = genderValue
                    binding.spinner9.setSelectedKey(genderValue.toString())
                }
                data.religion?.id?.let {
                    val religionValue = it.toInt()
                    loadReligions()
                    religionId = religionValue
                    binding.spinner3.setSelectedKey(religionValue.toString())
                }
                data.marital_status?.maritalStatusId?.let {
                    val maritalStatusValue = it.toInt()
                    loadMaritalStatuses()
                    maritalStatusId = maritalStatusValue
                    binding.spinner10.setSelectedKey(maritalStatusValue.toString())
                }
                data.education?.educationId?.let {
                    val educationValue = it.toInt()
                    loadEducations()
                    educationId = educationValue
                    binding.spinner7.setSelectedKey(educationValue.toString())
                }
                data.mother_maiden_name?.let {
                    binding.inputBox2.setEditTextContent(it)
                }
                data.address?.let {
                    binding.editText1.setText(it)
                }
                data.rtrw?.let {
                    binding.inputBox6.setEditTextContent(it)
                }
                // The province key is selected before its list loads. The list is fetched with the
                // saved countryId rather than the fixed 1 used at setup.
                data.province?.let { value ->
                    value.id?.let {
                        provinceId = it.toInt()
                        binding.spinner11.setSelectedKey(provinceId.toString())
                    }
                    value.countryId?.let { loadProvinces(it.toInt()) }
                }
                // Cities are loaded from the saved city's own provinceId, not from the province
                // field above, so the city list matches the saved city.
                data.city?.let { value ->
                    value.id?.let {
                        cityId = it.toInt()
                        binding.spinner13.setSelectedKey(cityId.toString())
                    }
                    value.provinceId?.let { loadCities(it.toInt()) }
                }
                // Districts are fetched from the saved district's cityId before the district key
                // is selected.
                data.addressKec?.let { value ->
                    value.cityId?.let { loadDistricts(it.toInt()) }
                    value.id?.let {
                        districtId = it.toInt()
                        binding.spinner6.setSelectedKey(districtId.toString())
                    }
                }
                // The sub-district id is already text, so it goes straight into subDistrictId and
                // the spinner key without conversion.
                data.addressKel?.let { value ->
                    value.districtId?.let { loadSubDistricts(it.toInt()) }
                    value.id?.let { id ->
                        subDistrictId = id
                        binding.spinner15.setSelectedKey(id)
                    }
                }
                data.postCode?.let {
                    binding.label1.setText(it)
                }
                // Maps the stored code to spinner keys: "WNA" (any case) selects key "2" and shows
                // spinner5, and anything else selects key "1" and hides it. citizenshipStatus
                // keeps the raw saved text.
                data.citizenship?.let { value ->
                    citizenshipStatus = value
                    loadCitizenshipOptions()
                    if (value.equals("WNA", ignoreCase = true)) {
                        binding.spinner5.visibility = View.VISIBLE
                        binding.spinner2.setSelectedKey("2")
                    } else {
                        binding.spinner5.visibility = View.GONE
                        binding.spinner2.setSelectedKey("1")
                    }
                }
                data.countryOfOrigin?.let { value ->
                    value.id?.let {
                        countryOfOriginId = it
                        loadCountriesOfOrigin(listOf(1))
                        binding.spinner5.setSelectedKey(it.toString())
                    }
                }
                data.phoneNumber?.let {
                    binding.editText6.setText(it)
                }
                data.phoneNumbeAlt?.let {
                    binding.editText2.setText(it)
                }
                // Restores both the flag and the checkbox, and hides the domicile block when the
                // addresses are the same. Because this is not a touch, onSameAddressChanged
                // ignores it.
                data.domicileSameWithKtp?.let { value ->
                    isSameAddress = value
                    binding.checkbox.isChecked = value
                    if (value) {
                        binding.included.root.visibility = View.GONE
                    } else {
                        binding.included.root.visibility = View.VISIBLE
                    }
                }
                data.domicileAddress?.let {
                    binding.included.firstEditText.setText(it)
                }
                data.domicileRtRw?.let {
                    binding.included.inputBox.setEditTextContent(it)
                }
                // Same approach as the main address: domicile keys are selected from saved ids,
                // and each list is fetched using the parent id carried on the saved item.
                data.domicileProvince?.let { value ->
                    value.id?.let {
                        domicileProvinceId = it.toInt()
                        binding.included.firstSpinner.setSelectedKey(domicileProvinceId.toString())
                    }
                    value.countryId?.let { loadDomicileProvinces(it.toInt()) }
                }
                data.domicile_city?.let { value ->
                    value.id?.let {
                        domicileCityId = it.toInt()
                        binding.included.secondSpinner.setSelectedKey(domicileCityId.toString())
                    }
                    value.provinceId?.let { loadDomicileCities(it.toInt()) }
                }
                data.domicileAddressKec?.let { value ->
                    value.cityId?.let { loadDomicileDistricts(it.toInt()) }
                    value.id?.let {
                        domicileDistrictId = it.toInt()
                        binding.included.thirdSpinner.setSelectedKey(domicileDistrictId.toString())
                    }
                }
                data.domicileAddressKel?.let { value ->
                    value.districtId?.let { loadDomicileSubDistricts(it.toInt()) }
                    value.id?.let {
                        domicileSubDistrictId = it
                        binding.included.fourthSpinner.setSelectedKey(it)
                    }
                }
                data.domicilePostCode?.let {
                    binding.included.secondEditText.setText(it)
                }
                // The correspondence key is selected without reloading identity types. It can only
                // be matched if the options already built include that key.
                data.correspondence?.let { value ->
                    identityType = value
                    binding.spinner4.setSelectedKey(value)
                }
                // Only the occupation name is shown, in label10. The tier ids are kept for
                // submission, and the position and business-field boxes are filled from their own
                // saved text.
                data.occupation?.let { value ->
                    value.id?.let { occupationId = it.toInt() }
                    value.name?.let { binding.label10.setText(it) }
                }
                data.occupationTier2?.let { value ->
                    value.id?.let { occupationTier2Id = it.toInt() }
                }
                data.occupationTier3?.let { value ->
                    value.id?.let { occupationTier3Id = it.toInt() }
                }
                data.business_field?.let {
                    binding.inputBox1.setEditTextContent(it)
                }
                data.position?.let {
                    binding.inputBox3.setEditTextContent(it)
                }
                data.officeAddress?.let {
                    binding.inputBox4.setEditTextContent(it)
                }
                // Income and source-fund ids are stored and selected by key. Their lists come from
                // the loads started in setupSpinners.
                data.monthly_gross_income?.grossIncomeId?.let {
                    monthlyGrossIncomeId = it.toInt()
                    binding.spinner8.setSelectedKey(monthlyGrossIncomeId.toString())
                }
                data.dorvoTra?.dorvoTraId?.let {
                    dorvoTraId = it.toInt()
                    binding.spinner14.setSelectedKey(dorvoTraId.toString())
                }
            }
    }

    /**
     * Maps provinces to id-keyed items for the main province spinner. The progress bar is hidden
     * first, so a failed cast still clears it.
     */
    private fun onProvincesLoaded(result: ApiResult?) {
        binding.progressBar.hide()
        val provinces = result?.body
            ?.let { it as? List<Province> }
        if (provinces != null) {
            val items = ArrayList<EvvetraSpinnerModel>()
            for (item in provinces) {
                items.add(
                    EvvetraSpinnerModel(
                        item.id.toString(),
                        item.province_name
                    )
                )
            }
            binding.spinner11.setData(items)
        }
    }

    private fun onDistrictsLoaded(result: ApiResult) {
        binding.progressBar.hide()
        val districts = result.body
            ?.let { it as? List<District> }
        if (districts != null) {
            val items = ArrayList<EvvetraSpinnerModel>()
            for (item in districts) {
                items.add(
                    EvvetraSpinnerModel(
                        item.id.toString(),
                        item.district_name
                    )
                )
            }
            binding.spinner6.setData(items)
        }
    }

    /**
     * Village ids are used as keys as they stand, which is why subDistrictId and
     * domicileSubDistrictId are Strings.
     */
    private fun onSubDistrictsLoaded(body: ApiResult) {
        binding.progressBar.hide()
        val subDistricts = body.body
            ?.let { it as? List<Village> }
        if (subDistricts != null) {
            val items = ArrayList<EvvetraSpinnerModel>()
            for (item in subDistricts) {
                items.add(
                    EvvetraSpinnerModel(
                        item.id,
                        item.village_name
                    )
                )
            }
            binding.spinner15.setData(items)
        }
    }

    override fun setupViews() { }

    /**
     * initialize runs before setupClickListeners. The click routes are therefore attached only
     * after spinners and the saved-data load have started.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initialize()
        setupClickListeners()
    }

    /**
     * The checkbox listener and input masks come before spinner setup. loadTormeRioData runs last,
     * after every spinner has its selection callback attached.
     */
    private fun initialize() {
        setupSameAddressCheckbox()
        setupInputMasks()
        setupSpinners()
        loadTormeRioData()
    }

    private fun onBackButtonPressed() {
        super.onBackPressed()
    }

    /**
     * Checks run in a fixed order and stop at the first failure, passing its message to callback.
     * Example: with a blank full name and a 4-digit postcode, only the full-name message is shown.
     * Several checks also reject a value equal to its hint text.
     */
    private fun validateForm(callback: (Boolean, String) -> Unit) {
        val relationship = binding.spinner12.getSelectedItem()?.key
        // The relationship is checked by key, while most spinners below are checked by displayed
        // value.
        if (relationship.isNullOrEmpty() || relationship == getString(R.string.hint_position)) {
            callback(false, getString(R.string.info_relationship))
            return
        }
        val otherRelationship = binding.inputBox5.getEditTextContent()
        // The free-text relationship is required only while inputBox5 is visible, meaning the
        // "other" option is in use.
        if (binding.inputBox5.visibility == View.VISIBLE && otherRelationship!!.isEmpty()) {
            callback(false, getString(R.string.info_relationship))
            return
        }
        if (binding.editText5.getText().toString().isEmpty()) {
            callback(false, getString(R.string.label_issuer))
            return
        }
        val countryOfBirth = binding.spinner1.getSelectedItem()?.value
        if (countryOfBirth.isNullOrEmpty() || countryOfBirth == getString(R.string.hint_country_of_birth)) {
            callback(false, getString(R.string.hint_regis_vcb_place_date_birth))
            return
        }
        if (binding.editText4.getText().toString().isEmpty()) {
            callback(false, getString(R.string.label_place_date_birth_two))
            return
        }
        val dateOfBirth = binding.editText3.getText().toString()
        if (dateOfBirth.isEmpty() || dateOfBirth == getString(R.string.hint_place_date_birth)) {
            callback(false, getString(R.string.hint_regis_vcb_phone_number))
            return
        }
        // A date of birth that is non-empty and differs from its hint is then passed to
        // DateUtils2.isNotAfterToday, and a true result stops validation.
        if (DateUtils2.isNotAfterToday(dateOfBirth)) {
            callback(false, getString(R.string.hint_place_date_birth_valid))
            return
        }
        val gender = binding.spinner9.getSelectedItem()?.value
        if (gender.isNullOrEmpty() || gender == getString(R.string.hint_occupation_alt)) {
            callback(false, getString(R.string.hint_regis_vcb_phone_number_alt))
            return
        }
        val religion = binding.spinner3.getSelectedItem()?.value
        if (religion.isNullOrEmpty() || religion == getString(R.string.hint_contact_relationship)) {
            callback(false, getString(R.string.title_regis_select_source_fund))
            return
        }
        val maritalStatus = binding.spinner10.getSelectedItem()?.value
        if (maritalStatus.isNullOrEmpty() || maritalStatus == getString(R.string.hint_regis_ma_marriage)) {
            callback(false, getString(R.string.title_regis_gender_alt))
            return
        }
        val education = binding.spinner7.getSelectedItem()?.value
        if (education.isNullOrEmpty() || education == getString(R.string.hint_regis_ma_education)) {
            callback(false, getString(R.string.hint_regis_vcb_kk_number))
            return
        }
        val motherMaidenName = binding.inputBox2.getEditTextContent()
        if (motherMaidenName!!.isEmpty() || motherMaidenName == getString(R.string.hint_regis_vcb_kk_name)) {
            callback(false, getString(R.string.title_regis_mother_maint_name))
            return
        }
        val address = binding.editText1.getText().toString()
        if (address.isEmpty() || address == getString(R.string.hint_ma_address)) {
            callback(false, getString(R.string.label_regis_details_address))
            return
        }
        val rtRw = binding.inputBox6.getEditTextContent()
        if (rtRw!!.isEmpty()) {
            callback(false, getString(R.string.title_regis_vcb_rt_rw))
            return
        }
        val province = binding.spinner11.getSelectedItem()?.value
        if (province.isNullOrEmpty() || province == getString(R.string.hint_regis_select_province)) {
            callback(false, getString(R.string.label_regis_province))
            return
        }
        val city = binding.spinner13.getSelectedItem()?.value
        if (city.isNullOrEmpty() || city == getString(R.string.hint_regis_select_city)) {
            callback(false, getString(R.string.title_regis_city))
            return
        }
        val district = binding.spinner6.getSelectedItem()?.value
        if (district.isNullOrEmpty() || district == getString(R.string.hint_regis_select_district)) {
            callback(false, getString(R.string.title_regis_district))
            return
        }
        val subDistrict = binding.spinner15.getSelectedItem()?.value
        if (subDistrict.isNullOrEmpty() || subDistrict == getString(R.string.hint_regis_select_subdistrict)) {
            callback(false, getString(R.string.title_regis_subdistrict))
            return
        }
        val postCode = binding.label1.getText().toString()
        if (postCode.isEmpty() || postCode == getString(R.string.title_regis_vcb_postal_code_alt)) {
            callback(false, getString(R.string.hint_regis_vcb_postal_code))
            return
        }
        // The postcode must be exactly five characters: "40115" passes, while "4011" or "401150"
        // fails.
        if (postCode.length != 5) {
            callback(false, getString(R.string.hint_regis_vcb_postal_code_length))
            return
        }
        // Uses the stored code rather than the spinner, so a restored citizenship counts even if
        // spinner2 was never touched.
        if (citizenshipStatus.isEmpty() || citizenshipStatus == getString(R.string.hint_citizenship)) {
            callback(false, getString(R.string.title_regis_place_date_birth_alt_alt_two))
            return
        }
        // Nationality is required only for "WNA". For any other code, spinner5 is not checked even
        // if it has a selection.
        if (citizenshipStatus == "WNA") {
            val nationality = binding.spinner5.getSelectedItem()?.value
            if (nationality.isNullOrEmpty() || nationality == getString(R.string.hint_nationality)) {
                callback(false, getString(R.string.title_regis_ma_nationality))
                return
            }
        }
        val phoneNumber = binding.editText6.getText().toString()
        if (phoneNumber.isEmpty() || phoneNumber == getString(R.string.label_regis_details_address_id)) {
            callback(false, getString(R.string.hint_ma_address_id))
            return
        }
        // The whole domicile block is checked only while the checkbox is unchecked. With the
        // same-address box ticked, its empty fields pass.
        if (isDomicileSeparate()) {
            if (binding.included.firstEditText.getText().toString().isEmpty()) {
                callback(false, getString(R.string.title_regis_ma_address))
                return
            }
            // The domicile rtrw text is passed to NumberFormatter.hasMinimumLength, and a false
            // result stops validation.
            if (!NumberFormatter.hasMinimumLength(binding.included.inputBox.getEditTextContent())) {
                callback(false, getString(R.string.title_regis_vcb_rt_rw_one))
                return
            }
            val domicileProvince = binding.included.firstSpinner.getSelectedItem()?.value
            if (domicileProvince.isNullOrEmpty() || domicileProvince == getString(R.string.hint_regis_select_province)) {
                callback(false, getString(R.string.hint_regis_select_province_ma))
                return
            }
            val domicileCity = binding.included.secondSpinner.getSelectedItem()?.value
            if (domicileCity.isNullOrEmpty() || domicileCity == getString(R.string.hint_regis_select_city)) {
                callback(false, getString(R.string.hint_regis_select_city_ma))
                return
            }
            val domicileDistrict = binding.included.thirdSpinner.getSelectedItem()?.value
            if (domicileDistrict.isNullOrEmpty() || domicileDistrict == getString(R.string.hint_regis_select_district_domicile)) {
                callback(false, getString(R.string.hint_regis_select_district_ma))
                return
            }
            val domicileSubDistrict = binding.included.fourthSpinner.getSelectedItem()?.value
            if (domicileSubDistrict.isNullOrEmpty() || domicileSubDistrict == getString(R.string.hint_regis_select_subdistrict)) {
                callback(false, getString(R.string.hint_regis_select_subdistrict_ma))
                return
            }
            val domicilePostCode = binding.included.secondEditText.getText().toString()
            if (domicilePostCode.isEmpty()) {
                callback(false, getString(R.string.title_regis_vcb_postal_code_alt_ma))
                return
            }
            // Same five-character rule as the main postcode: "40115" passes and "4011" fails.
            if (domicilePostCode.length != 5) {
                callback(false, getString(R.string.hint_regis_vcb_postal_code_length_alt))
                return
            }
        }
        val correspondence = binding.spinner4.getSelectedItem()?.value
        if (correspondence.isNullOrEmpty() || correspondence == getString(R.string.hint_country_address_alt)) {
            callback(false, getString(R.string.title_country_address))
            return
        }
        val occupationName = binding.label10.getText().toString()
        if (occupationName.isEmpty() || occupationName == getString(R.string.hint_regis_vcb_postal_code_alt_ma)) {
            callback(false, getString(R.string.label_regis_details_postal_code))
            return
        }
        val positionText = binding.inputBox3.getEditTextContent()
        // The position, business-field and office-address boxes are required only while visible,
        // and onOccupationDataLoaded decides that visibility.
        if (binding.inputBox3.visibility == View.VISIBLE && positionText!!.isEmpty()) {
            callback(false, getString(R.string.hint_regis_vcb_spouse_gender))
            return
        }
        val businessField = binding.inputBox1.getEditTextContent()
        if (binding.inputBox1.visibility == View.VISIBLE && businessField!!.isEmpty()) {
            callback(false, getString(R.string.hint_regis_ownership))
            return
        }
        val officeAddress = binding.inputBox4.getEditTextContent()
        if (binding.inputBox4.visibility == View.VISIBLE && officeAddress!!.isEmpty()) {
            callback(false, getString(R.string.hint_regis_ooccupation_type))
            return
        }
        val monthlyIncome = binding.spinner8.getSelectedItem()?.value
        if (monthlyIncome.isNullOrEmpty() || monthlyIncome == getString(R.string.title_regis_device_os_tablet)) {
            callback(false, getString(R.string.hint_regis_ownership_alt))
            return
        }
        val dorvoTra = binding.spinner14.getSelectedItem()?.value
        if (dorvoTra.isNullOrEmpty() || dorvoTra == getString(R.string.title_regis_vcb_spouse_gender_two)) {
            callback(false, getString(R.string.hint_regis_vcb_spouse_gender_three))
            return
        }

        // Success still passes a message, but onValidationResult ignores it when isValid is true.
        callback(true, getString(R.string.hint_regis_position))
    }

    /**
     * Valid input goes straight to submission. Otherwise the message from the first failed check
     * is shown as a toast and nothing is sent.
     */
    private fun onValidationResult(isValid: Boolean, message: String) {
        if (isValid) {
            submitForm()
        } else {
            ToastUtils.showToastOnUiThread(message)
        }
    }

    /**
     * Builds the request from two sources: ids held in the private fields and text read live from
     * the views. Hidden inputs are still read and sent with whatever text they hold.
     */
    private fun submitForm() {
        binding.progressBar.setVisibility(View.VISIBLE)
        // The relationship is the selected key, or the text in inputBox5 when that key is the
        // "other" label.
        val relationship = resolvePosition()
        val submission = BoIdentityRequestModel()
        submission.relationship = relationship
        submission.fullname = binding.editText5.getText().toString()
        submission.countryOfBirth = countryOfBirthId
        submission.dateOfBirth = binding.editText3.getText().toString()
        submission.placeOfBirth = binding.editText4.getText().toString()
        submission.gender = genderId
        submission.religionId = religionId
        submission.maritalStatusId = maritalStatusId
        submission.educationId = educationId
        submission.maidenName = binding.inputBox2.getEditTextContent()
        submission.address = binding.editText1.getText().toString()
        submission.rtrw = binding.inputBox6.getEditTextContent()
        submission.province = provinceId
        submission.city = cityId
        submission.addressKec = districtId
        submission.addressKel = subDistrictId
        submission.postCode = binding.label1.getText().toString()
        submission.citizenship = citizenshipStatus
        submission.phoneNumber = binding.editText6.getText().toString()
        submission.phoneNumbeAlt = binding.editText2.getText().toString()
        submission.domicileSameWithKTP = isSameAddress
        submission.domicileAddress = binding.included.firstEditText.getText().toString()
        submission.domicileRtRw = binding.included.inputBox.getEditTextContent()
        submission.domicileProvince = domicileProvinceId
        submission.domicile_city = domicileCityId
        submission.domicileAddressKec = domicileDistrictId
        submission.domicileAddressKel = domicileSubDistrictId
        submission.domicilePostCode = binding.included.secondEditText.getText().toString()
        submission.occupationId = occupationId
        submission.occupationId_tier2 = occupationTier2Id
        submission.occupationId_tier3 = occupationTier3Id
        submission.monthlyGrossIncomeId = monthlyGrossIncomeId
        submission.dorvoTraId = dorvoTraId
        submission.country = ownerTypeId
        submission.domicileCountry = addressTypeId
        submission.correspondence = identityType
        submission.citizenship = citizenshipStatus
        submission.countryOfOrigin = countryOfOriginId
        submission.business_field = binding.inputBox1.getEditTextContent()
        submission.position = binding.inputBox3.getEditTextContent()
        submission.officeAddress = binding.inputBox4.getEditTextContent()
        // The npwp values are copied unchanged from the loaded record, so this form resends them
        // without editing them.
        submission.npwpImage = identityResponse?.npwpImage
        submission.npwpNumber = identityResponse?.npwpNumber
        submission.haveNpwp = identityResponse?.haveNpwp
        submission.npwpOwner = identityResponse?.npwpOwner
        // Email is set only when the profile email is non-empty. Otherwise the request keeps
        // whatever default BoIdentityRequestModel gives it.
        val email = MyApplication.instance.buildUserProfile().email
        if (!email.isNullOrEmpty()) {
            submission.email = email
        }
        // The update result is observed after the request starts, and onUpdateResult handles the
        // response.
        relationshipViewModel.updateBoIdentity(ConnectionManager(), submission)
        relationshipViewModel.updateResult?.observe(this) { result ->
            onUpdateResult(result!!)
        }
    }

    /**
     * Only a String body containing the success sentence (any case) moves on to the benefits
     * screen. Any other response just hides the progress bar and leaves the user on the form.
     */
    private fun onUpdateResult(result: ApiResult) {
        binding.progressBar.setVisibility(View.GONE)
        val message = result.body as String?
        if (message != null && message.contains("Beneficial Owner data successfully updated!", ignoreCase = true)) {
            TormeRioBenefitsPersonalActivity.start(this)
        }
    }

    /**
     * Does nothing when MyApplication has no occupation result. Otherwise it shows the
     * business-field and position boxes and the occupation name, then fetches the rules that may
     * hide or lock those boxes again.
     */
    private fun loadOccupationData() {
        if (MyApplication.getOccupationResult() != null) {
            binding.inputBox1.visibility = View.VISIBLE
            binding.inputBox3.visibility = View.VISIBLE

            occupationId = MyApplication.getOccupationResult()?.occupation_id
            binding.label10.setText(MyApplication.getOccupationResult()?.occupation_name)

            // The tier ids gathered here are only sent to the fetch. The fields occupationTier2Id
            // and occupationTier3Id are set later in onOccupationDataLoaded.
            var occuId2: Int? = null
            var occuId3: Int? = null

            if (MyApplication.getOccupationResult()?.occupation_tier2 != null) {
                occuId2 = MyApplication.getOccupationResult()?.occupation_tier2?.occupation_id
                if (MyApplication.getOccupationResult()?.occupation_tier2?.occupation_tier3 != null) {
                    occuId3 = MyApplication.getOccupationResult()?.occupation_tier2?.occupation_tier3?.occupation_id
                }
            }

            binding.progressBar.setVisibility(View.VISIBLE)
            // The occupation result's code is passed with !!, so it must be non-null whenever an
            // occupation result exists.
            occupationViewModel.fetchPositionAndBusinessField(
                ConnectionManager(),
                MyApplication.getOccupationResult()?.bca_code!!,
                occuId2,
                occuId3
            )
            occupationViewModel.positionAndBusinessFieldResult.observe(this) { result ->
                onOccupationDataLoaded(result)
            }
        }
    }

    /**
     * Runs only when the body is a PositionBusinessFieldResponse. It refreshes the tier ids from
     * MyApplication and then applies the position and business-field rules to inputBox3 and
     * inputBox1.
     */
    private fun onOccupationDataLoaded(result: ApiResult) {
        binding.progressBar.setVisibility(View.GONE)
        result.body?.let { responseBody -> responseBody as? PositionBusinessFieldResponse }
            ?.let { response ->
                occupationId = MyApplication.getOccupationResult()?.occupation_id
                if (MyApplication.getOccupationResult()?.occupation_tier2 != null) {
                    occupationTier2Id = MyApplication.getOccupationResult()?.occupation_tier2?.occupation_id
                    if (MyApplication.getOccupationResult()?.occupation_tier2?.occupation_tier3 != null) {
                        occupationTier3Id =
                            MyApplication.getOccupationResult()?.occupation_tier2?.occupation_tier3?.occupation_id
                    } else {
                        occupationTier3Id = null
                    }
                } else {
                    occupationTier2Id = null
                    occupationTier3Id = null
                }
                position = response.position

                // "MANUAL" (any case) leaves the box editable for user input, an empty value hides
                // it, and any other text is written in and the box disabled. Example: "Staff"
                // shows "Staff" locked.
                if (position.equals("MANUAL", true)) {
                    binding.inputBox3.isEnabled = true
                } else if (position.isEmpty()) {
                    binding.inputBox3.visibility = View.GONE
                } else {
                    binding.inputBox3.isEnabled = false
                    binding.inputBox3.setEditTextContent(position)
                }

                businessFields = response.business_fields
                if (businessFields.equals("MANUAL", true)) {
                    binding.inputBox1.isEnabled = true
                } else if (businessFields.isEmpty()) {
                    binding.inputBox1.visibility = View.GONE
                } else {
                    binding.inputBox1.isEnabled = false
                    binding.inputBox1.setEditTextContent(businessFields)
                }
                // Occupation id 14 hides both boxes whatever the response said. This also drops
                // them from validation, which only checks visible boxes.
                if (occupationId == 14) {
                    binding.inputBox1.visibility = View.GONE
                    binding.inputBox3.visibility = View.GONE
                }

                // The office-address box shows only for the listed code values. Example: code "7"
                // shows inputBox4, while code "6" or null hides it.
                when (MyApplication.getOccupationResult()?.tanamduit_code) {
                    "3", "4", "5", "7", "8", "10", "11" -> {
                        binding.inputBox4.visibility = View.VISIBLE
                    }

                    else -> {
                        binding.inputBox4.visibility = View.GONE
                    }
                }
                // Rebuilds the identity types so that "OFFICE" follows the inputBox4 visibility
                // just set.
                setupIdentityTypeSpinner()
            }
    }

    /**
     * Routes the three registered views by id. Any other id, or a null view, does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            // Opens the date picker for the date-of-birth field with today as the latest
            // selectable date.
            R.id.layout_4 -> DateUtils2.showDatePickerWithMax(this, binding.editText3, Date())
            R.id.layout_8 -> openOccupationPicker()
            R.id.content -> validateForm { isValid, message -> onValidationResult(isValid, message) }
        }
    }

    /**
     * Reruns the occupation lookup on every resume, including the first, so the form reflects
     * whatever occupation MyApplication holds when the activity returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        loadOccupationData()
    }

    companion object

    /**
     * A case-insensitive exact match against the localized "other" label. updatePositionVisibility
     * uses a looser contains test.
     */
    private fun isOtherPosition(value: String): Boolean {
        return value.equals(getString(R.string.hint_regis_position_other), true)
    }

    /**
     * Reads the selected key. Only when it is the "other" label does the typed text from inputBox5
     * replace it. Example: the key "Partner" is sent as is.
     */
    private fun resolvePosition(): String? {
        val positionValue = binding.spinner12.getSelectedItem()?.key
        return if (positionValue != null && isOtherPosition(positionValue)) {
            binding.inputBox5.getEditTextContent()
        } else {
            positionValue
        }
    }

    /**
     * Shows inputBox5 when the given text contains the "other" label (any case) and hides it
     * otherwise.
     */
    private fun updatePositionVisibility(position: String) {
        val otherLabel = getString(R.string.hint_regis_position_other)
        if (position.contains(otherLabel, true)) {
            binding.inputBox5.visibility = View.VISIBLE
        } else {
            binding.inputBox5.visibility = View.GONE
        }
    }

    /**
     * Appends the items and shows the whole accumulated list. The saved name is then matched
     * against keys ignoring case. Example: saved "partner" selects key "Partner", while a name
     * with no match selects the "other" label and puts the name into inputBox5.
     */
    private fun onPositionsLoaded(name: String, items: List<EvvetraSpinnerModel>) {
        positionItems.addAll(items)
        binding.spinner12.setData(positionItems)

        val matchedPosition = positionItems.filter { it.key.equals(name, true) }
        if (matchedPosition.isEmpty()) {
            binding.spinner12.setSelectedKey(getString(R.string.hint_regis_position_other))
            binding.inputBox5.visibility = View.VISIBLE
            binding.inputBox5.setEditTextContent(name)
        } else {
            binding.inputBox5.visibility = View.GONE
            binding.spinner12.setSelectedKey(name)
        }
    }

    /**
     * The caller's callback receives the mapped items each time the relationship result is
     * delivered.
     */
    private fun loadRelationships(callback: (List<EvvetraSpinnerModel>) -> Unit) {
        relationshipViewModel.loadRelationship(ConnectionManager())
        relationshipViewModel.relationshipResult?.observe(this) { result ->
            mapRelationships(callback, result)
        }
    }

    /**
     * A null body or null data list skips the callback entirely, so callers get no call rather
     * than an empty list.
     */
    private fun mapRelationships(
        callback: (List<EvvetraSpinnerModel>) -> Unit,
        body: BoRelationshipResponseModel?
    ) {
        body?.data?.let {
            // The key is the item's name as text, and the value falls back to an empty string when
            // absent, so every option has a non-null label.
            callback(it.map { item ->
                EvvetraSpinnerModel(item.name.toString(), item.value ?: "")
            })
        }
    }

    /**
     * Opens the first occupation tier screen. This activity picks up the result through onResume
     * and loadOccupationData.
     */
    private fun openOccupationPicker() {
        OccupationTier1Activity.start(this)
    }

    /**
     * Maps Kabupaten items to id-keyed entries for the main city spinner. A body of any other type
     * leaves spinner13 unchanged after the bar is hidden.
     */
    private fun onCitiesLoaded(body: ApiResult?) {
        binding.progressBar.hide()
        body?.body
            ?.let { it as? List<Kabupaten> }
            ?.let { cities ->
                val models = ArrayList<EvvetraSpinnerModel>()
                for (city in cities) {
                    models.add(
                        EvvetraSpinnerModel(
                            city
                                .id
                                .toString(),
                            city.city_name
                        )
                    )
                }
                binding.spinner13.setData(models)
            }
    }

    /**
     * Same mapping as onProvincesLoaded, but it targets the domicile block's first spinner.
     */
    private fun onDomicileProvincesLoaded(body: ApiResult?) {
        binding.progressBar.hide()
        val provinces = body?.body
            ?.let { it as? List<Province> }
        if (provinces != null) {
            val items = ArrayList<EvvetraSpinnerModel>()
            for (item in provinces) {
                items.add(
                    EvvetraSpinnerModel(
                        item.id.toString(),
                        item.province_name
                    )
                )
            }
            binding.included.firstSpinner.setData(items)
        }
    }

    private fun onDomicileDistrictsLoaded(body: ApiResult) {
        binding.progressBar.hide()
        val districts = body.body
            ?.let { it as? List<District> }
        if (districts != null) {
            val items = ArrayList<EvvetraSpinnerModel>()
            for (item in districts) {
                items.add(
                    EvvetraSpinnerModel(
                        item.id.toString(),
                        item.district_name
                    )
                )
            }
            binding.included.thirdSpinner.setData(items)
        }
    }

    /**
     * Fills the domicile city spinner, keyed by Kabupaten id, so onDomicileCityDataSelected can
     * parse the key.
     */
    private fun onDomicileCitiesLoaded(body: ApiResult?) {
        binding.progressBar.hide()
        body?.body
            ?.let { it as? List<Kabupaten> }
            ?.let { cities ->
                val models = ArrayList<EvvetraSpinnerModel>()
                for (city in cities) {
                    models.add(
                        EvvetraSpinnerModel(
                            city
                                .id
                                .toString(),
                            city.city_name
                        )
                    )
                }
                binding.included.secondSpinner.setData(models)
            }
    }

    /**
     * Village ids are again used as keys directly, matching the String type of
     * domicileSubDistrictId.
     */
    private fun onDomicileSubDistrictsLoaded(body: ApiResult) {
        binding.progressBar.hide()
        val subDistricts = body.body
            ?.let { it as? List<Village> }
        if (subDistricts != null) {
            val items = ArrayList<EvvetraSpinnerModel>()
            for (item in subDistricts) {
                items.add(
                    EvvetraSpinnerModel(
                        item.id,
                        item.village_name
                    )
                )
            }
            binding.included.fourthSpinner.setData(items)
        }
    }

    /**
     * Compares each country id with every excluded id and adds the country only when none match.
     * Example: excluded [1] and ids [1, 2, 3] give items for 2 and 3. An empty exclude list keeps
     * every country.
     */
    private fun onCountriesOfOriginLoaded(excludeCountryCodeIds: List<Int>, body: ApiResult?) {
        body?.body
            ?.let { it as? List<Country> }
            ?.let { countries ->
                val models = ArrayList<EvvetraSpinnerModel>()
                for (country in countries) {
                    var shouldAdd = true
                    for (excludeCountryCodeId in excludeCountryCodeIds) {
                        if (excludeCountryCodeId == country.id) {
                            shouldAdd = false
                            break
                        }
                    }
                    if (shouldAdd) {
                        models.add(
                            EvvetraSpinnerModel(
                                country
                                    .id
                                    .toString(),
                                country.country_name
                            )
                        )
                    }
                }
                binding.spinner5.setData(models)
            }
    }
}
