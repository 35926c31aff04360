/*
 * Backs the personal identity form for an individual lender. It loads the lender's stored data,
 * the per-field locks and the pick lists, then sends the edited form back for saving. Loading
 * starts with loadPersonalData, whose result starts both the disabled-field request and the
 * data-option request. The disabled-field result sets per-field enabled flags on the save use
 * case, and loadGenderList and loadCountryList then consult those flags. Results reach the view
 * through MutableLiveData fields wrapping SingleUseHolder values, and save replies come back
 * through the callbacks wired in init, each of which clears the loading flag.
 */
package com.evvetra.lender.ui.misalio.lender.individual.personalidentity

import androidx.lifecycle.MutableLiveData
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder
import com.evvetra.crowdfund.v3.app.domain.entity.Item
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.Gender
import app.location.GetCountryUseCase
import kyc.MisaLioLenderIndividualDataOption
import app.usecase.master.GetFundPurposeUseCase
import app.usecase.master.GetMonthlyIncomeUseCase
import app.usecase.master.GetSourceOfFundUseCase
import app.identity2.DisableIdentityLenderIndividualModel
import app.identity2.PersonalIdentityLenderIndividualModel
import java.io.IOException
import app.di5.GetMisaLioLenderIndividualDataUseCase
import app.di5.GetMisaLioLenderIndividualDisableDataUseCase
import app.di5.SaveMisaLioLenderIndividualIdentityPersonalDataUseCase
import app.kyc.GetMisaLioDataOptionUseCase
import app.company.LenderIndividual
import app.usecase.masterdata.CitizenshipUseCase
import app.usecase.masterdata.GetEducationUseCase
import app.usecase.masterdata.GenderUseCase
import app.usecase.masterdata.GetMaritalStatusUseCase
import app.usecase.masterdata.GetReligionUseCase
class PersonalIdentityViewModel(
    private val saveMisaLioLenderIndividualIdentityPersonalDataUseCase: SaveMisaLioLenderIndividualIdentityPersonalDataUseCase,
    private val getMisaLioLenderIndividualDataUseCase: GetMisaLioLenderIndividualDataUseCase,
    private val getCountryUseCase: GetCountryUseCase,
    private val getMaritalStatusUseCase: GetMaritalStatusUseCase,
    private val getEducationUseCase: GetEducationUseCase,
    private val getSourceOfFundUseCase: GetSourceOfFundUseCase,
    private val getMonthlyIncomeUseCase: GetMonthlyIncomeUseCase,
    private val getReligionUseCase: GetReligionUseCase,
    private val getFundPurposeUseCase: GetFundPurposeUseCase,
    private val getCitizenshipUseCase: CitizenshipUseCase,
    private val getMisaLioDataOptionUseCase: GetMisaLioDataOptionUseCase,
    private val getMisaLioLenderIndividualDisableDataUseCase: GetMisaLioLenderIndividualDisableDataUseCase,
    private val getGenderUseCase: GenderUseCase
) : BaseViewModel() {

    /**
     * Current picks from the pick lists, each a name-value pair in the shape the list loaders
     * build. The view sets and reads them, and nothing else in this class touches them except
     * selectedDisableCitizenshipPair, which onDisableDataLoaded also overwrites.
     */
    private var selectedCountryPair: Pair<String, String>? = null
    private var selectedReligionPair: Pair<String, String>? = null
    private var selectedEducationPair: Pair<String, String>? = null
    private var selectedSourceOfFundPair: Pair<String, String>? = null
    private var selectedMaritalStatusPair: Pair<String, String>? = null
    private var selectedMonthlyIncomePair: Pair<String, String>? = null
    private var selectedFundPurposePair: Pair<String, String>? = null
    private var selectedCitizenshipPair: Pair<String, String>? = null
    private var selectedDisableCitizenshipPair: Pair<String, String>? = null
    private var selectedGender: Gender? = null

    init {
        // Each of the thirteen injected use cases is handed to the base class here, the save use
        // case first.
        registerUseCase(saveMisaLioLenderIndividualIdentityPersonalDataUseCase)
        registerUseCase(getMisaLioLenderIndividualDataUseCase)
        registerUseCase(getCountryUseCase)
        registerUseCase(getMaritalStatusUseCase)
        registerUseCase(getEducationUseCase)
        registerUseCase(getSourceOfFundUseCase)
        registerUseCase(getMonthlyIncomeUseCase)
        registerUseCase(getReligionUseCase)
        registerUseCase(getMisaLioLenderIndividualDisableDataUseCase)
        registerUseCase(getFundPurposeUseCase)
        registerUseCase(getCitizenshipUseCase)
        registerUseCase(getMisaLioDataOptionUseCase)
        registerUseCase(getGenderUseCase)

        // There is one callback per kind of reply the save use case can give. Each routes to a
        // post method that turns loading off and publishes the value on its matching state.
        val nameCb: (String) -> Unit = { postNameState(it) }
        val birthPlaceCb: (String) -> Unit = { postBirthPlaceState(it) }
        val motherCb: (String) -> Unit = { postMotherNameState(it) }
        val idNumCb: (String) -> Unit = { postIdNumberState(it) }
        val addressCb: (String) -> Unit = { postAddressState(it) }
        val phoneCb: (String) -> Unit = { postPhoneState(it) }
        val emailCb: (String) -> Unit = { postEmailState(it) }
        val npwpCb: (String) -> Unit = { postNpwpState(it) }
        val birthDateCb: (String) -> Unit = { postBirthDateState(it) }
        val countryCb: (String) -> Unit = { postCountryState(it) }
        val cityCb: (String) -> Unit = { postCityState(it) }
        val provinceCb: (String) -> Unit = { postProvinceState(it) }
        val districtCb: (String) -> Unit = { postDistrictState(it) }
        val postalCb: (String) -> Unit = { postPostalCodeState(it) }
        val occupationCb: (String) -> Unit = { postOccupationState(it) }
        val incomeCb: (String) -> Unit = { postIncomeState(it) }
        val submitCb: () -> Unit = { postSubmitState() }
        val amountCb: () -> Unit = { postAmountState() }

        // Output takes these callbacks by position, and most of them share the same String type.
        // Reordering them here would route replies to the wrong state without any compile error.
        saveMisaLioLenderIndividualIdentityPersonalDataUseCase.resultListener = (SaveMisaLioLenderIndividualIdentityPersonalDataUseCase.Output(nameCb, birthPlaceCb, motherCb, idNumCb, addressCb, phoneCb, emailCb, npwpCb, birthDateCb, countryCb, cityCb, provinceCb, districtCb, postalCb, occupationCb, incomeCb, submitCb, amountCb))
    }

    /**
     * Kotlin runs property initializers and init blocks in source order, so these fields are
     * created after the init block above. The listener lambdas only reach them when a callback is
     * invoked later.
     */
    private val personalDataState = MutableLiveData<SingleUseHolder<PersonalIdentityLenderIndividualModel>>()
    private val disableDataState = MutableLiveData<SingleUseHolder<DisableIdentityLenderIndividualModel>>()
    private val nameState = MutableLiveData<SingleUseHolder<String>>()
    private val birthPlaceState = MutableLiveData<SingleUseHolder<String>>()
    private val motherNameState = MutableLiveData<SingleUseHolder<String>>()
    private val idNumberState = MutableLiveData<SingleUseHolder<String>>()
    private val addressState = MutableLiveData<SingleUseHolder<String>>()
    private val phoneState = MutableLiveData<SingleUseHolder<String>>()
    private val emailState = MutableLiveData<SingleUseHolder<String>>()
    private val npwpState = MutableLiveData<SingleUseHolder<String>>()
    private val birthDateState = MutableLiveData<SingleUseHolder<String>>()
    private val countryState = MutableLiveData<SingleUseHolder<String>>()
    private val cityState = MutableLiveData<SingleUseHolder<String>>()
    private val provinceState = MutableLiveData<SingleUseHolder<String>>()
    private val districtState = MutableLiveData<SingleUseHolder<String>>()
    private val postalCodeState = MutableLiveData<SingleUseHolder<String>>()
    private val occupationState = MutableLiveData<SingleUseHolder<String>>()
    private val incomeState = MutableLiveData<SingleUseHolder<String>>()
    /**
     * Carries whatever updateMinimumFloat has accumulated at the moment the save use case asks for
     * the amount.
     */
    private val amountState = MutableLiveData<SingleUseHolder<Float>>()
    /**
     * Carries a fresh Any() as a bare signal that submission finished; the payload itself means
     * nothing.
     */
    private val submitState = MutableLiveData<SingleUseHolder<Any>>()
    private val citizenshipListState = MutableLiveData<SingleUseHolder<List<Pair<String, String>>>>()
    private val religionListState = MutableLiveData<SingleUseHolder<List<Pair<String, String>>>>()
    private val maritalStatusListState = MutableLiveData<SingleUseHolder<List<Pair<String, String>>>>()
    private val countryOfBirthListState = MutableLiveData<SingleUseHolder<List<Pair<String, String>>>>()
    private val countryListState = MutableLiveData<SingleUseHolder<List<Pair<String, String>>>>()
    private val educationListState = MutableLiveData<SingleUseHolder<List<Pair<String, String>>>>()
    private val sourceOfFundListState = MutableLiveData<SingleUseHolder<List<Pair<String, String>>>>()
    private val monthlyIncomeListState = MutableLiveData<SingleUseHolder<List<Pair<String, String>>>>()
    private val fundPurposeListState = MutableLiveData<SingleUseHolder<List<Pair<String, String>>>>()
    private val genderListState = MutableLiveData<SingleUseHolder<List<Item>>>()

    /**
     * Starts at Float.MAX_VALUE so the first updateMinimumFloat call always replaces it. If no
     * update happens before postAmountState runs, Float.MAX_VALUE itself is posted.
     */
    private var minimumFloat = Float.MAX_VALUE

    /**
     * postValue hands the value to the main thread, so it can be called from a background
     * callback. If several posts to one state land before the main thread runs, observers receive
     * only the last one.
     */
    private fun postNameState(message: String) {
        nameState.postValue(SingleUseHolder(message))
        setLoading(false)
    }

    private fun postBirthPlaceState(message: String) {
        birthPlaceState.postValue(SingleUseHolder(message))
        setLoading(false)
    }

    private fun postMotherNameState(message: String) {
        motherNameState.postValue(SingleUseHolder(message))
        setLoading(false)
    }

    private fun postIdNumberState(message: String) {
        idNumberState.postValue(SingleUseHolder(message))
        setLoading(false)
    }

    private fun postAddressState(message: String) {
        addressState.postValue(SingleUseHolder(message))
        setLoading(false)
    }

    private fun postPhoneState(message: String) {
        phoneState.postValue(SingleUseHolder(message))
        setLoading(false)
    }

    private fun postEmailState(message: String) {
        setLoading(false)
        emailState.postValue(SingleUseHolder(message))
    }

    private fun postNpwpState(message: String) {
        setLoading(false)
        npwpState.postValue(SingleUseHolder(message))
    }

    private fun postBirthDateState(message: String) {
        setLoading(false)
        birthDateState.postValue(SingleUseHolder(message))
    }

    private fun postCountryState(message: String) {
        setLoading(false)
        countryState.postValue(SingleUseHolder(message))
    }

    private fun postCityState(message: String) {
        setLoading(false)
        cityState.postValue(SingleUseHolder(message))
    }

    private fun postProvinceState(message: String) {
        setLoading(false)
        provinceState.postValue(SingleUseHolder(message))
    }

    private fun postDistrictState(message: String) {
        setLoading(false)
        districtState.postValue(SingleUseHolder(message))
    }

    private fun postPostalCodeState(message: String) {
        setLoading(false)
        postalCodeState.postValue(SingleUseHolder(message))
    }

    private fun postOccupationState(message: String) {
        setLoading(false)
        occupationState.postValue(SingleUseHolder(message))
    }

    private fun postIncomeState(message: String) {
        setLoading(false)
        incomeState.postValue(SingleUseHolder(message))
    }

    /**
     * A new Any() is created on each call, so every submission posts a distinct holder.
     */
    private fun postSubmitState() {
        setLoading(false)
        submitState.postValue(SingleUseHolder(Any()))
    }

    /**
     * This reads minimumFloat when the callback fires, not when the save started, so updates made
     * in between are included.
     */
    private fun postAmountState() {
        setLoading(false)
        amountState.postValue(SingleUseHolder(minimumFloat))
    }

    /**
     * Each field of the output is a pair whose second element is passed to the save use case as
     * that field's enabled flag. The flags are set before disableDataState is posted, so anything
     * that reacts to the post already sees them. The first element of countryOfBirth becomes the
     * disabled citizenship selection.
     */
    private fun onDisableDataLoaded(it: GetMisaLioLenderIndividualDisableDataUseCase.OutputData) {
        setLoading(false)
        saveMisaLioLenderIndividualIdentityPersonalDataUseCase.setKtpNumberEnabled(it.ktpNumber.second)
        saveMisaLioLenderIndividualIdentityPersonalDataUseCase.setFullNameEnabled(it.fullName.second)
        saveMisaLioLenderIndividualIdentityPersonalDataUseCase.setCountryOfBirthEnabled(it.countryOfBirth.second)
        saveMisaLioLenderIndividualIdentityPersonalDataUseCase.setBirthPlaceEnabled(it.countryOfBirth.second)
        saveMisaLioLenderIndividualIdentityPersonalDataUseCase.setDateOfBirthEnabled(it.dateOfBirth.second)
        saveMisaLioLenderIndividualIdentityPersonalDataUseCase.setGenderEnabled(it.gender.second)
        selectedDisableCitizenshipPair = it.countryOfBirth.first
        disableDataState.postValue(SingleUseHolder(DisableIdentityLenderIndividualModel.create(it)))
    }

    /**
     * Loading stays on until onDisableDataLoaded runs and clears it.
     */
    private fun loadDisableData() {
        setLoading(true)
        getMisaLioLenderIndividualDisableDataUseCase.executeUseCase { onDisableDataLoaded(it) }
    }

    /**
     * onFailure is empty, so a failed option load posts nothing and loading is not touched. On
     * success the result is cast to MisaLioLenderIndividualDataOption, and any other type throws
     * ClassCastException before the model is posted.
     */
    private fun loadDataOption(lender: LenderIndividual) {
        getMisaLioDataOptionUseCase.loadFourthOptions(object : GetMisaLioDataOptionUseCase.Callback2 {
            override fun onFailure() {}

            override fun onSuccess(res: Any?) {
                val data = res as MisaLioLenderIndividualDataOption
                val model = PersonalIdentityLenderIndividualModel.create(lender)
                val taxLink = lender.npwpUrl
                // Flagged only when the option asks for it and the stored link is missing or not a web address
                model.isNpwpChange = if (data.tax) {
                    // With tax true, a null npwpUrl or one like "scan.jpg" gives true, while one
                    // beginning with http gives false. With tax false the flag is always false.
                    taxLink == null || !taxLink.startsWith("http")
                } else false
                personalDataState.postValue(SingleUseHolder(model))
            }
        })
    }

    /**
     * Clears the loading flag set by loadPersonalData, then starts both follow-up requests from
     * the loaded lender. loadDisableData turns loading on again, so the indicator then covers the
     * disabled-field request. The form model is posted later by loadDataOption, not here.
     */
    private fun onLenderLoaded(it: LenderIndividual) {
        setLoading(false)
        loadDisableData()
        loadDataOption(it)
    }

    /**
     * These getters return the MutableLiveData itself rather than a read-only LiveData, so callers
     * can also post to it.
     */
    fun getSubmitState() = submitState
    fun getDisableDataState() = disableDataState
    /**
     * Puts the minimum back to its starting value, so values fed in during an earlier round stop
     * counting.
     */
    fun resetMinimumFloat() { minimumFloat = Float.MAX_VALUE }

    /**
     * Each Item becomes Pair(name, value); an item named A with value 1 becomes ("A", "1"), the
     * shape the selected pair fields hold. The other list loaders below follow the same mapping.
     */
    fun loadEducationList() {
        getEducationUseCase.getList { list ->
            educationListState.postValue(SingleUseHolder(list.map { item: Item -> Pair(item.name, item.value) }))
        }
    }

    fun setSelectedCountryPair(pair: Pair<String, String>?) { selectedCountryPair = pair }
    fun setSelectedDisableCitizenshipPair(pair: Pair<String, String>?) { selectedDisableCitizenshipPair = pair }
    fun getSelectedMaritalStatusPair(): Pair<String, String>? = selectedMaritalStatusPair
    fun setSelectedSourceOfFundPair(pair: Pair<String, String>?) { selectedSourceOfFundPair = pair }
    fun getCountryState() = countryState
    fun setSelectedMaritalStatusPair(pair: Pair<String, String>?) { selectedMaritalStatusPair = pair }
    fun getMotherNameState() = motherNameState
    fun setSelectedGender(gender: Gender?) { selectedGender = gender }
    fun getCityState() = cityState
    fun setSelectedCitizenshipPair(pair: Pair<String, String>?) { selectedCitizenshipPair = pair }
    fun getAddressState() = addressState
    fun setSelectedEducationPair(pair: Pair<String, String>?) { selectedEducationPair = pair }
    fun getBirthPlaceState() = birthPlaceState
    fun setSelectedFundPurposePair(pair: Pair<String, String>?) { selectedFundPurposePair = pair }
    fun getPhoneState() = phoneState
    fun setSelectedReligionPair(pair: Pair<String, String>?) { selectedReligionPair = pair }
    fun getPostalCodeState() = postalCodeState
    fun setSelectedMonthlyIncomePair(pair: Pair<String, String>?) { selectedMonthlyIncomePair = pair }
    fun getNameState() = nameState

    /**
     * Keeps a running minimum. After a reset, calls with 5.0, 3.0 and 4.0 leave it at 3.0, and a
     * later 3.0 changes nothing.
     */
    fun updateMinimumFloat(value: Float) {
        minimumFloat = Math.min(minimumFloat, value)
    }

    fun getProvinceState() = provinceState

    /**
     * Turns loading on, copies every form value into the save use case, and calls submit last so
     * the use case holds all values when it runs. Replies return through the callbacks wired in
     * init, each of which turns loading off. Editable choices come from input as id and name
     * pairs, while the identity fields come from disableInput.
     */
    @Throws(IOException::class)
    fun savePersonalIdentity(input: PersonalIdentityLenderIndividualModel, disableInput: DisableIdentityLenderIndividualModel) {
        setLoading(true)
        saveMisaLioLenderIndividualIdentityPersonalDataUseCase.run {
            setReligion(input.religionId, input.religionName)
            setMaritalStatus(input.maritalStatusId, input.maritalStatusName)
            setIsForeigner(input.isForeigner)
            setTaxId(input.countryId, input.countryName)
            setEducation(input.educationId, input.educationName)
            setSourceOfIncome(input.sourceIncomeId, input.sourceIncomeName)
            setGrossIncome(input.monthlyGrossIncomeId, input.monthlyGrossIncomeName)
            setLendingPurpose(input.lendingPurposeId, input.lendingPurposeName)
            setOtherLendingPurpose(input.otherLendingPurpose)
            setKtpNumber(disableInput.ktpNumber)
            setFullName(disableInput.fullName)
            setBirthPlace(disableInput.countryOfBirth)
            setCountryOfBirth(disableInput.placeOfBirth)
            setDateOfBirth(disableInput.dateOfBirth)
            setGender(disableInput.gender)
            submit()
        }
    }

    fun getOccupationState() = occupationState
    fun getBirthDateState() = birthDateState
    fun getIncomeState() = incomeState
    fun getIdNumberState() = idNumberState
    fun getNpwpState() = npwpState
    fun getDistrictState() = districtState

    /**
     * Posts the fund purpose options as name-value pairs; the view stores the chosen one through
     * setSelectedFundPurposePair.
     */
    fun loadFundPurposeList() {
        getFundPurposeUseCase.execute { list ->
            fundPurposeListState.postValue(SingleUseHolder(list.map { item: Item -> Pair(item.name, item.value) }))
        }
    }

    /**
     * Returns without loading when the save use case reports gender as not enabled, a flag that
     * onDisableDataLoaded sets. Unlike the other lists, the gender items are posted as Item
     * objects without mapping to pairs.
     */
    fun loadGenderList() {
        if (!saveMisaLioLenderIndividualIdentityPersonalDataUseCase.isGenderEnabled()) {
            return
        }
        getGenderUseCase.getGenders { genderListState.postValue(SingleUseHolder(it)) }
    }

    fun getSelectedGender(): Gender? = selectedGender
    fun getSelectedCitizenshipPair(): Pair<String, String>? = selectedCitizenshipPair
    fun getCitizenshipListState() = citizenshipListState
    fun getCountryListState() = countryListState
    fun getCountryOfBirthListState() = countryOfBirthListState
    fun getEducationListState() = educationListState
    fun getGenderListState() = genderListState
    fun getFundPurposeListState() = fundPurposeListState
    fun getMaritalStatusListState() = maritalStatusListState
    fun getMonthlyIncomeListState() = monthlyIncomeListState
    fun getReligionListState() = religionListState
    fun getSourceOfFundListState() = sourceOfFundListState
    fun getSelectedEducationPair(): Pair<String, String>? = selectedEducationPair

    /**
     * The marital status pairs posted here are what setSelectedMaritalStatusPair later receives
     * from the view.
     */
    fun loadMaritalStatusList() {
        getMaritalStatusUseCase.getStatuses { list ->
            maritalStatusListState.postValue(SingleUseHolder(list.map { item: Item -> Pair(item.name, item.value) }))
        }
    }

    fun getSelectedFundPurposePair(): Pair<String, String>? = selectedFundPurposePair

    /**
     * Posts the monthly income options as name-value pairs for the selection kept in
     * selectedMonthlyIncomePair.
     */
    fun loadMonthlyIncomeList() {
        getMonthlyIncomeUseCase.execute { list ->
            monthlyIncomeListState.postValue(SingleUseHolder(list.map { item: Item -> Pair(item.name, item.value) }))
        }
    }

    /**
     * The citizenship pairs feed the selection held in selectedCitizenshipPair. This is separate
     * from selectedDisableCitizenshipPair, which the disabled-field data can overwrite.
     */
    fun loadCitizenshipList() {
        getCitizenshipUseCase.getCitizenships { list ->
            citizenshipListState.postValue(SingleUseHolder(list.map { item: Item -> Pair(item.name, item.value) }))
        }
    }

    fun getSelectedCountryPair(): Pair<String, String>? = selectedCountryPair

    /**
     * Clears the use case's disposables and replaces its output before running it, so the result
     * of this call is delivered to onLenderLoaded. The rest of the loading chain follows from
     * there.
     */
    fun loadPersonalData() {
        setLoading(true)
        getMisaLioLenderIndividualDataUseCase.clearDisposables()
        getMisaLioLenderIndividualDataUseCase.setOutput(GetMisaLioLenderIndividualDataUseCase.Output { onLenderLoaded(it) })
        getMisaLioLenderIndividualDataUseCase.executeUseCase()
    }

    fun getAmountState() = amountState
    fun getSelectedDisableCitizenshipPair(): Pair<String, String>? = selectedDisableCitizenshipPair
    fun getPersonalDataState() = personalDataState

    /**
     * Depends on the birth place flag set in onDisableDataLoaded. When that flag is off,
     * countryListState receives nothing.
     */
    fun loadCountryList() {
        if (!saveMisaLioLenderIndividualIdentityPersonalDataUseCase.isBirthPlaceEnabled()) {
            return
        }
        getCountryUseCase.fetchAllItems { list ->
            countryListState.postValue(SingleUseHolder(list.map { item: Item -> Pair(item.name, item.value) }))
        }
    }

    /**
     * Posts the religion options as name-value pairs for the selection held in
     * selectedReligionPair.
     */
    fun loadReligionList() {
        getReligionUseCase.getOptions { list ->
            religionListState.postValue(SingleUseHolder(list.map { item: Item -> Pair(item.name, item.value) }))
        }
    }

    /**
     * Only the exact string "WNA" triggers the fetch; any other value, including a different
     * letter case, leaves countryOfBirthListState unchanged. It reads the same country source as
     * loadCountryList but posts to a separate state and checks no enabled flag.
     */
    fun loadCountryOfBirthList(citizenship: String) {
        if (citizenship == "WNA") {
            getCountryUseCase.fetchAllItems { list ->
                countryOfBirthListState.postValue(SingleUseHolder(list.map { item: Item -> Pair(item.name, item.value) }))
            }
        }
    }

    fun getSelectedReligionPair(): Pair<String, String>? = selectedReligionPair

    /**
     * Posts the source of fund options as name-value pairs for the selection held in
     * selectedSourceOfFundPair.
     */
    fun loadSourceOfFundList() {
        getSourceOfFundUseCase.execute { list ->
            sourceOfFundListState.postValue(SingleUseHolder(list.map { item: Item -> Pair(item.name, item.value) }))
        }
    }

    /**
     * Returns the last pair set by the view, or null if none has been set since the view model was
     * created.
     */
    fun getSelectedSourceOfFundPair(): Pair<String, String>? = selectedSourceOfFundPair
    fun getSelectedMonthlyIncomePair(): Pair<String, String>? = selectedMonthlyIncomePair
}
