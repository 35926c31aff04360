package com.evvetra.lender.ui.wallet

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.network.ApiResult
import app.ui.ApiEndpoints
import app.wallet.InfoDialogFragment
import app.wallet.WalletViewModel
import com.evvetra.crowdfund.R
import com.evvetra.crowdfund.view.wallet.model.transferfund.WalletPortfolioTransferFund
import format.formatRupiah

/**
 * The detail of a "Portfolio Transfer Fund" row of the wallet history (WalletFragment passes its
 * TRANSACTION_CODE): fetched with the legacy wallet view model and shown as the campaign name over
 * one line per amount.
 */
class TransferFundDialog : InfoDialogFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = ViewModelProvider(this).get(WalletViewModel::class.java)
        viewModel.fetchPortfolioTransfer(ApiEndpoints.currentUser(), arguments?.getString("TRANSACTION_CODE"))
        viewModel.portfolioTransferResult.observe(viewLifecycleOwner) { result ->
            val transfer = (result as ApiResult).body as? WalletPortfolioTransferFund ?: return@observe
            binding.subtitle.visibility = View.VISIBLE
            binding.subtitle.text = transfer.campaignName
            binding.label.text = listOf(
                getString(R.string.transfer_fund_date) + ": " + transfer.transactionDate,
                getString(R.string.payout_principal) + ": " + transfer.principalAmount.formatRupiah(),
                getString(R.string.payout_interest) + ": " + transfer.interestAmount.formatRupiah(),
                getString(R.string.payout_fine) + ": " + transfer.fineAmount.formatRupiah(),
                getString(R.string.payout_total) + ": " + transfer.totalTransferredAmount.formatRupiah(),
            ).joinToString("\n")
        }
    }
}
