/*
 * Holds the numeric lookup ids that arrive under an OCR result's master_data key, one each for
 * province, city, district, village, gender, marriage status, occupation and religion. Gson fills
 * the public fields from the JSON keys named in @SerializedName, and a missing key leaves 0. The
 * getters only return the fields.
 */
package com.evvetra.crowdfund.view.user.model.ocr;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class MasterData implements Serializable {
    @SerializedName("city_id")
    public int cityId;

    @SerializedName("district_id")
    public int districtId;

    @SerializedName("gender_id")
    public int genderId;

    @SerializedName("marriage_status_id")
    public int marriageStatusId;

    @SerializedName("occupation_id")
    public int occupationId;

    @SerializedName("province_id")
    public int provinceId;

    @SerializedName("religion_id")
    public int religionId;

    /**
     * Declared long, not int, so ids above 2147483647 still parse; Gson rejects such a value for
     * an int field.
     */
    @SerializedName("village_id")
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
