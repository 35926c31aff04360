/*
 * Drives a corporate identity form: it loads the signed-in profile, decides whether the stored
 * company data may be edited, fetches that data and the option lists, and passes edits to a save
 * use case. loadLender chains loadProfile, then loadCompany or loadIndividual, then
 * loadGetSourceOfFund, which starts disable and then the company data fetch. Results reach the
 * screen only through MutableLiveData fields holding SingleUseHolder values, posted with postValue
 * so callbacks may run off the main thread. saveUseCase is shared state: disable sets which fields
 * it requires, save fills in the values, and the outputs wired in init post each result back and
 * clear loading.
 */
package com.evvetra.lender.ui.misalio.tormerio.corporate.corpidentity

import app.identity.model2.IdentityTormeRioCompanyModel
import app.identity.model2.DisableIdentityTormeRioCompanyModel
import androidx.lifecycle.MutableLiveData

import app.auth.GetProfileUseCase
import app.company.TormeRioCompany
import app.di5.GetMisaLioLenderIndividualDataUseCase
import app.factory5.GetMisaLioLenderCompanyDataUseCase
import app.identity.Profile
import app.kyc.GetMisaLioDataOptionUseCase
import app.kyc.tormerio3.GetTormeRioCompanyDataUseCase
import app.kyc.tormerio3.GetMisaLioCompanyDataUseCase
import app.kyc.tormerio3.SaveCompanyIdentityUseCase
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder
import app.usecase.master.BusinessListUseCase
import app.usecase.master.DocumentTypeUseCase
import app.usecase.master.GetFeaturedUseCase
import app.usecase.master.GetItemsUseCase
import app.usecase.master.GetFundPurposeUseCase
import app.usecase.master.ProjectListUseCase
import app.usecase.masterdata.RelationshipItemsUseCase

import com.evvetra.crowdfund.v3.app.domain.entity.Item
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.BoType
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.Relationship
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserType

import kyc.MisaLioTormeRioCompanyDataOption
/**
 * Takes its use cases as constructor parameters and copies each into a private field below; most
 * of them are passed to registerUseCase in init.
 */
class TormeRioCorpIdentityViewModel

