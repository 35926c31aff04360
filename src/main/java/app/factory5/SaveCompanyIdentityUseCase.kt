/*
 * Collects and checks a lender company's identity form field by field, then merges the accepted
 * values into the stored company record and saves it through MisaLioRepository. Each setter checks
 * one input, stores it as a Pair of value and validity flag, and reports an empty field through
 * the matching Output callback. setTaxId starts an asynchronous check and leaves the tax id flag
 * null while it runs. submit re-reads every flag, and if the tax check is still running it parks a
 * resubmit in pendingAction, which the check fires when it finishes. The hasCompanyName,
 * hasSupportingFile and hasDateOfEstablish switches must be set before their setters, which ignore
 * input otherwise.
 */
package app.factory5

import app.auth.GetProfileUseCase
import app.company.LenderCompany
import app.identity.Profile
import kyc.MisaLioLenderCompanyDataOption
import message.MessageProvider
import app.platform.CrashlyticsLogger
import app.validation.TaxIdValidator
import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.crowdfund.v2.ui.tormerio.corporate.BusineesLisence
import com.evvetra.lender.domain.repository.MisaLioRepository
import contract.SchedulerProvider
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.util.Date

/**
 * Relies on BaseUseCase for the disposed flag, the disposable list and handleError. Callers must
 * assign callbacks before setting fields or submitting, or every error and result notification is
 * skipped.
 */
