package com.evvetra.crowdfund.view.user.model.identity;

import java.io.Serializable;

import jd.c_2;

/**
 * One correction request for a user; created holds the created_at string.
 */
public class Corrections implements Serializable {

    @c_2("correction_preferences")
    public CorrectionPreferencs preferences;

    @c_2("user_id")
    public int user_id;

    @c_2("correction_message")
    public String correction_message;

    @c_2("is_corrected")
    public boolean is_corrected;

    @c_2("id")
    public int id;

    @c_2("created_at")
    public String created;

    public String getCorrectionMessage() {
        return correction_message;
    }

    /**
     * Primitive boolean, so a missing key reads as false.
     */
    public boolean isCorrected() {
        return is_corrected;
    }
}
