package com.evvetra.crowdfund.view.user.model.identity;

import java.io.Serializable;

import jd.c_2;

/**
 * Education option identified by education_id.
 */
public class Education implements Serializable {

    @c_2("education_id")
    public int education_id;

    @c_2("education_name")
    public String education_name;

    public int getEducationId() {
        return education_id;
    }

    public String getEducationName() {
        return education_name;
    }
}
