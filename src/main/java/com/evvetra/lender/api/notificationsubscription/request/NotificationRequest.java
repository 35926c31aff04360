/*
 * Immutable Gson request body that pairs a notification type id with an on/off status. It
 * serializes as notification_type_id and status, and has value-based equals, hashCode and toString
 * over both fields.
 */
package com.evvetra.lender.api.notificationsubscription.request;

import com.google.gson.annotations.SerializedName;

public final class NotificationRequest {
    @SerializedName("notification_type_id")
    private final int notificationTypeId;

    @SerializedName("status")
    private final boolean status;

    public NotificationRequest(int notificationTypeId, boolean status) {
        this.notificationTypeId = notificationTypeId;
        this.status = status;
    }

    @Override
    public boolean equals(Object o) { if (this == o) return true; if (!(o instanceof NotificationRequest)) return false;
NotificationRequest notificationRequest = (NotificationRequest) o; if (notificationTypeId != notificationRequest.notificationTypeId) return false; return status == notificationRequest.status; }

    @Override
    public int hashCode() { return notificationTypeId * 31 + Boolean.hashCode(status); }

    @Override
    public String toString() { return "NotificationRequest(notificationTypeId=" + notificationTypeId + ", status=" + status + ")"; }
}
