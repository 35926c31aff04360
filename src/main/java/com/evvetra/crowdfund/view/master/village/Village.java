package com.evvetra.crowdfund.view.master.village;

import json.JsonKey;

/**
 * A village entry; id is a String while district_id is a nullable Long, so a missing district
 * stays null.
 */
public class Village {

    @JsonKey("id")
    public String id;

    @JsonKey("village_name")
    public String village_name;

    @JsonKey("district_id")
    public Long district_id;

    @JsonKey("created")
    public String created;

    @JsonKey("modified")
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
