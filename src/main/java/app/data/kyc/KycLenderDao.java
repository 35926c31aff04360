/*
 * Contract for per-user individual lender KYC options: deferred insert and delete as Completables,
 * and a lookup as a Single.
 */
package app.data.kyc;

import app.kyc.model.MisaLioLenderIndividualDataOptionDb;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface KycLenderDao {
    Completable deleteByUserId(int userId);

    Single<MisaLioLenderIndividualDataOptionDb> get(int userId);

    Completable insert(MisaLioLenderIndividualDataOptionDb misaLioLenderIndividualDataOptionDb);
}
