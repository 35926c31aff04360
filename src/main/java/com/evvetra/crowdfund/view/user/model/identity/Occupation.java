package com.evvetra.crowdfund.view.user.model.identity;

import java.io.Serializable;

import jd.c_2;

/**
 * Occupation option; bni_code is a string but bca_code is an int.
 */
public class Occupation implements Serializable {

    @c_2("occupation_id")
    public int occupation_id ;

    @c_2("occupation_name")
    public String occupation_name ;

    @c_2("bni_code")
    public String bni_code ;

    @c_2("bca_code")
    public int bca_code ;

    @c_2("tanamduit_code")
    public String tanamduit_code ;

    public int getOccupationId() {
        return occupation_id;
    }

    public String getOccupationName() {
        return occupation_name;
    }

    public String getTanamduitCode() {
        return tanamduit_code;
    }
}
