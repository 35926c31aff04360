package com.evvetra.crowdfund.view.user.model.identity;

import java.io.Serializable;

import jd.c_2;

/**
 * Name/value pair bound to the "name" and "value" JSON keys.
 */
public class UserPreference implements Serializable {
    @c_2("name")
    public String name;
    @c_2("value")
    public String value;
}
