/*
 * Writes a resolved identity card url into the stored company data for the current profile.
 * setImageUrl must mark a url usable first, or execute does nothing. The save reads the profile,
 * loads the stored company, replaces its identityUrl and writes it back. It reports through the
 * Output callbacks on the main thread.
 */
package app.kyc.tormerio3

import app.company.TormeRioCompany
import app.platform.CrashlyticsLogger
import app.identity.Profile
import message.MessageProvider
import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.crowdfund.v3.app.domain.repository.UserRepository
import com.evvetra.lender.domain.repository.MisaLioRepository
import contract.SchedulerProvider

class SaveTormeRioCompanyKycUseCase(
    baseUseCaseImpl: UseCase,
    private val misaLioRepository: MisaLioRepository,
    private val message: MessageProvider,
    private val userRepository: UserRepository,
    private val schedulers: SchedulerProvider,
    private val crashlytic: CrashlyticsLogger
) : BaseUseCase(baseUseCaseImpl) {

    private var outputListener: Output? = null

    // Identity card url to save and whether it may be saved.
    private var resolvedUrl: Pair<String?, Boolean> = null to false

    fun setImageUrl(url: String?) {
        when {
            // A null or blank url also clears an earlier valid one, so a later execute is skipped.
            url.isNullOrBlank() -> {
                resolvedUrl = null to false
                outputListener?.errorIdentity?.invoke(message.getErrorMessage())
            }

            url.startsWith("http") -> resolvedUrl = url to true
            else -> resolvedUrl = ("file://" + url.removePrefix("file://")) to true
        }
    }

    fun setOutputListener(listener: Output?) {
        outputListener = listener
    }

    fun execute() = runIfUrlValid { saveMisaLio() }

    private inline fun runIfUrlValid(action: () -> Unit) {
        if (isDisposed || !resolvedUrl.second) return
        action()
    }

    private fun saveMisaLio() {
        // isDisposed acts as a busy flag here: it is set before subscribing and cleared in
        // doFinally, so runIfUrlValid ignores execute while a save is in progress.
        isDisposed = true
        val subscription = userRepository
            .getProfile(false)
            .flatMapCompletable(::loadCompanyForSave)
            .doFinally { isDisposed = false }
            .observeOn(schedulers.getMainThread())
            .subscribe(
                { outputListener?.success?.invoke() },
                {
                    crashlytic.log("class: SaveMisaLioBenficialOwnerCompanyIdentityCardUseCase")
                    handleError(it)
                }
            )
        addDisposable(subscription)
    }

    private fun loadCompanyForSave(profile: Profile) = misaLioRepository
        .getTormeRioCompanyData(profile.id!!)
        .flatMapCompletable { boCompany -> saveBoCompany(profile, boCompany) }

    /**
     * resolvedUrl is read when the save runs, not when execute was called, so a setImageUrl call
     * in between changes what is written.
     */
    private fun saveBoCompany(
        profile: Profile,
        boCompany: TormeRioCompany
    ) = misaLioRepository.saveTormeRioCompanyData(
        lenderId = profile.id!!,
        data =
            boCompany.apply { identityUrl = resolvedUrl.first }
    )

    data class Output(
        var success: (() -> Unit)?,
        var errorIdentity: ((String) -> Unit)?
    )
}
