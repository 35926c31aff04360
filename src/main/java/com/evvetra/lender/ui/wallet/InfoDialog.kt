package com.evvetra.lender.ui.wallet

import com.evvetra.crowdfund.R

/**
 * Shown by WalletFragment when an account whose preference is not LENDER taps withdraw.
 */
class InfoDialog : WalletInfoDialog(R.string.wallet_withdraw_lender_only_info)
