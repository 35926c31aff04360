/*
 * Holds a company identity form's answers as value-and-validity pairs, checks each answer as it is
 * set, and saves the answers once every required one is valid. Each setter either stores a value
 * with a true flag or clears it and reports a message through the matching Output callback. The
 * tax id is checked asynchronously: loadOptionsForTaxId loads the profile, then the company record
 * and its options, and leaves its verdict in submitStatus. validate() reads that verdict, and if
 * it is still undecided it parks itself in pendingAction so the tax check re-runs it when the
 * result arrives. setOutput and the three set...Required flags should be called before the
 * setters, because setters report through Output and ignore gated fields whose flag is off.
 */
package app.kyc.tormerio3

import app.auth.GetProfileUseCase
import app.company.TormeRioCompany
import kyc.MisaLioTormeRioCompanyDataOption
import app.identity.Profile
import app.platform.CrashlyticsLogger
import message.MessageProvider
import app.validation.TaxIdValidator
import app.util5.addTo
import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.crowdfund.v2.ui.tormerio.corporate.BusineesLisence
import com.evvetra.lender.domain.repository.MisaLioRepository
import contract.SchedulerProvider
import java.util.Date
import io.reactivex.Single

/** Form :
 * - Business Field
 * - Business Lisence
 * - Business Lisence Number
 * - Business Lisence Expiration Date
 * - Company Annual Income
 * - Company Name
 * - Company Type Id
 * - Date of Established
 * - Relationship
 * - Source of Income
 * - Lending Purpose
 * - Tax Id */
