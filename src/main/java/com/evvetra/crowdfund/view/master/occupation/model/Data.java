package com.evvetra.crowdfund.view.master.occupation.model;

import java.io.Serializable;

import json.JsonKey;

/**
 * One occupation entry; the JSON keys must match the annotation strings exactly for fields to be
 * filled.
 */
public class Data implements Serializable {

    @JsonKey("occupation_id")
    public int occupation_id;

    @JsonKey("occupation_name")
    public String occupation_name;

    @JsonKey("tanamduit_code")
    public String tanamduit_code;

    public Data() {
    }

    public String getTanamduitCode() {
        return tanamduit_code;
    }
}
