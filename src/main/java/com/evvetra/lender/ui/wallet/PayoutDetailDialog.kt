package com.evvetra.lender.ui.wallet

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.network.ApiResult
import app.ui.ApiEndpoints
import app.wallet.InfoDialogFragment
import app.wallet.WalletViewModel
import com.evvetra.crowdfund.R
import com.evvetra.crowdfund.view.wallet.model.userpayout.WalletUserPayout
import format.formatRupiah

/**
 * The detail of an "Installment Payout" row of the wallet history (WalletFragment passes its
 * TRANSACTION_CODE): fetched with the legacy wallet view model and shown as the campaign name over
 * one line per amount.
 */
class PayoutDetailDialog : InfoDialogFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = ViewModelProvider(this).get(WalletViewModel::class.java)
        viewModel.fetchPayout(ApiEndpoints.currentUser(), arguments?.getString("TRANSACTION_CODE"))
        viewModel.payoutResult.observe(viewLifecycleOwner) { result ->
            val payout = (result as ApiResult).body as? WalletUserPayout ?: return@observe
            binding.subtitle.visibility = View.VISIBLE
            binding.subtitle.text = payout.campaignName
            binding.label.text = listOf(
                getString(R.string.payout_date) + ": " + payout.payoutDate,
                getString(R.string.payout_principal) + ": " + payout.principalAmount.formatRupiah(),
                getString(R.string.payout_interest) + ": " + payout.interestAmount.formatRupiah(),
                getString(R.string.payout_fine) + ": " + payout.fineAmount.formatRupiah(),
                getString(R.string.payout_commission) + ": " + payout.commissionAmount.formatRupiah(),
                getString(R.string.payout_tax) + ": " + (payout.tax ?: 0.0).formatRupiah(),
                getString(R.string.payout_total) + ": " + (payout.payoutAmountNett ?: payout.payoutAmount).formatRupiah(),
            ).joinToString("\n")
        }
    }
}
