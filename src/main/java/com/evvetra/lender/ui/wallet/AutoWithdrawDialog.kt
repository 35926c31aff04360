package com.evvetra.lender.ui.wallet

import android.content.Context
import android.os.Bundle
import app.wallet.InfoDialogFragment
import com.evvetra.crowdfund.R
import androidx.fragment.app.FragmentManager

/**
 * Shown by WalletFragment instead of the withdraw page when the T-2 status is set and the RDL account was rejected or not generated.
 * The wallet's info dialog with its own text (the dialog takes no arguments from its caller).
 */
class AutoWithdrawDialog : InfoDialogFragment() {
    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments = Bundle().apply {
            putString("TITLE", context.getString(R.string.infodialog_title_info))
            putString("INFO", context.getString(R.string.wallet_auto_withdraw_info))
        }
    }

    fun showDialog(fragmentManager: FragmentManager) {
        show(fragmentManager, "")
    }
}
