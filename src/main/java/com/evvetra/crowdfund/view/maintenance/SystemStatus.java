/*
 * Gson model of the system status response. Only the status string has a getter, and
 * StatusObserver compares it with "UNDER_MAINTENANCE".
 */
package com.evvetra.crowdfund.view.maintenance;

import com.google.gson.annotations.SerializedName;

public class SystemStatus {
    @SerializedName("system_status")
    private String system_status;

    @SerializedName("min_ios_version")
    private String min_ios_version;

    @SerializedName("min_android_version")
    private String min_android_version;

    public String getSystemStatus() {
        return system_status;
    }
}
