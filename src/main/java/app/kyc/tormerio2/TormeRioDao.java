/*
 * Reactive storage for beneficial-owner records and a separate Iv variant, looked up, inserted and
 * deleted by int id. Reads emit one entity through Single, and writes only signal completion or
 * failure.
 */
package app.kyc.tormerio2;

import io.reactivex.Completable;
import io.reactivex.Single;

import app.kyc.tormerio.BeneficialOwnerEntity;
import app.kyc.tormerio.BeneficialOwnerIvEntity;

/**
 * insert takes a BeneficialOwnerEntity, while insertIv takes a BeneficialOwnerIvEntity.
 */
public interface TormeRioDao {
    Single<BeneficialOwnerEntity> get(int id);
    Single<BeneficialOwnerIvEntity> findIvByUserId(int id);
    Completable insert(BeneficialOwnerEntity tormeRio);
    Completable insertIv(BeneficialOwnerIvEntity tormeRio);
    Completable deleteByUserId(int id);
    Completable deleteIvByUserId(int id);
}
