/*
 * Holds a name and value pair that code can build through the constructor or that Gson can fill
 * from the "name" and "value" keys. Both fields are public.
 */
package com.evvetra.crowdfund.view.master.correspondence;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class Correspondence implements Serializable {
    @SerializedName("name")
    public String name;

    @SerializedName("value")
    public String value;

    public Correspondence(String name, String value){
        this.name = name;
        this.value = value;
    }

    public String getName(){
        return name;
    }

    public String getValue(){
        return value;
    }

}
