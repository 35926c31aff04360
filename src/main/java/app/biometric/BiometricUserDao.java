/*
 * Reactive access to biometric users by email: lookup, insert, delete, existence check, and
 * deactivating other fingerprint users.
 */
package app.biometric;

import com.evvetra.crowdfund.v3.app.domain.entity.BiometricUser;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface BiometricUserDao {
    Single<BiometricUser> findByEmail(String user);

    Completable insert(BiometricUser user);

    Completable deleteByEmail(String user);

    Completable deactivateOtherFingerprintUsers(String email);

    Single<Boolean> existsByEmail(String email);

}
