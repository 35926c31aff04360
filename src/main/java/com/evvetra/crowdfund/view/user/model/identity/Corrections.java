/*
 * Holds one correction record: a message, a corrected flag and a nested name and value preference,
 * plus ids and the creation time as sent.
 */
package com.evvetra.crowdfund.view.user.model.identity;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class Corrections implements Serializable {

    /**
     * The field name differs from the JSON key; the field is null when that key is missing.
     */
    @SerializedName("correction_preferences")
    public CorrectionPreferencs preferences;

    @SerializedName("user_id")
    public int user_id;

    @SerializedName("correction_message")
    public String correction_message;

    @SerializedName("is_corrected")
    public boolean is_corrected;

    @SerializedName("id")
    public int id;

    /**
     * The created_at key is read here as a plain string, not as a date.
     */
    @SerializedName("created_at")
    public String created;

    public String getCorrectionMessage() {
        return correction_message;
    }

    public boolean isCorrected() {
        return is_corrected;
    }
}
