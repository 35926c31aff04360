/*
 * Drives the occupation step of individual lender registration. It keeps the form's display state
 * in a StateFlow, fetches picker lists on demand and forwards every chosen or typed value to
 * OccupationSubmitUseCase, which validates and submits. Each choose event turns loading on and
 * starts a fetch; the fetch callback turns loading off and posts the list, wrapped in
 * SingleUseHolder, to its LiveData so the screen can open a chooser. The screen passes the picked
 * Pair of id and label back through a select method, which writes the label to state and the
 * parsed id to the use case. Submission results return through callbacks set in init, and
 * loadLenderIndividual prefills both the state and the use case from the stored profile.
 */
package com.evvetra.lender.ui.register.individual.occupation

import androidx.lifecycle.MutableLiveData
import app.factory.OccupationSubmitUseCase
import app.company.LenderIndividual
import app.company.Occupation
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder
import app.location.GetCityUseCase
import app.location.GetProvinceUseCase
import app.usecase.master.GetMonthlyIncomeUseCase
import app.usecase.master.GetSourceOfFundUseCase
import app.usecase.master.GetFundPurposeUseCase
import app.usecase.masterdata.GetEducationUseCase
import app.text.UiText
import com.evvetra.lender.domain.usecase.user.UserBusinessFieldUseCase
import com.evvetra.lender.domain.usecase.user.UserProfileUseCase
import com.evvetra.lender.ui.chooseoccupation.SelectedOccupation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Every picker list is exposed as List<*>, so the element type is left to the observer.
 */
