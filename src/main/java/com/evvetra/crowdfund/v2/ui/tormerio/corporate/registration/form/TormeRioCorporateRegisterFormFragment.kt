/*
 * Loads a corporate beneficial-owner identity, fills an editable form with it, and sends the
 * edited form back as an update. After the view is created, every spinner gets its listeners and
 * starts loading its option list, then the identity is requested and bindIdentity writes its
 * values into the text fields and selects matching keys in the spinners. provinceId, cityId,
 * ownerType, the cached relationships and the loaded identityResponse are shared between binding,
 * spinner callbacks and submission. submitForm checks the fields in a fixed order and stops at the
 * first failure with a toast. If all checks pass, it builds a BoIdentityRequestModel, observes the
 * update result and opens TormeRioCorporateBenefitsActivity only on one exact success message.
 */
package com.evvetra.crowdfund.v2.ui.tormerio.corporate.registration.form

import android.os.Bundle
import android.text.TextUtils
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.ui2.BaseFragment
import app.tormerio.viewmodel.BoIdentityViewModel
import com.evvetra.analytic.domain.AnalyticManager
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v3.app.api.KeyValueResponse
import com.evvetra.crowdfund.v2.data.model.tormerio.BoIdentityRequestModel
import com.evvetra.crowdfund.v2.data.model.tormerio.BoIdentityResponseModel
import com.evvetra.crowdfund.v2.ui.tormerio.corporate.BusineesLisence
import com.evvetra.crowdfund.v2.ui.tormerio.corporate.registration.information.TormeRioCorporateBenefitsActivity
import app.util5.InputValidator
import com.evvetra.crowdfund.view.master.companytype.model.CompanyType
import com.evvetra.crowdfund.view.master.kabupaten.Kabupaten
import com.evvetra.crowdfund.view.master.province.Province
import com.evvetra.crowdfund.view.master.dorvotra.company.CompanyDorvoTra
import com.evvetra.design.component.akseleranspinner.EvvetraSpinnerModel
import app.ui.binding.FormBinding8
import app.network.ApiResult
import app.network.ConnectionManager
import app.form.FormOptionsViewModel
import resources.ResourceIds
import app.ui.DateUtils2
import app.ui.ToastUtils
import java.util.Date

/**
 * Each list request follows the same pattern: call a load method on a view model, then observe its
 * LiveData with viewLifecycleOwner, so observers stop when the view is destroyed.
 */
class TormeRioCorporateRegisterFormFragment : BaseFragment<FormBinding8>(){

    companion object

    /**
     * Both view models come from viewModels(), so they are scoped to this fragment. boViewModel
     * handles the identity, relationships, document types and update; corporateViewModel supplies
     * the master option lists.
     */
    private val boViewModel: BoIdentityViewModel by viewModels()
    private val corporateViewModel: FormOptionsViewModel by viewModels()

    /**
     * Assigned in initAnalytics from onViewCreated; onResume reads it, which works because a
     * fragment's view is created before it resumes.
     */
    private lateinit var analyticManager: AnalyticManager

    /**
     * Stays 1 here; it is passed to loadProvinces and sent as officeCountry, and bindIdentity sets
     * it to 1 again.
     */
    private var ownerType: Int  = 1

    /**
     * 0 means no province chosen; the city spinner's click listener refuses to load cities while
     * it is 0.
     */
    private var provinceId: Int = 0
    private var cityId: Int = 0

    /**
     * Cache for fetchRelationships; while it is null or empty, every call goes to the network.
     */
    private var relationships: List<KeyValueResponse>? = null

    /**
     * Kept so submitForm can send back the npwp fields that this form does not edit; it stays null
     * if the identity never loads.
     */
    private var identityResponse: BoIdentityResponseModel? = null

    private var natureBusinessId: Int = 0

    private var incomeLevelId: Int = 0

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FormBinding8 = FormBinding8.inflate(inflater, container, false)

    /**
     * Left empty; the setup runs in onViewCreated instead.
     */
    override fun initView() {

    }

