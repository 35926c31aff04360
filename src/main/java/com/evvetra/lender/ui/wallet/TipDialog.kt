package com.evvetra.lender.ui.wallet

import com.evvetra.crowdfund.R

/**
 * Shown by WalletFragment when withdrawing while documents are still unsigned.
 */
class TipDialog : WalletInfoDialog(R.string.wallet_unsigned_document_info)