class OccupationViewModel(
    private val getPositionAndBusinessFieldUseCase: UserBusinessFieldUseCase,
    private val getEducationUseCase: GetEducationUseCase,
    private val getSourceOfFundUseCase: GetSourceOfFundUseCase,
    private val getMonthlyIncomeUseCase: GetMonthlyIncomeUseCase,
    private val getFundPurposeUseCase: GetFundPurposeUseCase,
    private val setOccupationUseCase: OccupationSubmitUseCase,
    private val getLenderIndividualUseCase: UserProfileUseCase,
    private val getProvinceUseCase: GetProvinceUseCase,
    private val getCityUseCase: GetCityUseCase
) : BaseViewModel() {

    /**
     * Every writer below replaces the state with a copy of the current value. Fields a writer does
     * not name keep their earlier value, including error texts, which nothing here clears.
     */
    private val state = MutableStateFlow(RegisterIndividualOccupationState())
    val stateFlow = state.asStateFlow()

    /**
     * Pairs hold the id first and the label second, as every select method reads them.
     * selectedProvince gates loadCityList and supplies the province id for the city fetch.
     */
    private var selectedProvince: Pair<String, String>? = null
    private var selectedCity: Pair<String, String>? = null
    /**
     * Set just before each submit and read by the postEditingState callback: true for
     * BackAndSaveEvent, false for NextEvent.
     */
    private var isEditing = false
    /**
     * Holds the last occupation chosen or loaded; fetchPositionAndBusinessField reads its code and
     * tier ids from here.
     */
    private var selectedOccupation: SelectedOccupation? = null

    /**
     * One LiveData per picker, each set only in the callback of its own fetch, so an observer
     * receives a fresh list every time the matching choose event runs.
     */
    val educationList = MutableLiveData<SingleUseHolder<List<*>>>()
    val sourceOfFundList = MutableLiveData<SingleUseHolder<List<*>>>()
    val monthlyIncomeList = MutableLiveData<SingleUseHolder<List<*>>>()
    val fundPurposeList = MutableLiveData<SingleUseHolder<List<*>>>()
    val provinceList = MutableLiveData<SingleUseHolder<List<*>>>()
    val cityList = MutableLiveData<SingleUseHolder<List<*>>>()
    val editingState = MutableLiveData<SingleUseHolder<Boolean>>()

    init {
        registerUseCase(getPositionAndBusinessFieldUseCase)
        registerUseCase(getEducationUseCase)
        registerUseCase(getMonthlyIncomeUseCase)
        registerUseCase(setOccupationUseCase)

        // Output takes its lambdas by position. The first ends loading, the second posts the
        // editing flag, and the rest each route a validation message to one error field, with the
        // fifteenth dropped by ignoreText. Reordering them sends messages to a different field.
        setOccupationUseCase.setCallbacks(
            OccupationSubmitUseCase.Output(
                { completeLoading() },
                { postEditingState() },
                { showTypingTitleError(it) },
                { showPositionError(it) },
                { showFieldOfOccupationError(it) },
                { showCompanyWorkError(it) },
                { showInvestmentPurposeError(it) },
                { showMonthlyGrossIncomeError(it) },
                { showSourceIncomeError(it) },
                { showEducationLevelError(it) },
                { showAddressError(it) },
                { showPostalCodeError(it) },
                { showPhoneError(it) },
                { showTypingPositionError(it) },
                { ignoreText(it) },
                { showPurposeFundingError(it) }
            )
        )
    }

    private fun completeLoading() { setLoading(false) }
    /**
     * Reads isEditing when the callback fires, so the observer receives the value set by the most
     * recent NextEvent or BackAndSaveEvent.
     */
    private fun postEditingState() { editingState.value = SingleUseHolder(isEditing) }
	
/**
 * Each show*Error method wraps the message in UiText.InputErrorText and stores it in a single
 * error field. Note that showTypingTitleError fills errorAlias and showPositionError fills
 * errorOccupation.
 */
private fun showAddressError(value: String){
                state.value = stateFlow.value.copy(
                   errorCompanyAddress = UiText.InputErrorText(value)
                )
            }
            private fun showPostalCodeError(value: String){
                state.value = stateFlow.value.copy(
                   errorCompanyPostalCode = UiText.InputErrorText(value)
                )
            }
            private fun showPhoneError(value: String){
                state.value = stateFlow.value.copy(
                   errorCompanyPhoneNumberString = UiText.InputErrorText(value)
                )
            }
            private fun showTypingPositionError(value: String){
                state.value = stateFlow.value.copy(
                   errorPosition = UiText.InputErrorText(value)
                )
            }
            /**
             * Receives its message and discards it without changing any state.
             */
            private fun ignoreText(value: String){
            }
            /**
             * Writes the same errorInvestmentPurpose field as showInvestmentPurposeError, so
             * whichever callback fires last sets the shown text.
             */
            private fun showPurposeFundingError(value: String){
                state.value = stateFlow.value.copy(
                   errorInvestmentPurpose = UiText.InputErrorText(value)
                )
            }
            private fun showTypingTitleError(value: String){
                state.value = stateFlow.value.copy(
                   errorAlias = UiText.InputErrorText(value)
                )
            }
            private fun showPositionError(value: String){
                state.value = stateFlow.value.copy(
                   errorOccupation = UiText.InputErrorText(value)
                )
            }
            private fun showFieldOfOccupationError(value: String){
                state.value = stateFlow.value.copy(
                   errorFieldOccupation = UiText.InputErrorText(value)
                )
            }
            private fun showCompanyWorkError(value: String){
                state.value = stateFlow.value.copy(
                   errorCompanyName = UiText.InputErrorText(value)
                )
            }
            private fun showInvestmentPurposeError(value: String){
                state.value = stateFlow.value.copy(
                   errorInvestmentPurpose = UiText.InputErrorText(value)
                )
            }
            private fun showMonthlyGrossIncomeError(value: String){
                state.value = stateFlow.value.copy(
                   errorMonthlyGrossIncome = UiText.InputErrorText(value)
                )
            }
            private fun showSourceIncomeError(value: String){
                state.value = stateFlow.value.copy(
                   errorSourceIncome = UiText.InputErrorText(value)
                )
            }
            private fun showEducationLevelError(value: String){
                state.value = stateFlow.value.copy(
                   errorLastEducation = UiText.InputErrorText(value)
                )
            }

    /**
     * Does nothing, not even turning on loading, when no province has been selected. Otherwise the
     * province id must be a plain decimal integer, because toInt is used here.
     */
    private fun loadCityList(){ selectedProvince?.let {
        setLoading(true)
        getCityUseCase.fetchSubDistricts(it.first.toInt()) { list -> onCityListLoaded(list) }
    }}

    private fun onCityListLoaded(list: List<*>){
        // As in every on*Loaded handler, loading is turned off before the list is posted, pairing
        // with the setLoading(true) of the matching load call.
        setLoading(false)
        cityList.value = SingleUseHolder(list)
    }

    private fun loadEducationList(){
        setLoading(true)
        getEducationUseCase.getList { onEducationListLoaded(it) }
    }

    private fun onEducationListLoaded(list: List<*>){
        setLoading(false)
        educationList.value = SingleUseHolder(list)
    }

    private fun loadFundPurposeList(){
        setLoading(true)
        getFundPurposeUseCase.execute { onFundPurposeListLoaded(it) }
    }

    private fun onFundPurposeListLoaded(it: List<*>){
        setLoading(false)
        fundPurposeList.value = SingleUseHolder(it)
    }

    /**
     * Prefills the form from the stored lender profile. selectOccupation runs first, so its hide
     * flags and occupation name are already in state when the copy below adds the profile texts.
     * Null profile texts are shown as empty.
     */
    private fun onOccupationSelected(data: LenderIndividual){
        setLoading(false)

        selectOccupation(
            SelectedOccupation(
                data.bcaCode,
                data.tanamDuitCode,
                data.occupationTier1Id,
                data.occupationTier2Id,
                data.occupationTier3Id,
                data.occupationName ?: ""
            )
        )

        state.value = stateFlow.value.copy(
            position = data.bussinessField ?: "",
            fieldOccupation = data.occupationLevel ?: "",
            companyAddress = data.officeAddress ?: "",
            companyProvince = data.officeProvinceName ?: "",
            companyCity = data.officeCityName ?: "",
            companyPostalCode = data.officePostalCode ?: "",
            companyPhoneNumber = data.officePhoneNumber ?: "",

            investmentPurpose = data.lendingPurposeName ?: "",
            monthlyGrossIncome = data.monthlyGrossIncomeName ?: "",

            sourceIncome = data.sourceIncomeName ?: "",
            lastEducation = data.educationName ?: ""
        )

        // Only non-blank texts reach the use case, so a blank profile field leaves whatever the
        // use case already holds. onPositionAndBusinessFieldLoaded calls the same two setters, so
        // whichever runs last decides the submitted values.
        data.occupationLevel?.let { if(it.isNotBlank()) setOccupationUseCase.setBusinessField(it) }
        data.bussinessField?.let { if(it.isNotBlank()) setOccupationUseCase.setPosition(it) }

        data.officeAddress?.let { if(it.isNotBlank()) setOccupationUseCase.setOccupationAddress(it) }
        // The office province id goes through setSourceOfFund and the city id through
        // setGrossIncome, the same setters that selectProvince and selectCity use. A non-numeric
        // id becomes null.
        data.officeProvinceId?.let { if(it.isNotBlank()) setOccupationUseCase.setSourceOfFund(it.toIntOrNull()) }
        data.officeCityId?.let { if(it.isNotBlank()) setOccupationUseCase.setGrossIncome(it.toIntOrNull()) }
        data.officePostalCode?.let { if(it.isNotBlank()) setOccupationUseCase.setPostalCode(it) }
        data.officePhoneNumber?.let { if(it.isNotBlank()) setOccupationUseCase.setPhoneNumber(it) }

        // Unlike the texts above, these ids are sent whenever they are present, with no blank
        // check. They reuse the setters of selectEducation, selectSourceOfFund and
        // selectGrossIncome.
        data.educationId?.let { setOccupationUseCase.setEducation(it) }
        data.sourceIncomeId?.let { setOccupationUseCase.setNetworth(it) }
        data.monthlyGrossIncomeId?.let { setOccupationUseCase.setOccupationType(it) }
        // A record without an investment objective holds the text "null": it leaves the default.
        data.lendingPurposeId?.toIntOrNull()?.let { setOccupationUseCase.setEmploymentStatus(it) }
    }

    private fun loadMonthlyIncomeList(){
        setLoading(true)
        getMonthlyIncomeUseCase.execute { onMonthlyIncomeListLoaded(it) }
    }

    private fun onMonthlyIncomeListLoaded(it: List<*>){
        setLoading(false)
        monthlyIncomeList.value = SingleUseHolder(it)
    }

    /**
     * A tier id of 0 is sent as null. For example, tier2Id 0 and tier3Id 5 give Input(bcaCode,
     * null, 5). With no occupation selected, all three values are null.
     */
    private fun fetchPositionAndBusinessField(){
        setLoading(true)
        getPositionAndBusinessFieldUseCase.fetchBusinessField(
            UserBusinessFieldUseCase.Input(
                selectedOccupation?.bcaCode,
                selectedOccupation?.tier2Id?.let { if(it == 0) null else it },
                selectedOccupation?.tier3Id?.let { if(it == 0) null else it }
            )
        ) { onPositionAndBusinessFieldLoaded(it) }
    }

    private fun onPositionAndBusinessFieldLoaded(data: UserBusinessFieldUseCase.Output){
        setLoading(false)

        // A "MANUAL" value shows the typed input; any other value hides it, and the use case is
        // told the value is not "other" in that case.
        val isOtherOccupationVisible = data.businessField == "MANUAL"
        val isOtherPositionVisible = data.position == "MANUAL"

        state.value = stateFlow.value.copy(
            hidePosition = !isOtherPositionVisible,
            hideBusinessField = !isOtherOccupationVisible
        )

        setOccupationUseCase.setOtherOccupation(data.businessField == "MANUAL")
        setOccupationUseCase.setOtherPosition(data.position == "MANUAL")

        // A non-"MANUAL" businessField is passed to setPosition and a non-"MANUAL" position to
        // setBusinessField, the same pairing onOccupationSelected uses. A "MANUAL" reply leaves
        // the value to the typing events.
        if(data.businessField != "MANUAL")
            setOccupationUseCase.setPosition(data.businessField)
        if(data.position != "MANUAL")
            setOccupationUseCase.setBusinessField(data.position)


    }

    private fun loadProvinceList(){
        setLoading(true)
        // The fetch always passes the same argument 1, so every choose event requests the same
        // list.
        getProvinceUseCase.fetchVillages(1) { onProvinceListLoaded(it) }
    }

    private fun onProvinceListLoaded(it: List<*>){
        setLoading(false)
        provinceList.value = SingleUseHolder(it)
    }

    private fun loadSourceOfFundList(){
        setLoading(true)
        getSourceOfFundUseCase.execute { onSourceOfFundLoaded(it) }
    }

    private fun onSourceOfFundLoaded(it: List<*>){
        setLoading(false)
        sourceOfFundList.value = SingleUseHolder(it)
    }

    /**
     * Choose events only start a fetch; the actual choice comes back later through a select
     * method. Typing events forward raw text to the use case without touching state, so the shown
     * text stays with the view.
     */
    fun onEvent(event: OccupationEvent){
        when(event){
            is OccupationEvent.ChooseEducationLevelEvent -> loadEducationList()
            is OccupationEvent.ChooseSourceIncomeEvent -> loadSourceOfFundList()
            is OccupationEvent.ChooseMonthlyGrossIncomeEvent -> loadMonthlyIncomeList()
            is OccupationEvent.ChooseInvestmentPurposeEvent -> loadFundPurposeList()
            is OccupationEvent.ChooseCompanyProvinceEvent -> loadProvinceList()
            is OccupationEvent.ChooseCompanyCityEvent -> loadCityList()
            is OccupationEvent.TypingPositionEvent -> {
                setOccupationUseCase.setPosition(event.value)
            }
            is OccupationEvent.TypingFieldOfOccupationEvent -> {
                setOccupationUseCase.setBusinessField(event.value)
            }
            is OccupationEvent.TypingCompanyAddressEvent -> {
                setOccupationUseCase.setOccupationAddress(event.value)
            }
            is OccupationEvent.TypingCompanyPostalCodeEvent -> {
                setOccupationUseCase.setPostalCode(event.value)
            }
            is OccupationEvent.TypingPhoneNumberEvent -> {
                setOccupationUseCase.setPhoneNumber(event.value)
            }

            is OccupationEvent.NextEvent -> {
                // isEditing must be set before submit, because the postEditingState callback reads
                // it when the submission finishes. Loading stays on until the use case calls
                // completeLoading.
                isEditing = false
                setLoading(true)
                setOccupationUseCase.submit()
            }
            is OccupationEvent.BackAndSaveEvent -> {
                // Runs the same submission as NextEvent; only the posted editing flag differs.
                isEditing = true
                setLoading(true)
                setOccupationUseCase.submit()
            }
        }
    }

    fun selectEducation(education: Pair<String, String>){
        state.value = stateFlow.value.copy(
            lastEducation = education.second
        )
        // A non-numeric id sends null to setEducation while the label is still shown.
        setOccupationUseCase.setEducation(education.first.toIntOrNull())
    }

    fun selectFundingPurpose(fundingPurpose: Pair<String, String>){
        state.value = stateFlow.value.copy(
            investmentPurpose = fundingPurpose.second
        )
        // Unlike the other select methods, this one uses toInt, so the id must be a decimal
        // integer string. The id goes through setEmploymentStatus, the setter onOccupationSelected
        // uses for lendingPurposeId.
        setOccupationUseCase.setEmploymentStatus(fundingPurpose.first.toInt())
    }

    fun selectGrossIncome(grossIncome: Pair<String, String>){
        state.value = stateFlow.value.copy(
            monthlyGrossIncome = grossIncome.second
        )
        // The income id goes through setOccupationType, as it does in onOccupationSelected; a
        // non-numeric id sends null.
        setOccupationUseCase.setOccupationType(grossIncome.first.toIntOrNull())
    }

    /**
     * A null city clears the shown name to empty and sends null through setGrossIncome.
     */
    fun selectCity(city: Pair<String, String>?){
        selectedCity = city
        state.value = stateFlow.value.copy(
            companyCity = city?.second ?: ""
        )
        setOccupationUseCase.setGrossIncome(city?.first?.toIntOrNull())
    }

    /**
     * Serves as the public entry for a chosen occupation and also as the first step of
     * onOccupationSelected.
     */
    fun selectOccupation(selectedOccupation: SelectedOccupation){
        this.selectedOccupation = selectedOccupation
        setOccupationUseCase.setOccupationInfo(
            Occupation(
                bcaCode = selectedOccupation.bcaCode,
                tanamduitCode = selectedOccupation.tanamduitCode,
                tier1Id = selectedOccupation.tier1Id,
                tier2Id = selectedOccupation.tier2Id,
                tier3Id = selectedOccupation.tier3Id,
                occupationName = selectedOccupation.occupationName
            )
        )

        // A missing or non-numeric code counts as 0. isRequired is false only for the codes 3, 4,
        // 5, 7, 8, 10 and 11. For "7" the inner test is true, so isRequired is false, the use case
        // gets setRequired(true) and the office address shows. For "9" or "0", isRequired is true,
        // the address is hidden and setRequired(false) is sent.
        val tanamDuitCode = (selectedOccupation.tanamduitCode?.toIntOrNull() ?: 0)
        val isRequired = !(
                (tanamDuitCode != 6)
                        && (tanamDuitCode != 9)
                        && (3 <= tanamDuitCode && tanamDuitCode < 12)
                )

        setOccupationUseCase.setRequired(!isRequired)

        // For tier1Id 14, both typed inputs are shown, nothing is fetched, and the use case's
        // other-occupation and other-position flags keep their earlier values. Any other tier
        // fetches from the server, and the reply decides both hide flags.
        if(selectedOccupation.tier1Id == 14) {
            state.value = stateFlow.value.copy(
                hideOfficeAddress = isRequired,
                occupation = selectedOccupation.occupationName,
                hidePosition = false,
                hideBusinessField = false
            )
        } else {
            state.value = stateFlow.value.copy(
                hideOfficeAddress = isRequired,
                occupation = selectedOccupation.occupationName
            )

            fetchPositionAndBusinessField()
        }
    }

    /**
     * A null province clears the label and sends null through setSourceOfFund. Choosing a new
     * province keeps the earlier city, both in state and in the use case.
     */
    fun selectProvince(province: Pair<String, String>?){
        selectedProvince = province
        state.value = stateFlow.value.copy(
            companyProvince = province?.second ?: ""
        )
        setOccupationUseCase.setSourceOfFund(province?.first?.toIntOrNull())
    }
    fun selectSourceOfFund(sourceOfFund: Pair<String, String>){
        state.value = stateFlow.value.copy(
            sourceIncome = sourceOfFund.second
        )
        // The source-of-fund id goes through setNetworth; a non-numeric id sends null.
        setOccupationUseCase.setNetworth(sourceOfFund.first.toIntOrNull())
    }

    /**
     * Only a success callback is given. Loading is cleared in onOccupationSelected, which may turn
     * it on again through fetchPositionAndBusinessField.
     */
    fun loadLenderIndividual(){
        setLoading(true)
        getLenderIndividualUseCase.load(
            true, UserProfileUseCase.UserProfileOutput(
                success = { onOccupationSelected(it) }
            )
        )
    }
}
