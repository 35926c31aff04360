package com.evvetra.lender.ui.wallet

import android.content.Context
import android.os.Bundle
import androidx.annotation.StringRes
import app.wallet.InfoDialogFragment
import com.evvetra.crowdfund.R

/**
 * The wallet's info dialog with its own text: WalletFragment shows its subclasses without
 * arguments, so the title and the [info] text are set here when the dialog is attached.
 */
open class WalletInfoDialog(@StringRes private val info: Int) : InfoDialogFragment() {
    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments = Bundle().apply {
            putString("TITLE", context.getString(R.string.infodialog_title_info))
            putString("INFO", context.getString(info))
        }
    }
}
