/*
 * Immutable Gson body that holds the promo id to release as promo_id. Value equality uses only
 * that id.
 */
package com.evvetra.lender.api.promo.request;

import com.google.gson.annotations.SerializedName;

public final class ReleasePromoRequest {
    @SerializedName("promo_id")
    private final int promoId;

    public ReleasePromoRequest(int promoId) {
        this.promoId = promoId;
    }

    @Override
    public boolean equals(Object o) { if (this == o) return true; if (!(o instanceof ReleasePromoRequest)) return false;
ReleasePromoRequest releasePromoRequest = (ReleasePromoRequest) o; return promoId == releasePromoRequest.promoId; }

    @Override
    public int hashCode() { return promoId; }

    @Override
    public String toString() { return "ReleasePromoRequest(promoId=" + promoId + ")"; }
}