    /**
     * Runs on every resume, so returning to this screen logs it again; the simple class name is
     * the second argument and tracking is skipped if that name is null.
     */
    override fun onResume() {
        super.onResume()
        TormeRioCorporateRegisterFormFragment::class.simpleName?.let {
            analyticManager.trackScreen("beneficial owner corporate register form", it)
        }
    }

    /**
     * Listeners and option loads are set up before the identity is requested, so the spinners
     * already have their callbacks when bindIdentity selects keys in them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAnalytics()
        setupClickListeners()
        showLoadingOnIdentity()
    }

    private fun initAnalytics(){
        // The !! throws if the application has no analyticManager, which would crash the fragment
        // at view creation.
        analyticManager = MyApplication.getInstance().analyticManager!!
    }

    private fun setupClickListeners() {
        binding.establishedDateText.setOnClickListener { onBirthDateClick(it) }
        // Both date controls write into establishedDateText and pass the current Date as the max
        // argument.
        binding.establishedDateButton.setOnClickListener { onExpiryDateClick(it) }
        // Opens a plain date picker that writes into licenseExpiryText; the layout is only visible
        // for license types that need an expiry date.
        binding.licenseExpiryLayout.setOnClickListener { onPhoneFieldClick(it) }
        setupSpinners()
        binding.toolbar.backButton.setOnClickListener { onBackClick() }
        binding.toolbar.submitButton.setOnClickListener { onSubmitClick() }
    }

    private fun onBirthDateClick(view: View) {
        DateUtils2.showDatePickerWithMax(activity, binding.establishedDateText, Date())
    }

    private fun onExpiryDateClick(view: View) {
        DateUtils2.showDatePickerWithMax(activity, binding.establishedDateText, Date())
    }

    private fun onPhoneFieldClick(view: View) {
        DateUtils2.showDatePicker(activity, binding.licenseExpiryText)
    }

    private fun onBackClick() {
        // Hands off to the activity's back handling; does nothing when the fragment has no
        // activity.
        activity?.onBackPressed()
    }

    private fun onSubmitClick() {
        submitForm()
    }

    private fun setupSpinners() {
        // Each emitted pair becomes one item: first is the key and second is a string resource
        // resolved with getString. The !! throws if null is emitted.
        boViewModel.loadDocumentTypes(ConnectionManager())
        boViewModel.documentTypes?.observe(viewLifecycleOwner, Observer { types ->
            binding.businessLicenseSpinner.setData(types!!.map { EvvetraSpinnerModel(it.first, getString(it.second)) })
        })
        // Picking a license type shows the expiry field, or hides and clears it, depending on
        // BusineesLisence.isValid for the selected key.
        binding.businessLicenseSpinner.setSelectedItemCallback {
            setBusinessLicenseVisible(BusineesLisence.isValid(it.key))
        }
        // Cities are not loaded here; they load only after a province is known, from the province
        // callback or from bindIdentity.
        setupOwnerTypeSpinner()
        setupCompanyTypeSpinner()
        setupNatureSpinner()
        setupProvinceSpinner()
        setupCitySpinner()
        populateStaticOptions()
        setupDorvoTraSpinner()
        setupIncomeSpinner()
    }

    /**
     * Hiding also clears licenseExpiryText, so submitForm sends a blank expiry date for license
     * types that do not need one.
     */
    private fun setBusinessLicenseVisible(visible: Boolean) {
        if(visible) {
            binding.licenseExpiryLabel.isVisible = true
            binding.licenseExpiryLayout.isVisible = true
        }else {
            binding.licenseExpiryText.setText("")
            binding.licenseExpiryLabel.isVisible = false
            binding.licenseExpiryLayout.isVisible = false
        }
    }

    /**
     * The loading bar stays up until onIdentityLoaded runs.
     */
    private fun showLoadingOnIdentity() {
        binding.loadingBar?.isVisible = true
        boViewModel.loadBoIdentity(ConnectionManager())
        // LiveData hands its latest value to a new observer, so a result emitted before this
        // observe call still arrives.
        boViewModel.boIdentityResult?.observe(viewLifecycleOwner, Observer { onIdentityLoaded(it) })
    }

