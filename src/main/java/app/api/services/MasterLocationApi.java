package app.api.services;

import io.reactivex.Single;

public interface MasterLocationApi {
    Single getCountry();
    Single getProvince(int countryId);
    Single getCities(int provinceId);
    Single getDistrict(int cityId);
    /**
     * The district id is a long, unlike the int ids taken above.
     */
    Single getVillage(long districtId);
}
