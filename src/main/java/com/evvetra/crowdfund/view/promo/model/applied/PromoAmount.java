/*
 * A promo amount: a numeric value paired with a Type read from the nested promo_amount_type JSON
 * object.
 */
package com.evvetra.crowdfund.view.promo.model.applied;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class PromoAmount implements Serializable {
    @SerializedName("promo_amount_type")
    private Type promoAmountType;
    @SerializedName("promo_amount_value")
    private double promoAmountValue;

    /**
     * The getter is named getType, not after the JSON key or the field.
     */
    public Type getType() {
        return promoAmountType;
    }

    public double getPromoAmountValue() {
        return promoAmountValue;
    }
}
