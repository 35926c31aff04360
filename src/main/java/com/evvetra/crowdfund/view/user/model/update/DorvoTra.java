/*
 * Holds one source-of-fund option from JSON: an int id, a label and a tanamduit_code string.
 */
package com.evvetra.crowdfund.view.user.model.update;

import com.google.gson.annotations.SerializedName;

public class DorvoTra {
    @SerializedName("source_fund_id")
    private int source_fund_id;

    @SerializedName("source_fund_name")
    private String source_fund_name;

    @SerializedName("tanamduit_code")
    private String tanamduit_code;
}
