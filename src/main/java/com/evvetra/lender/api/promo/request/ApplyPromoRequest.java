/*
 * Immutable Gson request body that carries a single promo id as promo_id. Equality and hashing
 * depend only on that id.
 */
package com.evvetra.lender.api.promo.request;

import com.google.gson.annotations.SerializedName;

public final class ApplyPromoRequest {
    @SerializedName("promo_id")
    private final int promoId;

    public ApplyPromoRequest(int promoId) {
        this.promoId = promoId;
    }

    @Override
    public boolean equals(Object o) { if (this == o) return true; if (!(o instanceof ApplyPromoRequest)) return false;
ApplyPromoRequest applyPromoRequest = (ApplyPromoRequest) o; return promoId == applyPromoRequest.promoId; }

    @Override
    public int hashCode() { return promoId; }

    @Override
    public String toString() { return "ApplyPromoRequest(promoId=" + promoId + ")"; }
}
