/*
 * A view model with no members beyond those inherited from BaseViewModel.
 */
package com.evvetra.lender.ui.campaign.detail.moreinfo.loanpurchase;

import app.ui2.BaseViewModel;

public final class LoanPurchaseDialog extends BaseViewModel {

}
