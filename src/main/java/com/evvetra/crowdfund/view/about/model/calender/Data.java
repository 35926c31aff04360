/*
 * Gson model for one calendar event: snake_case JSON keys map onto private fields, and start and
 * end arrive as separate day, month and year integers that callers combine themselves.
 */
package com.evvetra.crowdfund.view.about.model.calender;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class Data implements Serializable {
    /**
     * String fields stay null when their key is missing.
     */
    @SerializedName("event_location")
    private String eventLocation;
    @SerializedName("event_name")
    private String eventName;
    @SerializedName("event_url")
    private String eventUrl;
    /**
     * Day of month the event starts; an absent key leaves it 0, as with the other int fields.
     */
    @SerializedName("from_date")
    private int fromDate;
    @SerializedName("from_month")
    private int fromMonth;
    @SerializedName("from_year")
    private int fromYear;
    @SerializedName("to_date")
    private int toDate;
    @SerializedName("to_month")
    private int toMonth;
    @SerializedName("to_year")
    private int toYear;
    /**
     * createdBy, eventPartner and id are read from JSON but have no getters here.
     */
    @SerializedName("created_by")
    private String createdBy;
    @SerializedName("event_partner")
    private String eventPartner;
    @SerializedName("id")
    private int id;

    public String getEventLocation() {
        return this.eventLocation;
    }

    public String getEventName() {
        return this.eventName;
    }

    public String getEventUrl() {
        return this.eventUrl;
    }

    public int getFromDate() {
        return this.fromDate;
    }

    public int getFromMonth() {
        return this.fromMonth;
    }

    public int getFromYear() {
        return this.fromYear;
    }

    public int getToDate() {
        return this.toDate;
    }

    public int getToMonth() {
        return this.toMonth;
    }

    public int getToYear() {
        return this.toYear;
    }
}
