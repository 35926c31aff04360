package com.evvetra.crowdfund.view.master.correspondence;

import java.io.Serializable;

import jd.c_2;

/**
 * Name and value pair, built locally through the constructor or parsed from JSON.
 */
public class Correspondence implements Serializable {
    @c_2("name")
    public String name;

    @c_2("value")
    public String value;

    /**
     * Neither argument is checked, so null values are stored as given.
     */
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
