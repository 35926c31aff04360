package com.evvetra.crowdfund.view.master.gender;

import java.io.Serializable;

import jd.c_2;

/**
 * Gender option, built locally or parsed from JSON; id and name are stored unchecked.
 */
public class Gender implements Serializable {

    @c_2("id")
    public int id;

    @c_2("name")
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
