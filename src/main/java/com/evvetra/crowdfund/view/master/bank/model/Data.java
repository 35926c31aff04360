package com.evvetra.crowdfund.view.master.bank.model;

import jd.c_2;

/**
 * One bank entry, carrying separate names and codes for each payment partner alongside the plain
 * name and id.
 */
public class Data {
    @c_2("name")
    public String name;

    @c_2("id")
    public int id;

    @c_2("tanamduit_code")
    public String tanamduit_code;

    @c_2("tanamduit_name")
    public String tanamduit_name;

    @c_2("permata_name")
    public String permata_name;

    @c_2("permata_code")
    public String permata_code;

    @c_2("xendit_name")
    public String xendit_name;

    @c_2("xendit_code")
    public String xendit_code;

    /**
     * The id defaults to 0 when missing from the response.
     */
    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

}
