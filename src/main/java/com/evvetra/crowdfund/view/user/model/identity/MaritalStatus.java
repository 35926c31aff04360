package com.evvetra.crowdfund.view.user.model.identity;

import java.io.Serializable;

import jd.c_2;

/**
 * Marital status option identified by marital_status_id.
 */
public class MaritalStatus implements Serializable {

    @c_2("marital_status_id")
    public int marital_status_id ;

    @c_2("marital_status_name")
    public String marital_status_name ;

    public int getMaritalStatusId() {
        return marital_status_id;
    }

    public String getMaritalStatusName() {
        return marital_status_name;
    }
}
