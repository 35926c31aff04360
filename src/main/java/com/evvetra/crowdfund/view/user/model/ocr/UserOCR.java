package com.evvetra.crowdfund.view.user.model.ocr;

import java.io.Serializable;

import jd.c_2;

/**
 * Identity fields read from OCR. It is Serializable, so the nested MasterData must stay
 * Serializable too.
 */
public class UserOCR implements Serializable {
    @c_2("address")
    public String address;

    /**
     * The birth date is split into three ints. An absent value is left as 0, which is not a valid
     * day, month or year.
     */
    @c_2("date_of_birth")
    public int dateOfBirth;

    /**
     * This may be null when the source gives no master_data, so check it before calling any getter
     * on it.
     */
    @c_2("master_data")
    public MasterData masterData;

    @c_2("month_of_birth")
    public int monthOfBirth;

    @c_2("name")
    public String name;

    @c_2("nik")
    public String nik;

    @c_2("pob")
    public String pob;

    /**
     * rt and rw are kept as Strings, so any leading zeros survive.
     */
    @c_2("rt")
    public String rt;

    @c_2("rw")
    public String rw;

    @c_2("year_of_birth")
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
