/*
 * Collects a lender's bank choice, account holder name and account number, checks each value as it
 * is set, and on submit writes them into the stored lender record. Each setter stores its value in
 * a pair whose second item marks it valid, and reports a problem through the matching Output
 * callback. submit goes through runIfValid, which needs all three marks true and isDisposed false.
 * fetchProfile then loads the profile, and submitMisaLio reads the lender record by profile id,
 * overwrites the three bank fields and saves it. Success is reported on the main thread.
 */
package app.di5

import app.auth.GetProfileUseCase
import app.company.LenderIndividual
import app.identity.Profile
import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.lender.domain.repository.MisaLioRepository
import contract.SchedulerProvider
import message.MessageProvider
import app.platform.CrashlyticsLogger

class SaveMisaLioLenderIndividualBankUseCase(
    baseUseCaseImpl: UseCase,
    private val message: MessageProvider,
    private val misaLioRepository: MisaLioRepository,
    private val getProfileUseCase: GetProfileUseCase,
    private val schedulers: SchedulerProvider,
    private val crashlytic: CrashlyticsLogger
) : BaseUseCase(baseUseCaseImpl) {
    /**
     * Null until setCallbacks is called, and every use goes through safe calls. With no callbacks
     * set, the setters and the save still run, but they report nothing.
     */
    private var callbacks: Output? = null
    /**
     * Each pair holds a value and a valid flag. All three start invalid, so submit does nothing
     * until each setter has accepted a value.
     */
    private var bankIdPair  = Pair<Int?, Boolean>(null, false)
    private var bankName: String? = null
    private var bankAccountHolderPair = Pair<String, Boolean>("", false)
    private var bankAccountNumberPair = Pair<String, Boolean>("", false)

    /**
     * The error handlers receive the text from MessageProvider, while success takes no argument.
     */
    data class Output(
        val errorBankId: ((Any?) -> Unit)?,
        val errorBankAccountHolder: ((Any?) -> Unit)?,
        val errorBankAccountNumber: ((Any?) -> Unit)?,
        var success: () -> Unit,
    )

    /**
     * Returns silently while a save is in progress or any field is unaccepted. A field that was
     * never set therefore gets no error message on submit.
     */
    private fun runIfValid(valid: () -> Unit) {
        if (isDisposed) return
        if (!bankIdPair.second) return
        if (!bankAccountHolderPair.second) return
        if (!bankAccountNumberPair.second) return
        valid()
    }

    private fun fetchProfile() {
        // Set before the profile request so a second submit is dropped by runIfValid until
        // hideLoading clears it after the save finishes or the profile request fails.
        isDisposed = true
        getProfileUseCase.execute(
            params = GetProfileUseCase.GetProfileParams(fresh = false),
            callback = GetProfileUseCase.GetProfileCallback(
                success = ::submitMisaLio,
                error = { hideLoading() }
            )
        )
    }

    private fun submitMisaLio(profile: Profile) {
        // Read-modify-write: the stored record is read first, so only the three bank fields change
        // and every other stored field is saved back as it was.
        val submission = misaLioRepository.getLenderIndividualData(lenderId = profile.id!!)
            .flatMapCompletable { it: LenderIndividual ->
                    it.apply {
                        bankId = bankIdPair.first
                        bankAccountHolder = bankAccountHolderPair.first
                        bankAccountNumber = bankAccountNumberPair.first
                    }
                    misaLioRepository.saveLenderIndividualData(profile.id!!, it)
                }
                .doFinally { hideLoading() }
                .observeOn(schedulers.mainThread)
                .subscribe(
                    { notifySuccess() },
                    { logError(it) }
                )
        addDisposable(submission)
    }

    private fun hideLoading() {
        this.isDisposed = false
    }

    private fun notifySuccess() {
        this.callbacks?.success?.invoke()
    }

    private fun logError(e: Throwable) {
        this.crashlytic.log("class: SaveMisaLioLenderIndividualBankUseCase")
        handleError(e)
    }

    /**
     * A null id marks the bank invalid and reports the required-field message, and name is ignored
     * in that case.
     */
    fun setBank(bankId: Int?, name: String) {
        if (bankId == null) {
            this.bankIdPair = Pair(bankId, false)
            bankName = null
            this.callbacks?.errorBankId?.invoke(this.message.requiredFieldMessage())
        } else {
            this.bankIdPair = Pair(bankId, true)
            bankName = name
        }
    }

    /**
     * Blank input, meaning null, empty or only whitespace, fails as required. A name containing
     * any digit, for example "Budi 2", fails with the digit message. Both failures store an empty
     * string.
     */
    fun setBankAccountHolder(accountHolder: String?) {
        if (accountHolder.isNullOrBlank()) {
            bankAccountHolderPair = Pair("", false)
            this.callbacks?.errorBankAccountHolder?.invoke(this.message.requiredFieldMessage())
        } else {
            if (accountHolder.any { it.isDigit() }) {
                bankAccountHolderPair = Pair("", false)
                this.callbacks?.errorBankAccountHolder?.invoke(this.message.nameContainsDigitMessage())
            } else {
                bankAccountHolderPair = Pair(accountHolder, true)
            }
        }
    }

    /**
     * Only blankness is checked, so any other text, such as "12-34" or text with surrounding
     * spaces, is stored exactly as given.
     */
    fun setBankAccountNumber(accountNumber: String?) {
        if (accountNumber.isNullOrBlank()) {
            bankAccountNumberPair = Pair("", false)
            this.callbacks?.errorBankAccountNumber?.invoke(this.message.requiredFieldMessage())
        } else {
            bankAccountNumberPair = Pair(accountNumber, true)
        }
    }

    fun setCallbacks(bankCallbacks: Output?) {
        this.callbacks = bankCallbacks
    }

    fun submit() {
        runIfValid(::fetchProfile)
    }
}
