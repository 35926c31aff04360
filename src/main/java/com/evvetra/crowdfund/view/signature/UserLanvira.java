/*
 * A user's full name and identity number, plus the email and id read from the lanvira_ keys, all
 * parsed by Gson. The fields are public as well as having getters, so any code can change them
 * directly.
 */
package com.evvetra.crowdfund.view.signature;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class UserLanvira implements Serializable {
    @SerializedName("full_name")
    public String full_name;
    @SerializedName("identity_number")
    public String identity_number;
    @SerializedName("lanvira_email")
    public String lanvira_email;
    @SerializedName("lanvira_id")
    public String lanvira_id;

    public String getFullName() {
        return full_name;
    }

    public String getIdentityNumber() {
        return identity_number;
    }

    public String getLanviraEmail() {
        return lanvira_email;
    }

    public String getLanviraId() {
        return lanvira_id;
    }
}
