package com.evvetra.lender.ui.wallet

import com.evvetra.crowdfund.R
import androidx.fragment.app.FragmentManager

/**
 * Shown by WalletFragment instead of the withdraw page when the T-2 status is set and the RDL account was rejected or not generated.
 */
class AutoWithdrawDialog : WalletInfoDialog(R.string.wallet_auto_withdraw_info) {
    fun showDialog(fragmentManager: FragmentManager) {
        show(fragmentManager, "")
    }
}