    /**
     * The bar is hidden whatever the result. The body is cast with as, not as?, so a non-null body
     * of another type throws; a null result or body leaves the form unfilled.
     */
    private fun onIdentityLoaded(result: ApiResult?) {
        binding.loadingBar?.isVisible = false
        (result?.body as BoIdentityResponseModel?)?.let { bindIdentity(it) }
    }

    /**
     * Numeric ids from the response are turned into Int and back to text so they match the
     * spinners' string keys.
     */
    private fun bindIdentity(
        identity: BoIdentityResponseModel
    ) {
        identityResponse = identity
        val picName = identity.fullname
        val picTitle = identity.picTitle
        val picPhoneNumber = identity.phoneNumber
        // Relationship selection waits for the relationship list, which may come from the cache at
        // once or from a later network result.
        fetchRelationships { data ->
            populateOwnerTypes(identity, data)
        }
        identity.gender?.let {
            binding.genderSpinner.setSelectedKey(it.toInt().toString())
        }
        binding.picNameInput?.setText(picName)
        binding.picTitleInput!!.setText(picTitle)
        binding.picPhoneInput!!.setText(picPhoneNumber)

        val companyName = identity.instituteName
        identity.instituteType?.let {
            binding.companyTypeSpinner.setSelectedKey(it)
        }
        identity.companyNatureBusiness?.companyIncomeLevelId?.let {
            binding.natureBusinessSpinner.setSelectedKey(it.toInt().toString())
        }
        val establishedDate = identity.establishedDate
        val officeAddress = identity.officeAddress
        val officePostCode = identity.officePostCode
        val officePhoneNumber = identity.officePhoneNumber
        val phoneNumberAlt = identity.phoneNumbeAlt
        // Reset so later province loads and the submitted officeCountry use 1.
        ownerType = 1
        // provinceId is assigned before fetchCities because fetchCities reads it to request that
        // province's cities.
        identity.officeProvince?.id?.let { province ->
            provinceId = province.toInt()
            binding.provinceSpinner.setSelectedKey(provinceId.toString())
            fetchCities()
        }
        identity.officeCity?.id?.let {
            cityId = it.toInt()
            binding.citySpinner.setSelectedKey(cityId.toString())
        }
        // Without a date, the field shows the hint text; submitForm treats that exact hint text as
        // an empty date.
        if (establishedDate != null) binding.establishedDateText?.setText(establishedDate) else binding.establishedDateText?.setText(ResourceIds.hintEstablishedDate)
        binding.officePhoneInput?.setText(officePhoneNumber)
        binding.phoneAltInput?.setText(phoneNumberAlt)
        binding.companyNameInput?.setText(companyName)
        binding.officeAddressInput?.setText(officeAddress)
        binding.postCodeInput?.setText(officePostCode)
        identity.companyIncomeLevel?.companyIncomeLevelId?.let {
            binding.incomeLevelSpinner.setSelectedKey(it.toInt().toString())
        }
        identity.companyDorvoTra?.companyDorvoTraId?.let {
            binding.dorvoTraSpinner.setSelectedKey(it.toInt().toString())
        }
        identity.businessLicenseNumber?.let {
            binding.licenseNumberInput.setText(it)
        }
        identity.businessLicenseExpiryDate?.let {
            binding.licenseExpiryText.setText(it)
        }
        // This runs after the expiry text above is filled. If the stored license type fails
        // BusineesLisence.isValid, setBusinessLicenseVisible(false) clears that text again.
        identity.businessLicense?.let {
            binding.businessLicenseSpinner.setSelectedKey(it)
            val visible = BusineesLisence.isValid(it)
            setBusinessLicenseVisible(visible)
        }
        identity.email?.let {
            binding.emailInput.setText(it)
        }
    }

