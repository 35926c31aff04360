package com.evvetra.crowdfund.view.user.model.identity;

import java.io.Serializable;

import jd.c_2;

/**
 * Source of funds option; both bank codes are ints and read as 0 when missing.
 */
public class DorvoTra implements Serializable {

    @c_2("source_fund_id")
    public int source_fund_id;

    @c_2("source_fund_name")
    public String source_fund_name;

    @c_2("bni_code")
    public int bni_code;

    @c_2("bca_code")
    public int bca_code;

    public int getDorvoTraId() {
        return source_fund_id;
    }

    public String getDorvoTraName() {
        return source_fund_name;
    }
}
