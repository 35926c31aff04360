/*
 * Holds an id and name pair for a gender choice, built through the constructor or filled by Gson
 * from the "id" and "name" keys.
 */
package com.evvetra.crowdfund.view.master.gender;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class Gender implements Serializable {

    @SerializedName("id")
    public int id;

    @SerializedName("name")
    public String name;

    public Gender(int id, String name){
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

}