    /**
     * The list is set only when the spinner is empty, so a list that setupOwnerTypeSpinner already
     * loaded is not replaced.
     */
    private fun populateOwnerTypes(
        identity: BoIdentityResponseModel,
        list: List<KeyValueResponse>
    ) {
        if (binding.relationshipSpinner.evvetraSpinnerAdapter.items.isEmpty()) {
            binding.relationshipSpinner.setData(list.map {
                EvvetraSpinnerModel(it.name.toString(), it.value.orEmpty())
            })
        }
        // A relationship that is not one of the listed keys is shown as "LAINNYA" with free text
        var selectedKey = "LAINNYA"
        // Example: with names A and B, a stored relationship of "B" selects key B, while "X"
        // selects "LAINNYA" and puts "X" in the free-text input.
        for (relation in list) {
            if (identity.relationship == relation.name) {
                selectedKey = relation.name!!
            }
        }
        val otherDescription = identity.relationship
        // A null relationship leaves the spinner without a selection.
        if (otherDescription != null) {
            binding.relationshipSpinner.setSelectedKey(selectedKey)
            if (selectedKey == "LAINNYA") {
                binding.otherRelationshipLabel.isVisible = true
                binding.otherRelationshipLayout.isVisible = true
                binding.otherRelationshipInput.setText(otherDescription)
            }
        }
    }

    /**
     * Each call made while the cache is empty registers another observer, so one later emission
     * runs every callback registered so far. The !! throws if null is emitted.
     */
    private fun fetchRelationships(callback: (List<KeyValueResponse>) -> Unit) {
        if (relationships.isNullOrEmpty()) {
            boViewModel.loadRelationship(ConnectionManager())
            boViewModel.relationshipResult?.observe(viewLifecycleOwner, Observer { data ->
                relationships = data!!.data
                callback(data.data)
            })
        } else {
            callback(relationships!!)
        }
    }

    /**
     * The list loads once at setup; a click reloads it only while the spinner is still empty, for
     * example after a failed or empty first load.
     */
    private fun setupNatureSpinner() {
        fetchNatureOfBusiness()
        binding.natureBusinessSpinner.setClickedListener {
            if (binding.natureBusinessSpinner.evvetraSpinnerAdapter.items.isEmpty()) fetchNatureOfBusiness()
        }
        binding.natureBusinessSpinner.setSelectedItemCallback {
            // A null key gives 0; a key that is not numeric throws NumberFormatException.
            natureBusinessId = it.key?.toInt() ?: 0
        }
    }

    private fun setupCompanyTypeSpinner() {
        fetchCompanyTypes()
        binding.companyTypeSpinner.setClickedListener {
            if (binding.companyTypeSpinner.evvetraSpinnerAdapter.items.isEmpty()) fetchCompanyTypes()
        }
    }

    private fun setupCitySpinner() {
        binding.citySpinner.setClickedListener {
            // Without a province there is nothing to load, so the user gets a toast instead of a
            // request.
            if(provinceId == 0) {
                ToastUtils.showToastOnUiThread(getString(ResourceIds.errorProvinceEmpty))
            } else if (binding.citySpinner.evvetraSpinnerAdapter.items.isEmpty()) {
                fetchCities()
            }
        }
        binding.citySpinner.setSelectedItemCallback {
            cityId = it.key?.toInt() ?: 0
        }
    }

    private fun setupIncomeSpinner() {
        fetchIncomeLevels()
        binding.incomeLevelSpinner.setClickedListener {
            if(binding.incomeLevelSpinner.evvetraSpinnerAdapter.items.isEmpty()) fetchIncomeLevels()
        }
        binding.incomeLevelSpinner.setSelectedItemCallback {
            incomeLevelId = it.key?.toInt() ?: 0
        }
    }

    private fun setupProvinceSpinner() {
        fetchProvinces()
        binding.provinceSpinner.setClickedListener { if(binding.provinceSpinner.evvetraSpinnerAdapter.items.isEmpty()) fetchProvinces() }
        // A new province clears the city list, the city selection and cityId before loading again.
        // Clearing first matters because populateCities only fills an empty city spinner.
        binding.provinceSpinner.setSelectedItemCallback {
            binding.citySpinner.setData(listOf())
            binding.citySpinner.setSelectedKey("")
            provinceId = it.key?.toInt() ?: 0
            cityId = 0
            fetchCities() }
    }

