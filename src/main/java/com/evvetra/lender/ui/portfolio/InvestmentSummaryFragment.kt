/*
 * Shows a portfolio overview built from a WalletSummary and a PortofolioQuantityV2 read from the
 * fragment arguments. When the button is tapped, it opens InvestmentSummaryDialog with the same
 * two objects. populateSummary runs in onViewCreated and stores both objects in fields that
 * onClick reads later, so the dialog opens only if both were present. newInstance attaches no
 * arguments, so the figures appear only when a caller sets arguments before the view is created.
 */
package com.evvetra.lender.ui.portfolio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.ui2.BaseFragment
import app.binding.DetailBinding
import app.format2.MoneyFormat
import app.resources.ResourceIds
import app.resources4.StringIds

import com.evvetra.crowdfund.view.portofolio.model.quantity_v2.PortofolioQuantityV2
import com.evvetra.crowdfund.view.wallet.model.summary.WalletSummary

class InvestmentSummaryFragment : BaseFragment<DetailBinding>(), View.OnClickListener {
    private var summary: WalletSummary? = null
    private var quantity: PortofolioQuantityV2? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DetailBinding {
        return DetailBinding.inflate(inflater, container, false)
    }

    override fun initView() {}

    private fun bindButtons() {
        binding.button.setOnClickListener(this)
    }

    private fun populateSummary() {
        // Without arguments the method returns before writing any text. The layout defaults stay
        // in place and both fields stay null.
        val args = arguments ?: return
        summary = args.getSerializable("serializable_data") as WalletSummary?
        quantity = args.getSerializable("serializable_data_2") as PortofolioQuantityV2?

        val walletSummary = summary
        // A missing summary shows zero in all six amount fields. textView6 shows zero in both
        // branches.
        if (walletSummary == null) {
            binding.textView2.text = MoneyFormat.formatMoney2(0.0)
            binding.textView7.text = MoneyFormat.formatMoney2(0.0)
            binding.textView5.text = MoneyFormat.formatMoney2(0.0)
            binding.textView6.text = MoneyFormat.formatMoney2(0.0)
            binding.textView4.text = MoneyFormat.formatMoney2(0.0)
            binding.textView3.text = MoneyFormat.formatMoney2(0.0)
        } else {
            // textView2 sums ongoing and outstanding investment, e.g. 1000000.0 + 250000.0 =
            // 1250000.0. textView5 sums payout principal and interest.
            binding.textView2.text = MoneyFormat.formatMoney2(walletSummary.ongoingInvestment + walletSummary.outstandingLoanInvestment)
            binding.textView7.text = MoneyFormat.formatMoney2(walletSummary.totalUncollectible)
            binding.textView5.text = MoneyFormat.formatMoney2(walletSummary.totalPayoutPrincipal + walletSummary.totalPayoutInterest)
            binding.textView6.text = MoneyFormat.formatMoney2(0.0)
            binding.textView4.text = MoneyFormat.formatMoney2(walletSummary.ongoingInvestment)
            binding.textView3.text = MoneyFormat.formatMoney2(walletSummary.outstandingLoanInvestment)
        }

        val quantityData = quantity
        // The count adds all six status totals. For example, 3 ongoing, 1 pass due, 0 default, 0
        // uncollectible, 2 paid and 4 transferred give "10 " followed by the suffix. A missing
        // quantity gives 0.
        val total = if (quantityData == null) {
            0
        } else {
            quantityData.totalOngoing + quantityData.totalPassdue + quantityData.totalDefault +
                quantityData.totalUncollectible + quantityData.totalPaid + quantityData.totalTransferred
        }
        binding.textView1.text = total.toString() + " " + getString(StringIds.investmentCountSuffix)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        populateSummary()
        bindButtons()
    }

    /**
     * The dialog opens only when both objects were loaded. Both go into the bundle, but the dialog
     * reads only the "serializable_data" entry.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            ResourceIds.button -> if (summary != null && quantity != null) {
                InvestmentSummaryDialog().apply {
                    arguments = Bundle().apply {
                        putSerializable("serializable_data", summary)
                        putSerializable("serializable_data_2", quantity)
                    }
                    isCancelable = true
                }.show(childFragmentManager, "")
            }
        }
    }

    companion object {
        fun newInstance(): InvestmentSummaryFragment = InvestmentSummaryFragment()
    }
}
