/*
 * Drives the corporate identity form for a lender company: it loads the stored company, its
 * locked-field status and an option flag, fills the option lists for the dropdowns, and saves the
 * form. Loading the company starts a chain in which onCompanyDataLoaded requests both the
 * locked-field status and the option data. The status sets flags on the save use case and is
 * emitted on updateResult, and the option data is merged with the company and emitted on
 * identityData. Saving copies editable fields from one model and locked fields from another into
 * the save use case. Its fourteen callbacks report per-field errors, success or the tracked
 * minimum, and every one of them clears the loading flag.
 */
package com.evvetra.lender.ui.misalio.lender.corporate.corpidentity

import androidx.lifecycle.MutableLiveData
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder
import com.evvetra.crowdfund.v3.app.domain.entity.Item
import app.company.LenderCompany
import kyc.MisaLioLenderCompanyDataOption
import app.identity.model.DisableIdentityLenderCompanyModel
import app.identity.model.IdentityLenderCompanyModel
import kotlin.math.min
import app.kyc.GetMisaLioDataOptionUseCase
import app.usecase.master.BusinessListUseCase
import app.usecase.master.DocumentTypeUseCase
import app.usecase.master.GetFeaturedUseCase
import app.usecase.master.GetItemsUseCase
import app.usecase.master.GetFundPurposeUseCase
import app.usecase.master.ProjectListUseCase
import app.factory5.GetMisaLioLenderCompanyDataUseCase
import app.factory5.GetMisaLioLenderCompanyDisableDataUseCase
import app.factory5.SaveCompanyIdentityUseCase

