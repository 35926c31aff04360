/*
 * Holds one education option parsed by Gson from education_id and education_name. Keys absent from
 * the JSON leave 0 and null.
 */
package com.evvetra.crowdfund.view.master.education.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class Data implements Serializable {

    @SerializedName("education_id")
    public int education_id;

    @SerializedName("education_name")
    public String education_name;

    public int getEducationId(){
        return education_id;
    }

    public String getEducationName(){
        return education_name;
    }

}
