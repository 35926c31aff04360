/*
 * KYC calls: getKyc emits one MisaLio, while getDocuments, noChanges and the submit methods only
 * complete or fail.
 */
package app.api.services;

import app.identity.MisaLio;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface KycApi {
    Single<MisaLio> getKyc();
    Completable getDocuments();
    Completable submitIncome(String incomePerMonth, String incomeSource);
    Completable submitAddress(int provinceId, String shippingAddress);
    Completable submitOccupation(String occupation);
    Completable submitEducation(String degree);
    Completable noChanges();
}