    private fun setupDorvoTraSpinner() {
        fetchSourceFunds()
        binding.dorvoTraSpinner.setClickedListener {
            if(binding.dorvoTraSpinner.evvetraSpinnerAdapter.items.isEmpty()) fetchSourceFunds()
        }
        binding.dorvoTraSpinner.setSelectedItemCallback {
            incomeLevelId = it.key?.toInt() ?: 0
        }
    }

    /**
     * Keys "1" and "2" are what bindIdentity selects from identity.gender and what submitForm
     * sends as an Int.
     */
    private fun populateStaticOptions() {
        binding.genderSpinner.setData(listOf(
            EvvetraSpinnerModel("1", resources.getString(ResourceIds.labelGenderMale)),
            EvvetraSpinnerModel("2", getString(ResourceIds.labelGenderFemale))
        ))
    }

    /**
     * The spinner is filled once from the cache or network; clicks reload it only while it is
     * empty.
     */
    private fun setupOwnerTypeSpinner() {
        fetchRelationships { data ->
            binding.relationshipSpinner.setData(data.map { EvvetraSpinnerModel(it.name.toString(), it.value.orEmpty()) })
        }
        binding.relationshipSpinner.setClickedListener {
            if (binding.relationshipSpinner.evvetraSpinnerAdapter.items.isEmpty()) {
                fetchRelationships { data ->
                    binding.relationshipSpinner.setData(data.map {
                        EvvetraSpinnerModel(it.name.toString(), it.value.orEmpty())
                    })
                }
            }
        }
        // Choosing "LAINNYA" shows the free-text field. Any other choice hides it and clears its
        // text, so a hidden value cannot show up again later.
        binding.relationshipSpinner.setSelectedItemCallback {
            if (it.key == "LAINNYA") {
                binding.otherRelationshipLabel.isVisible = true
                binding.otherRelationshipLayout.isVisible = true
            } else {
                binding.otherRelationshipLabel.isVisible = false
                binding.otherRelationshipLayout.isVisible = false
                binding.otherRelationshipInput.setText("")
            }
        }
    }

    private fun fetchNatureOfBusiness() {
        corporateViewModel.loadBusinessFields(ConnectionManager())
        // The value is cast to a list of spinner models without a check, and !! throws if null is
        // emitted.
        corporateViewModel.businessFields.observe(viewLifecycleOwner, Observer<Any?> { binding.natureBusinessSpinner.setData(it!! as List<EvvetraSpinnerModel>) })
    }

    private fun fetchCompanyTypes() {
        corporateViewModel.loadCompanyTypes(ConnectionManager())
        // The result is cast with as, so another type throws, while a body that is not a
        // CompanyType is ignored. Keys are company_type_id and labels are company_type_name.
        corporateViewModel.getCompanyTypes().observe(viewLifecycleOwner, Observer<Any?> { result ->
            ((result as ApiResult?)?.body as? CompanyType)?.let { body ->
                val items = body.data.map {
                    EvvetraSpinnerModel(it.company_type_id.toString(), it.company_type_name)
                }
                binding.companyTypeSpinner.setData(items)
            }
        })
    }

    /**
     * Each call adds another observer to getCities(); populateCities ignores results once the
     * spinner has items, so repeated emissions do not overwrite the list.
     */
    private fun fetchCities() {
        corporateViewModel.loadCities(ConnectionManager(), provinceId)
        corporateViewModel.getCities().observe(viewLifecycleOwner, Observer<Any?> { populateCities(it as ApiResult?) })
    }

    @Suppress("UNCHECKED_CAST")
    private fun populateCities(result: ApiResult?) {
        val cities = result?.body as? List<Kabupaten>
        // Because of this empty check, the province callback clears the city list before asking
        // for a new one.
        if (cities != null && binding.citySpinner.evvetraSpinnerAdapter.isEmpty()) {
            binding.citySpinner.setData(cities.map { EvvetraSpinnerModel(it.id.toString(), it.city_name) })
        }
    }

