/*
 * Groups the highest and lowest lending cost figures; the fields are public and null when their
 * key is missing.
 */
package com.evvetra.crowdfund.view.about.model.statistic;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class TotalCost implements Serializable {
    @SerializedName("highest_lending")
    public HighestLending highestLending;
    @SerializedName("lowest_lending")
    public LowestLending lowestLending;
}
