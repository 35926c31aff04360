/*
 * Education lookup entry: an int id and a display name, read by Gson and exposed through getters.
 */
package com.evvetra.crowdfund.view.user.model.identity;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class Education implements Serializable {

    @SerializedName("education_id")
    public int education_id;

    @SerializedName("education_name")
    public String education_name;

    public int getEducationId() {
        return education_id;
    }

    public String getEducationName() {
        return education_name;
    }
}
