/*
 * Shows a popup of portfolio totals read from a WalletSummary passed in the arguments under
 * "serializable_data". onCreateView changes the dialog window before the base class builds the
 * view binding. onViewCreated then fills six amount fields and a styled footer note, and wires the
 * close image to dismiss the dialog. The two combined figures are computed here by adding summary
 * fields.
 */
package com.evvetra.lender.ui.portfolio

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import app.ui2.BaseViewBindingFragment
import app.binding.ImageTextBinding
import app.format2.MoneyFormat
import app.resources4.StringIds

import com.evvetra.crowdfund.view.wallet.model.summary.WalletSummary

class InvestmentSummaryDialog : BaseViewBindingFragment<ImageTextBinding>() {
    private lateinit var portofolioInvestmentSummary: WalletSummary

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ImageTextBinding {
        return ImageTextBinding.inflate(inflater, container, false)
    }

    override fun setupViews() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The window is changed before super creates the content, because window features must be
        // requested before content is added.
        dialog?.window?.requestFeature(1)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        populateSummary()
        bindCloseButton()
    }

    private fun bindCloseButton() {
        binding.imageView.setOnClickListener {
            dialog?.dismiss()
        }
    }

    private fun populateSummary() {
        val args = arguments
        if (args != null) {
            // Without arguments this block is skipped, the amount fields keep their layout text,
            // and the lateinit field stays unset; nothing else reads it. dateText shows ongoing
            // plus outstanding, e.g. 2000000.0 + 500000.0 = 2500000.0, and statusText shows payout
            // principal plus interest.
            portofolioInvestmentSummary = args.getSerializable("serializable_data") as WalletSummary
            binding.subtitleText.text = MoneyFormat.formatMoney2(portofolioInvestmentSummary.ongoingInvestment)
            binding.detailText.text = MoneyFormat.formatMoney2(portofolioInvestmentSummary.outstandingLoanInvestment)
            binding.dateText.text = MoneyFormat.formatMoney2(portofolioInvestmentSummary.ongoingInvestment + portofolioInvestmentSummary.outstandingLoanInvestment)
            binding.amountText.text = MoneyFormat.formatMoney2(portofolioInvestmentSummary.totalPayoutPrincipal)
            binding.titleText.text = MoneyFormat.formatMoney2(portofolioInvestmentSummary.totalPayoutInterest)
            binding.statusText.text = MoneyFormat.formatMoney2(portofolioInvestmentSummary.totalPayoutPrincipal + portofolioInvestmentSummary.totalPayoutInterest)
        }

        // The span covers as many leading characters of summaryNote as summaryNoteTitle has, so
        // the note text must begin with that title for the styling to line up.
        val stringBuilder = SpannableStringBuilder(getString(StringIds.summaryNote)).apply {
            setSpan(StyleSpan(1), 0, getString(StringIds.summaryNoteTitle).length, 0)
        }
        binding.footerText.setText(stringBuilder, TextView.BufferType.SPANNABLE)
    }
}
