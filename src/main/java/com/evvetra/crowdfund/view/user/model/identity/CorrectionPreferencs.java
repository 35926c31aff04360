package com.evvetra.crowdfund.view.user.model.identity;

import java.io.Serializable;

import jd.c_2;

/**
 * Name and value pair; the class name spelling must stay as is for code that refers to it.
 */
public class CorrectionPreferencs implements Serializable {

    @c_2("name")
    public String name;

    @c_2("value")
    public String value;
}
