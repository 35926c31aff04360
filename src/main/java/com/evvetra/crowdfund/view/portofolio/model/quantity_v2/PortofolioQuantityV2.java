package com.evvetra.crowdfund.view.portofolio.model.quantity_v2;

import java.io.Serializable;

import jd.c_2;

/**
 * Per-status counts for the portfolio; any status missing from the response stays at the int
 * default of 0.
 */
public final class PortofolioQuantityV2 implements Serializable {
    @c_2("total_default")
    private int totalDefault;
    @c_2("total_ongoing")
    private int totalOngoing;
    @c_2("total_paid")
    private int totalPaid;
    @c_2("total_passdue")
    private int totalPassdue;
    @c_2("total_transferred")
    private int totalTransferred;
    @c_2("total_uncollectible")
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
