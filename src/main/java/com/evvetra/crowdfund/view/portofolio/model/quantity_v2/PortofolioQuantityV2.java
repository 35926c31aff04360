/*
 * Read-only counts of portfolio items by status (default, ongoing, paid, passdue, transferred,
 * uncollectible), filled by Gson from the matching JSON keys. There are no setters, so values come
 * only from deserialization and stay 0 for any key missing from the response.
 */
package com.evvetra.crowdfund.view.portofolio.model.quantity_v2;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class PortofolioQuantityV2 implements Serializable {
    @SerializedName("total_default")
    private int totalDefault;
    @SerializedName("total_ongoing")
    private int totalOngoing;
    @SerializedName("total_paid")
    private int totalPaid;
    @SerializedName("total_passdue")
    private int totalPassdue;
    @SerializedName("total_transferred")
    private int totalTransferred;
    @SerializedName("total_uncollectible")
    private int totalUncollectible;

    public final int getTotalDefault() {
        return this.totalDefault;
    }

    public final int getTotalOngoing() {
        return this.totalOngoing;
    }

    public final int getTotalPaid() {
        return this.totalPaid;
    }

    public final int getTotalPassdue() {
        return this.totalPassdue;
    }

    public final int getTotalTransferred() {
        return this.totalTransferred;
    }

    public final int getTotalUncollectible() {
        return this.totalUncollectible;
    }
}