    private fun fetchIncomeLevels() {
        corporateViewModel.loadCompanyIncomeLevels(ConnectionManager())
        corporateViewModel.companyIncomeLevels.observe(viewLifecycleOwner, Observer<Any?> { binding.incomeLevelSpinner.setData(it!! as List<EvvetraSpinnerModel>) })
    }

    private fun fetchProvinces() {
        // ownerType is passed along, so the provinces listed depend on it.
        corporateViewModel.loadProvinces(ConnectionManager(), ownerType)
        corporateViewModel.getProvinces().observe(viewLifecycleOwner, Observer<Any?> { populateProvinces(it as ApiResult?) })
    }

    @Suppress("UNCHECKED_CAST")
    private fun populateProvinces(result: ApiResult?) {
        (result?.body as? List<Province>)?.let { provinces ->
            binding.provinceSpinner.setData(provinces.map {
                EvvetraSpinnerModel(it.id.toString(), it.province_name)
            })
        }
    }

    private fun fetchSourceFunds() {
        corporateViewModel.loadCompanySourceFunds(ConnectionManager())
        corporateViewModel.companySourceFunds?.observe(viewLifecycleOwner, Observer<Any?> {  populateSourceFunds(it as ApiResult?) })
    }

    /**
     * Turns each source fund into a spinner item keyed by company_source_fund_id and labelled with
     * company_source_fund_name; a body of another type is ignored.
     */
    private fun populateSourceFunds(result: ApiResult?) {
        (result?.body as? CompanyDorvoTra)?.let { fund ->
            val models = mutableListOf<EvvetraSpinnerModel>()
            for (data in fund.data) {
                models.add(EvvetraSpinnerModel(data.company_source_fund_id.toString(), data.company_source_fund_name))
            }
            binding.dorvoTraSpinner.setData(models)
        }
    }

