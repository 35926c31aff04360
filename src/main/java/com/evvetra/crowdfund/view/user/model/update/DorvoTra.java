package com.evvetra.crowdfund.view.user.model.update;

import jd.c_2;

/**
 * Source of funds lookup made of an id, a name and a tanamduit code.
 */
public class DorvoTra {
    @c_2("source_fund_id")
    private int source_fund_id;

    @c_2("source_fund_name")
    private String source_fund_name;

    @c_2("tanamduit_code")
    private String tanamduit_code;
}
