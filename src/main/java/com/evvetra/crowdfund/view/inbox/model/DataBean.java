/*
 * One inbox notification as read by Gson: id, user id, read flag, creation text, message and
 * notification type, with read-only getters.
 */
package com.evvetra.crowdfund.view.inbox.model;

import com.google.gson.annotations.SerializedName;

public final class DataBean {

    @SerializedName("id")
    private int id;
    @SerializedName("user_id")
    private int user_id;
    /**
     * Filled from the is_read key; isRead() returns it, and it stays false when the key is
     * missing.
     */
    @SerializedName("is_read")
    private boolean isIs_read;
    @SerializedName("created")
    private String created;
    @SerializedName("message")
    private String message;
    @SerializedName("notification_type")
    private String notification_type;

    public final String getCreated() {
        return created;
    }

    public final int getId() {
        return id;
    }

    public final String getMessage() {
        return message;
    }

    public final String getNotificationType() {
        return notification_type;
    }

    public final boolean isRead() {
        return isIs_read;
    }
}
