package com.evvetra.crowdfund.view.user.model.update;

import jd.c_2;

/**
 * Bank entry carrying a separate code and name for each of permata, tanamduit and xendit.
 */
public class Bank {
    @c_2("id")
    private int id;

    @c_2("name")
    private String name;

    /**
     * These field names copy their keys exactly.
     */
    @c_2("permata_code")
    private String permata_code;

    @c_2("permata_name")
    private String permata_name;

    @c_2("tanamduit_code")
    private String tanamduit_code;

    @c_2("tanamduit_name")
    private String tanamduit_name;

    @c_2("xendit_code")
    private String xendit_code;

    @c_2("xendit_name")
    private String xendit_name;
}
