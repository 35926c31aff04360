package com.evvetra.lender.ui.wallet

import com.evvetra.crowdfund.R

/**
 * Shown by WalletFragment when an account whose preference is not LENDER taps top-up.
 */
class NoticeDialog : WalletInfoDialog(R.string.wallet_notice_info)
