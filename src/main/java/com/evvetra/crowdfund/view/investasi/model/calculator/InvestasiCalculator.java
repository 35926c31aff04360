/*
 * Carries a calculator result parsed by Gson: a list of Simulation rows plus totals for payout,
 * principal, interest, comparison and cashback. Gson fills each field from its @SerializedName key
 * and leaves a key missing from the JSON at its default, so the totals read as 0 and the list as
 * null. This class and Simulation both implement Serializable, so a whole result can pass through
 * Java serialization.
 */
package com.evvetra.crowdfund.view.investasi.model.calculator;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class InvestasiCalculator implements Serializable {
    @SerializedName("simulation")
    private List<Simulation> simulation;

    @SerializedName("total_received_payout")
    private double total_received_payout;

    @SerializedName("total_received_principal")
    private double total_received_principal;

    @SerializedName("total_received_comparison")
    private double total_received_comparison;

    /**
     * This total is a long while the others are double, so Gson rejects a JSON value here that has
     * a fractional part.
     */
    @SerializedName("total_cashback_potential")
    private long total_cashback_potential;

    @SerializedName("total_received_interest")
    private double total_received_interest;

    /**
     * Gson neither reads nor writes this field because it is static.
     */
    public static final int MAX_SIMULATIONS = 8;

    /**
     * Returns the held list itself, not a copy, so changes by the caller show in this object.
     */
    public final List<Simulation> getSimulation() {
        return simulation;
    }

    public final long getTotalCashbackPotential() {
        return total_cashback_potential;
    }

    public final double getTotalReceivedInterest() {
        return total_received_interest;
    }

    public final double getTotalReceivedPayout() {
        return total_received_payout;
    }

    public final double getTotalReceivedPrincipal() {
        return total_received_principal;
    }

    public final void setSimulation(List<Simulation> simulation) {
        this.simulation = simulation;
    }

    public final void setTotalCashbackPotential(long totalCashbackPotential) {
        total_cashback_potential = totalCashbackPotential;
    }

    public final void setTotalReceivedComparison(double totalReceivedComparison) {
        total_received_comparison = totalReceivedComparison;
    }

    public final void setTotalReceivedInterest(double totalReceivedInterest) {
        total_received_interest = totalReceivedInterest;
    }

    public final void setTotalReceivedPayout(double totalReceivedPayout) {
        total_received_payout = totalReceivedPayout;
    }

    public final void setTotalReceivedPrincipal(double totalReceivedPrincipal) {
        total_received_principal = totalReceivedPrincipal;
    }
}
