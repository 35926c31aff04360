/*
 * Collects an individual's tax document location and an ownership choice, reports bad input
 * through the Output callbacks, and saves both values into the stored individual record on submit.
 * Each setter stores a value paired with a validity flag. submit continues only when both flags
 * are true and no save is already running. setNpwpUrl should run before setNpwpOwnership, because
 * it decides whether a missing ownership counts as an error. The save loads the profile, fetches
 * the record by the profile id, overwrites the tax fields and writes the record back.
 */
package kyc.tormerio2

import app.company.TormeRioIndividual
import app.identity.Profile
import app.platform.CrashlyticsLogger
import message.MessageProvider
import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.NpwpOwnership
import com.evvetra.crowdfund.v3.app.domain.repository.UserRepository
import com.evvetra.lender.domain.repository.MisaLioRepository
import contract.SchedulerProvider

class SaveTormeRioIndividualNpwpUseCase(
    baseUseCaseImpl: UseCase,
    private val messages: MessageProvider,
    private val kycRepository: MisaLioRepository,
    private val userRepository: UserRepository,
    private val schedulers: SchedulerProvider,
    private val crashlytics: CrashlyticsLogger
) : BaseUseCase(baseUseCaseImpl) {

    private var callbacks: Output? = null
    /**
     * The Boolean marks whether the value passed validation. Both pairs start invalid, so submit
     * does nothing until both setters have accepted input.
     */
    private var npwpUrl: Pair<String?, Boolean> = Pair(null, false)
    private var npwpOwnership: Pair<NpwpOwnership?, Boolean> = Pair(null, false)
    /**
     * Set only when a non-blank url is accepted. It is also saved as haveTaxId.
     */
    private var ownershipRequired = false

    // region submit logic

    fun setNpwpUrl(url: String?, required: Boolean?) {
        // An explicit false wins over any url: the url is cleared but counted as valid, and
        // ownership becomes optional. A null required value falls through and is treated like
        // true.
        when {
            required == false -> {
                npwpUrl = Pair(null, true)
                ownershipRequired = false
            }
            // A blank url is rejected unless the document is explicitly marked as not required.
            url.isNullOrBlank() -> {
                npwpUrl = Pair(null, false)
                callbacks?.errorNpwp?.invoke(messages.getMessage())
            }
            else -> {
                ownershipRequired = true
                npwpUrl = if (url!!.startsWith("http")) {
                    Pair(url, true)
                } else {
                    Pair("file://${url.removePrefix("file://")}", true)
                }
            }
        }
    }

    fun setNpwpOwnership(ownership: NpwpOwnership?) {
        // A null ownership is accepted and marked valid when no tax document was given.
        if (ownershipRequired && ownership == null) {
            npwpOwnership = Pair(null, false)
            callbacks?.errorNpwpOwnership?.invoke(messages.getMessage())
        } else {
            npwpOwnership = Pair(ownership, true)
        }
    }

    fun setCallbacks(callbacks: Output?) {
        this.callbacks = callbacks
    }

    fun submit() {
        requestIfDataAreValid {
            submitTormeRio()
        }
    }

    // endregion

    // region notify to backend logic

    private fun submitTormeRio() {
        // isDisposed works as a busy flag here, so a second submit returns early in
        // requestIfDataAreValid. hideLoading clears it in doFinally on both success and error.
        isDisposed = true

        addDisposable(userRepository.getProfile(false)
            .flatMapCompletable { userData -> fetchBoIndividual(userData)}
            .doFinally { hideLoading() }
            .observeOn(schedulers.mainThread)
            .subscribe({
                callbacks?.success?.invoke()
            }, { error ->
                crashlytics.log("class: SaveMisaLioTormeRioIndividualNpwpUseCase")
                handleError(error)
            })
        )
    }

    private fun fetchBoIndividual(userData: Profile) =
        kycRepository.getTormeRioIndividualData(userData.id!!)
            .flatMapCompletable { updateBoIndividual(userData, it) }

    private fun updateBoIndividual(userData: Profile, boData: TormeRioIndividual): io.reactivex.Completable {
        // Only these three fields are replaced; every other field of the fetched record is saved
        // back as it was loaded.
        boData.npwpUrl = npwpUrl.first
        boData.npwpOwnership = npwpOwnership.first
        boData.haveTaxId = ownershipRequired

        return kycRepository.saveTormeRioIndividualData(userData.id!!, boData)
    }

    private fun requestIfDataAreValid(then: () -> Unit) {
        if (isDisposed) return
        if (!npwpUrl.second) return
        if (!npwpOwnership.second) return

        then.invoke()
    }

    private fun hideLoading() {
        isDisposed = false
    }

    // endregion
    data class Output(
        val success: (() -> Unit)?,
        val errorNpwpOwnership: ((String?) -> Unit)?,
        val errorNpwp: ((String?) -> Unit)?
    )
}