class SaveCompanyIdentityUseCase(
    baseUseCaseImpl: UseCase,
    message: MessageProvider,
    private val checkTaxIdUseCase: TaxIdValidator,
    private val misaLioRepository: MisaLioRepository,
    private val getProfileUseCase: GetProfileUseCase,
    private val schedulers: SchedulerProvider,
    crashlytic: CrashlyticsLogger
) : BaseUseCase(baseUseCaseImpl) {
    private val messageProvider: MessageProvider
    private val crashReporter: CrashlyticsLogger

    init {
        this.messageProvider = message
        this.crashReporter = crashlytic
    }

    /**
     * Work to retry once the tax id check settles. It is set only by validateBeforeSubmit while
     * taxId.second is null, and every completion path in loadCompanyOptions invokes it.
     */
    private var pendingAction: (() -> Unit)? = null
    /**
     * The most recent normalized tax id passed to setTaxId. Validator results for an older id are
     * ignored when they arrive after a newer call.
     */
    private var latestTaxId: String? = null
    /**
     * Section switches set through the has*Value properties. When one is false, its setter ignores
     * input, submit skips its check and the saved record gets null for that section.
     */
    private var hasCompanyName = false
    private var hasSupportingFile = false
    private var hasDateOfEstablish = false

    /**
     * Unlike the other fields, this flag has three states: null means the check is still running,
     * false means rejected and true means accepted. Because it starts as (null, null), a submit
     * made before any setTaxId call is parked in pendingAction.
     */
    private var taxId: Pair<String?, Boolean?> = Pair(null, null)
    /**
     * Required fields start as (null, false), so submitting before their setter has accepted a
     * value ends in completeWithError.
     */
    private var businessFieldId: Pair<Int?, Boolean> = Pair(null, false)
    private var businessFieldName: String? = null
    private var businessLisence: Pair<BusineesLisence?, Boolean> = Pair(null, false)
    private var businessLisenceNumber: Pair<String?, Boolean> = Pair(null, false)
    private var businessLisenceExpirationDate: Pair<Date?, Boolean> = Pair(null, false)
    private var companyAnnualIncomeId: Pair<Int?, Boolean> = Pair(null, false)
    private var companyAnnualIncomeName: String? = null
    private var sourceOfIncomeId: Pair<Int?, Boolean> = Pair(null, false)
    private var sourceOfIncomeName: String? = null
    private var lendingPurposeId: Pair<String?, Boolean> = Pair(null, false)
    private var lendingPurposeName: String? = null
    /**
     * Checked only when lendingPurposeId is "5". setLendingPurpose resets it on every accepted
     * value.
     */
    private var otherLendingPurpose: Pair<String?, Boolean> = Pair(null, false)

    // company
    private var companyName: Pair<String?, Boolean> = Pair(null, false)
    // first holds the company type id and name
    private var companyTypeId: Pair<Pair<String, String>?, Boolean> = Pair(null, false)

    private var dateOfEstablish: Pair<Date?, Boolean> = Pair(null, false)
    /**
     * Also clears the profile use case, since the profile fetches started by setTaxId and submit
     * run under it.
     */
    override fun clearDisposables() {
        super.clearDisposables()
        getProfileUseCase.clearDisposables()
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure with completeWithError.
     * When all pass, it fetches the profile and then the stored company, and hands both to valid.
     * A true flag passes every check, and so does a null one except for the tax id.
     */
    private fun validateBeforeSubmit(valid: (Profile, LenderCompany) -> Unit) {
        // saveMisaLio sets disposed to true for the length of a save, so a submit made during a
        // save does nothing.
        if (isDisposed()) {
            return
        }

        if (hasCompanyName && companyName.second == false) {
            callbacks?.completeWithError?.invoke()
            return
        }
        if (hasSupportingFile && companyTypeId.second == false) {
            callbacks?.completeWithError?.invoke()
            return
        }

        if (hasDateOfEstablish && dateOfEstablish.second == false) {
            callbacks?.completeWithError?.invoke()
            return
        }
        // Cleared here so a parked resubmit belongs only to the latest submit. It is parked again
        // below if the tax check is still running.
        pendingAction = null
        // Example: a submit right after setTaxId sees (null, null), parks resubmit and returns.
        // When the validator succeeds, taxId becomes (id, true) and the parked call reruns these
        // checks.
        if (taxId.second == null) {
            // tax id check still running; submit again once it finishes
            pendingAction = {
                resubmit()
            }
            return
        }
        if (taxId.second == false) {
            callbacks?.completeWithError?.invoke()
            return
        }
        if (businessFieldId.second == false) {
            callbacks?.completeWithError?.invoke()
            return
        }
        if (businessLisence.second == false) {
            callbacks?.completeWithError?.invoke()
            return
        }
        if (businessLisenceNumber.second == false) {
            callbacks?.completeWithError?.invoke()
            return
        }
        // The expiry date is required only for license types that BusineesLisence.isValid accepts,
        // which matches setBusinessLisenceExpirationDate ignoring dates otherwise.
        if (BusineesLisence.isValid(businessLisence.first?.name) && businessLisenceExpirationDate.second == false) {
            callbacks?.completeWithError?.invoke()
            return
        }
        if (companyAnnualIncomeId.second == false) {
            callbacks?.completeWithError?.invoke()
            return
        }
        if (sourceOfIncomeId.second == false) {
            callbacks?.completeWithError?.invoke()
            return
        }
        if (lendingPurposeId.second == false) {
            callbacks?.completeWithError?.invoke()
            return
        }
        // The free-text purpose is required only when the chosen purpose id is "5".
        if (lendingPurposeId.first == "5" && otherLendingPurpose.second == false) {
            callbacks?.completeWithError?.invoke()
            return
        }

        // The profile id keys both the company fetch and the save.
        getProfileUseCase.execute(
            params = GetProfileUseCase.GetProfileParams(false),
            callback = GetProfileUseCase.GetProfileCallback(success = { profile ->
                subscribeValidation(valid, profile)

            }
            ))
    }

    /**
     * Fetches the stored company fresh before every save, so fields this use case does not manage
     * keep their stored values.
     */
    private fun subscribeValidation(valid: (Profile, LenderCompany) -> Unit, profile: Profile) {
        val disposable: Disposable = misaLioRepository
            .getLenderCompanyData(profile.id!!)
            .observeOn(schedulers.mainThread)
            .subscribe({ company -> valid(profile, company) }, { handleValidationError(it) })
        // Registered so that clearDisposables cancels a fetch still in flight.
        addDisposable(disposable)
    }

    private fun handleValidationError(it: Throwable) {
        crashReporter.log("class: " + SaveCompanyIdentityUseCase::class.java.simpleName)
        handleError(it)
    }

    /**
     * Marks the use case disposed so validateBeforeSubmit ignores further submits until doFinally
     * clears the flag.
     */
    private fun saveMisaLio(profile: Profile, data: LenderCompany) {
        setDisposed(true)
        // Section fields are nulled first, so a section that is switched off is saved empty
        // instead of keeping its stored value.
        data.companyName = null
        data.companyTypeId = null
        data.companyTypeName = null
        data.dateOfEstablished = null

        if (hasCompanyName) {
            data.companyName = companyName.first
        }
        if (hasSupportingFile) {
            // companyTypeId.first holds (name, filePath) from setCompanyType, so the type id
            // receives the name and the type name receives the file path or an empty string.
            data.companyTypeId = companyTypeId.first?.first
            data.companyTypeName = companyTypeId.first?.second
        }
        if (hasDateOfEstablish) {
            data.dateOfEstablished = dateOfEstablish.first
        }
        // Every other field is copied as held. The expiry date and the other lending purpose may
        // be copied as null when validation did not require them.
        data.taxId = taxId.first
        data.businessFieldId = businessFieldId.first
        data.businessFieldName = businessFieldName
        data.businessLisence = businessLisence.first
        data.businessLisenceNumber = businessLisenceNumber.first
        data.businessLisenceExpirationDate = businessLisenceExpirationDate.first
        data.companyAnnualIncomeId = companyAnnualIncomeId.first
        data.companyAnnualIncomeName = companyAnnualIncomeName
        data.sourceOfIncomeId = sourceOfIncomeId.first
        data.sourceOfIncomeName = sourceOfIncomeName
        data.lendingPurposeId = lendingPurposeId.first
        data.lendingPurposeName = lendingPurposeName
        data.otherLendingPurpose = otherLendingPurpose.first

        // doFinally runs on success, on error and on disposal, so submit is re-enabled in every
        // case.
        misaLioRepository
            .saveLenderCompanyData(profile.id!!, data)
            .doFinally { setDisposed(false) }
            .observeOn(schedulers.mainThread)
            .subscribe({

                callbacks?.success?.invoke()
            }, { handleSaveError(it) })
            .apply { addDisposable(this) }
    }

    private fun handleSaveError(it: Throwable) {
        // Logs a fixed class label, then delegates to the base handleError.
        crashReporter.log("class: " + "SaveMisaLioLenderCompanyIdentityUseCase")
        handleError(it)
    }

    /**
     * Each call restarts the tax check. The id is normalized, recorded as latest and marked
     * pending, then the profile is fetched so the company data can be loaded.
     */
    fun setTaxId(taxId: String?) {
        val _taxId = normalizeTaxId(taxId)
        latestTaxId = _taxId
        this.taxId = Pair(null, null)
        val p = GetProfileUseCase.GetProfileParams(false)
        val callback = GetProfileUseCase.GetProfileCallback(success = { profile: Profile ->
            loadCompanyOptions(_taxId, profile)
        })
        getProfileUseCase.fetchProfile(p, callback)
    }

    private fun loadCompanyOptions(
        taxId: String?,
        profile: Profile
    ) {
        val personalObs = misaLioRepository.getLenderCompanyData(profile.id!!)
        val optionObs = misaLioRepository.getLenderCompanyOptionData(profile.id!!)
        Single.zip(personalObs, optionObs, { personal, option -> Pair(personal, option) })
            .observeOn(schedulers.mainThread)
            .subscribe({ p: Pair<LenderCompany, MisaLioLenderCompanyDataOption> ->
                if (p.second.tax) {
                    // Example: with option.tax true, identityNumber null and "123" typed, "123"
                    // goes to the validator. With identityNumber set to a non-file value, taxId
                    // becomes (stored taxId, true) at once.
                    if (p.first.identityNumber == null || p.first.identityNumber!!.startsWith("file://")) {
                        // A null or blank id fails at once with the empty-field message, without
                        // calling the validator.
                        if (taxId != null && taxId.isNotBlank()) {
                            this.checkTaxIdUseCase.validate(taxId, TaxIdValidator.Output(
                                success = {
                                    if (taxId == latestTaxId) {
                                        this.taxId = Pair(taxId, true)
                                        // Fires a submit that was parked while the check was
                                        // running. It is null when none is waiting.
                                        pendingAction?.invoke()
                                    }
                                },
                                error = { error ->
                                    if (taxId == latestTaxId) {
                                        this.taxId = Pair(null, false)
                                        callbacks?.errorTaxId?.invoke(error)
                                        pendingAction?.invoke()
                                    }
                                }))
                        } else {
                            this.taxId = Pair(null, false)
                            callbacks?.errorTaxId?.invoke(messageProvider.emptyFieldMessage())
                            pendingAction?.invoke()
                        }
                    } else {
                        this.taxId = Pair(p.first.taxId, true)
                        pendingAction?.invoke()
                    }
                } else {
                    this.taxId = Pair(p.first.taxId, true)
                    pendingAction?.invoke()
                }
            },
                {
                    // For the latest id, a load error marks the tax id invalid, so a parked submit
                    // ends in completeWithError instead of waiting.
                    handleCheckError(it)
                    if (taxId == latestTaxId) {
                        this.taxId = Pair(null, false)
                        pendingAction?.invoke()
                    }
                })
            .apply { addDisposable(this) }
    }

    private fun handleCheckError(it: Throwable) {
        crashReporter.log("class: ${SaveCompanyIdentityUseCase::class.java.simpleName}")
        handleError(it)
    }

    // strips the input mask characters
    private fun normalizeTaxId(taxId: String?): String? {
        // Example: "12.345_678-9" becomes "123456789". Null stays null, which loadCompanyOptions
        // treats as an empty id.
        return (taxId?.replace("_", "")?.replace("-", "")
            ?.replace(".", "")
            ?.replace("-", ""))
    }

    /**
     * Called only from the parked pendingAction.
     */
    private fun resubmit() {
        submit()
    }

    /**
     * On passing validation the stored company is updated and saved, ending in success. A failed
     * check ends in completeWithError, and repository errors go to handleError.
     */
    fun submit() {
        validateBeforeSubmit(valid = { profile, company -> saveMisaLio(profile, company) })
    }

    /**
     * A null id marks the field invalid and reports it. A name given without an id is discarded.
     */
    fun setBusinessField(id: Int?, name: String?) {
        if (id == null) {
            businessFieldId = Pair(null, false)
            businessFieldName = null
            callbacks?.errorBusinessField?.invoke(messageProvider.emptyFieldMessage())
        } else {
            businessFieldId = Pair(id, true)
            businessFieldName = name
        }
    }

    fun setBusinessLisence(businessLisence: BusineesLisence?) {
        if (businessLisence == null) {
            this.businessLisence = Pair(null, false)
            callbacks?.errorBusinessLisence?.invoke(messageProvider.emptyFieldMessage())
        } else {
            this.businessLisence = Pair(businessLisence, true)
        }
    }

    fun setCompanyAnnualIncome(id: Int?, name: String?) {
        if (id == null) {
            companyAnnualIncomeId = Pair(null, false)
            companyAnnualIncomeName = null
            callbacks?.errorCompanyAnnualIncome?.invoke(messageProvider.emptyFieldMessage())
        } else {
            companyAnnualIncomeId = Pair(id, true)
            companyAnnualIncomeName = name
        }
    }

    /**
     * Input made only of whitespace counts as empty.
     */
    fun setBusinessLisenceNumber(businessLisenceNumber: String?) {
        if (businessLisenceNumber == null || businessLisenceNumber.isBlank()) {
            this.businessLisenceNumber = Pair(null, false)
            callbacks?.errorBusinessLisenceNumber?.invoke(messageProvider.emptyFieldMessage())
        } else {
            this.businessLisenceNumber = Pair(businessLisenceNumber, true)
        }
    }

    /**
     * Must be called after setBusinessLisence. For a license type that isValid rejects, the date
     * is ignored and the stored flag is left as it was.
     */
    fun setBusinessLisenceExpirationDate(businessLisenceExpirationDate: Date?) {
        if (!BusineesLisence.isValid(businessLisence.first?.name)) {
            return
        }
        if (businessLisenceExpirationDate == null) {
            this.businessLisenceExpirationDate = Pair(null, false)
            callbacks?.errorBusinessExpirationDate?.invoke(messageProvider.emptyFieldMessage())
        } else {
            this.businessLisenceExpirationDate = Pair(businessLisenceExpirationDate, true)
        }
    }

    /**
     * Ignored while hasCompanyName is false, so set hasCompanyNameValue first.
     */
    fun setCompanyName(name: String?) {
        if (!hasCompanyName) {
            return
        }
        if (name == null || name.isBlank()) {
            this.companyName = Pair(null, false)
            callbacks?.errorCompanyName?.invoke(messageProvider.emptyFieldMessage())
        } else {
            this.companyName = Pair(name, true)
        }
    }

    fun setCompanyType(name: String?, filePath: String?) {
        if (!hasSupportingFile) {
            return
        }
        // "0" is treated the same as an empty name.
        if (name == null || name.isBlank() || name == "0") {
            this.companyTypeId = Pair(null, false)
            callbacks?.errorCompanyType?.invoke(messageProvider.emptyFieldMessage())
        } else {
            this.companyTypeId = Pair(Pair(name, filePath ?: ""), true)
        }
    }

    fun setDateOfEstablish(date: Date?) {
        if (!hasDateOfEstablish) {
            return
        }
        if (date == null) {
            dateOfEstablish = Pair(null, false)
            callbacks?.errorDateOfEstablish?.invoke(messageProvider.emptyFieldMessage())
            return
        }
        dateOfEstablish = Pair(date, true)
    }

    fun setSourceOfIncome(value: Int?, name: String?) {
        if (value == null) {
            sourceOfIncomeId = Pair(null, false)
            sourceOfIncomeName = null
            callbacks?.errorSourceOfIncome?.invoke(messageProvider.emptyFieldMessage())
        } else {
            sourceOfIncomeId = Pair(value, true)
            sourceOfIncomeName = name
        }
    }

    /**
     * value.toInt() requires a numeric string. Choosing 5 resets the other-purpose text to empty
     * and invalid, so it must be entered again. Any other value marks that text valid and empty.
     */
    fun setLendingPurpose(value: String?, name: String?) {
        if (value == null || value.isBlank()) {
            lendingPurposeId = Pair(null, false)
            lendingPurposeName = null
            callbacks?.errorLendingPurpose?.invoke(messageProvider.emptyFieldMessage())
        } else {
            lendingPurposeId = Pair(value, true)
            otherLendingPurpose = if (value.toInt() == 5) {
                Pair(null, false)
            } else {
                Pair(null, true)
            }
            lendingPurposeName = name
        }
    }


    /**
     * Must follow setLendingPurpose, because input is dropped unless the current purpose is 5.
     */
    fun setOtherLendingPurpose(value: String?) {
        if (lendingPurposeId.first?.toInt() == 5) {
            if (!value.isNullOrBlank())
                this.otherLendingPurpose = Pair(value, true)
            else {
                this.otherLendingPurpose = Pair(null, false)
                callbacks?.errorOtherLendingPurpose?.invoke(messageProvider.emptyFieldMessage())
            }
        }
    }

    /**
     * Changing a switch does not clear or recheck the stored value. submit and saveMisaLio read
     * the switch as it is at that moment.
     */
    var hasSupportingFileValue: Boolean
        get() {
            return hasSupportingFile
        }
        set(value) {
            this.hasSupportingFile = value
        }
    var hasCompanyNameValue: Boolean
        get() {
            return hasCompanyName
        }
        set(value) {
            this.hasCompanyName = value
        }
    var hasDateOfEstablishValue: Boolean
        get() {
            return hasDateOfEstablish
        }
        set(value) {
            this.hasDateOfEstablish = value
        }
    /**
     * Every callback is invoked with ?., so a null Output or a null member skips that
     * notification.
     */
    var callbacks: Output? = null


    /**
     * The field error callbacks receive the empty-field message or the validator's error string.
     * success follows a completed save, and completeWithError follows a failed check before
     * submit.
     */
    data class Output(
        val errorTaxId: ((String) -> Unit)?,
        val errorCompanyName: ((String) -> Unit)?,
        val errorCompanyType: ((String) -> Unit)?,
        val errorDateOfEstablish: ((String) -> Unit)?,
        val errorBusinessField: ((String) -> Unit)?,
        val errorBusinessLisence: ((String) -> Unit)?,
        val errorBusinessLisenceNumber: ((String) -> Unit)?,
        val errorBusinessExpirationDate: ((String) -> Unit)?,
        val errorCompanyAnnualIncome: ((String) -> Unit)?,
        val errorSourceOfIncome: ((String) -> Unit)?,
        val errorLendingPurpose: ((String) -> Unit)?,
        val errorOtherLendingPurpose: ((String) -> Unit)?,
        val success: (() -> Unit)?,
        val completeWithError: (() -> Unit)?,
    )
}
