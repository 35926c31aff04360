package app.kyc.store;

import app.kyc.model2.MisaLioDb;
import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Room DAO for the KYC update (MisaLio) request date, table kyc_update, one row per user id.
 */
public interface KycStoreDao {
    Single<MisaLioDb> get(int userId);

    Completable insert(MisaLioDb data);
}
