package com.evvetra.lender.ui.wallet

import android.content.Context
import android.os.Bundle
import app.wallet.InfoDialogFragment
import com.evvetra.crowdfund.R

/**
 * Shown by WalletFragment when an account whose preference is not LENDER taps withdraw.
 * The wallet's info dialog with its own text (the dialog takes no arguments from its caller).
 */
class InfoDialog : InfoDialogFragment() {
    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments = Bundle().apply {
            putString("TITLE", context.getString(R.string.infodialog_title_info))
            putString("INFO", context.getString(R.string.wallet_withdraw_lender_only_info))
        }
    }
}
