package app.data.kyc;

import app.kyc.model.MisaLioTormeRioCompanyDataOptionDb;
import reactive.Completable;
import reactive.Single;

/**
 * Per-user option flags for company beneficial owners.
 */
public interface CompanyDataOptionDao {
	Single get(int userId);
	Completable insert(MisaLioTormeRioCompanyDataOptionDb value);
	Completable deleteByUserId(int userId);
}
