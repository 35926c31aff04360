/*
 * Collects a company's bank id, account holder and account number through setters that store each
 * value with a validity flag and report problems through Output's optional error callbacks.
 * execute continues only when all three flags are true. It then fetches the profile, loads the
 * company data for that profile's id, copies the bank fields onto it and saves it back. Errors are
 * reported only if the callbacks are set before the setters are called.
 */
package app.kyc.tormerio3

import io.reactivex.CompletableSource
import app.auth.GetProfileUseCase
import app.company.TormeRioCompany
import app.identity.Profile
import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.lender.domain.repository.MisaLioRepository
import contract.SchedulerProvider
import app.platform.CrashlyticsLogger
import message.MessageProvider

class SaveMisaLioTormeRioCompanyBankUseCase(
    baseUseCaseImpl: UseCase,
    private val messages: MessageProvider,
    private val misaLioRepository: MisaLioRepository,
    private val getProfileUseCase: GetProfileUseCase,
    private val schedulers: SchedulerProvider,
    private val crashlytic: CrashlyticsLogger
) : BaseUseCase(baseUseCaseImpl) {

    data class Output(
        val errorBankId: ((String) -> Unit)?,
        val errorBankAccountHolder: ((String) -> Unit)?,
        val errorBankAccountNumber: ((String) -> Unit)?,
        val success: () -> Unit
    )

    private var bankName: String? = null

    /**
     * The Boolean in each pair records whether the last value passed validation. All start false,
     * so execute does nothing until every setter has accepted a value.
     */
    private var bankId: Pair<Int?, Boolean> = Pair(null, false)
    private var accountHolder: Pair<String, Boolean> = Pair("", false)
    private var accountNumber: Pair<String, Boolean> = Pair("", false)

    private var callbacks: Output? = null

    // Runs the action only when every field has been validated.
    private fun runIfValid(action: () -> Unit) {
        if (isDisposed()) {
            return
        }
        // No callback is invoked here; a field's errors are reported only by its setter.
        if (!bankId.second) {
            return
        }
        if (!accountHolder.second) {
            return
        }
        if (!accountNumber.second) {
            return
        }
        action()
    }

    private fun fetchProfile() {
        // Set before the request and cleared in hideLoading, which runs when the profile fetch
        // fails or when the save stream finishes.
        isDisposed = true
        val param = GetProfileUseCase.GetProfileParams(false)

        val succeedCallback = GetProfileUseCase.GetProfileCallback(
            success = { profile ->
                requestUpdate(profile)
            },
            error = { hideLoading() }
        )

        getProfileUseCase.execute(param, succeedCallback)
    }

    private fun requestUpdate(profile: Profile) {
        // profile.id must be non-null, or the !! throws inside the profile success callback. The
        // company record is read first so that only the three bank fields change and the rest is
        // saved as loaded.
        misaLioRepository.getTormeRioCompanyData(profile.id!!)
            .flatMapCompletable { updateBankRequest(profile, it) }
            .doFinally { hideLoading() }
            .observeOn(schedulers.mainThread)
            .subscribe({
                notifySuccess()
            }, {
                crashlytic.log("class: SaveMisaLioTormeRioCompanyBankUseCase")
                handleError(it)
            }).let { disposable ->
                addDisposable(disposable)
            }
    }

    private fun updateBankRequest(
        profile: Profile,
        company: TormeRioCompany
    ): CompletableSource {
        company.bankId = bankId.first
        company.bankAccountHolder = accountHolder.first
        company.bankAccountNumber = accountNumber.first
        return misaLioRepository.saveTormeRioCompanyData(profile.id!!, company)
    }

    private fun hideLoading() {
        isDisposed = false
    }

    private fun notifySuccess() {
        callbacks?.success?.invoke()
    }

    fun setCallbacks(callbacks: Output?) {
        this.callbacks = callbacks
    }

    fun setBank(id: Int?, name: String) {
        // A null id also clears the stored name, so bankName is non-null only while bankId is
        // valid.
        if(id == null) {
            bankId = Pair(id, false)
            bankName = null
            callbacks?.errorBankId?.invoke(messages.requiredField())
            return
        }

        bankId = Pair(id, true)
        bankName = name
    }

    fun setAccountHolder(v: String?) {
        if (v.isNullOrBlank()) {
            accountHolder = Pair("", false)
            callbacks?.errorBankAccountHolder?.invoke(messages.requiredField())
            return
        }

        // Any digit anywhere rejects the name. For example, "Agus 2" fails at index 5 with the
        // has-digit message. Whitespace-only input has already been rejected above as blank.
        for (i in 0..(v.length - 1)) {
            if (v.get(i).isDigit()) {
                accountHolder = Pair("", false)
                callbacks?.errorBankAccountHolder?.invoke(messages.accountHolderNameHasDigit())
                return
            }
        }

        accountHolder = Pair(v, true)
    }

    fun setAccountNumber(v: String?) {
        if (v.isNullOrBlank()) {
            accountNumber = Pair("", false)
            callbacks?.errorBankAccountNumber?.invoke(messages.requiredField())
            return
        }

        accountNumber = Pair(v, true)
    }

    fun execute() {
        runIfValid {
            fetchProfile()
        }
    }
}
