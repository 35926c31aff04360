package com.evvetra.crowdfund.view.user.model.update;

import jd.c_2;

/**
 * Education lookup made of an id, a name and a tanamduit code.
 */
public class Education {
    @c_2("education_id")
    private int education_id;

    @c_2("education_name")
    private String education_name;

    @c_2("tanamduit_code")
    private String tanamduit_code;
}
