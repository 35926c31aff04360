/*
 * Gson model that carries a single status string, read from the JSON status key and replaceable
 * through its setter.
 */
package com.evvetra.crowdfund.view.my.report.model.progress;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class ReportProjectionDetailProgress implements Serializable {
    @SerializedName("status")
    private String status;

    public String getStatus() {
        return this.status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
