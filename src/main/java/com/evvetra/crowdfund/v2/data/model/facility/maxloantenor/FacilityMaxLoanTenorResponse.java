/*
 * Immutable Gson model for the maximum_loan and maximum_tenure values, with value-based equality,
 * hashing and a readable toString.
 */
package com.evvetra.crowdfund.v2.data.model.facility.maxloantenor;

import com.google.gson.annotations.SerializedName;

public final class FacilityMaxLoanTenorResponse {
    @SerializedName("maximum_loan")
    private final double maximumLoan;
    @SerializedName("maximum_tenure")
    private final double maximumTenure;

    public FacilityMaxLoanTenorResponse(double maximumLoan, double maximumTenure) {
        this.maximumLoan = maximumLoan;
        this.maximumTenure = maximumTenure;
    }

    public final double getMaximumLoan() {
        return maximumLoan;
    }

    public final double getMaximumTenure() {
        return maximumTenure;
    }

    /**
     * Compares both doubles with Double.compare, so two NaN values count as equal and 0.0 differs
     * from -0.0. This matches the Double.hashCode values used in hashCode, keeping equal objects'
     * hashes equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FacilityMaxLoanTenorResponse)) {
            return false;
        } else {
            FacilityMaxLoanTenorResponse response = (FacilityMaxLoanTenorResponse)other;
            if (Double.compare(this.maximumLoan, response.maximumLoan) != 0) {
                return false;
            } else {
                return Double.compare(this.maximumTenure, response.maximumTenure) == 0;
            }
        }
    }

    public int hashCode() {
        // Combines the hashes as 31 * hash(maximumLoan) + hash(maximumTenure), so swapping the two
        // values normally yields a different hash.
        return Double.hashCode(this.maximumLoan) * 31 + Double.hashCode(this.maximumTenure);
    }

    public String toString() {
        return "FacilityMaxLoanTenorResponse(maximumLoan=" + this.maximumLoan + ", maximumTenure=" + this.maximumTenure + ")";
    }
}
