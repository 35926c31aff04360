/*
 * Collects an NPWP document path and an ownership choice, checks them, and on submit writes them
 * into the stored lender individual record. setNpwpFile and setOwnership keep each value paired
 * with an accepted flag and report missing input through the callbacks. submit proceeds only when
 * those flags allow it and isDisposed() is false; saveNpwp calls setDisposed(true) on start and
 * setDisposed(false) when the save ends. The save fetches the profile, loads the lender data by
 * profile id, overwrites the NPWP fields and saves it back, then reports success or error on the
 * main thread. Callbacks should be set before the setters, because errors go through them.
 */
package app.di5

import app.company.LenderIndividual
import app.platform.CrashlyticsLogger
import app.identity.Profile
import message.MessageProvider
import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.NpwpOwnership
import com.evvetra.crowdfund.v3.app.domain.repository.UserRepository
import com.evvetra.lender.domain.repository.MisaLioRepository
import contract.SchedulerProvider
import io.reactivex.Completable

class SaveMisaLioLenderIndividualNpwpUseCase(
    baseUseCaseImpl: UseCase,
    private val message: MessageProvider,
    private val misaLioRepository: MisaLioRepository,
    private val userRepository: UserRepository,
    private val schedulers: SchedulerProvider,
    private val crashlytic: CrashlyticsLogger,
) : BaseUseCase(baseUseCaseImpl) {

    data class OutputCallbacks(
        val onSuccess: (() -> Unit)?,
        val errorNpwpOwnership: ((String) -> Unit)?,
        val errorNpwp: ((String) -> Unit)?,
    ) {

        override fun toString(): String {
            return "Output(success=$onSuccess, errorNpwpOwnership=$errorNpwpOwnership, errorNpwp=$errorNpwp)"
        }
    }

    private var callbacks: OutputCallbacks? = null
    /**
     * The Boolean is true once the file step is accepted; a failed upload is also accepted, with a
     * null path.
     */
    private var npwpFile: Pair<String?, Boolean> = null to false
    private var npwpOwnership: Pair<NpwpOwnership?, Boolean> = null to false
    /**
     * Becomes true only after a non-blank path is set; it makes ownership mandatory and is saved
     * as haveTaxId.
     */
    private var npwpRequired: Boolean = false


    private fun handleSaveError(e: Throwable) {
        crashlytic.log(
            "class: SaveMisaLioLenderIndividualNpwpUseCase",
        )
        handleError(e)
    }

    private fun hideLoading() {
        setDisposed(false)
    }

    private fun invokeSuccess() {
        callbacks?.onSuccess?.invoke()
    }

    /**
     * Example: after setNpwpFile(null, false), npwpRequired is false and the file is accepted, so
     * the action runs without any ownership set.
     */
    private fun runWhenValid(action: () -> Unit) {
        if (isDisposed()) return
        if (!npwpFile.second) return
        if (npwpRequired && !npwpOwnership.second) return
        action()
    }

    private fun saveNpwp() {
        setDisposed(true)

        userRepository.getProfile(false)
            .flatMapCompletable {
                loadLenderIndividual(it)
            }.doFinally {
                hideLoading()
            }
            .observeOn(schedulers.mainThread)
            .subscribe(
                {
                    invokeSuccess()
                }, {
                    handleSaveError(it)
                }
            ).apply { addDisposable(this) }
    }

    /**
     * If profile.id is null, the !! throws inside the flatMapCompletable mapper, and RxJava routes
     * it to handleSaveError.
     */
    private fun loadLenderIndividual(profile: Profile) = misaLioRepository
        .getLenderIndividualData(profile.id!!)
        .flatMapCompletable {
            applyNpwp(profile, it)
        }

    private fun applyNpwp(profile: Profile, lenderIndividual: LenderIndividual): Completable {
        // Overwrites the loaded record in place; a null path clears npwpUrl and a null ownership
        // clears npwpOwnership.
        lenderIndividual.npwpUrl = npwpFile.first
        lenderIndividual.haveTaxId = npwpRequired
        lenderIndividual.npwpOwnership = npwpOwnership.first
        return misaLioRepository.saveLenderIndividualData(profile.id!!, lenderIndividual)
    }

    fun setNpwpFile(path: String?, isSuccess: Boolean?) {
        if (isSuccess == false) {
            npwpFile = null to true
            npwpRequired = false
            return
        }

        // A blank path is reported as missing whether isSuccess is true or null.
        if (path.isNullOrBlank()) {
            npwpFile = null to false
            callbacks?.errorNpwp?.invoke(message.requiredMessage)
        } else {
            npwpRequired = true
            npwpFile = if (path!!.contains("http")) {
                path to true
            } else {
                "file://${path.removePrefix("file://")}" to true
            }
        }
    }

    /**
     * Call after setNpwpFile, since npwpRequired decides whether a null ownership is an error;
     * when it is false, null is accepted.
     */
    fun setOwnership(ownership: NpwpOwnership?) {
        if (npwpRequired && ownership == null) {
            npwpOwnership = null to false
            callbacks?.errorNpwpOwnership?.invoke(message.requiredMessage)
        } else {
            npwpOwnership = ownership to true
        }
    }

    fun setCallbacks(newCallbacks: OutputCallbacks?) {
        callbacks = newCallbacks
    }

    /**
     * With a missing file or unaccepted ownership this returns silently; the setters already
     * reported the problem.
     */
    fun submit() {
        runWhenValid(
            action = {
                saveNpwp()
            }
        )
    }
}