(
    getMisaLioTormeRioCompanyDataUseCase: GetTormeRioCompanyDataUseCase,
    saveMisaLioTormeRioCompanyIdentityUseCase: SaveCompanyIdentityUseCase,
    getRelationshipUseCase: RelationshipItemsUseCase,
    getBusinessFieldUseCase: BusinessListUseCase,
    getBusinessLicenseUseCase: DocumentTypeUseCase,
    getCompanySourceOfFundUseCase: GetFeaturedUseCase,
    getCompanyIncomeUseCase: ProjectListUseCase,
    getProfileUseCase: GetProfileUseCase,
    getMisaLioLenderIndividualDataUseCase: GetMisaLioLenderIndividualDataUseCase,
    getMisaLioLenderCompanyDataUseCase: GetMisaLioLenderCompanyDataUseCase,
    getFundPurposeUseCase: GetFundPurposeUseCase,
    getMisaLioDataOptionUseCase: GetMisaLioDataOptionUseCase,
    getCompanyTypeUseCase: GetItemsUseCase,
    getMisaLioTormeRioCompanyDisableDataUseCase: GetMisaLioCompanyDataUseCase
) : BaseViewModel() {

    // Private aliases for the constructor parameters; the rest of the class works only through
    // these names.
    private val dataUseCase = getMisaLioTormeRioCompanyDataUseCase
    private val saveUseCase = saveMisaLioTormeRioCompanyIdentityUseCase
    private val relationshipUseCase = getRelationshipUseCase
    private val businessFieldUseCase = getBusinessFieldUseCase
    private val businessLicenseUseCase = getBusinessLicenseUseCase
    private val companySourceOfFundUseCase = getCompanySourceOfFundUseCase
    private val companyIncomeUseCase = getCompanyIncomeUseCase
    private val profileUseCase = getProfileUseCase
    private val lenderDataUseCase = getMisaLioLenderIndividualDataUseCase
    private val lenderCompanyUseCase = getMisaLioLenderCompanyDataUseCase
    private val projectUseCase = getFundPurposeUseCase
    private val optionUseCase = getMisaLioDataOptionUseCase
    private val companyTypeUseCase = getCompanyTypeUseCase
    private val disableDataUseCase = getMisaLioTormeRioCompanyDisableDataUseCase

    // Values delivered by the save use case outputs wired in init; each is posted wrapped in a
    // SingleUseHolder and read by the screen through its getter.
    private val firstName = MutableLiveData<SingleUseHolder<String>>()
    private val lastName = MutableLiveData<SingleUseHolder<String>>()
    private val middleName = MutableLiveData<SingleUseHolder<String>>()
    private val birthPlace = MutableLiveData<SingleUseHolder<String>>()
    private val address = MutableLiveData<SingleUseHolder<String>>()
    private val postalCode = MutableLiveData<SingleUseHolder<String>>()
    private val phone = MutableLiveData<SingleUseHolder<String>>()
    private val email = MutableLiveData<SingleUseHolder<String>>()
    private val idNumber = MutableLiveData<SingleUseHolder<String>>()
    private val taxId = MutableLiveData<SingleUseHolder<String>>()
    private val nationality = MutableLiveData<SingleUseHolder<String>>()
    private val registeredAddress = MutableLiveData<SingleUseHolder<String>>()
    private val foundingDate = MutableLiveData<SingleUseHolder<String>>()
    private val contactName = MutableLiveData<SingleUseHolder<String>>()
    // Receives sourceOfFundLocked when the last save output fires, so it can carry Float.MAX_VALUE
    // if nothing was reported since the last reset.
    private val sourceOfFund = MutableLiveData<SingleUseHolder<Float>>()

    // Editable form model, built in onDataFetched only after both the company record and the first
    // options have arrived.
    private val sourceOfFundPairTormeRio =
        MutableLiveData<SingleUseHolder<IdentityTormeRioCompanyModel>>()
    // Profile posted again when the profile output of the save use case fires; see init.
    private val individual = MutableLiveData<SingleUseHolder<Profile>>()
    // Enable state of the form from disable(); three of its flags are also copied into saveUseCase
    // as required-field settings.
    private val data = MutableLiveData<SingleUseHolder<DisableIdentityTormeRioCompanyModel>>()
    // Option lists for the pickers, each mapped from Item to (name, value) pairs, except licenses,
    // which is posted as the use case returns it.
    private val businessFields = MutableLiveData<SingleUseHolder<List<Pair<String?, String?>>>>()
    private val companyIncome = MutableLiveData<SingleUseHolder<List<Pair<String?, String?>>>>()
    private val licenses = MutableLiveData<SingleUseHolder<List<Pair<String?, String?>>>>()
    private val fundPurposes = MutableLiveData<SingleUseHolder<List<Pair<String?, String?>>>>()
    private val companyType = MutableLiveData<SingleUseHolder<List<Pair<String?, String?>>>>()
    private val relationshipBeneficiary = MutableLiveData<SingleUseHolder<List<Pair<String?, String?>>>>()
    private val sourceOfFundBeneficiary = MutableLiveData<SingleUseHolder<List<Pair<String?, String?>>>>()
    // Float.MAX_VALUE marks that no value has been reported, so the first reported value becomes
    // the minimum. Example: after a reset, updates of 500f, 200f, then 800f leave 200f.
    private var sourceOfFundLocked: Float = Float.MAX_VALUE

    // Current picker choices held for the screen as (name, value) pairs; this class itself never
    // reads or writes them.
    var selectedCompanyType: Pair<String?, String?>? = null
    var selectedBusinessField: Pair<String?, String?>? = null
    var selectedLicense: Pair<String?, String?>? = null
    var selectedIncome: Pair<String?, String?>? = null
    var selectedRelationship: Pair<String?, String?>? = null
    var selectedSourceOfFund: Pair<String?, String?>? = null


    // Getters hand out the MutableLiveData itself, so any caller can post to it as well as observe
    // it.
    fun getFirstName(): MutableLiveData<SingleUseHolder<String>> {
        return firstName
    }

    fun getLastName(): MutableLiveData<SingleUseHolder<String>> {
        return lastName
    }

    fun getMiddleName(): MutableLiveData<SingleUseHolder<String>> {
        return middleName
    }

    fun getBirthplace(): MutableLiveData<SingleUseHolder<String>> {
        return birthPlace
    }

    fun getResidentialAddress(): MutableLiveData<SingleUseHolder<String>> {
        return address
    }

    fun getPostalCode(): MutableLiveData<SingleUseHolder<String>> {
        return postalCode
    }

    fun getPhoneNumber(): MutableLiveData<SingleUseHolder<String>> {
        return phone
    }

    fun getEmail(): MutableLiveData<SingleUseHolder<String>> {
        return email
    }

    fun getIdNumber(): MutableLiveData<SingleUseHolder<String>> {
        return idNumber
    }

    fun getTaxId(): MutableLiveData<SingleUseHolder<String>> {
        return taxId
    }

    fun getNationality(): MutableLiveData<SingleUseHolder<String>> {
        return nationality
    }

    fun getRegisteredAddress(): MutableLiveData<SingleUseHolder<String>> {
        return registeredAddress
    }

    fun getFoundingDate(): MutableLiveData<SingleUseHolder<String>> {
        return foundingDate
    }

    fun getSourceOfFund(): MutableLiveData<SingleUseHolder<Float>> {
        return sourceOfFund
    }

    fun getDataBiodata(): MutableLiveData<SingleUseHolder<Profile>> {
        return individual
    }

    fun getSourceOfFundPairTormeRio(): MutableLiveData<SingleUseHolder<IdentityTormeRioCompanyModel>> {
        return sourceOfFundPairTormeRio
    }

    fun getData(): MutableLiveData<SingleUseHolder<DisableIdentityTormeRioCompanyModel>> {
        return data
    }

    fun getBusinessFieldList(): MutableLiveData<SingleUseHolder<List<Pair<String?, String?>>>> {
        return businessFields
    }

    fun getLicenses(): MutableLiveData<SingleUseHolder<List<Pair<String?, String?>>>> {
        return licenses
    }

    fun getCompanyIncome(): MutableLiveData<SingleUseHolder<List<Pair<String?, String?>>>> {
        return companyIncome
    }

    fun getFundPurposes(): MutableLiveData<SingleUseHolder<List<Pair<String?, String?>>>> {
        return fundPurposes
    }

    fun getCompanyType(): MutableLiveData<SingleUseHolder<List<Pair<String?, String?>>>> {
        return companyType
    }

    fun getContactName(): MutableLiveData<SingleUseHolder<String>> {
        return contactName
    }

    fun getRelationshipBeneficiary(): MutableLiveData<SingleUseHolder<List<Pair<String?, String?>>>> {
        return relationshipBeneficiary
    }

    fun getSourceOfFundBeneficiary(): MutableLiveData<SingleUseHolder<List<Pair<String?, String?>>>> {
        return sourceOfFundBeneficiary
    }

    // Call before a new round of updateSourceOfFundLocked so the minimum starts fresh; otherwise a
    // smaller value from an earlier round keeps winning.
    fun resetSourceOfFundLocked() {
        sourceOfFundLocked = Float.MAX_VALUE
    }

    // Keeps the smallest value reported so far.
    fun updateSourceOfFundLocked(value: Float) {
        sourceOfFundLocked = minOf(sourceOfFundLocked, value)
    }

    fun loadLender() {
        // Loading is cleared by the callbacks inside disable and loadGetSourceOfFund, or here for
        // the user types that load nothing further.
        setLoading(true)
        // The profile's details.boType is compared below with the boType of the lender record to
        // choose readOnly.
        loadProfile { profile ->
            val type = profile.details?.boType
            // Without a boType on the profile, the company data is always loaded read-only.
            if (type == null) {
                loadGetSourceOfFund(true)
            } else {
                when (profile.userType) {
                    UserType.COMPANY -> loadCompany {
                        if (it == null) {
                            loadGetSourceOfFund(true)
                        } else {
                            // Editable only when both records report the same BoType: equal values
                            // give readOnly false, while a different value, or none from the
                            // lender record, gives true.
                            loadGetSourceOfFund(it != type)
                        }
                    }
                    // Same rule as the company branch, using the individual lender record instead.
                    UserType.INDIVIDUAL -> loadIndividual {
                        if (it == null) {
                            loadGetSourceOfFund(true)
                        } else {
                            loadGetSourceOfFund(it != type)
                        }
                    }
                    else -> setLoading(false)
                }
            }
        }
    }

    // Runs the individual lender use case and passes only the boType of its result on to output.
    private fun loadIndividual(output: (BoType?) -> Unit) {
        lenderDataUseCase.executeUseCase()
        lenderDataUseCase.setOutput(
            GetMisaLioLenderIndividualDataUseCase.Output { output(it.boType) })
    }

    // Company counterpart of loadIndividual; it starts its use case with load rather than
    // executeUseCase.
    private fun loadCompany(output: (BoType?) -> Unit) {
        lenderCompanyUseCase.load()
        lenderCompanyUseCase.setOutput(
            GetMisaLioLenderCompanyDataUseCase.Output { output(it.boType) })
    }

    // Maps each fund purpose Item to a (name, value) pair and posts the whole list to
    // fundPurposes.
    fun loadFundsType() {
        projectUseCase.execute {
            fundPurposes.postValue(SingleUseHolder(it.map { item -> Pair(item.name, item.value) }))
        }
    }

    // Passes each loaded profile straight to callback; used by loadLender and by the profile
    // output of the save use case in init.
    fun loadProfile(callback: (Profile) -> Unit) {
        profileUseCase.execute(
            GetProfileUseCase.GetProfileParams(false),
            GetProfileUseCase.GetProfileCallback({ callback(it) }))
    }

    fun getRelationships() {
        // Fills the relationship picker with (name, value) pairs taken from the relationship
        // items.
        relationshipUseCase.getItems {
            relationshipBeneficiary.postValue(SingleUseHolder(it.map { item -> Pair(item.name, item.value) }))
        }
    }

    fun getCompanyTypes() {
        companyTypeUseCase.execute {
            companyType.postValue(SingleUseHolder(it.map { item -> Pair(item.name, item.value) }))
        }
    }

    fun getBusinessFields() {
        businessFieldUseCase.fetchList{
            // The callback value is cast to List<Item> before mapping to (name, value) pairs;
            // getIncomes does the same.
            businessFields.postValue(SingleUseHolder((it as List<Item>).map { item -> Pair(item.name, item.value) }))
        }
    }

    fun getBusiness() {
        businessLicenseUseCase.fetchDocumentTypes{
            // Document types are posted unchanged, with no mapping to pairs here, unlike the other
            // lists.
            licenses.postValue(SingleUseHolder(it))
        }
    }

    fun getSourcesOfFund() {
        companySourceOfFundUseCase.execute {
            sourceOfFundBeneficiary.postValue(SingleUseHolder(it.map { item -> Pair(item.name, item.value) }))
        }
    }

    fun getIncomes() {
        companyIncomeUseCase.fetchList{
            companyIncome.postValue(SingleUseHolder((it as List<Item>).map { item -> Pair(item.name, item.value) }))
        }
    }

    // Looks up items for one relationship and calls output with the first; an empty result calls
    // nothing, so the caller gets no callback at all.
    fun getItem(
        relationship: Relationship,
        output: (Item) -> Unit
    ) {
        relationshipUseCase.getItemsByRelationship(relationship) {
            it.firstOrNull()?.apply(output)
        }
    }

    // Loads the form's enable state: readOnly goes into fromData together with the fetched data,
    // and three flags of the resulting model are copied into saveUseCase before the model is
    // posted.
    private fun disable(readOnly: Boolean) {
        disableDataUseCase.execute {
            // Clears loading on its own, without waiting for the company data fetch that
            // loadGetSourceOfFund starts afterwards.
            setLoading(false)
            val dataProfile = DisableIdentityTormeRioCompanyModel.fromData(it, readOnly)
            saveUseCase.setNameRequired(dataProfile.enableCompanyName)
            saveUseCase.setRelationshipRequired(dataProfile.enableCompanyType)
            saveUseCase.setDateRequired(dataProfile.enabledateOfEstablished)
            data.postValue(SingleUseHolder(dataProfile))
        }
    }

    // The parameter data shadows the data LiveData field, so inside this method data is the
    // fetched company record.
    private fun onDataFetched(data: TormeRioCompany) {
        optionUseCase.loadFirstOptions(object : GetMisaLioDataOptionUseCase.Callback2 {
            override fun onSuccess(res: Any?) {
                // The options arrive untyped and are cast here; a result of any other type would
                // throw inside this callback.
                val option = res as MisaLioTormeRioCompanyDataOption
                // Any failure to load options is ignored. In that case no result is published, and
                // the form receives no IdentityTormeRioCompanyModel.
                val calculatorResult = IdentityTormeRioCompanyModel.fromData(data)
                // Flagged when the tax document is required but no uploaded link exists.
                calculatorResult.isNpwpChange = if (option.tax) {
                    // True when npwpUrl is null or does not start with "http": null gives true, a
                    // value beginning with "https" gives false, and a relative path gives true.
                    data.npwpUrl?.startsWith("http") != true
                } else {
                    false
                }
                // Posted through the getter, which returns the sourceOfFundPairTormeRio field.
                getSourceOfFundPairTormeRio().postValue(SingleUseHolder(calculatorResult))
            }
            override fun onFailure() {}
        })
    }

    // Starts disable before the company data fetch; both callbacks clear loading, so it turns off
    // when the first of the two arrives while the other result may still be pending.
    private fun loadGetSourceOfFund(readOnly: Boolean) {
        disable(readOnly)
        dataUseCase.execute()
        dataUseCase.setOutputListener(GetTormeRioCompanyDataUseCase.Output {
            setLoading(false)
            onDataFetched(it)
        })
    }

    // Copies each form value into saveUseCase and calls validate last; the loading turned on here
    // is turned off by one of the save outputs wired in init.
    fun save(data: IdentityTormeRioCompanyModel) {
        setLoading(true)
        saveUseCase.setCompanyType(data.relationship)
        saveUseCase.setOtherCompanyType(data.otherRelationship)
        saveUseCase.loadOptionsForTaxId(data.taxId)
        saveUseCase.setBusinessField(data.businessFieldId, data.businessFieldName)
        saveUseCase.setBusinessLicense(data.businessLisence)
        saveUseCase.setLicenseNumber(data.businessLisenceNumber)
        saveUseCase.setLicenseExpiration(data.businessLisenceExpirationDate)
        val annualIncome = data.companyAnnualIncomeId
        // A null annual income name is sent as an empty string, while the source of income and
        // lending purpose names below are passed as they are, null included.
        val annualIncomeOther = data.companyAnnualIncomeName?: ""
        saveUseCase.setAnnualIncome(annualIncome, annualIncomeOther)
        val sourceOfIncome = data.sourceOfIncomeId
        val sourceOfIncomeOther = data.sourceOfIncomeName
        saveUseCase.setSourceOfIncome(sourceOfIncome, sourceOfIncomeOther)
        val lendingPurpose = data.lendingPurposeId
        val lendingPurposeDetail = data.lendingPurposeName
        saveUseCase.setLendingPurpose(lendingPurpose, lendingPurposeDetail)
        saveUseCase.setLendingPurposeOther(data.otherLendingPurpose)
        saveUseCase.setCompanyName(data.companyName)
        saveUseCase.setRelationship(data.companyType)
        saveUseCase.setDateOfEstablished(data.dateEstablished)
        saveUseCase.validate()
    }

    // Calls listener with the value of the first item found for id, or with null when the result
    // is empty.
    fun getTypeById(id: Int, listener: (String?) -> Unit) {
        companyTypeUseCase.executeForId(id) {
            listener(it.firstOrNull()?.value)
        }
    }

    // Registers the use cases with BaseViewModel, then wires saveUseCase's output once for the
    // lifetime of this view model.
    init {
        registerUseCase(dataUseCase)
        registerUseCase(saveUseCase)
        registerUseCase(relationshipUseCase)
        registerUseCase(businessFieldUseCase)
        registerUseCase(businessLicenseUseCase)
        registerUseCase(companySourceOfFundUseCase)
        registerUseCase(companyIncomeUseCase)
        registerUseCase(profileUseCase)
        registerUseCase(projectUseCase)
        registerUseCase(optionUseCase)
        registerUseCase(lenderDataUseCase)
        registerUseCase(companyTypeUseCase)
        registerUseCase(disableDataUseCase)
        // The sixteen callbacks are positional arguments of Output, so their order decides which
        // LiveData gets which value; each of the first fourteen clears loading and posts the
        // string it receives.
        saveUseCase.setOutput(SaveCompanyIdentityUseCase.Output(
            { setLoading(false); registeredAddress.postValue(SingleUseHolder(it)) },
            { setLoading(false); foundingDate.postValue(SingleUseHolder(it)) },
            { setLoading(false); contactName.postValue(SingleUseHolder(it)) },
            { setLoading(false); firstName.postValue(SingleUseHolder(it)) },
            { setLoading(false); lastName.postValue(SingleUseHolder(it)) },
            { setLoading(false); middleName.postValue(SingleUseHolder(it)) },
            { setLoading(false); birthPlace.postValue(SingleUseHolder(it)) },
            { setLoading(false); address.postValue(SingleUseHolder(it)) },
            { setLoading(false); postalCode.postValue(SingleUseHolder(it)) },
            { setLoading(false); phone.postValue(SingleUseHolder(it)) },
            { setLoading(false); email.postValue(SingleUseHolder(it)) },
            { setLoading(false); idNumber.postValue(SingleUseHolder(it)) },
            { setLoading(false); taxId.postValue(SingleUseHolder(it)) },
            { setLoading(false); nationality.postValue(SingleUseHolder(it)) },
            {
                // Reloads the profile rather than posting a value directly, so loading stays on
                // until the profile arrives and is posted to individual.
                loadProfile {
                    setLoading(false)
                    individual.postValue(SingleUseHolder(it))
                }
            },
            {
                // Posts the current minimum from updateSourceOfFundLocked, or Float.MAX_VALUE if
                // no value was reported since the last reset.
                setLoading(false)
                sourceOfFund.postValue(SingleUseHolder(sourceOfFundLocked))
            }
        ))
    }
}
