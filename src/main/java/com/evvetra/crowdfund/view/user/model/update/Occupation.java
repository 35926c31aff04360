package com.evvetra.crowdfund.view.user.model.update;

import jd.c_2;

/**
 * Occupation lookup made of an id, a name and a tanamduit code.
 */
public class Occupation {
    @c_2("occupation_id")
    private int occupation_id;

    @c_2("occupation_name")
    private String occupation_name;

    @c_2("tanamduit_code")
    private String tanamduit_code;
}
