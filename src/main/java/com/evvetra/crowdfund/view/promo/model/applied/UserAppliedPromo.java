/*
 * Details of a promo applied by a user: title, id, cashback cap, minimum investment and the nested
 * PromoAmount, all filled by Gson.
 */
package com.evvetra.crowdfund.view.promo.model.applied;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class UserAppliedPromo implements Serializable {
    @SerializedName("max_cashback")
    private double maxCashback;
    /**
     * Unlike the primitive maxCashback, this is a boxed Double, so it stays null when the key is
     * missing or null. Unboxing it without a null check throws NullPointerException.
     */
    @SerializedName("minimum_investment")
    private Double minimumInvestment;
    @SerializedName("promo_amount")
    private PromoAmount promoAmount;
    @SerializedName("promo_id")
    private int promoId;
    @SerializedName("promo_title")
    private String promoTitle;
    @SerializedName("user_id")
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
