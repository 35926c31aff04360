/*
 * Holds one correction record from JSON. The field id is bound to the key correction_id by its
 * annotation, and created is kept as unparsed text.
 */
package com.evvetra.crowdfund.view.user.model.update;

import com.google.gson.annotations.SerializedName;

public class Corrections {
    @SerializedName("correction_id")
    private int id;

    @SerializedName("is_corrected")
    private boolean is_corrected;

    @SerializedName("user_id")
    private int user_id;

    @SerializedName("correction_message")
    private String correction_message;

    @SerializedName("created")
    private String created;
}
