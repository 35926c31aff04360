package com.evvetra.crowdfund.view.signature;

import java.io.Serializable;

import jd.c_2;

/**
 * Signing identity data; fields are public, so the getters are not the only access path.
 */
public class UserLanvira implements Serializable {
    @c_2("full_name")
    public String full_name;
    @c_2("identity_number")
    public String identity_number;
    @c_2("lanvira_email")
    public String lanvira_email;
    @c_2("lanvira_id")
    public String lanvira_id;

    public String getFullName() {
        return full_name;
    }

    public String getIdentityNumber() {
        return identity_number;
    }

    public String getLanviraEmail() {
        return lanvira_email;
    }

    public String getLanviraId() {
        return lanvira_id;
    }
}
