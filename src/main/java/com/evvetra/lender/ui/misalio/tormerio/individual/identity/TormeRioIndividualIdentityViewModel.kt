/*
 * Drives an individual identity form: it reads the user's profile and compares boType values, then
 * loads the disable settings and the stored record, and finally publishes a filled form model for
 * the screen. Dropdown option lists are fetched on demand through the load* methods and emitted as
 * (name, value) pairs. On submit, applyPersonalData copies the model into the save use case. That
 * use case's per-field error callbacks, wired in init, each feed one LiveData; success reloads the
 * profile and emits it as a navigation event. Every emission is wrapped in SingleUseHolder, and
 * nearly every step toggles the one loading flag inherited from BaseViewModel.
 */
package com.evvetra.lender.ui.misalio.tormerio.individual.identity

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.auth.GetProfileUseCase
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder
import kyc.tormerio2.GetMisaLioTormeRioIndividualDataUseCase
import kyc.tormerio2.GetMisaLioTormeRioIndividualDisableDataUseCase
import kyc.tormerio2.SaveKycTormeRioUseCase
import com.evvetra.crowdfund.v3.app.domain.entity.Item
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.BoType
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.Gender
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.Relationship
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserType
import com.evvetra.lender.domain.usecase.user.UserTormeRioUseCase
import app.location.GetCountryUseCase
import kyc.MisaLioTormeRioIndividualDataOption
import app.ui.labels.GenderLabels
import app.tormerio.DisableIdentityTormeRioIndividualModel
import app.tormerio.IdentityTormeRioIndividualModel
import app.kyc.GetMisaLioDataOptionUseCase
import app.company.TormeRioIndividual
import app.factory5.GetMisaLioLenderCompanyDataUseCase
import app.di5.GetMisaLioLenderIndividualDataUseCase
import app.usecase.master.GetMonthlyIncomeUseCase
import app.usecase.master.GetSourceOfFundUseCase
import app.usecase.master.GetFundPurposeUseCase
import app.usecase.masterdata.CitizenshipUseCase
import app.usecase.masterdata.GenderUseCase
import app.usecase.masterdata.GetEducationUseCase
import app.usecase.masterdata.GetReligionUseCase
import app.usecase.masterdata.GetMaritalStatusUseCase
import app.usecase.masterdata.RelationshipItemsUseCase
import app.identity.Profile

/**
 * All use cases passed in here are handed to registerUseCase in init. Only
 * getMisaLioDataOptionUseCase is declared as a constructor property; the rest are copied into
 * private properties below.
 */
