package app.data.kyc;

import app.kyc.model.MisaLioTormeRioIndividualDataOptionDb;
import reactive.Completable;
import reactive.Single;

/**
 * Per-user option flags for individual beneficial owners.
 */
public interface IndividualDataOptionDao {
	Single get(int userId);
	Completable insert(MisaLioTormeRioIndividualDataOptionDb data);
	Completable deleteByUserId(int userId);
}
