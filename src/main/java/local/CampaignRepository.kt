package local

import app.biometric.BiometricUserDao
import com.evvetra.crowdfund.v3.app.domain.entity.BiometricUser
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The biometric users stored on the device (the biometric_user table), as BiometricUserRepository
 * reads and writes them: one row per email.
 */
class CampaignRepository(
    private val biometricUserDao: BiometricUserDao,
) {

    fun getUserByEmail(email: String): Single<BiometricUser> = biometricUserDao.findByEmail(email)

    /** Whether a row for this email is stored. */
    fun getBiometricUser(email: String): Single<Boolean> = biometricUserDao.existsByEmail(email)

    fun saveUser(user: BiometricUser): Completable = biometricUserDao.insert(user)

    /** Removes the row of this email. */
    fun markMultipleUser(email: String): Completable = biometricUserDao.deleteByEmail(email)

    /** Leaves only this email's fingerprint login active. */
    fun deleteAllExcept(email: String): Completable =
        biometricUserDao.deactivateOtherFingerprintUsers(email)
}
