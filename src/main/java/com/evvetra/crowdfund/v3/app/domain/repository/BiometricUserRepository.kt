/*
 * Keeps biometric login users in two places: a local repository reached through RxJava on the
 * database scheduler, and BiometricUtils helpers that are called directly. Writes touch both, but
 * the helper or preference side runs immediately when the method is called, while the repository
 * side runs only when the returned Completable is subscribed.
 */
package com.evvetra.crowdfund.v3.app.domain.repository

import local.CampaignRepository
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.util.BiometricUtils
import com.evvetra.crowdfund.v3.app.domain.entity.BiometricUser
import contract.SchedulerProvider
import io.reactivex.Completable
import io.reactivex.Single

class BiometricUserRepository(
    private val biometricUserLocalRepo: CampaignRepository,
    private val schedulers: SchedulerProvider
) {

    fun fetchUserByEmail(email: String) = biometricUserLocalRepo.getUserByEmail(email).subscribeOn(schedulers.getDatabase())

    fun fetchBiometricUser(email: String): Single<*> = biometricUserLocalRepo.getBiometricUser(email).subscribeOn(schedulers.getDatabase())

    fun saveBiometricUser(biometricUser: BiometricUser): Completable {
        // Copies each field into the view-layer BiometricUser type that the view.biometric
        // BiometricUtils helper accepts.
        val biometricUserEntity = com.evvetra.crowdfund.view.master.biometricuser.BiometricUser().apply {
            userId = biometricUser.userId
            email = biometricUser.email
            token = biometricUser.token
            isActive = biometricUser.isActive
            isFingerprint = biometricUser.isFingerprint
            isPopupFingerprint = biometricUser.isPopUpFingerprint
        }
        com.evvetra.crowdfund.view.biometric.BiometricUtils.saveUser(biometricUserEntity)
        return biometricUserLocalRepo.saveUser(biometricUser).subscribeOn(schedulers.getDatabase())
    }

    fun markMultipleUser(email: String): Completable {
        // The MULTIPLE_USER preference is removed at call time, even if the returned Completable
        // is never subscribed or later fails.
        MyApplication.getEvvetraPreference().remove("MULTIPLE_USER")

        return biometricUserLocalRepo.markMultipleUser(email).subscribeOn(schedulers.getDatabase())
    }

    fun deleteBiometricUser(excludedEmail: String): Completable {
        // Removes users from the helper first, synchronously on the calling thread, then returns
        // the repository deletion that keeps the same email.
        BiometricUtils.removeUsersExcept(excludedEmail)
        return biometricUserLocalRepo.deleteAllExcept(excludedEmail).subscribeOn(schedulers.getDatabase())
    }

}
