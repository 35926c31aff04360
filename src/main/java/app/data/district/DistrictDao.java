package app.data.district;

import reactive.Completable;
import reactive.Single;

import java.util.List;

/**
 * Reactive access to stored districts, queried by city.
 */
public interface DistrictDao {
    Single getDistrictsByCity(int cityId);
    Completable insertDistricts(List districts);
}
