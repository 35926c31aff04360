package com.evvetra.crowdfund.view.user.model.update;

import jd.c_2;

/**
 * A name and value pair, both held as Strings.
 */
public class Correspondence {
    @c_2("name")
    private String name;

    @c_2("value")
    private String value;
}
