/*
 * Works out whether biometric login is on for the logged-in email and reports it through the
 * Output callbacks. requestBiometricStatus, allowed only for a verified account with no fetch
 * running, asks BiometricUserRepository by email and forwards the switch state and user. On a
 * fetch error it falls back to a JSON list stored in preferences under "MULTIPLE_USER", parsed
 * once per instance; if that fallback throws, it removes the menu and clears the user.
 */
package com.evvetra.crowdfund.v3.app.domain.usecase.biometric

import android.annotation.SuppressLint
import app.contract.AccountSettings
import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v3.app.domain.repository.BiometricUserRepository
import com.evvetra.crowdfund.view.master.biometricuser.BiometricUser
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import contract.SchedulerProvider
import app.util5.addTo
import app.platform.CrashlyticsLogger
import javax.inject.Inject
import com.evvetra.crowdfund.v3.app.domain.entity.BiometricUser as BiometricUserEntity

class GetStatusBiometricUseCase @SuppressLint("CheckResult")
@Inject
constructor(
        iBaseUseCase: UseCase,
        private val crashlytic: CrashlyticsLogger,
        private val appInfo: AccountSettings,
        private val biometricStorageRepository: BiometricUserRepository,
        private val schedulers: SchedulerProvider
) : BaseUseCase(iBaseUseCase) {

    /**
     * updateSwitch gets true only for a user both active and fingerprint-enabled, while
     * setFitBiometricUser receives any fingerprint-enabled user, even an inactive one.
     */
    data class Output(
            val updateSwitch: (Boolean) -> Unit,
            val removeMenu: () -> Unit,
            val setFitBiometricUser: (BiometricUserEntity?) -> Unit
    )

    private var callbacks: Output? = null
    /**
     * Parsed on first access and cached for this instance, so later preference changes are not
     * seen; if parsing throws, lazy caches nothing and the next access parses again.
     */
    private val fitBiometricUser: Lazy<BiometricUser?> = lazy { findFitPrefBiometricUser() }

    // Looks up the stored biometric user that belongs to the logged-in e-mail
    private fun findFitPrefBiometricUser(): BiometricUser? {
        val preferenceBiometricUserValue = MyApplication.getEvvetraPreference().getString("MULTIPLE_USER")
        val userEmail = MyApplication.getInstance().loginInfoEmail
        val typeBiometricUserList = object : TypeToken<ArrayList<BiometricUser>>(){}.type
        // A null preference string makes Gson return null, so the lookup yields null; malformed
        // JSON throws, which notifyBiometricStatus catches.
        val biometricUserList: ArrayList<BiometricUser>? = Gson().fromJson(preferenceBiometricUserValue, typeBiometricUserList)

        // Only the first entry with a matching email is used; later duplicates are ignored.
        return biometricUserList?.firstOrNull { biometricUser -> biometricUser.email == userEmail }
    }

    private fun getFitBiometricUser(): BiometricUser? = fitBiometricUser.value

    private fun notifyBiometricStatus() {
        try {
            val fitPrefBiometricUser: BiometricUser? = getFitBiometricUser()
            // Example: isActive true, isFingerprint false sends false here and null to
            // setFitBiometricUser below.
            callbacks?.updateSwitch?.invoke(fitPrefBiometricUser?.isActive == true && fitPrefBiometricUser.isFingerprint)

            // Returns the same cached value as above; nothing is parsed again.
            val oldFitPrefBiometricUser = getFitBiometricUser()
            // Copies the preference model into the domain entity field by field, in constructor
            // order.
            val mappedBiometricUser = oldFitPrefBiometricUser?.takeIf { it.isFingerprint }?.let { oldBiometricUser ->
                BiometricUserEntity(
                        oldBiometricUser.userId,
                        oldBiometricUser.email,
                        oldBiometricUser.token,
                        oldBiometricUser.isActive,
                        oldBiometricUser.isFingerprint,
                        oldBiometricUser.isPopupFingerprint
                )
            }
            callbacks?.setFitBiometricUser?.invoke(mappedBiometricUser)
        } catch (ex: Exception) {
            // removeMenu is called only on this fallback failure, never after a successful fetch.
            callbacks?.removeMenu?.invoke()
            callbacks?.setFitBiometricUser?.invoke(null)

            handleError(ex)
            crashlytic.log("class: BiometricGetStatusUseCase")
        }
    }

    private fun subscribeBiometricStatus() {
        val email = MyApplication.getInstance().loginInfoEmail

        // A fetch error is not passed to handleError; it only triggers the preference fallback in
        // notifyBiometricStatus.
        val disposable = biometricStorageRepository.fetchUserByEmail(email)
            .doFinally {
                isDisposed = false
            }
            .doOnSubscribe {
                isDisposed = true
            }
            .observeOn(schedulers.mainThread)
            .subscribe(
                { biometricUser ->
                    if (biometricUser?.isActive == true && biometricUser.isFingerprint) {
                        callbacks?.updateSwitch?.invoke(true)
                    } else {
                        callbacks?.updateSwitch?.invoke(false)
                    }

                    // Example: isActive false, isFingerprint true sets the switch off, yet the
                    // user is still passed on.
                    val mappedBiometricUser = biometricUser?.takeIf { it.isFingerprint }
                    callbacks?.setFitBiometricUser?.invoke(mappedBiometricUser)
                },
                { err ->
                    notifyBiometricStatus()
                }
            )
        disposable.addTo(this)
    }

    fun requestBiometricStatus() = runIfPermitted { subscribeBiometricStatus() }

    fun setCallbacks(callbacks: Output ) {
        this.callbacks = callbacks
    }

    fun runIfPermitted(allow: () -> Unit) {
        // Both must hold; for an unverified account nothing is fetched and no callback fires.
        if (appInfo.isVerified && !isDisposed) {
            allow()
        }
    }
}
