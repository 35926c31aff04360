/*
 * Reactive access to the individual data-option entity stored per integer user id: a Single read,
 * a Completable insert and a Completable delete.
 */
package app.data.kyc;

import app.kyc.model.MisaLioTormeRioIndividualDataOptionDb;
import io.reactivex.Completable;
import io.reactivex.Single;

public interface IndividualDataOptionDao {
	Single<MisaLioTormeRioIndividualDataOptionDb> get(int userId);
	Completable insert(MisaLioTormeRioIndividualDataOptionDb data);
	Completable deleteByUserId(int userId);
}
