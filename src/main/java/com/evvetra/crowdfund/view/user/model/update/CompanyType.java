package com.evvetra.crowdfund.view.user.model.update;

import jd.c_2;

/**
 * Company type lookup made of an id, a name and a tanamduit code.
 */
public class CompanyType {
    @c_2("company_type_id")
    private int company_type_id;

    @c_2("company_type_name")
    private String company_type_name;

    @c_2("tanamduit_code")
    private String tanamduit_code;
}
