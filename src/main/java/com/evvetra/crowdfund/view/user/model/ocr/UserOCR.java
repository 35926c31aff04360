/*
 * Carries the fields read from an identity document by OCR as JSON: name, address, place, number,
 * the rt and rw parts, and a birth date split into three ints. It also holds a nested MasterData
 * of lookup ids. Gson fills the public fields by their @SerializedName keys, and the getters only
 * return them.
 */
package com.evvetra.crowdfund.view.user.model.ocr;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class UserOCR implements Serializable {
    @SerializedName("address")
    public String address;

    @SerializedName("date_of_birth")
    public int dateOfBirth;

    /**
     * This nested type must stay Serializable, because Java serialization of a UserOCR also writes
     * this object and fails if it cannot.
     */
    @SerializedName("master_data")
    public MasterData masterData;

    @SerializedName("month_of_birth")
    public int monthOfBirth;

    @SerializedName("name")
    public String name;

    @SerializedName("nik")
    public String nik;

    @SerializedName("pob")
    public String pob;

    @SerializedName("rt")
    public String rt;

    @SerializedName("rw")
    public String rw;

    @SerializedName("year_of_birth")
    public int yearOfBirth;

    public String getAddress() {
        return address;
    }

    public int getDateOfBirth() {
        return dateOfBirth;
    }

    public MasterData getMasterData() {
        return masterData;
    }

    public int getMonthOfBirth() {
        return monthOfBirth;
    }

    public String getName() {
        return name;
    }

    public String getNik() {
        return nik;
    }

    public String getPob() {
        return pob;
    }

    public String getRt() {
        return rt;
    }

    public String getRw() {
        return rw;
    }

    public int getYearOfBirth() {
        return yearOfBirth;
    }
}