    /**
     * All values are read first, then checked in order. The first failing check shows its toast
     * and returns, so the request is built only when every check passes.
     */
    private fun submitForm() {
        // The relationship is the spinner key, or the free text when the key is "LAINNYA"; so
        // "LAINNYA" with an empty input fails the first check.
        var typeOther = binding.relationshipSpinner.getSelectedItem()?.key
        if (typeOther == "LAINNYA") {
            typeOther = binding.otherRelationshipInput.text.toString()
        }

        val companyName = binding.companyNameInput!!.text.toString()
        val picName = binding.picNameInput!!.text.toString()
        // Spinner checks use the item's label (value) rather than its key, and a label equal to
        // the hint text counts as not chosen.
        val picGender = binding.genderSpinner.getSelectedItem()?.value
        val picTitle = binding.picTitleInput!!.text.toString()
        val companyType = binding.companyTypeSpinner.getSelectedItem()?.value
        val natureBusiness = binding.natureBusinessSpinner.getSelectedItem()?.value
        val businessLicense = binding.businessLicenseSpinner.getSelectedItem()?.value
        val establishedDate = binding.establishedDateText!!.text.toString()
        val licenseNumber = binding.licenseNumberInput!!.text.toString()
        val licenseExpiryDate = binding.licenseExpiryText!!.text.toString()
        val officeAddress = binding.officeAddressInput!!.text.toString()
        val province = binding.provinceSpinner.getSelectedItem()?.value
        val city = binding.citySpinner.getSelectedItem()?.value
        val postCode = binding.postCodeInput!!.text.toString()
        val officePhone = binding.officePhoneInput!!.text.toString()
        val phoneAlt = binding.phoneAltInput!!.text.toString()
        val email = binding.emailInput!!.text.toString()
        val picPhone = binding.picPhoneInput!!.text.toString()
        val incomeLevel = binding.incomeLevelSpinner.getSelectedItem()?.value
        val dorvoTra = binding.dorvoTraSpinner.getSelectedItem()?.value

        if (TextUtils.isEmpty(typeOther)) {
            ToastUtils.showToastOnUiThread(getString(ResourceIds.errorRelationshipEmpty))
            return
        }

        if (TextUtils.isEmpty(companyName)) {
            ToastUtils.showToastOnUiThread(getString(ResourceIds.errorCompanyNameEmpty))
            return
        }

        if (TextUtils.isEmpty(companyType) || companyType == getString(ResourceIds.hintCompanyType)) {
            ToastUtils.showToastOnUiThread(getString(ResourceIds.errorCompanyTypeEmpty))
            return
        }

        if (TextUtils.isEmpty(natureBusiness)) {
            ToastUtils.showToastOnUiThread(getString(ResourceIds.errorNatureBusinessEmpty))
            return
        }

        // This hint comparison matches the text bindIdentity writes when the identity has no
        // established date.
        if (TextUtils.isEmpty(establishedDate) || establishedDate == getString(ResourceIds.hintEstablishedDate)) {
            ToastUtils.showToastOnUiThread(getString(ResourceIds.errorEstablishedDateEmpty))
            return
        }

        if (DateUtils2.isNotAfterToday(establishedDate)) {
            ToastUtils.showToastOnUiThread(getString(ResourceIds.errorEstablishedDateInvalid))
            return
        }

        if (TextUtils.isEmpty(businessLicense)) {
            ToastUtils.showToastOnUiThread(getString(ResourceIds.errorBusinessLicenseEmpty))
            return
        }

        if (licenseNumber.isBlank()) {
            ToastUtils.showToastOnUiThread(getString(ResourceIds.errorBusinessLicenseNumberEmpty))
            return
        }

        val businessLicenseKey = binding.businessLicenseSpinner.getSelectedItem()?.key

        // The expiry date is only required for license types that need it
        if ((licenseExpiryDate.isBlank() || licenseExpiryDate == getString(ResourceIds.hintLicenseExpiryDate))
            && BusineesLisence.isValid(businessLicenseKey)
        ) {
            ToastUtils.showToastOnUiThread(getString(ResourceIds.errorLicenseExpiryDateEmpty))
            return
        }

        if (TextUtils.isEmpty(officeAddress)) {
            ToastUtils.showToastOnUiThread(getString(ResourceIds.errorOfficeAddressEmpty))
            return
        }

        if (TextUtils.isEmpty(province) || province == getString(ResourceIds.hintProvince)) {
            ToastUtils.showToastOnUiThread(getString(ResourceIds.errorProvinceEmpty))
            return
        }

        if (TextUtils.isEmpty(city) || city == getString(ResourceIds.hintCity)) {
            ToastUtils.showToastOnUiThread(getString(ResourceIds.errorCityEmpty))
            return
        }


        // The post code must be exactly 5 characters: "1234" is rejected and "12345" passes;
        // digits are not checked here.
        if (TextUtils.isEmpty(postCode)) {
            ToastUtils.showToastOnUiThread(getString(ResourceIds.errorPostCodeEmpty))
            return
        } else {
            if(postCode.length!= 5) {
                ToastUtils.showToastOnUiThread(getString(ResourceIds.errorPostCodeLength))
                return
            }
        }

        if (TextUtils.isEmpty(picName)) {
            ToastUtils.showToastOnUiThread(getString(ResourceIds.errorPicNameEmpty))
            return
        }

        if (TextUtils.isEmpty(picGender) || picGender == getString(ResourceIds.hintGender)) {
            ToastUtils.showToastOnUiThread(getString(ResourceIds.errorGenderEmpty))
            return
        }

        if (TextUtils.isEmpty(picTitle)) {
            ToastUtils.showToastOnUiThread(getString(ResourceIds.errorPicTitleEmpty))
            return
        }

        if (email.isBlank()) {
            ToastUtils.showToastOnUiThread(getString(ResourceIds.errorEmailEmpty))
            return
        }

        // The email must pass both InputValidator.isValidEmail and Patterns.EMAIL_ADDRESS; either
        // failure shows the same message.
        if (!InputValidator.isValidEmail(email)) {
            ToastUtils.showToastOnUiThread(getString(ResourceIds.errorEmailInvalid))
            return
        }

        val validPatern = Patterns.EMAIL_ADDRESS.matcher(email).matches()
        if (!validPatern){
            ToastUtils.showToastOnUiThread(getString(ResourceIds.errorEmailInvalid))
            return
        }

        // isEmpty catches "", and the isBlank check below then catches whitespace-only input such
        // as "   " with its own message.
        if (TextUtils.isEmpty(picPhone)) {
            ToastUtils.showToastOnUiThread(getString(ResourceIds.errorPicPhoneEmpty))
            return
        }

        if (picPhone.isBlank()) {
            ToastUtils.showToastOnUiThread(getString(ResourceIds.errorPicPhoneBlank))
            return
        }

        if (TextUtils.isEmpty(officePhone)) {
            ToastUtils.showToastOnUiThread(getString(ResourceIds.errorOfficePhoneEmpty))
            return
        }

        // isNullOrBlank fails both when nothing is selected and when the label is blank.
        if (incomeLevel.isNullOrBlank()) {
            ToastUtils.showToastOnUiThread(getString(ResourceIds.errorIncomeLevelEmpty))
            return
        }

        if (dorvoTra.isNullOrBlank()) {
            ToastUtils.showToastOnUiThread(getString(ResourceIds.errorDorvoTraEmpty))
            return
        }

        // The button stays disabled and the bar visible until updateResult emits, which re-enables
        // the button whatever the result.
        binding.toolbar.submitButton!!.isEnabled = false
        binding.loadingBar!!.isVisible = true

        val request = BoIdentityRequestModel()
        request.relationship = typeOther
        request.companyName = companyName
        // Selected keys become Int: no selection gives null and a non-numeric key throws. Province
        // and city come from the tracked ids, not from spinner keys.
        request.businessType = binding.companyTypeSpinner.getSelectedItem()?.key?.toInt()
        request.companyNatureBusiness = binding.natureBusinessSpinner.getSelectedItem()?.key?.toInt()
        request.establishedDate = establishedDate
        request.businessLisence = binding.businessLicenseSpinner.getSelectedItem()?.key
        request.businessLisenceNumber = licenseNumber
        request.businessLisenceExpiredDate = licenseExpiryDate
        request.officeAddress = officeAddress
        request.officeCountry = ownerType
        request.officeProvince = provinceId
        request.officeCity = cityId
        request.officePostCode = postCode
        request.fullname = picName
        request.gender = binding.genderSpinner.getSelectedItem()?.key?.toInt()
        request.picTitle = picTitle
        request.email = email
        request.phoneNumber = picPhone
        request.officePhoneNumber = officePhone
        request.phoneNumbeAlt = phoneAlt
        request.companyIncomeLevelId = binding.incomeLevelSpinner.getSelectedItem()?.key?.toInt()
        request.companyDorvoTraId = binding.dorvoTraSpinner.getSelectedItem()?.key?.toInt()

        // These npwp values come from the loaded identity, not from the form, so they go back
        // unchanged, or null if the identity never loaded.
        request.haveNpwp = identityResponse?.haveNpwp
        request.npwpOwner = identityResponse?.npwpOwner
        request.npwpImage = identityResponse?.npwpImage
        request.npwpNumber = identityResponse?.npwpNumber

        boViewModel.updateBoIdentity(ConnectionManager(), request)
        // A new observer is added on each submit, so after several submits a single emission runs
        // every one of them.
        boViewModel.updateResult?.observe(viewLifecycleOwner, Observer { result ->
            binding.loadingBar!!.isVisible = false
            binding.toolbar.submitButton!!.isEnabled = true
            // Only this exact body text counts as success; any other result just re-enables the
            // button without a message.
            if (result?.body == "Beneficial Owner data successfully updated!") {
                TormeRioCorporateBenefitsActivity.start(requireContext())
            }
        })
    }


}
