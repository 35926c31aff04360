/*
 * Response wrapper holding the applied promo under the user_applied_promo key. getUserAppliedPromo
 * returns null when that key is absent.
 */
package com.evvetra.crowdfund.view.promo.model.applied;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class PromoApplied implements Serializable {
    @SerializedName("user_applied_promo")
    private UserAppliedPromo userAppliedPromo;

    public UserAppliedPromo getUserAppliedPromo() {
        return userAppliedPromo;
    }
}
