/*
 * One page of inbox notifications with paging figures and an unread count, as read by Gson.
 */
package com.evvetra.crowdfund.view.inbox.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Inbox {

    @SerializedName("unread_notification")
    public int unread_notification;
    @SerializedName("data")
    private List<DataBean> data;
    @SerializedName("offset")
    private int offset;
    @SerializedName("total")
    private int total;
    @SerializedName("limit")
    private int limit;

    /**
     * Returns the parsed list itself, or null when the response has no data key.
     */
    public List getData() {
        return data;
    }
}
