package com.evvetra.crowdfund.view.tanamduit.model.product;

import java.io.Serializable;

import jd.c_2;

/**
 * Return figures per period, each held as the string from the payload.
 */
public class PerformanceHistory implements Serializable {

    @c_2("created_at")
    private String createdAt;

    @c_2("deleted_at")
    private String deletedAt;

    @c_2("id")
    private int id;

    @c_2("inception")
    private String inception;

    @c_2("is_deleted")
    private boolean isDeleted;

    /**
     * The JSON keys put the period number last, as in lastmonth_1, while the field names spell it
     * out; keep the key strings as they are.
     */
    @c_2("lastmonth_1")
    private String lastOneMonth;

    @c_2("lastmonth_6")
    private String lastSixMonth;

    @c_2("lastmonth_3")
    private String lastThreeMonth;

    @c_2("lastyear")
    private String lastYear;

    @c_2("lastday")
    private String lastday;

    @c_2("tanamduit_product")
    private int tanamduitProduct;

    @c_2("updated_at")
    private String updatedAt;

    @c_2("ytd")
    private String ytd;

    /**
     * Only inception, lastyear and ytd have getters; the other periods are read in but not
     * exposed.
     */
    public String getInception() {
        return inception;
    }

    public String getLastYear() {
        return lastYear;
    }

    public String getYtd() {
        return ytd;
    }
}
