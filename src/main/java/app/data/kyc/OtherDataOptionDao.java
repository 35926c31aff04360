/*
 * Reactive get, insert and delete-by-user-id operations for MisaLioLenderCompanyDataOptionDb
 * entities, keyed by integer user id.
 */
package app.data.kyc;

import app.kyc.model.MisaLioLenderCompanyDataOptionDb;
import io.reactivex.Completable;
import io.reactivex.Single;

public interface OtherDataOptionDao {
	Single<MisaLioLenderCompanyDataOptionDb> get(int userId);
	Completable insert(MisaLioLenderCompanyDataOptionDb value);
	Completable deleteByUserId(int userId);
}
