/*
 * Holds one marital status option parsed by Gson from marital_status_id and marital_status_name.
 * Both fields are public, and the getters return them unchanged.
 */
package com.evvetra.crowdfund.view.master.maritalstatus.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class Data implements Serializable {

    @SerializedName("marital_status_id")
    public int marital_status_id;

    @SerializedName("marital_status_name")
    public String marital_status_name;

    public int getMaritalStatusId(){
        return marital_status_id;
    }

    public String getMaritalStatusName(){
        return marital_status_name;
    }

}
