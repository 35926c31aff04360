/*
 * Collects a lender company's bank details from three validating setters and, on submit, writes
 * them into the stored lender company record. Each setter stores its value with a validity flag
 * and reports errors through the optional Output callbacks, so setCallbacks must run before the
 * setters for errors to reach the caller. submit proceeds only when all three flags are true and
 * no save is running. The save gets the profile, loads the company record by profile id, assigns
 * the bank fields and saves it. Success is delivered on schedulers.mainThread, and failures are
 * logged and passed to handleError.
 */
package app.factory5

import app.auth.GetProfileUseCase
import app.identity.Profile
import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.lender.domain.repository.MisaLioRepository
import contract.SchedulerProvider
import app.platform.CrashlyticsLogger
import message.MessageProvider

class SaveMisaLioLenderCompanyBankUseCase(
    baseUseCaseImpl: UseCase,
    private val message: MessageProvider,
    private val misaLioRepository: MisaLioRepository,
    private val getProfileUseCase: GetProfileUseCase,
    private val schedulers: SchedulerProvider,
    private val crashlytic: CrashlyticsLogger
) : BaseUseCase(baseUseCaseImpl) {

    /**
     * Error callbacks receive the text from MessageProvider. Any of them may be null, and null
     * skips that report.
     */
    data class Output(
        val errorBankId: ((String) -> Unit)?,
        val errorBankAccountHolder: ((String) -> Unit)?,
        val errorBankAccountNumber: ((String) -> Unit)?,
        val success: () -> Unit
    )

    // Each pair holds the entered value and whether it passed validation.
    private var bankId: Pair<Int?, Boolean> = Pair(null, false)
    private var accountHolderName: String? = null
    private var accountHolder: Pair<String, Boolean> = Pair("", false)
    private var accountNumber: Pair<String, Boolean> = Pair("", false)
    private var callbacks: Output? = null

    /**
     * For example, with bank id and holder valid but the number left blank, this returns false at
     * the account number check.
     */
    private fun canSubmit(): Boolean {
        if (isDisposed) return false
        if (!bankId.second) return false
        if (!accountHolder.second) return false
        if (!accountNumber.second) return false
        return true
    }

    /**
     * A failed check returns silently, because field errors are only reported by the setters.
     */
    fun submit() {
        if (canSubmit()) kyc()
    }

    private fun kyc() {
        // Set before the profile lookup so repeated taps cannot start two saves; doFinally clears
        // it when the save ends, the error callback when the profile lookup fails.
        isDisposed = true
        val getProfileParams = GetProfileUseCase.GetProfileParams(false)
        getProfileUseCase.execute(getProfileParams,
            GetProfileUseCase.GetProfileCallback({ profile: Profile ->
                val id = profile.id!!
                val disposable = misaLioRepository.getLenderCompanyData(id)
                    .flatMapCompletable {
                        // These values are read when the record arrives, not when submit was
                        // called, so setter calls made in between are the ones saved.
                        it.bankId = bankId.first
                        it.bankAccountHolder = accountHolder.first
                        it.bankAccountNumber = accountNumber.first
                        // The company record is written through saveLenderCompanyData with the
                        // profile id.
                        misaLioRepository.saveLenderCompanyData(profile.id!!, it)
                    }
                    .doFinally { isDisposed = false }
                    .observeOn(schedulers.mainThread)
                    .subscribe({
                        callbacks?.success?.invoke()
                    }, {
                        crashlytic.log("class: SaveMisaLioLenderCompanyBankUseCase")
                        handleError(it)
                    })
                // The subscription is registered with the base use case so that it can be disposed
                // along with the use case.
                addDisposable(disposable)
            }, { isDisposed = false }))
    }

    /**
     * A null id marks the field invalid and reports it as required. In that case name is not kept.
     */
    fun setBankId(bankId: Int?, name: String) {
        if (bankId == null) {
            this.bankId = Pair(bankId, false)
            accountHolderName = null
            callbacks?.errorBankId?.invoke(message.requiredFieldError())
        } else {
            this.bankId = Pair(bankId, true)
            accountHolderName = name
        }
    }

    /**
     * Blank input reports the field as required. Input with any digit, such as "Ann 2", is cleared
     * to "" and reported as an invalid name. Other input is stored untrimmed.
     */
    fun setAccountHolder(accountHolderName: String?) {
        if (accountHolderName.isNullOrBlank()) {
            this.accountHolder = Pair("", false)
            callbacks?.errorBankAccountHolder?.invoke(message.requiredFieldError())
        } else {
            if (accountHolderName.any { it.isDigit() }) {
                this.accountHolder = Pair("", false)
                callbacks?.errorBankAccountHolder?.invoke(message.invalidNameError())
            } else {
                this.accountHolder = Pair(accountHolderName, true)
            }
        }
    }

    /**
     * The only check is non-blank, so a value such as "12a" is accepted.
     */
    fun setAccountNumber(accountNumber: String?) {
        if (accountNumber.isNullOrBlank()) {
            this.accountNumber = Pair("", false)
            callbacks?.errorBankAccountNumber?.invoke(message.requiredFieldError())
        } else {
            this.accountNumber = Pair(accountNumber, true)
        }
    }

    /**
     * Passing null drops all later error and success reports.
     */
    fun setCallbacks(callbacks: Output?) {
        this.callbacks = callbacks
    }
}
