package com.evvetra.crowdfund.view.user.model.update;

import jd.c_2;

/**
 * Religion lookup made of an id, a name and a tanamduit code.
 */
public class Religion {
    @c_2("religion_id")
    private int religion_id;

    @c_2("religion_name")
    private String religion_name;

    @c_2("tanamduit_code")
    private String tanamduit_code;
}