class TormeRioIndividualIdentityViewModel(
    getMisaLioTormeRioIndividualDataUseCase: GetMisaLioTormeRioIndividualDataUseCase,
    saveMisaLioTormeRioIndividualIdentityPersonalDataUseCase: SaveKycTormeRioUseCase,
    getCountryUseCase: GetCountryUseCase,
    getRelationshipUseCase: RelationshipItemsUseCase,
    getReligionUseCase: GetReligionUseCase,
    getMaritalStatusUseCase: GetMaritalStatusUseCase,
    getEducationUseCase: GetEducationUseCase,
    getCitizenshipUseCase: CitizenshipUseCase,
    getSourceOfFundUseCase: GetSourceOfFundUseCase,
    getMonthlyIncomeUseCase: GetMonthlyIncomeUseCase,
    getFundPurposeUseCase: GetFundPurposeUseCase,
    getGenderUseCase: GenderUseCase,
    getTormeRioIndividualUseCase: UserTormeRioUseCase,
    getProfileUseCase: GetProfileUseCase,
    getMisaLioLenderIndividualDataUseCase: GetMisaLioLenderIndividualDataUseCase,
    getMisaLioLenderCompanyDataUseCase: GetMisaLioLenderCompanyDataUseCase,
    private val getMisaLioDataOptionUseCase: GetMisaLioDataOptionUseCase,
    getMisaLioTormeRioIndividualDisableDataUseCase: GetMisaLioTormeRioIndividualDisableDataUseCase
) : BaseViewModel() {

    /**
     * Plain constructor parameters are visible only in initializers and init, so they are copied
     * into properties here to make them reachable from methods.
     */
    private val getMisaLioTormeRioIndividualDataUseCase = getMisaLioTormeRioIndividualDataUseCase
    private val saveMisaLioTormeRioIndividualIdentityPersonalDataUseCase = saveMisaLioTormeRioIndividualIdentityPersonalDataUseCase
    private val getCountryUseCase = getCountryUseCase
    private val getRelationshipUseCase = getRelationshipUseCase
    private val getReligionUseCase = getReligionUseCase
    private val getMaritalStatusUseCase = getMaritalStatusUseCase
    private val getEducationUseCase = getEducationUseCase
    private val getCitizenshipUseCase = getCitizenshipUseCase
    private val getSourceOfFundUseCase = getSourceOfFundUseCase
    private val getMonthlyIncomeUseCase = getMonthlyIncomeUseCase
    private val getFundPurposeUseCase = getFundPurposeUseCase
    private val getGenderUseCase = getGenderUseCase
    private val getTormeRioIndividualUseCase = getTormeRioIndividualUseCase
    private val getProfileUseCase = getProfileUseCase
    private val getMisaLioLenderIndividualDataUseCase = getMisaLioLenderIndividualDataUseCase
    private val getMisaLioLenderCompanyDataUseCase = getMisaLioLenderCompanyDataUseCase
    private val getMisaLioTormeRioIndividualDisableDataUseCase = getMisaLioTormeRioIndividualDisableDataUseCase

    /**
     * These are public holders whose values are set from outside this class. They use the same
     * Pair<String, String> shape as the option lists emitted below.
     */
    var selectedCountry : Pair<String, String>?=null
    var selectedRelationship :  Pair<String, String>?=null
    var selectedReligion :  Pair<String, String>?=null
    var selectedMaritalStatus : Pair<String, String>?=null
    var selectedEducation : Pair<String, String>?=null
    var selectedCitizenship : Pair<String, String>?=null
    var selectedSourceOfFund : Pair<String, String>?=null
    var selectedMonthlyIncome : Pair<String, String>?=null
    var selectedFundPurpose : Pair<String, String>?=null
    var selectedCountryOfBirth : Pair<String, String>?=null

    /**
     * Gender is kept both as the enum and as the label pair produced by loadGenders, so either
     * form can be stored.
     */
    var selectedGender: Gender?=null
    var selectedGenderOption: Pair<String,String>?=null



    /**
     * Although they are named after form fields, these String holders carry validation messages
     * from the save use case. Each one is exposed under an error getter whose name can differ from
     * its own, for example stateChanged through genderError() and phoneChanged through
     * sourceIncomeError().
     */
    val nameChanged = MutableLiveData<SingleUseHolder<String>>()
    val firstNameChanged = MutableLiveData<SingleUseHolder<String>>()
    val middleNameChanged = MutableLiveData<SingleUseHolder<String>>()
    val lastNameChanged = MutableLiveData<SingleUseHolder<String>>()
    val birthPlaceChanged = MutableLiveData<SingleUseHolder<String>>()
    val birthDateChanged = MutableLiveData<SingleUseHolder<String>>()
    val phoneChanged = MutableLiveData<SingleUseHolder<String>>()
    val emailChanged = MutableLiveData<SingleUseHolder<String>>()
    val addressChanged = MutableLiveData<SingleUseHolder<String>>()
    val postalCodeChanged = MutableLiveData<SingleUseHolder<String>>()
    val cityChanged = MutableLiveData<SingleUseHolder<String>>()
    val stateChanged = MutableLiveData<SingleUseHolder<String>>()
    val taxNumberChanged = MutableLiveData<SingleUseHolder<String>>()
    val fatherNameChanged = MutableLiveData<SingleUseHolder<String>>()
    val motherNameChanged = MutableLiveData<SingleUseHolder<String>>()
    val idNumberChanged = MutableLiveData<SingleUseHolder<String>>()
    val nationalityChanged = MutableLiveData<SingleUseHolder<String>>()
    val countryChanged = MutableLiveData<SingleUseHolder<String>>()
    /**
     * Carries the smallest scroll offset recorded since the last reset, not a date; it is exposed
     * as scrollPosition().
     */
    val expiryDateChanged = MutableLiveData<SingleUseHolder<Float>>()
    /**
     * Receives the freshly reloaded profile after a successful save and is exposed as
     * navigationEvent().
     */
    val ownershipChanged = MutableLiveData<SingleUseHolder<Profile>>()

    /**
     * Receives the form model built in PersonalDataCallback.onSuccess and is exposed as
     * formState().
     */
    val documentChanged = MutableLiveData<SingleUseHolder<IdentityTormeRioIndividualModel>>()
    /**
     * Receives the access model built in applyDataOptions and is exposed as importDocumentType().
     */
    val profileSaved = MutableLiveData<SingleUseHolder<DisableIdentityTormeRioIndividualModel>>()
    val relationshipList = MutableLiveData<SingleUseHolder<List<Pair<String, String>>>>()
    val citizenshipList = MutableLiveData<SingleUseHolder<List<Pair<String, String>>>>()
    val religionList = MutableLiveData<SingleUseHolder<List<Pair<String, String>>>>()
    val maritalStatusList = MutableLiveData<SingleUseHolder<List<Pair<String, String>>>>()
    /**
     * Filled only by loadNationalityCountries and exposed as countryOptions(). countryList further
     * down is filled by loadCountries and exposed as countryBirthOptions().
     */
    val nationalityCountryList = MutableLiveData<SingleUseHolder<List<Pair<String, String>>>>()
    val educationList = MutableLiveData<SingleUseHolder<List<Pair<String, String>>>>()
    /**
     * Despite its name, it holds the source-of-fund option list exposed by sourceIncomeOptions().
     */
    val sourceOfFundChanged = MutableLiveData<SingleUseHolder<List<Pair<String, String>>>>()
    val incomeList = MutableLiveData<SingleUseHolder<List<Pair<String, String>>>>()
    val fundPurposeList = MutableLiveData<SingleUseHolder<List<Pair<String, String>>>>()

    val genderLabels = MutableLiveData<SingleUseHolder<List<Pair<String, String>>>>()

    val countryList = MutableLiveData<SingleUseHolder<List<Pair<String, String>>>>()


    /**
     * What the screen observes. Each field error comes from the save use case's matching error
     * callback (see init), the scroll position is the smallest error offset since the last reset.
     */
    fun formState(): LiveData<SingleUseHolder<IdentityTormeRioIndividualModel>> = documentChanged
    fun importDocumentType(): LiveData<SingleUseHolder<DisableIdentityTormeRioIndividualModel>> = profileSaved
    fun progressVisibility(): LiveData<Int> = loadingState
    @Suppress("UNCHECKED_CAST")
    fun messageEvent(): LiveData<SingleUseHolder<String>> = errorEvent as LiveData<SingleUseHolder<String>>
    fun navigationEvent(): LiveData<SingleUseHolder<Profile>> = ownershipChanged

    fun genderOptions(): LiveData<SingleUseHolder<List<Pair<String, String>>>> = genderLabels
    fun relationshipOptions(): LiveData<SingleUseHolder<List<Pair<String, String>>>> = relationshipList
    fun religionOptions(): LiveData<SingleUseHolder<List<Pair<String, String>>>> = religionList
    fun maritalOptions(): LiveData<SingleUseHolder<List<Pair<String, String>>>> = maritalStatusList
    fun citizenshipOptions(): LiveData<SingleUseHolder<List<Pair<String, String>>>> = citizenshipList
    fun countryOptions(): LiveData<SingleUseHolder<List<Pair<String, String>>>> = nationalityCountryList
    fun countryBirthOptions(): LiveData<SingleUseHolder<List<Pair<String, String>>>> = countryList
    fun educationOptions(): LiveData<SingleUseHolder<List<Pair<String, String>>>> = educationList
    fun sourceIncomeOptions(): LiveData<SingleUseHolder<List<Pair<String, String>>>> = sourceOfFundChanged
    fun grossIncomeOptions(): LiveData<SingleUseHolder<List<Pair<String, String>>>> = incomeList
    fun fundPurposeOptions(): LiveData<SingleUseHolder<List<Pair<String, String>>>> = fundPurposeList

    fun idNumberError(): LiveData<SingleUseHolder<String>> = idNumberChanged
    fun fullNameError(): LiveData<SingleUseHolder<String>> = nameChanged
    fun birthPlaceError(): LiveData<SingleUseHolder<String>> = birthPlaceChanged
    fun addressError(): LiveData<SingleUseHolder<String>> = addressChanged
    fun birthDateError(): LiveData<SingleUseHolder<String>> = birthDateChanged
    fun genderError(): LiveData<SingleUseHolder<String>> = stateChanged
    fun relationshipError(): LiveData<SingleUseHolder<String>> = fatherNameChanged
    fun relationshipOtherError(): LiveData<SingleUseHolder<String>> = motherNameChanged
    fun npwpError(): LiveData<SingleUseHolder<String>> = taxNumberChanged
    fun religionError(): LiveData<SingleUseHolder<String>> = firstNameChanged
    fun maritalError(): LiveData<SingleUseHolder<String>> = middleNameChanged
    fun citizenshipError(): LiveData<SingleUseHolder<String>> = nationalityChanged
    fun countryError(): LiveData<SingleUseHolder<String>> = countryChanged
    fun educationError(): LiveData<SingleUseHolder<String>> = lastNameChanged
    fun sourceIncomeError(): LiveData<SingleUseHolder<String>> = phoneChanged
    fun grossIncomeError(): LiveData<SingleUseHolder<String>> = emailChanged
    fun fundPurposeError(): LiveData<SingleUseHolder<String>> = postalCodeChanged
    fun otherFundPurposeError(): LiveData<SingleUseHolder<String>> = cityChanged

    /**
     * The value here stays the same until the save use case reports completeWithError, which
     * triggers emitMinimumAmount.
     */
    fun scrollPosition(): LiveData<SingleUseHolder<Float>> = expiryDateChanged
    /**
     * This only lowers the stored minimum; nothing is emitted. After a reset, positions 420f, 180f
     * and 300f leave 180f stored.
     */
    fun setScrollPosition(position: Float) = updateMinimumAmount(position)

    /**
     * Float.MAX_VALUE marks "no offset recorded yet". If an emit happens with no setScrollPosition
     * call since the reset, observers receive Float.MAX_VALUE.
     */
    private var minimumAmount = Float.MAX_VALUE

    /**
     * Kotlin runs property initializers and init blocks in textual order. Everything declared
     * above is already set here, but the on*Loaded handler properties further down are not.
     */
    init {
        registerUseCase(getMisaLioTormeRioIndividualDataUseCase)
        registerUseCase(saveMisaLioTormeRioIndividualIdentityPersonalDataUseCase)
        registerUseCase(getCountryUseCase)
        registerUseCase(getMaritalStatusUseCase)
        registerUseCase(getEducationUseCase)
        registerUseCase(getSourceOfFundUseCase)
        registerUseCase(getMonthlyIncomeUseCase)
        registerUseCase(getReligionUseCase)
        registerUseCase(getRelationshipUseCase)
        registerUseCase(getCitizenshipUseCase)
        registerUseCase(getTormeRioIndividualUseCase)
        registerUseCase(getProfileUseCase)
        registerUseCase(getMisaLioLenderIndividualDataUseCase)
        registerUseCase(getMisaLioLenderCompanyDataUseCase)
        registerUseCase(getFundPurposeUseCase)
        registerUseCase(getGenderUseCase)
        registerUseCase(getMisaLioDataOptionUseCase)
        registerUseCase(getMisaLioTormeRioIndividualDisableDataUseCase)


        // Callbacks are set once, for the lifetime of the view model. Every field error callback
        // hides the spinner and emits on its own channel. success reloads the profile before
        // navigating, and completeWithError publishes the smallest scroll offset.
        saveMisaLioTormeRioIndividualIdentityPersonalDataUseCase.setCallbacks(
            SaveKycTormeRioUseCase.Output(
                errorIdentityNumber = ::emitIdNumber,
                errorFullname = ::emitName,
                errorBirthCountry = ::emitBirthPlace,
                errorPlaceOfBirth = ::emitAddress,
                errorDateOfBirth = ::emitBirthDate,
                errorGender = ::emitState,
                errorRelationship = ::emitFatherName,
                errorOtherRelationship = ::emitMotherName,
                errorTaxId = ::emitTaxNumber,
                errorReligionId = ::emitFirstName,
                errorMaritalStatusId = ::emitMiddleName,
                errorisForeigner = ::emitNationality,
                errorCountryId = ::emitCountry,
                errorEducationId = ::emitLastName,
                errorSourceIncomeId = ::emitPhone,
                errorGrossIncomeId = ::emitEmail,
                errorLendingPurposeId = ::emitPostalCode,
                errorOtherLendingPurposeId = ::emitCity,
                success = { loadProfileForOwnership() },
                completeWithError = { emitMinimumAmount() }

            )
        )
    }

    /**
     * Every emit* helper below hides the spinner before publishing, so a validation failure ends
     * the loading state that applyPersonalData started. Each helper writes a fresh
     * SingleUseHolder, so the same message repeated is still delivered as a new event.
     */
    private fun emitTaxNumber(taxNumber: String) {
        setLoading(false)
        taxNumberChanged.value = SingleUseHolder(taxNumber)
    }

    private fun emitFatherName(fatherName: String) {
        setLoading(false)
        fatherNameChanged.value = SingleUseHolder(fatherName)
    }

    private fun emitMotherName(motherName: String) {
        setLoading(false)
        motherNameChanged.value = SingleUseHolder(motherName)
    }

    private fun emitIdNumber(idNumber: String) {
        setLoading(false)
        idNumberChanged.value = SingleUseHolder(idNumber)
    }

    private fun emitNationality(nationality: String) {
        setLoading(false)
        nationalityChanged.value = SingleUseHolder(nationality)
    }

    private fun emitCountry(country: String) {
        setLoading(false)
        countryChanged.value = SingleUseHolder(country)
    }

    private fun emitName(name: String) {
        setLoading(false)
        nameChanged.value = SingleUseHolder(name)
    }

    private fun emitFirstName(firstName: String) {
        setLoading(false)
        firstNameChanged.value = SingleUseHolder(firstName)
    }

    private fun emitMiddleName(middleName: String) {
        setLoading(false)
        middleNameChanged.value = SingleUseHolder(middleName)
    }

    private fun emitLastName(lastName: String) {
        setLoading(false)
        lastNameChanged.value = SingleUseHolder(lastName)
    }

    private fun emitBirthPlace(birthPlace: String) {
        setLoading(false)
        birthPlaceChanged.value = SingleUseHolder(birthPlace)
    }

    private fun emitBirthDate(birthDate: String) {
        setLoading(false)
        birthDateChanged.value = SingleUseHolder(birthDate)
    }

    private fun emitPhone(phone: String) {
        setLoading(false)
        phoneChanged.value = SingleUseHolder(phone)
    }

    private fun emitEmail(email: String) {
        setLoading(false)
        emailChanged.value = SingleUseHolder(email)
    }

    private fun emitAddress(address: String) {
        setLoading(false)
        addressChanged.value = SingleUseHolder(address)
    }

    private fun emitPostalCode(postalCode: String) {
        setLoading(false)
        postalCodeChanged.value = SingleUseHolder(postalCode)
    }

    private fun emitCity(city: String) {
        setLoading(false)
        cityChanged.value = SingleUseHolder(city)
    }

    private fun emitState(state: String) {
        setLoading(false)
        stateChanged.value = SingleUseHolder(state)
    }

    /**
     * These handler properties are initialized after the init block. Calling a load* method from
     * init would therefore pass a handler that is still null. Each handler maps Item to a (name,
     * value) pair and keeps the list order.
     */
    private val onSourceOfFundLoaded: (List<Item>) -> Unit = { sources ->
        sourceOfFundChanged.value =
            SingleUseHolder(sources.map { it.name to it.value })
    }



    private val onFundPurposeLoaded: (List<Item>) -> Unit = { purposes ->
        fundPurposeList.value =
            SingleUseHolder(purposes.map { it.name to it.value })
    }

    private val onEducationLoaded: (List<Item>) -> Unit = { educations ->
        educationList.value =
            SingleUseHolder(educations.map { it.name to it.value })
    }

    private val onReligionLoaded: (List<Item>) -> Unit = { religions ->
        religionList.value =
            SingleUseHolder(religions.map { it.name to it.value })
    }

    private val onMonthlyIncomeLoaded: (List<Item>) -> Unit = { incomes ->
        incomeList.value =
            SingleUseHolder(incomes.map { it.name to it.value })
    }

    private val onRelationshipLoaded: (List<Item>) -> Unit = { relationships ->
        relationshipList.value =
            SingleUseHolder(relationships.map { it.name to it.value })
    }

    private val onMaritalStatusLoaded: (List<Item>) -> Unit = { statuses ->
        maritalStatusList.value =
            SingleUseHolder(statuses.map { it.name to it.value })
    }



    private val onCitizenshipLoaded: (List<Item>) -> Unit = { citizenships ->
        citizenshipList.value =
            SingleUseHolder(citizenships.map { it.name to it.value })
    }

    /**
     * The result arrives through onCitizenshipLoaded into citizenshipList, which is read through
     * citizenshipOptions().
     */
    fun loadCitizenshipItems() {
        getCitizenshipUseCase.getCitizenships(onCitizenshipLoaded)
    }

    /**
     * This runs when the disable-data use case returns. isNpwpRegistered is the flag that
     * refreshProfile computed from the boType comparison.
     */
    private fun applyDataOptions(isNpwpRegistered: Boolean, output: GetMisaLioTormeRioIndividualDisableDataUseCase.OutputData) {
        val accessModel = DisableIdentityTormeRioIndividualModel.create(output, isNpwpRegistered)

        // Enable flags from the access model are handed to the save use case as required flags.
        // They must be in place before applyPersonalData submits, or the previous settings apply.
        saveMisaLioTormeRioIndividualIdentityPersonalDataUseCase.setIdentityNumberRequired(accessModel.enableKtpNumber)
        saveMisaLioTormeRioIndividualIdentityPersonalDataUseCase.setFullnameRequired(accessModel.enableFullname)
        saveMisaLioTormeRioIndividualIdentityPersonalDataUseCase.setPlaceOfBirthRequired(accessModel.enableBirthCountryId)
        saveMisaLioTormeRioIndividualIdentityPersonalDataUseCase.setBirthCountryRequired(accessModel.enablePlaceOfBirth)
        saveMisaLioTormeRioIndividualIdentityPersonalDataUseCase.setDateOfBirthRequired(accessModel.enableDateOfBirth)
        saveMisaLioTormeRioIndividualIdentityPersonalDataUseCase.setGenderRequired(accessModel.enableGender)

        // The access model goes to the screen only after the save use case has been configured, so
        // the screen never sees settings the validator lacks.
        profileSaved.value = SingleUseHolder(accessModel)

        // loadTormeRioProfile's other branch shares this loading flag, so whichever of the two
        // finishes first hides the spinner.
        setLoading(false)
    }

    /**
     * This is one of two loads started by loadTormeRioProfile. Its result reaches the screen
     * through profileSaved.
     */
    private fun loadDataOptions(isNpwpRegistered: Boolean) {
        setLoading(true)
        getMisaLioTormeRioIndividualDisableDataUseCase.execute { applyDataOptions(isNpwpRegistered, it) }
    }

    /**
     * The stored record is kept inside the callback object, so it can be merged with the option
     * data once loadSecondOptions answers.
     */
    private fun applyDataDatabase(tormeRioIndividual: TormeRioIndividual) {
        getMisaLioDataOptionUseCase.loadSecondOptions(PersonalDataCallback(tormeRioIndividual, this))
    }

    /**
     * Two independent chains start here. The disable data goes to applyDataOptions, then
     * profileSaved. The stored record goes to finalizeDataDatabase, then the option lookup, then
     * documentChanged. Only the first chain receives the flag.
     */
    private fun loadTormeRioProfile(isNpwpRegistered: Boolean) {
        loadDataOptions(isNpwpRegistered)
        setLoading(true)
        getMisaLioTormeRioIndividualDataUseCase.startUpdate()
        getMisaLioTormeRioIndividualDataUseCase.setOutput(
            GetMisaLioTormeRioIndividualDataUseCase.Output(
                success = { data -> finalizeDataDatabase(data) }
            )
        )
    }

    /**
     * The company record's boType, which may be null, is passed to the callback. refreshProfile
     * treats null as a mismatch.
     */
    private fun loadLenderCompanyData(callback: (BoType?) -> Unit) {
        getMisaLioLenderCompanyDataUseCase.load()
        getMisaLioLenderCompanyDataUseCase.setOutput(
            GetMisaLioLenderCompanyDataUseCase.Output(
                success = { company -> callback(company.boType) }
            )
        )
    }

    /**
     * This is the same pattern as loadLenderCompanyData, applied to the individual lender record.
     */
    private fun loadLenderIndividualData(callback: (BoType?) -> Unit) {
        getMisaLioLenderIndividualDataUseCase.executeUseCase()
        getMisaLioLenderIndividualDataUseCase.setOutput(
            GetMisaLioLenderIndividualDataUseCase.Output(
                success = { lender -> callback(lender.boType) }
            )
        )
    }





    /**
     * The full country list lands in countryList and is exposed as countryBirthOptions(), apart
     * from the WNA-only nationality list.
     */
    fun loadCountries() {
        getCountryUseCase.fetchAllItems(onCountriesLoaded)
    }

    private val onCountriesLoaded: (List<Item>) -> Unit = { countries ->
        countryList.value = SingleUseHolder(countries.map { it.name to it.value })
    }

    // Foreign citizens ("WNA") also pick the country of their nationality
    fun loadNationalityCountries(citizenship: String) {
        // The comparison is exact and case-sensitive. For any other value nothing is fetched, and
        // nationalityCountryList keeps whatever it last held.
        if (citizenship == "WNA") {
            getCountryUseCase.fetchAllItems { countries ->
                nationalityCountryList.value = SingleUseHolder(countries.map { it.name to it.value })
            }
        }
    }

    fun loadMaritalStatusItems() {
        getMaritalStatusUseCase.getStatuses(onMaritalStatusLoaded)
    }

    fun loadFundPurposeItems() {
        getFundPurposeUseCase.execute(onFundPurposeLoaded)
    }

    fun loadMonthlyIncomeItems() {
        getMonthlyIncomeUseCase.execute(onMonthlyIncomeLoaded)
    }

    fun loadRelationshipItems() {
        getRelationshipUseCase.getItems(onRelationshipLoaded)
    }

    fun loadEducationItems() {
        getEducationUseCase.getList(onEducationLoaded)
    }

    fun loadSourceOfFundItems() {
        getSourceOfFundUseCase.execute(onSourceOfFundLoaded)
    }

    fun loadReligionItems() {
        getReligionUseCase.getOptions(onReligionLoaded)
    }


    /**
     * Each item's value must match a Gender constant's name exactly. Gender.valueOf throws
     * IllegalArgumentException otherwise. The given Context is kept by the callback until the
     * genders arrive.
     */
    fun loadGenders(context: Context) {
        getGenderUseCase.getGenders { genders ->
            genderLabels.value =
                SingleUseHolder(genders.map { GenderLabels.genderOption(context, Gender.valueOf(it.value)) })
        }
    }



    /**
     * The index is passed as the id to fetchItemsById. The callback receives the first match's
     * value, or null when nothing matches.
     */
    fun loadItemAt(index: Int, callback: (String?) -> Unit) {
        getCountryUseCase.fetchItemsById(index) { items ->
            callback(items.firstOrNull()?.value)
        }
    }

    /**
     * When no item matches the relationship, the callback is never invoked, so callers cannot rely
     * on hearing back.
     */
    fun loadRelationshipItem(relationship: Relationship, callback: (Item) -> Unit) {
        getRelationshipUseCase.getItemsByRelationship(relationship) { items ->
            items.firstOrNull()?.let { callback(it) }
        }
    }

    /**
     * This is a direct lookup that returns synchronously, unlike the load* methods.
     */
    fun getGenderLabel(context: Context, gender: Gender): String {
        return GenderLabels.genderText(context, gender)
    }




    /**
     * The flag handed to loadTormeRioProfile is true when the profile has no boType, or
     * when the lender record has no boType. Otherwise it is true only when the lender's boType
     * differs from the profile's. For example, profile COMPANY-type with boType X and lender
     * boType X gives false. Users who are neither INDIVIDUAL nor COMPANY get no beneficial owner
     * load at all.
     */
    fun refreshProfile() {
        setLoading(true)
        // Loading is turned off as soon as the profile arrives. The next branch turns it back on
        // through loadTormeRioProfile, so the spinner can flicker between the two calls.
        loadProfile { profile ->
            setLoading(false)
            // This is null both when the profile has no details and when details lack a boType.
            // Either case takes the first branch.
            val boType = profile.details?.boType
            if (boType == null) {
                loadTormeRioProfile(true)
            } else {
                when (profile.userType) {
                    // For INDIVIDUAL users the profile's boType is compared with the lender
                    // individual record. With profile boType X and lender boType Y, the flag is
                    // true.
                    UserType.INDIVIDUAL -> loadLenderIndividualData { boTypeLender ->
                        if (boTypeLender == null) {
                            loadTormeRioProfile(true)
                        } else {
                            loadTormeRioProfile(boTypeLender != boType)
                        }
                    }
                    // For COMPANY users the comparison uses the lender company record instead.
                    UserType.COMPANY -> loadLenderCompanyData { boTypeLender ->
                        if (boTypeLender == null) {
                            loadTormeRioProfile(true)
                        } else {
                            loadTormeRioProfile(boTypeLender != boType)
                        }
                    }
                    else -> Unit
                }
            }
        }
    }


    /**
     * The spinner is hidden before the option lookup starts, and that lookup does not show it
     * again. The screen can therefore be idle while documentChanged is still pending.
     */
    private fun finalizeDataDatabase(tormeRioIndividual: TormeRioIndividual) {
        setLoading(false)
        applyDataDatabase(tormeRioIndividual)
    }

    /**
     * Only a success handler is given, so the callback receives the Profile directly.
     */
    fun loadProfile(callback: (Profile) -> Unit) {
        getProfileUseCase.execute(GetProfileUseCase.GetProfileParams(false),
            GetProfileUseCase.GetProfileCallback(
                success = { profile -> callback(profile) }
            ))
    }

    /**
     * Each model value is copied into the save use case before submit(). The outcome arrives
     * through the callbacks set in init: each field error emits on its channel, success reloads
     * the profile, and completeWithError publishes the smallest scroll offset.
     */
    fun applyPersonalData(model: IdentityTormeRioIndividualModel) {
        // This is turned off by whichever callback ends the save: an emit* helper,
        // emitMinimumAmount, or loadProfileForOwnership once the profile arrives.
        setLoading(true)
        saveMisaLioTormeRioIndividualIdentityPersonalDataUseCase.setOccupation(model.relationship)
        saveMisaLioTormeRioIndividualIdentityPersonalDataUseCase.setOtherOccupation(model.otherRelationship)
        saveMisaLioTormeRioIndividualIdentityPersonalDataUseCase.requestPhotoLookup(model.taxId)
        saveMisaLioTormeRioIndividualIdentityPersonalDataUseCase.setReligion(model.religionId, model.religionName)
        saveMisaLioTormeRioIndividualIdentityPersonalDataUseCase.setEducation(model.maritalStatusId, model.maritalStatusName)
        saveMisaLioTormeRioIndividualIdentityPersonalDataUseCase.setForeigner(model.isForeigner)
        saveMisaLioTormeRioIndividualIdentityPersonalDataUseCase.setTaxId(model.countryId, model.countryName)
        saveMisaLioTormeRioIndividualIdentityPersonalDataUseCase.setCountry(model.educationId, model.educationName)
        saveMisaLioTormeRioIndividualIdentityPersonalDataUseCase.setMaritalStatus(model.sourceIncomeId, model.sourceIncomeName)
        saveMisaLioTormeRioIndividualIdentityPersonalDataUseCase.setGrossIncome(model.monthlyGrossIncomeId, model.monthlyGrossIncomeName)
        saveMisaLioTormeRioIndividualIdentityPersonalDataUseCase.setRelationship(model.lendingPurposeId, model.lendingPurposeName)
        saveMisaLioTormeRioIndividualIdentityPersonalDataUseCase.setOtherRelationship(model.otherLendingPurpose)
        saveMisaLioTormeRioIndividualIdentityPersonalDataUseCase.setIdentityNumber(model.ktpNumber)
        saveMisaLioTormeRioIndividualIdentityPersonalDataUseCase.setFullname(model.ktpFullname)
        saveMisaLioTormeRioIndividualIdentityPersonalDataUseCase.setPlaceOfBirth(model.countryBirthId)
        saveMisaLioTormeRioIndividualIdentityPersonalDataUseCase.setBirthCountry(model.placeOfBirth)
        saveMisaLioTormeRioIndividualIdentityPersonalDataUseCase.setDateOfBirth(model.dateOfBirth)
        saveMisaLioTormeRioIndividualIdentityPersonalDataUseCase.setGender(model.gender)
        // This runs after every setter, so the submitted request holds this model's values.
        saveMisaLioTormeRioIndividualIdentityPersonalDataUseCase.submit()
    }

    /**
     * Callers reset before a new round of setScrollPosition calls. Otherwise an offset from an
     * earlier save still wins the minimum.
     */
    fun resetMinimumAmount() {
        minimumAmount = Float.MAX_VALUE
    }

    /**
     * minOf keeps the smallest value. For example, a stored 250f and an incoming 400f leave 250f.
     */
    fun updateMinimumAmount(value: Float) {
        minimumAmount = minOf(minimumAmount, value)
    }

    /**
     * The spinner stays on while the profile reloads after a successful save. It goes off only
     * when the profile is published.
     */
    private fun loadProfileForOwnership() {
        loadProfile { profile ->
            setLoading(false)
            ownershipChanged.value = SingleUseHolder(profile)
        }
    }

    /**
     * The minimum is not reset here. A second failed save without resetMinimumAmount reports the
     * smaller of the old and new offsets.
     */
    private fun emitMinimumAmount() {
        setLoading(false)
        expiryDateChanged.value = SingleUseHolder(minimumAmount)
    }

    /**
     * This is a nested class, not an inner one, so it holds the view model explicitly and writes
     * its public documentChanged.
     */
    class PersonalDataCallback(private val tormeRioIndividual: TormeRioIndividual,
                               private val viewModel: TormeRioIndividualIdentityViewModel) :
        GetMisaLioDataOptionUseCase.Callback2 {
        override fun onFailure() {

        }

        override fun onSuccess(res: Any?) {
            // res must be a MisaLioTormeRioIndividualDataOption. A null or any other type makes
            // this cast throw.
            val data = res as MisaLioTormeRioIndividualDataOption
            val personalData = IdentityTormeRioIndividualModel.create(tormeRioIndividual)
            // The flag is true only when tax is true and the identity URL is null or does not
            // start with "http". When tax is false, the result is false whatever the URL holds.
            personalData.isNpwpChange = data.tax &&
                    (tormeRioIndividual.identityUrl == null || !tormeRioIndividual.identityUrl!!.startsWith("http"))
            // This reaches the screen through formState() and completes the stored-record chain
            // started in loadTormeRioProfile.
            viewModel.documentChanged.value = SingleUseHolder(personalData)
        }

    }

}
