/*
 * Checks an identity image location and saves it into the stored record for the current user's
 * profile. start() goes ahead only when a valid location is set and no save is running. It then
 * loads the profile and that profile's record, sets the record's identityUrl, saves it, and calls
 * success on the main thread. The busy flag is set before the chain starts and is cleared when the
 * chain ends.
 */
package kyc.tormerio2

import io.reactivex.Single
import app.util5.addTo
import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.BoType
import com.evvetra.crowdfund.v3.app.domain.repository.UserRepository
import com.evvetra.lender.domain.repository.MisaLioRepository
import app.company.TormeRioIndividual
import contract.SchedulerProvider
import app.platform.CrashlyticsLogger
import message.MessageProvider

class SaveTormeRioIndividualIdentityCardUseCase(
        baseUseCaseImpl: UseCase,
        private val message: MessageProvider,
        private val misaLioRepository: MisaLioRepository,
        private val userRepository: UserRepository,
        private val schedulers: SchedulerProvider,
        private val crashlytic: CrashlyticsLogger
) : BaseUseCase(baseUseCaseImpl) {

    private var identityImageUrl: Pair<String?, Boolean> = Pair(null, false)
    private var listener: IdentityCallbacks? = null

    fun setIdentityImageUrl(_identityImageUrl: String?) {
        if (_identityImageUrl.isNullOrBlank()) {
            identityImageUrl = Pair(null, false)
            listener?.errorIdentity?.invoke(message.emptyMessage())
            return
        }

        if (_identityImageUrl.startsWith("http")) {
            identityImageUrl = Pair(_identityImageUrl, true)
        } else {
            val uri = "file://" + _identityImageUrl.removePrefix("file://")
            identityImageUrl = Pair(uri, true)
        }
    }

    fun setListener(_listener: IdentityCallbacks) {
        listener = _listener
    }

    /**
     * Returns silently while a save is running or no valid location has been set.
     */
    private fun guardInputs(work: () -> Unit) {
        if (isDisposed) return
        if (!identityImageUrl.second) return
        work.invoke()
    }

    fun start() = guardInputs {
        getProfile()
    }

    private fun getProfile() {
        setDisposed(true)

        // The profile is loaded inside the chain, so a profile failure reaches the same error
        // handler as a failed save.
        userRepository.getProfile(false)
                .flatMapCompletable { profile ->
                    misaLioRepository.getTormeRioIndividualData(profile.id!!).onErrorResumeNext {
                        // Without stored data, only individual owners start from an empty record
                        val details = profile.details
                        // Individual owners fall back to a fresh empty record; non-individual
                        // owners with no stored data fail the chain with an error instead.
                        if (details?.boType == BoType.INDIVIDUAL) {
                            Single.just(TormeRioIndividual())
                        } else {
                            Single.error(Exception("no bo data"))
                        }
                    }.flatMapCompletable {
                        // Only identityUrl is replaced, and every other field of the loaded or
                        // fresh record is saved as it is.
                        it.identityUrl = identityImageUrl.first
                        misaLioRepository.saveTormeRioIndividualData(profile.id!!, it)
                    }
                }
                .doFinally { setDisposed(false) }
                .observeOn(schedulers.mainThread)
                .subscribe({
                    listener?.success?.invoke()
                }, {
                    crashlytic.log("class: SaveMisaLioBenficialOwnerIndividualIdentityCardUseCase")
                    handleError(it)
                }).addTo(this)
    }

    /**
     * Unlike the bank callbacks, success here is nullable, so a listener can leave out either
     * callback.
     */
    data class IdentityCallbacks(
            public var success:  (() -> Unit)?,
            var errorIdentity: ((Any?) -> Unit)?
    ) {
        override fun toString(): String = "Output(success=$success, errorIdentity=$errorIdentity)"
    }
}
