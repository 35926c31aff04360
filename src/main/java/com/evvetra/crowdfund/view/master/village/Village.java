/*
 * Village record mapped from id, village_name, district_id, created and modified. The id is a
 * String and district_id is a boxed Long, so a missing district_id stays null rather than 0, and
 * created and modified are kept as raw strings.
 */
package com.evvetra.crowdfund.view.master.village;

import com.google.gson.annotations.SerializedName;

public class Village {

    @SerializedName("id")
    public String id;

    @SerializedName("village_name")
    public String village_name;

    @SerializedName("district_id")
    public Long district_id;

    @SerializedName("created")
    public String created;

    @SerializedName("modified")
    public String modified;

    public Village() {

    }


    public String getId() {
        return id;
    }

    public String getVillageName() {
        return village_name;
    }

}
