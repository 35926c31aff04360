package com.evvetra.crowdfund.view.user.model.update;

import jd.c_2;

/**
 * A single correction record with its message and its flag.
 */
public class Corrections {
    /**
     * The field is named id but its key is correction_id.
     */
    @c_2("correction_id")
    private int id;

    @c_2("is_corrected")
    private boolean is_corrected;

    @c_2("user_id")
    private int user_id;

    @c_2("correction_message")
    private String correction_message;

    @c_2("created")
    private String created;
}
