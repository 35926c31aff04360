package com.evvetra.crowdfund.view.promo.model.list;

import java.io.Serializable;

import jd.c_2;

/**
 * Same JSON shape as the applied-promo model, but with no getters at all.
 */
public class PromoAmount implements Serializable {
    @c_2("promo_amount_type")
    private PromoAmountType promoAmountType;
    @c_2("promo_amount_value")
    private double promoAmountValue;
}
