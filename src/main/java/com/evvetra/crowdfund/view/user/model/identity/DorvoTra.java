/*
 * Lookup entry read by Gson; getDorvoTraId and getDorvoTraName return the source_fund_id and
 * source_fund_name fields. Both external codes are int fields, so the JSON must hold numeric
 * values for them.
 */
package com.evvetra.crowdfund.view.user.model.identity;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class DorvoTra implements Serializable {

    @SerializedName("source_fund_id")
    public int source_fund_id;

    @SerializedName("source_fund_name")
    public String source_fund_name;

    @SerializedName("bni_code")
    public int bni_code;

    @SerializedName("bca_code")
    public int bca_code;

    public int getDorvoTraId() {
        return source_fund_id;
    }

    public String getDorvoTraName() {
        return source_fund_name;
    }
}
