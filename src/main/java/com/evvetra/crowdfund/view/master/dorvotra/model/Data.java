/*
 * One DorvoTra list entry, mapped from source_fund_id and source_fund_name and read through the
 * two getters.
 */
package com.evvetra.crowdfund.view.master.dorvotra.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class Data implements Serializable {

    @SerializedName("source_fund_id")
    public int source_fund_id;

    @SerializedName("source_fund_name")
    public String source_fund_name;

    public Data() {
    }

    /**
     * Returns source_fund_id, which is 0 when the JSON omitted that key.
     */
    public int getDorvoTraId() {
        return source_fund_id;
    }
    public String getDorvoTraName() {
        return source_fund_name;
    }
}
