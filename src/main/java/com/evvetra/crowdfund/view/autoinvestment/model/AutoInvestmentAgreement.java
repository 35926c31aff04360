/*
 * Gson model that holds one flag from auto_invest_agreement; the flag stays false when that key is
 * absent.
 */
package com.evvetra.crowdfund.view.autoinvestment.model;

import com.google.gson.annotations.SerializedName;

public class AutoInvestmentAgreement {
    @SerializedName("auto_invest_agreement")
    private boolean autoInvestAgreement;

    public boolean isAutoInvestAgreement() {
        return autoInvestAgreement;
    }

}
