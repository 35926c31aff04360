/*
 * Holds performance figures for one product, read by Gson. Every return period (last day, one,
 * three and six months, last year, year to date and since inception) is kept as a string exactly
 * as sent, so an absent key gives null rather than 0. Only three periods have getters.
 */
package com.evvetra.crowdfund.view.tanamduit.model.product;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class PerformanceHistory implements Serializable {

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("deleted_at")
    private String deletedAt;

    @SerializedName("id")
    private int id;

    @SerializedName("inception")
    private String inception;

    @SerializedName("is_deleted")
    private boolean isDeleted;

    /**
     * Field names follow the period, not the key order: lastmonth_6 is read into lastSixMonth and
     * lastmonth_3 into lastThreeMonth.
     */
    @SerializedName("lastmonth_1")
    private String lastOneMonth;

    @SerializedName("lastmonth_6")
    private String lastSixMonth;

    @SerializedName("lastmonth_3")
    private String lastThreeMonth;

    @SerializedName("lastyear")
    private String lastYear;

    @SerializedName("lastday")
    private String lastday;

    @SerializedName("tanamduit_product")
    private int tanamduitProduct;

    @SerializedName("updated_at")
    private String updatedAt;

    @SerializedName("ytd")
    private String ytd;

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
