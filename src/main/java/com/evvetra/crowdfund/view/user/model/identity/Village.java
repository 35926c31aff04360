/*
 * Holds one village entry bound by Gson to its JSON keys; UserIdentity reads its id and
 * village_name for both the identity and the domicile sub-district.
 */
package com.evvetra.crowdfund.view.user.model.identity;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class Village implements Serializable {
    @SerializedName("id")
    public String id;

    @SerializedName("village_name")
    public String village_name;

    @SerializedName("district_id")
    public int district_id;

    public String getId() {
        return this.id;
    }

    public String getVillageName() {
        return this.village_name;
    }
}
