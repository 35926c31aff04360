package com.evvetra.crowdfund.view.user.model.update;

import jd.c_2;

/**
 * Marital status lookup; unlike the others it has no tanamduit code.
 */
public class MaritalStatus {
    @c_2("marital_status_id")
    private int marital_status_id;

    @c_2("marital_status_name")
    private String marital_status_name;
}
