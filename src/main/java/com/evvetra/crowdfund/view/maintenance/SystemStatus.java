package com.evvetra.crowdfund.view.maintenance;

import jd.c_2;

/**
 * System status response; only the status value is exposed, the minimum-version fields are parsed
 * but unread.
 */
public class SystemStatus {
    @c_2("system_status")
    private String system_status;

    @c_2("min_ios_version")
    private String min_ios_version;

    @c_2("min_android_version")
    private String min_android_version;

    public String getSystemStatus() {
        return system_status;
    }
}
