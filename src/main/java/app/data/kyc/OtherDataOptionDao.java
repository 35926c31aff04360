package app.data.kyc;

import app.kyc.model.MisaLioLenderCompanyDataOptionDb;
import reactive.Completable;
import reactive.Single;

/**
 * Per-user option flags for lender companies, with the same get, insert and delete shape.
 */
public interface OtherDataOptionDao {
	Single get(int userId);
	Completable insert(MisaLioLenderCompanyDataOptionDb value);
	Completable deleteByUserId(int userId);
}
