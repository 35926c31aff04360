package dao;

import io.reactivex.Completable;
import io.reactivex.Single;

import kyc.MisaLioLenderCompanyDataDb;
import kyc.MisaLioLenderCompanyDataIvDb;

/**
 * Room DAO for the company lender's KYC update data and its IV row, one row per user id in each
 * table.
 */
public interface KycLenderCorporateDao {
    Completable insertData(MisaLioLenderCompanyDataDb data);

    Completable insertIvData(MisaLioLenderCompanyDataIvDb ivData);

    Completable deleteByUserId(int userId);

    Single<MisaLioLenderCompanyDataDb> get(int userId);

    Single<MisaLioLenderCompanyDataIvDb> getIvDataByUserId(int userId);
}
