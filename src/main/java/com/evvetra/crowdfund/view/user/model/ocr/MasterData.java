package com.evvetra.crowdfund.view.user.model.ocr;

import java.io.Serializable;

import jd.c_2;

/**
 * Holds the numeric ids found with an OCR result. Implements Serializable so it can travel inside
 * a serialized UserOCR; every field type here is a primitive.
 */
public class MasterData implements Serializable {
    /**
     * Each quoted key differs from the camelCase field name, so renaming a field leaves its
     * annotation key unchanged.
     */
    @c_2("city_id")
    public int cityId;

    @c_2("district_id")
    public int districtId;

    @c_2("gender_id")
    public int genderId;

    @c_2("marriage_status_id")
    public int marriageStatusId;

    @c_2("occupation_id")
    public int occupationId;

    @c_2("province_id")
    public int provinceId;

    @c_2("religion_id")
    public int religionId;

    /**
     * This is the only id kept as long rather than int, so its values are not limited to the int
     * range.
     */
    @c_2("village_id")
    public long villageId;

    public int getCityId() {
        return cityId;
    }

    public int getDistrictId() {
        return districtId;
    }

    public int getGenderId() {
        return genderId;
    }

    public int getMarriageStatusId() {
        return marriageStatusId;
    }

    public int getOccupationId() {
        return occupationId;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public int getReligionId() {
        return religionId;
    }

    public long getVillageId() {
        return villageId;
    }
}
