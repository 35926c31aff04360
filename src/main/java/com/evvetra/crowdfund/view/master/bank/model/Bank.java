/*
 * Wraps the list of bank entries found under the JSON key "data". getData returns that list
 * itself, not a copy.
 */
package com.evvetra.crowdfund.view.master.bank.model;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Bank implements Serializable {
    @SerializedName("data")
    public List<Data> data;

    public List<Data> getData() {
        return data;
    }
}
