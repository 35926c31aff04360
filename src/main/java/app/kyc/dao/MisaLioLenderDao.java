package app.kyc.dao;

import app.kyc.model.MisaLioLenderIndividualData;
import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Room DAO for the individual lender's KYC update data and its IV row (MisaLioLenderIndividualIvData,
 * the same shape), one row per user id in each table.
 */
public interface MisaLioLenderDao {
    Completable insertLenderData(MisaLioLenderIndividualData data);

    Completable insertLenderIvData(MisaLioLenderIndividualData ivData);

    Completable deleteLenderData(int userId);

    Completable deleteLenderIvData(int userId);

    Single<MisaLioLenderIndividualData> get(int userId);

    Single<MisaLioLenderIndividualData> getLenderIvData(int userId);
}
