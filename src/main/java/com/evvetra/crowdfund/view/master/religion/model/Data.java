/*
 * One religion option mapped from religion_id and religion_name and exposed by two getters; a
 * missing id reads as 0 and a missing name as null.
 */
package com.evvetra.crowdfund.view.master.religion.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class Data implements Serializable {
    @SerializedName("religion_id")
    public int religion_id;

    @SerializedName("religion_name")
    public String religion_name;

    public Data() {}

    public int getReligionId() {
        return religion_id;
    }
    public String getReligionName() {
        return religion_name;
    }
}
