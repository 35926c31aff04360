package com.evvetra.crowdfund.view.autoinvestment.model;

import jd.c_2;

/**
 * Holds whether the user has accepted the auto-investment agreement; a missing key reads as false.
 */
public class AutoInvestmentAgreement {
    @c_2("auto_invest_agreement")
    private boolean autoInvestAgreement;

    public boolean isAutoInvestAgreement() {
        return autoInvestAgreement;
    }

}
