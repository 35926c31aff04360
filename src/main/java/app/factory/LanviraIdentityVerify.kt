/*
 * Links a Lanvira account to the signed-in user, either by matching a Lanvira identity number
 * against the profile or, when a Lanvira id is set, by refreshing the lender status. Callers set
 * one of the two inputs, optionally set callbacks, then call verifyIdentity. Each setter clears
 * the other input. Results reach the Output callbacks on the main thread, and isDisposed stays
 * raised while a run is subscribed.
 */
package app.factory

import app.util5.addTo
import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.crowdfund.v3.app.domain.repository.UserRepository as AppUserRepository
import com.evvetra.lender.domain.repository.LanviraRepository
import com.evvetra.lender.domain.repository.UserRepository
import contract.SchedulerProvider

class LanviraIdentityVerify (
    baseUseCase: UseCase,
    private val userRepository: UserRepository,
    private val appUserRepository: AppUserRepository,
    private val lanviraRepository: LanviraRepository,
    private val schedulers: SchedulerProvider) : BaseUseCase(baseUseCase) {
    /**
     * When this is null and no Lanvira id is set, verifyIdentity starts nothing and no callback
     * fires.
     */
    private var identityNumber: String? = null
    private var lanviraId: String? = null

    private var callbacks: Output? = null

    // Links the Lanvira account only when its identity number matches the one in the profile.
    private fun verifyLanvira() = run {
        // zip waits for both the profile and the token check; if either fails, the error goes to
        // handleError.
        identityNumber?.let { i->
            io.reactivex.Single.zip(
                appUserRepository.getProfile(true),
                lanviraRepository.validateLanviraToken(i)
            ) { profile, userLanvira ->
                if(profile.details?.identityNumber != null && profile.details?.identityNumber == userLanvira.identityNumber) {
                    // A missing identity number never counts as a match.
                    Triple(true, profile, userLanvira)
                } else {
                    Triple(false ,null, null)
                }
            }
                .flatMapCompletable {
                    if(it.first) {
                        // When the flag is true, the second and third values are the non-null
                        // profile and Lanvira user built above.
                        userRepository.updateLanviraUser(it.second?.uuid!!, it.third!!)
                    } else {
                        // The message is a marker that the error handler below matches to tell a
                        // mismatch from other failures.
                        io.reactivex.Completable.error(IllegalArgumentException("ERROR_IDENTITY_NOT_MATCH"))
                    }
                }
                .observeOn(schedulers.mainThread)
                .doOnSubscribe { isDisposed = true }
                .doFinally { isDisposed = false }
                .subscribe({
                    callbacks?.success?.invoke()
                }, {
                    if(it is IllegalArgumentException && it.message == "ERROR_IDENTITY_NOT_MATCH") {
                        callbacks?.errorIdentityNumberNotMatch?.invoke()
                    } else {
                        handleError(it)
                    }
                })
                .addTo(this)
        }
    }

    private fun userReset() = run {
        // With a Lanvira id set, only the lender status is fetched before reporting success.
        // Otherwise the identity number path runs.
        if (!lanviraId.isNullOrBlank()) {
            userRepository.fetchLenderStatus()
                .observeOn(schedulers.mainThread)
                .doOnSubscribe { isDisposed = true }
                .doFinally { isDisposed = false }
                .subscribe({
                    callbacks?.success?.invoke()
                }, {
                    handleError(it)
                })
                .addTo(this)
        } else {
            // This branch also runs for a blank lanviraId, but setLanviraId has already cleared
            // identityNumber, so verifyLanvira then does nothing.
            verifyLanvira()
        }
    }

    private fun subscribeIdentityLoad1() =
        userReset()

     private fun verifyIdentity1() = run {
        // Each chain sets isDisposed on subscribe and clears it in doFinally, so a call made while
        // one is running is dropped rather than queued.
        if (!isDisposed) {
            executeAllowed {
                subscribeIdentityLoad1()
            }
        }
    }

    companion object

    data class Output(
        val success: (() -> Unit)?,
        val errorIdentityNumberNotMatch: (() -> Unit)?)

    /**
     * A null Output or a null lambda means the matching result is ignored.
     */
    fun setCallbacks(callbacks: Output?) {
        this.callbacks = callbacks
    }

    fun verifyIdentity() = verifyIdentity1()

    fun setLanviraId(lanviraId: String) {
        this.lanviraId = lanviraId
        this.identityNumber = null
    }

    fun setIdentityNumber(identityNumber: String?) {
        this.identityNumber = identityNumber
        this.lanviraId = null
    }
}
