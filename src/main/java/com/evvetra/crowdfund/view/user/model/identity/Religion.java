package com.evvetra.crowdfund.view.user.model.identity;

import java.io.Serializable;

import jd.c_2;

/**
 * Religion option; bni_code is an int while bca_code is a string.
 */
public class Religion implements Serializable {

    @c_2("religion_id")
    public int religion_id;

    @c_2("religion_name")
    public String religion_name;

    @c_2("bni_code")
    public int bni_code;

    @c_2("bca_code")
    public String bca_code;

    public int getReligionId() {
        return religion_id;
    }

    public String getReligionName() {
        return religion_name;
    }
}
