/*
 * Reactive access to the company data-option entity stored per integer user id: a Single read, a
 * Completable insert and a Completable delete.
 */
package app.data.kyc;

import app.kyc.model.MisaLioTormeRioCompanyDataOptionDb;
import io.reactivex.Completable;
import io.reactivex.Single;

public interface CompanyDataOptionDao {
	Single<MisaLioTormeRioCompanyDataOptionDb> get(int userId);
	Completable insert(MisaLioTormeRioCompanyDataOptionDb value);
	Completable deleteByUserId(int userId);
}
