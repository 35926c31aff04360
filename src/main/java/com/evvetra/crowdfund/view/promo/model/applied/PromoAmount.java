package com.evvetra.crowdfund.view.promo.model.applied;

import java.io.Serializable;

import jd.c_2;

public class PromoAmount implements Serializable {
    /**
     * The type is a nested object, not a plain string, so the response must send an object under
     * this key.
     */
    @c_2("promo_amount_type")
    private Type promoAmountType;
    @c_2("promo_amount_value")
    private double promoAmountValue;

    /**
     * Getter name differs from the field and the JSON key.
     */
    public Type getType() {
        return promoAmountType;
    }

    public double getPromoAmountValue() {
        return promoAmountValue;
    }
}
