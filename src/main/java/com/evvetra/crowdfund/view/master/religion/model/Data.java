package com.evvetra.crowdfund.view.master.religion.model;

import java.io.Serializable;

import json.JsonKey;

/**
 * One religion entry in the paged religion list.
 */
public class Data implements Serializable {
    @JsonKey("religion_id")
    public int religion_id;

    @JsonKey("religion_name")
    public String religion_name;

    public Data() {}

    public int getReligionId() {
        return religion_id;
    }
    public String getReligionName() {
        return religion_name;
    }
}
