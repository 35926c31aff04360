/*
 * One occupation entry mapped from occupation_id, occupation_name and tanamduit_code; only
 * tanamduit_code has a getter, and the id and name are read from the public fields.
 */
package com.evvetra.crowdfund.view.master.occupation.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class Data implements Serializable {

    @SerializedName("occupation_id")
    public int occupation_id;

    @SerializedName("occupation_name")
    public String occupation_name;

    @SerializedName("tanamduit_code")
    public String tanamduit_code;

    public Data() {
    }

    public String getTanamduitCode() {
        return tanamduit_code;
    }
}
