/*
 * Validates one NPWP document location and, on submit, stores it as the npwpUrl of the lender
 * company record. setNpwp keeps the value with a validity flag and normalises local paths. submit
 * starts the save only when that flag is true. The save gets the profile, then the company record,
 * then writes the record, all as one Rx chain. isDisposed is true for the duration, success
 * arrives on the main thread, and errors are logged before handleError.
 */
package app.factory5

import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.crowdfund.v3.app.domain.repository.UserRepository
import com.evvetra.lender.domain.repository.MisaLioRepository
import contract.SchedulerProvider
import app.platform.CrashlyticsLogger
import message.MessageProvider

class SaveMisaLioLenderCompanyNpwpUseCase(
    baseUseCaseImpl: UseCase,
    private val message: MessageProvider,
    private val misaLioRepository: MisaLioRepository,
    private val userRepository: UserRepository,
    private val schedulers: SchedulerProvider,
    private val crashlytic: CrashlyticsLogger
) : BaseUseCase(baseUseCaseImpl) {

    data class Output(
        val success: (() -> Unit)?,
        val errorNpwp: ((String) -> Unit)?,
    )

    private var callbacks: Output? = null
    // Holds the entered value and whether it passed validation.
    private var npwp: Pair<String?, Boolean> = Pair(null, false)

    /**
     * Only the validity flag gates submission. After setNpwp(""), for example, submit does
     * nothing.
     */
    private fun canSubmit(): Boolean {
        if (!npwp.second) return false
        return true
    }

    fun submit() {
        if (canSubmit()) kyc()
    }

    private fun kyc() {
        isDisposed = true
        // Each step is chained with flatMapCompletable, so the save starts only after the profile
        // and the company record have both been read.
        val disposable = userRepository.getProfile(false)
            .flatMapCompletable { profile ->
                val id = profile.id!!
                misaLioRepository.getLenderCompanyData(id)
                    .flatMapCompletable {
                        // The value is read when the chain runs, so the latest setNpwp result is
                        // what gets saved.
                        it.npwpUrl = npwp.first
                        misaLioRepository.saveLenderCompanyData(profile.id!!, it)
                    }
            }
            .doFinally { isDisposed = false }
            .observeOn(schedulers.mainThread)
            .subscribe({
                callbacks?.success?.invoke()
            }, {
                crashlytic.log("class: SaveMisaLioLenderCompanyNpwpUseCase")
                handleError(it)
            })
        addDisposable(disposable)
    }

    fun setNpwp(npwp: String?) {
        if (npwp.isNullOrBlank()) {
            this.npwp = Pair(null, false)
            callbacks?.errorNpwp?.invoke(message.requiredFieldError())
        } else {
            // Remote URLs are kept as they are; local paths get a single file:// prefix.
            if (npwp.startsWith("http")) {
                this.npwp = Pair(npwp, true)
            } else {
                this.npwp = Pair("file://" + npwp.removePrefix("file://"), true)
            }
        }
    }

    /**
     * Passing null drops later success and error reports.
     */
    fun setCallbacks(callbacks: Output?) {
        this.callbacks = callbacks
    }
}
