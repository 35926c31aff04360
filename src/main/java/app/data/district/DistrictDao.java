/*
 * Declares a district store: an RxJava read of all districts in a city and a batch insert.
 */
package app.data.district;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public interface DistrictDao {
    Single<List<DistrictDb>> getDistrictsByCity(int cityId);
    Completable insertDistricts(List<DistrictDb> districts);
}