class SaveCompanyIdentityUseCase constructor(baseUseCaseImpl: UseCase,
    private val message: MessageProvider,
    private val checkTaxIdUseCase: TaxIdValidator,
    private val misaLioRepository: MisaLioRepository,
    private val getProfileUseCase: GetProfileUseCase,
    private val schedulers: SchedulerProvider,
    private val crashlytic: CrashlyticsLogger) : BaseUseCase(baseUseCaseImpl) {

    /**
     * Re-runs validate() when a tax check finishes. Only validateAndSave sets it, when
     * submitStatus is still undecided, and each validateAndSave call clears it first.
     */
    private var pendingAction: (() -> Unit)? = null
    /**
     * Each pair holds the entered value and whether it passed its setter's check. validateAndSave
     * reads only the flag and submitData only the value. The (null, false) default makes an
     * untouched field fail validation.
     */
    private var companyName = Pair<String?, Boolean>(null, false)
    private var companyTypeId = Pair<String?, Boolean>(null, false)
    private var relationship = Pair<String?, Boolean>(null, false)
    private var otherRelationship = Pair<String?, Boolean>(null, false)
    private var dateOfEstablished = Pair<Date?, Boolean>(null, false)
    /**
     * Outcome of the tax id check. The second value is null before a result arrives, and
     * loadOptionsForTaxId resets it to null. It is true when the tax id is accepted, with the
     * first value as the id to save. It is false when the id is rejected or loading failed.
     */
    private var submitStatus = Pair<String?, Boolean?>(null, null)
    private var businessField = Pair<Int?, Boolean>(null, false)
    /**
     * Name passed along with the business field id; it is stored as given and not checked.
     */
    private var businessFieldOther: String? = null
    private var businessLicense = Pair<BusineesLisence?, Boolean>(null, false)
    private var licenseNumber = Pair<String?, Boolean>(null, false)
    private var licenseExpiration = Pair<Date?, Boolean>(null, false)
    private var annualIncome = Pair<Int?, Boolean>(null, false)
    private var annualIncomeOther: String? = null
    private var sourceOfIncome = Pair<Int?, Boolean>(null, false)
    private var sourceOfIncomeOther: String? = null
    private var lendingPurpose = Pair<String?, Boolean>(null, false)
    private var lendingPurposeDetail: String? = null
    private var otherLendingPurpose = Pair<String?, Boolean>(null, false)
    /**
     * Gate flags for company name, relationship and establishment date. When a flag is false, its
     * setter ignores input, validateAndSave skips that field and submitData sends null for it.
     */
    private var nameRequired : Boolean = false
    private var relationshipRequired : Boolean = false
    private var dateRequired : Boolean = false

    private var output: Output? = null

    /**
     * Also clears the subscriptions of the profile use case, whose callbacks start the tax and
     * save loads.
     */
    override fun clearDisposables(){
        super.clearDisposables()
        getProfileUseCase.clearDisposables()
    }

    fun setNameRequired(nameRequired : Boolean){
        this.nameRequired = nameRequired
    }

    fun setRelationshipRequired(relationshipRequired : Boolean){
        this.relationshipRequired = relationshipRequired
    }

    fun setDateRequired(dateRequired : Boolean){
        this.dateRequired = dateRequired
    }

    /** Business Field */
    fun setBusinessField(businessFieldId: Int?, businessFieldName: String?) {
        // A null id clears the stored name too, so an old name is never sent without an id.
        if (businessFieldId == null) {
            businessField = Pair(null, false)
            businessFieldOther = null
            output?.errorBusinessField?.invoke(message.requiredMessage())
        } else {
            businessField = Pair(businessFieldId, true)
            businessFieldOther = businessFieldName
        }
    }

    /** Business Lisence */
    fun setBusinessLicense(businessLisence: BusineesLisence?) {
        if (businessLisence == null) {
            businessLicense = Pair(null, false)
            output?.errorBusinessLisence?.invoke(message.requiredMessage())
        } else {
            businessLicense = Pair(businessLisence, true)
        }
    }

    /** Business Lisence Number */
    fun setLicenseNumber(businessLisenceNumber: String?) {
        // isNullOrBlank rejects whitespace-only numbers as well as empty or null ones.
        if (businessLisenceNumber.isNullOrBlank()) {
            licenseNumber = Pair(null, false)
            output?.errorBusinessLisenceNumber?.invoke(message.requiredMessage())
        } else {
            licenseNumber = Pair(businessLisenceNumber, true)
        }
    }

    /** Business Lisence Expiration Date */
    fun setLicenseExpiration(expirationDate: Date?) {
        // Only licenses for which BusineesLisence.isValid returns true take an expiration date.
        // For other licenses the call is ignored and licenseExpiration keeps its last value, which
        // validateAndSave also ignores for such licenses.
        if(BusineesLisence.isValid(businessLicense.first?.name) ) {

            if (expirationDate == null) {

                licenseExpiration = Pair(null, false)
                output?.errorBusinessExpirationDate?.invoke(message.requiredMessage())

            } else if (dateOfEstablished.first != null && dateOfEstablished.first!!.let { expirationDate < it }) {

                //The expiration date must not be earlier than the date of establishment
                licenseExpiration = Pair(null, false)
                // The comparison uses the establishment date stored at this moment, so setting
                // that date later does not re-check an accepted expiration. For example,
                // established 1 March with expiration 28 February is rejected, while equal dates
                // pass because only a strictly earlier expiration fails.
                output?.errorBusinessExpirationDate?.invoke(message.dateBeforeEstablishedMessage())

            } else {

                licenseExpiration = Pair(expirationDate, true)

            }
        }
    }


    /** Company Annual Income */
    fun setAnnualIncome(companyAnnualIncomeId: Int?, companyAnnualIncomeName: String?) {
        if (companyAnnualIncomeId == null) {
            annualIncome = Pair(null, false)
            annualIncomeOther = null
            output?.errorCompanyAnnualIncome?.invoke(message.requiredMessage())
        } else {
            annualIncome = Pair(companyAnnualIncomeId, true)
            annualIncomeOther = companyAnnualIncomeName
        }
    }

    /** Company Name */
    fun setCompanyName(companyName: String?) {

        // When the name is not required, the input is dropped entirely, so setNameRequired must be
        // called first for a name to be kept.
        if(nameRequired) {

            if (companyName.isNullOrBlank()) {
                // Stores an empty string with a false flag; the value is never saved because
                // validateAndSave stops on the flag.
                this.companyName = Pair("", false)
                output?.errorCompanyName?.invoke(message.requiredMessage())
            } else {
                this.companyName = Pair(companyName, true)
            }
        }
    }

    /** Company Type Id */
    fun setCompanyType(type: String?) {
        if (type.isNullOrBlank()) {
            companyTypeId = Pair("", false)
            output?.errorRelationship?.invoke(message.requiredMessage())
        } else {
            //set yg lainnya dan yg bukan lainnya
            if(type == "LAINNYA"){
                // Choosing "LAINNYA" marks the free-text companion invalid until
                // setOtherCompanyType supplies text. Any other type marks it valid with no text,
                // so the otherRelationship check in validateAndSave passes.
                otherRelationship = Pair(null, false)
                companyTypeId = Pair(type, true)
            }else {
                otherRelationship = Pair(null, true)
                companyTypeId = Pair(type, true)
            }
        }

    }
    //Other Relationship
    fun setOtherCompanyType(companyTypeOther: String?){
        // Text is accepted only while the chosen type is "LAINNYA". Calling this before
        // setCompanyType, or for another type, does nothing.
        if(companyTypeId.first == "LAINNYA") {
            if (companyTypeOther.isNullOrBlank()) {
                otherRelationship = Pair(null, false)
                output?.errorOtherRelationship?.invoke(message.requiredMessage())
            } else {
                otherRelationship = Pair(companyTypeOther, true)

            }
        }
    }

    /** Relationship */

    fun setRelationship(relationship: String?) {

        if(relationshipRequired) {
            // "0" is treated the same as blank, as an unselected choice.
            if (relationship.isNullOrBlank() || relationship == "0") {
                this.relationship = Pair("", false)
                output?.errorCompanyTypeId?.invoke(message.requiredMessage())
            } else {
                this.relationship = Pair(relationship, true)
            }
        }
    }


    /**
     * Output may be null, and every report then goes nowhere because each call site uses a safe
     * call.
     */
    fun setOutput(output: Output?) {
        this.output = output
    }

    /** Date of Established */
    fun setDateOfEstablished(date: Date?) {
        // A date in the future reports an error and clears the stored date and its flag.
        if(dateRequired) {
            //set date not null
           if (date == null) {
                dateOfEstablished = Pair(null, false)
                output?.errorDateOfEstablished?.invoke(message.requiredMessage())

                //set not in the future
            } else if (date > Date()) {
                dateOfEstablished = Pair(null, false)
                output?.errorDateOfEstablished?.invoke(message.dateInFutureMessage())
            } else {
                //everything is fine
                dateOfEstablished = Pair(date, true)
            }
        }
    }


    /** Source of Income */
    fun setSourceOfIncome(sourceOfIncome: Int?, sourceOfIncomeOther: String?) {
        if (sourceOfIncome == null) {
            this.sourceOfIncome = Pair(null, false)
            this.sourceOfIncomeOther = null
            output?.errorSourceOfIncome?.invoke(message.requiredMessage())
        } else {
            this.sourceOfIncome = Pair(sourceOfIncome, true)
            this.sourceOfIncomeOther = sourceOfIncomeOther
        }
    }

    /** Lending Purpose */
    fun setLendingPurpose(lendingPurpose: String?, lendingPurposeDetail: String?) {
        if (lendingPurpose == null || lendingPurpose.isBlank()) {
            this.lendingPurpose = Pair(null, false)
            this.lendingPurposeDetail = null
            output?.errorLendingPurpose?.invoke(message.requiredMessage())
        } else {
            this.lendingPurpose = Pair(lendingPurpose, true)
            // A non-numeric purpose makes toInt throw NumberFormatException here. Purpose 5 needs
            // free text from setLendingPurposeOther, while any other purpose marks
            // otherLendingPurpose valid with no text.
            if( lendingPurpose.toInt() == 5) {
                otherLendingPurpose = Pair(null, false)
            }else{
                otherLendingPurpose = Pair(null, true)
            }
            this.lendingPurposeDetail = lendingPurposeDetail
        }
    }

    //Other lending purpose, only checked when the lending purpose is 5
    fun setLendingPurposeOther(otherLendingPurposeValue : String?){
        if(lendingPurpose.first?.toInt() == 5) {

            if (otherLendingPurposeValue.isNullOrBlank()) {
                otherLendingPurpose = Pair(null, false)
                output?.errorOtherLendingPurpose?.invoke(message.requiredMessage())
            } else {
                otherLendingPurpose = Pair(otherLendingPurposeValue, true)
            }
        }
    }

    /** Tax Id */
    fun loadOptionsForTaxId(tax: String?) {
        // The id is normalized before the profile load so the callback captures the cleaned value.
        val normalizedTax = normalizeTaxId(tax)
        // Resetting to an undecided status makes any validate() called in the meantime wait in
        // pendingAction for this check.
        this.submitStatus = Pair(null, null)
        getProfileUseCase.execute(GetProfileUseCase.GetProfileParams(false),
                                  GetProfileUseCase.GetProfileCallback({ profile ->
                                                                           loadCompanyOptions(normalizedTax = normalizedTax,
                                                                                              profile = profile)
                                                                       }))
    }

    private fun normalizeTaxId(tax: String?): String? {
        // Strips underscores, hyphens and dots: "12.345.678-9" becomes "123456789", and null stays
        // null.
        return tax?.replace("_", "")?.replace("-", "")?.replace(".", "")?.replace("-", "")
    }

    private fun loadCompanyOptions(profile: Profile, normalizedTax: String?) {
        // Both loads use the profile id, and the !! throws if it is null.
        val companyData = misaLioRepository.getTormeRioCompanyData(profile.id!!)
        val companyOption = misaLioRepository.getTormeRioCompanyOptionData(profile.id!!)
        // zip waits for both loads and pairs the company record with its options; a failure in
        // either goes to the error handler.
        Single.zip(companyData, companyOption, { company, option -> Pair(company, option) })
                .observeOn(schedulers.mainThread)
                .subscribe({ company ->
                                   onDataLoaded(normalizedTax, company)
                           }, { error ->
                                   crashlytic.log("class: ${SaveCompanyIdentityUseCase::class.java.simpleName}")
                               // The failure sets the status to false, so a waiting validate()
                               // ends in completeWithError.
                               handleError(error)
                               this.submitStatus = Pair(null, false)
                               pendingAction?.invoke()
                           })
                .addTo(this)
    }

    private fun onDataLoaded(normalizedTax: String?,
                             company: Pair<TormeRioCompany, MisaLioTormeRioCompanyDataOption>) {
        if (!company.second.tax) {
            this.submitStatus = Pair(company.first.taxId, true)
            // Every branch ends by invoking pendingAction, so a validate() that arrived during the
            // check continues with the new status.
            pendingAction?.invoke()
        } else if (company.first.npwpUrl == null || company.first.npwpUrl!!.startsWith("file://")) {
            //Check taxId validity only when the NPWP url is missing or a local file

            if (normalizedTax.isNullOrBlank()) {
                this.submitStatus = Pair(null, false)
                output?.errorTaxId?.invoke(message.requiredMessage())
                pendingAction?.invoke()

            } else {

                // The blank check above has already ruled out null. Success stores the normalized
                // id as accepted. Error stores an empty id with a false flag and forwards the
                // validator's own message.
                checkTaxIdUseCase.validate(taxId = normalizedTax!!,
                                                    output = TaxIdValidator.Output(success = {
                                                                                      this.submitStatus = Pair(normalizedTax,
                                                                                                               true)
                                                                                      pendingAction?.invoke()
                                                                                  }, error = { errorMessage ->
                                                            this.submitStatus = Pair("", false)
                                                            output?.errorTaxId?.invoke(errorMessage)
                                                            pendingAction?.invoke()
                                                        }))
            }
        } else {
            this.submitStatus = Pair(company.first.taxId, true)
            pendingAction?.invoke()
        }

    }



    /** Company Data */
    fun validate() {
        // Entry point for submitting the form: validateAndSave gates submitData behind all field
        // checks.
        validateAndSave { profile, company ->
            submitData(profile,
                                         company)
        }
    }

    private fun submitData(profile: Profile,
                           company: TormeRioCompany) {
        // setDisposed(true) here and setDisposed(false) in doFinally bracket the save, and
        // validateAndSave returns early while isDisposed() is true.
        setDisposed(true)
        // The three gated fields are cleared first, so any that are not required are saved as null
        // instead of keeping the fetched record's values.
        company.companyName = null
        company.companyTypeId = null
        company.dateOfEstablished = null

        if(nameRequired){
        company.companyName = companyName.first}
        if(relationshipRequired){
        company.companyTypeId = relationship.first}
        if(dateRequired){
        company.dateOfEstablished = dateOfEstablished.first}


        //otherRelationship
        if (companyTypeId.first == "LAINNYA") {
            // For "LAINNYA" the relationship sent is the free text; otherwise it is the type code
            // itself.
            company.relationship = otherRelationship.first
        } else {
            company.relationship = companyTypeId.first
        }


        // The tax id comes from onDataLoaded: either the typed, normalized id or the record's own
        // taxId.
        company.taxId = submitStatus.first
        company.businessFieldId = businessField.first
        company.businessFieldName = businessFieldOther
        company.businessLisence = businessLicense.first
        company.businessLisenceNumber = licenseNumber.first
        company.businessLisenceExpirationDate = licenseExpiration.first
        company.companyAnnualIncomeId = annualIncome.first
        company.companyAnnualIncomeName = annualIncomeOther
        company.sourceOfIncomeId = sourceOfIncome.first
        company.sourceOfIncomeName = sourceOfIncomeOther
        company.lendingPurposeId = lendingPurpose.first
        company.lendingPurposeName = lendingPurposeDetail
        // After setLendingPurpose, this is null for every purpose other than 5.
        company.otherLendingPurpose = otherLendingPurpose.first

        // The record saved is the one fetched in validateAndSave with the form values written over
        // it, so fields the form does not set keep their stored values.
        misaLioRepository.saveTormeRioCompanyData(lenderId = profile.id!!,
                                                          data = company).doFinally {
                    setDisposed(false)
                }
                .observeOn(schedulers.mainThread)
                .subscribe({

                               // success fires only after the save completes; a save error goes to
                               // handleError and triggers no Output callback.
                               output?.success?.invoke()
                           }, { err ->
                                   crashlytic.log("class: SaveMisaLioTormeRioCompanyIdentityUseCase")
                               handleError(err)
                           }).addTo(this)

    }

    private fun validateAndSave(onComplete: (profile: Profile, company: TormeRioCompany) -> Unit) {
        // Returns early while isDisposed() reports true, as it does between the two setDisposed
        // calls in submitData.
        if (isDisposed()) return

        // Cleared on every call, so a parked validate() runs at most once per tax result.
        this.pendingAction = null
        // While the tax status is undecided, validate() is parked and the method returns. If no
        // tax check was ever started, nothing runs the parked call.
        if (this.submitStatus.second == null) {
            this.pendingAction = { validate() }
            return
        }

        // The checks run in a fixed order and stop at the first invalid field with
        // completeWithError. That callback names no field; the setters already reported the
        // message when the value was set.
        if (this.submitStatus.second == false) {
            output?.completeWithError?.invoke()
            return
        }

        //company name is only checked when required
        if(nameRequired && !this.companyName.second){
            output?.completeWithError?.invoke()
            return
        }

        //relationship is only checked when required
        if(relationshipRequired && !this.relationship.second){
            output?.completeWithError?.invoke()
            return
        }

        //establishment date is only checked when required
       if(dateRequired && !this.dateOfEstablished.second){
           output?.completeWithError?.invoke()
           return
       }

        if (!this.companyTypeId.second) {
            output?.completeWithError?.invoke()
            return
        }

        // This passes for types other than "LAINNYA", because setCompanyType marks the companion
        // valid for them.
        if (!this.otherRelationship.second) {
            output?.completeWithError?.invoke()
            return
        }
        if (!this.businessField.second) {
            output?.completeWithError?.invoke()
            return
        }
        if (!this.businessLicense.second) {
            output?.completeWithError?.invoke()
            return
        }
        if (!this.licenseNumber.second) {
            output?.completeWithError?.invoke()
            return
        }
        //Expiration date is only checked for licenses that require it
        if(BusineesLisence.isValid(businessLicense.first?.name) ){

            if (!this.licenseExpiration.second) {
                output?.completeWithError?.invoke()
                return
            }
        }

        if (!this.annualIncome.second) {
            output?.completeWithError?.invoke()
            return
        }
        if (!this.sourceOfIncome.second) {
            output?.completeWithError?.invoke()
            return
        }
        if (!this.lendingPurpose.second) {
            output?.completeWithError?.invoke()
            return
        }

        // Free text is required only when the stored purpose string is exactly "5".
        if (this.lendingPurpose.first == "5" &&  !this.otherLendingPurpose.second) {
            output?.completeWithError?.invoke()
            return
        }

        // Once every check passes, the profile and a fresh copy of the company record are loaded
        // and handed to onComplete, which validate() supplies as submitData.
        getProfileUseCase.execute(GetProfileUseCase.GetProfileParams(false),
                                  GetProfileUseCase.GetProfileCallback({ profile ->
                                                                           misaLioRepository.getTormeRioCompanyData(
                                                                                                                                                        profile.id!!)
                                                                                   .observeOn(schedulers.mainThread)
                                                                                   .subscribe({ company ->
                                                                                                  onComplete(profile,
                                                                                                             company)
                                                                                              }, { error ->
                                                                                                      crashlytic.log("class: ${SaveCompanyIdentityUseCase::class.java.simpleName}")
                                                                                                      handleError(error)
                                                                                                  })
                                                                                   .addTo(this)
                                                                       }))
    }
    /**
     * Callbacks supplied by the caller. Each error callback receives a message from
     * MessageProvider or from the tax validator, and any callback may be null to ignore that
     * report.
     */
    data class Output(
            val errorCompanyName: ((String) -> Unit)?,
            val errorCompanyTypeId: ((String) -> Unit)?,
            val errorDateOfEstablished: ((String) -> Unit)?,
            val errorRelationship: ((String) -> Unit)?,
            val errorOtherRelationship: ((String) -> Unit)?,
            val errorTaxId: ((String) -> Unit)?,
            val errorBusinessField: ((String) -> Unit)?,
            val errorBusinessLisence: ((String) -> Unit)?,
            val errorBusinessLisenceNumber: ((String) -> Unit)?,
            val errorBusinessExpirationDate: ((String) -> Unit)?,
            val errorCompanyAnnualIncome: ((String) -> Unit)?,
            val errorSourceOfIncome: ((String) -> Unit)?,
            val errorLendingPurpose: ((String) -> Unit)?,
            val errorOtherLendingPurpose: ((String) -> Unit)?,
            val success: (() -> Unit)?, val completeWithError: (() -> Unit)?
    )

    companion object

}
