package com.evvetra.crowdfund.view.user.model.identity;

import java.io.Serializable;

import jd.c_2;

/**
 * Bank entry carrying a separate name and code for each payment channel; fields are public and can
 * be read directly.
 */
public class Bank implements Serializable {

    /**
     * Primitive int, so a missing id reads as 0.
     */
    @c_2("id")
    public int id;

    @c_2("name")
    public String name;

    @c_2("bni_name")
    public String bni_name;

    @c_2("bni_clearing_code")
    public String bni_clearing_code;

    @c_2("bni_interbank_code")
    public String bni_interbank_code;

    @c_2("bni_rtgs_code")
    public String bni_rtgs_code;

    @c_2("permata_name")
    public String permata_name;

    @c_2("permata_code")
    public String permata_code;

    @c_2("xendit_name")
    public String xendit_name;

    @c_2("xendit_code")
    public String xendit_code;

    @c_2("oy_bank_name")
    public String oy_bank_name;

    @c_2("oy_code")
    public String oy_code;

    @c_2("bca_bank_name")
    public String bca_bank_name;

    @c_2("bca_code")
    public String bca_code;

    @c_2("tanamduit_name")
    public String tanamduit_name;

    @c_2("tanamduit_code")
    public String tanamduit_code;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
