package com.evvetra.crowdfund.view.promo.model.applied;

import java.io.Serializable;

import jd.c_2;

public class UserAppliedPromo implements Serializable {
    /**
     * Primitive, so a missing cap reads as 0.0 and cannot be told apart from an explicit zero.
     */
    @c_2("max_cashback")
    private double maxCashback;
    /**
     * Boxed Double, so a missing minimum stays null and callers must check before unboxing.
     */
    @c_2("minimum_investment")
    private Double minimumInvestment;
    @c_2("promo_amount")
    private PromoAmount promoAmount;
    @c_2("promo_id")
    private int promoId;
    @c_2("promo_title")
    private String promoTitle;
    @c_2("user_id")
    private int userId;

    public double getMaxCashback() {
        return maxCashback;
    }

    public Double getMinimumInvestment() {
        return minimumInvestment;
    }

    public PromoAmount getPromoAmount() {
        return promoAmount;
    }

    public int getPromoId() {
        return promoId;
    }

    public String getPromoTitle() {
        return promoTitle;
    }
}
