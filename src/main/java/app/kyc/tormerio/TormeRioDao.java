package app.kyc.tormerio;

import io.reactivex.Completable;
import io.reactivex.Single;

import kyc.tormerio.MisaLioTormeRioCompanyData;
import kyc.tormerio.MisaLioTormeRioCompanyDataDb;

/**
 * Room DAO for the company beneficial owner's KYC update data and its IV row, one row per user id
 * in each table.
 */
public interface TormeRioDao {
    Completable deleteCompanyData(int userId);

    Completable deleteCompanyDataIv(int userId);

    Completable insertCompanyDataIv(MisaLioTormeRioCompanyData data);

    Completable insertCompanyData(MisaLioTormeRioCompanyDataDb data);

    Single<MisaLioTormeRioCompanyDataDb> get(int userId);

    Single<MisaLioTormeRioCompanyData> getCompanyDataIv(int userId);
}
