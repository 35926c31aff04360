package com.evvetra.crowdfund.view.promo.model.applied;

import java.io.Serializable;

import jd.c_2;

/**
 * Wrapper for the single applied promo; the getter returns null when the key is absent.
 */
public class PromoApplied implements Serializable {
    @c_2("user_applied_promo")
    private UserAppliedPromo userAppliedPromo;

    public UserAppliedPromo getUserAppliedPromo() {
        return userAppliedPromo;
    }
}