class CorporateIdentityViewModel(
    private val saveMisaLioLenderCompanyIdentityUseCase: SaveCompanyIdentityUseCase,
    private val getMisaLioLenderCompanyDataUseCase: GetMisaLioLenderCompanyDataUseCase,
    private val getBusinessFieldUseCase: BusinessListUseCase,
    private val getCompanyTypeUseCase: GetItemsUseCase,
    private val getBusinessLicenseUseCase: DocumentTypeUseCase,
    private val getCompanySourceOfFundUseCase: GetFeaturedUseCase,
    private val getCompanyIncomeUseCase: ProjectListUseCase,
    private val getFundPurposeUseCase: GetFundPurposeUseCase,
    private val getMisaLioDataOptionUseCase: GetMisaLioDataOptionUseCase,
    private val getMisaLioLenderCompanyDisableDataUseCase: GetMisaLioLenderCompanyDisableDataUseCase
) : BaseViewModel() {

    /**
     * Built from the stored company plus the tax option flag, and emitted only after the option
     * request succeeds.
     */
    val identityData = MutableLiveData<SingleUseHolder<IdentityLenderCompanyModel>>()
    /**
     * Locked-field status for company name, type and establishment date, emitted once the
     * disable-data request returns.
     */
    val updateResult = MutableLiveData<SingleUseHolder<DisableIdentityLenderCompanyModel>>()
    val companyNameError = MutableLiveData<SingleUseHolder<String>>()
    val registrationNoError = MutableLiveData<SingleUseHolder<String>>()
    val establishedDateError = MutableLiveData<SingleUseHolder<String>>()
    val addressError = MutableLiveData<SingleUseHolder<String>>()
    val phoneError = MutableLiveData<SingleUseHolder<String>>()
    val emailError = MutableLiveData<SingleUseHolder<String>>()
    val websiteError = MutableLiveData<SingleUseHolder<String>>()
    val businessFieldError = MutableLiveData<SingleUseHolder<String>>()
    val companyTypeError = MutableLiveData<SingleUseHolder<String>>()
    val licenseError = MutableLiveData<SingleUseHolder<String>>()
    val sourceOfFundError = MutableLiveData<SingleUseHolder<String>>()
    val incomeError = MutableLiveData<SingleUseHolder<String>>()
    // Smallest value reported since the last reset
    private var minValue = Float.MAX_VALUE
    /**
     * Carries minValue when the save use case reports a minimum amount; if updateMinValue has not
     * been called since the last reset, the emitted value is Float.MAX_VALUE.
     */
    val minAmountResult = MutableLiveData<SingleUseHolder<Float>>()
    val businessFieldOptions = MutableLiveData<SingleUseHolder<List<Pair<String, String>>>>()
    val sourceOfFundOptions = MutableLiveData<SingleUseHolder<List<Pair<String, String>>>>()
    val companyTypeOptions = MutableLiveData<SingleUseHolder<List<Pair<String, String>>>>()
    val licenseOptions = MutableLiveData<SingleUseHolder<List<Pair<String, String>>>>()
    val incomeOptions = MutableLiveData<SingleUseHolder<List<Pair<String, String>>>>()
    val fundPurposeOptions = MutableLiveData<SingleUseHolder<List<Pair<String, String>>>>()
    val saveSuccess = MutableLiveData<SingleUseHolder<Any>>()

    /**
     * These selections are plain mutable state held for the view, and no method in this class
     * reads or writes them.
     */
    var selectedBusinessField: Pair<String, String>? = null
    var selectedCompanyType: Pair<String, String>? = null
    var selectedSourceOfFund: Pair<String, String>? = null
    var selectedIncome: Pair<String, String>? = null
    var selectedFundPurpose: Pair<String, String>? = null

    init {
        registerUseCase(saveMisaLioLenderCompanyIdentityUseCase)
        registerUseCase(getMisaLioLenderCompanyDataUseCase)
        registerUseCase(getBusinessFieldUseCase)
        registerUseCase(getBusinessLicenseUseCase)
        registerUseCase(getCompanySourceOfFundUseCase)
        registerUseCase(getCompanyIncomeUseCase)
        registerUseCase(getFundPurposeUseCase)
        registerUseCase(getMisaLioLenderCompanyDisableDataUseCase)
        // Callbacks are matched by position: the twelve error setters in the order listed, then
        // save success, then the minimum-amount report. Reordering this list or the Output
        // parameters would route messages to the wrong LiveData.
        saveMisaLioLenderCompanyIdentityUseCase.callbacks = (
            SaveCompanyIdentityUseCase.Output(
                ::setCompanyNameError,
                ::setRegistrationNoError,
                ::setEstablishedDateError,
                ::setAddressError,
                ::setPhoneError,
                ::setEmailError,
                ::setWebsiteError,
                ::setBusinessFieldError,
                ::setCompanyTypeError,
                ::setLicenseError,
                ::setSourceOfFundError,
                ::setIncomeError,
                ::onSaveSuccess,
                ::onMinAmount
            )
        )
    }

    /**
     * Each error setter clears loading before publishing, so loading set by saveCompanyIdentity
     * does not stay on when the use case reports this error.
     */
    private fun setCompanyNameError(value: String) {
        setLoading(false)
        companyNameError.setValue(SingleUseHolder(value))
    }

    private fun setRegistrationNoError(value: String) {
        setLoading(false)
        registrationNoError.setValue(SingleUseHolder(value))
    }

    private fun setSourceOfFundError(value: String) {
        setLoading(false)
        sourceOfFundError.setValue(SingleUseHolder(value))
    }

    private fun setIncomeError(value: String) {
        setLoading(false)
        incomeError.setValue(SingleUseHolder(value))
    }

    private fun setEstablishedDateError(value: String) {
        setLoading(false)
        establishedDateError.setValue(SingleUseHolder(value))
    }

    private fun setAddressError(value: String) {
        setLoading(false)
        addressError.setValue(SingleUseHolder(value))
    }

    private fun setPhoneError(value: String) {
        setLoading(false)
        phoneError.setValue(SingleUseHolder(value))
    }

    private fun setEmailError(value: String) {
        setLoading(false)
        emailError.setValue(SingleUseHolder(value))
    }

    private fun setWebsiteError(value: String) {
        setLoading(false)
        websiteError.setValue(SingleUseHolder(value))
    }

    private fun setBusinessFieldError(value: String) {
        setLoading(false)
        businessFieldError.setValue(SingleUseHolder(value))
    }

    private fun setCompanyTypeError(value: String) {
        setLoading(false)
        companyTypeError.setValue(SingleUseHolder(value))
    }

    private fun setLicenseError(value: String) {
        setLoading(false)
        licenseError.setValue(SingleUseHolder(value))
    }

    /**
     * Maps each Item to a (name, value) pair, the shape every option list in this class uses.
     */
    private fun onBusinessFieldsLoaded(it: List<Item>) {
        businessFieldOptions.setValue(SingleUseHolder(it.map { i -> Pair(i.name, i.value) }))
    }

    /**
     * Receives pairs already built by the use case, so no mapping is done here.
     */
    private fun onCompanyTypesLoaded(it: List<Pair<String, String>>) {
        companyTypeOptions.setValue(SingleUseHolder(it))
    }

    private fun onLicensesLoaded(it: List<Item>) {
        incomeOptions.setValue(SingleUseHolder(it.map { i -> Pair(i.name, i.value) }))
    }

    private fun onSourceOfFundsLoaded(it: List<Item>) {
        licenseOptions.setValue(SingleUseHolder(it.map { i -> Pair(i.name, i.value) }))
    }

    private fun onIncomesLoaded(it: List<Item>) {
        sourceOfFundOptions.setValue(SingleUseHolder(it.map { i -> Pair(i.name, i.value) }))
    }

    private fun onFundPurposesLoaded(it: List<Item>) {
        fundPurposeOptions.setValue(SingleUseHolder(it.map { i -> Pair(i.name, i.value) }))
    }

    private fun onSaveSuccess() {
        setLoading(false)
        saveSuccess.setValue(SingleUseHolder(Any()))
    }

    /**
     * Publishes the running minimum without resetting it, so later reports keep the smaller of the
     * old and new values until resetMinValue is called.
     */
    private fun onMinAmount() {
        setLoading(false)
        minAmountResult.setValue(SingleUseHolder(minValue))
    }

    /**
     * Loading is cleared here, but loadDisableData sets it again at once, so the indicator stays
     * on until the disable data arrives; the option request started next never touches loading.
     */
    private fun onCompanyDataLoaded(it: LenderCompany) {
        setLoading(false)
        loadDisableData()
        submitCompanyData(it)
    }

    /**
     * Copies the second element of the companyName, companyType and dateOfEstablished pairs into
     * the save use case's flags before publishing, so a later saveCompanyIdentity runs with these
     * flags already set.
     */
    private fun onDisableDataLoaded(it: GetMisaLioLenderCompanyDisableDataUseCase.CompanyDisableStatus) {
        setLoading(false)
        saveMisaLioLenderCompanyIdentityUseCase.hasCompanyNameValue = it.companyName.second
        saveMisaLioLenderCompanyIdentityUseCase.hasSupportingFileValue = it.companyType.second
        saveMisaLioLenderCompanyIdentityUseCase.hasDateOfEstablishValue = it.dateOfEstablished.second
        updateResult.setValue(SingleUseHolder(DisableIdentityLenderCompanyModel.fromData(it)))
    }

    /**
     * The callback keeps the company so the option response can be merged with it when it arrives.
     */
    private fun submitCompanyData(lenderCompany: LenderCompany) {
        getMisaLioDataOptionUseCase.loadThirdOptions(CorporateIdentityCallback(lenderCompany))
    }

    fun loadBusinessFields() {
        getBusinessFieldUseCase.fetchList { onBusinessFieldsLoaded(it as List<Item>) }
    }

    fun loadBusinessLicenses() {
        getBusinessLicenseUseCase.fetchDocumentTypes(::onCompanyTypesLoaded)
    }

    fun loadIncomes() {
        getCompanyIncomeUseCase.fetchList { onLicensesLoaded(it as List<Item>) }
    }

    fun loadSourceOfFunds() {
        getCompanySourceOfFundUseCase.execute(::onSourceOfFundsLoaded)
    }

    fun loadCompanyTypes() {
        getCompanyTypeUseCase.execute(::onIncomesLoaded)
    }

    /**
     * Fund purposes go through the same Item-to-pair mapping into fundPurposeOptions.
     */
    fun loadFundPurposes() {
        getFundPurposeUseCase.execute(::onFundPurposesLoaded)
    }

    /**
     * Entry point for the form data: the result goes to onCompanyDataLoaded, which fans out into
     * the disable-data and option requests.
     */
    fun loadCompanyData() {
        setLoading(true)
        getMisaLioLenderCompanyDataUseCase.load()
        getMisaLioLenderCompanyDataUseCase.setOutput(GetMisaLioLenderCompanyDataUseCase.Output {
            onCompanyDataLoaded(it)
        })
    }

    private fun loadDisableData() {
        setLoading(true)
        getMisaLioLenderCompanyDisableDataUseCase.requestCompanyDetail(::onDisableDataLoaded)
    }

    /**
     * Float.MAX_VALUE serves as "no value yet", because any finite reported value is smaller and
     * replaces it on the first update.
     */
    fun resetMinValue() {
        minValue = Float.MAX_VALUE
    }

    /**
     * Example: after resetMinValue, updates of 5f, then 3f, then 4f leave minValue at 3f.
     */
    fun updateMinValue(value: Float) {
        minValue = min(minValue, value)
    }

    /**
     * Editable fields come from input and locked fields (company name, type and establishment
     * date) from disableInput. A null annual income name is sent as an empty string. Loading is
     * cleared by whichever save callback fires.
     */
    fun saveCompanyIdentity(input: IdentityLenderCompanyModel, disableInput: DisableIdentityLenderCompanyModel) {
        setLoading(true)
        saveMisaLioLenderCompanyIdentityUseCase.setTaxId(input.taxId)
        saveMisaLioLenderCompanyIdentityUseCase.setBusinessField(input.businessFieldId, input.businessFieldName)
        saveMisaLioLenderCompanyIdentityUseCase.setBusinessLisence(input.businessLisence)
        saveMisaLioLenderCompanyIdentityUseCase.setBusinessLisenceNumber(input.businessLisenceNumber)
        saveMisaLioLenderCompanyIdentityUseCase.setBusinessLisenceExpirationDate(input.businessLisenceExpirationDate)
        saveMisaLioLenderCompanyIdentityUseCase.setCompanyAnnualIncome(
            input.companyAnnualIncomeId,
            input.companyAnnualIncomeName.orEmpty()
        )
        saveMisaLioLenderCompanyIdentityUseCase.setSourceOfIncome(input.sourceOfIncomeId, input.sourceOfIncomeName)
        saveMisaLioLenderCompanyIdentityUseCase.setLendingPurpose(input.lendingPurposeId, input.lendingPurposeName)
        saveMisaLioLenderCompanyIdentityUseCase.setOtherLendingPurpose(input.otherLendingPurpose)
        saveMisaLioLenderCompanyIdentityUseCase.setCompanyName(disableInput.companyName)
        saveMisaLioLenderCompanyIdentityUseCase.setCompanyType(disableInput.companyTypeId, disableInput.companyTypeName)
        saveMisaLioLenderCompanyIdentityUseCase.setDateOfEstablish(disableInput.dateOfEstablished)
        saveMisaLioLenderCompanyIdentityUseCase.submit()
    }

    /**
     * Declared inner so it can publish to this view model's identityData, and it holds the company
     * loaded earlier for the merge.
     */
    inner class CorporateIdentityCallback(private val lenderCompany: LenderCompany) : GetMisaLioDataOptionUseCase.Callback2 {
        /**
         * Throws ClassCastException if data is null or not a MisaLioLenderCompanyDataOption.
         */
        override fun onSuccess(data: Any?) {
            onIdentityDataLoaded(data as MisaLioLenderCompanyDataOption)
        }

        override fun onFailure() {
        }

        fun onIdentityDataLoaded(data: MisaLioLenderCompanyDataOption) {
            // Example: with tax true and npwpUrl null, the check gives null != true, so
            // isNpwpChange is true. With tax true and a URL starting with "http", it is false.
            // With tax false, it is always false.
            val identity = IdentityLenderCompanyModel.fromData(lenderCompany)
            // Flagged when the option is set and no uploaded "http" URL is present
            identity.isNpwpChange =
                data.tax && lenderCompany.npwpUrl?.startsWith("http") != true
            identityData.setValue(SingleUseHolder(identity))
        }
    }
}
