/*
 * Location lists fetched level by level: each call after getCountry takes the id of the level
 * above it, and getVillage takes that id as a long.
 */
package app.api.services;

import com.evvetra.crowdfund.v3.app.domain.entity.Item;
import java.util.List;

import io.reactivex.Single;

public interface MasterLocationApi {
    Single<List<Item>> getCountry();
    Single<List<Item>> getProvince(int countryId);
    Single<List<Item>> getCities(int provinceId);
    Single<List<Item>> getDistrict(int cityId);
    Single<List<Item>> getVillage(long districtId);
}
