/*
 * Same JSON shape as the applied PromoAmount, but typed with PromoAmountType and declaring no
 * getters.
 */
package com.evvetra.crowdfund.view.promo.model.list;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class PromoAmount implements Serializable {
    @SerializedName("promo_amount_type")
    private PromoAmountType promoAmountType;
    @SerializedName("promo_amount_value")
    private double promoAmountValue;
}
