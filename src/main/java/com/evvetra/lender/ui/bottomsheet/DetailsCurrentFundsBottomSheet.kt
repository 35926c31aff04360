/*
 * A bottom sheet that breaks down a user's wallet funds. Factory.create stores a WalletSaldo and a
 * WalletSummary as Serializable arguments under fixed keys. onViewCreated reads them back, binds
 * the list layout, renders an explanatory note as HTML and fills the money rows. The rows and the
 * footer link are set only when both values are present; otherwise the views keep their layout
 * defaults. The underlined footer opens the referral friend list.
 */
package com.evvetra.lender.ui.bottomsheet

import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import androidx.fragment.app.viewModels
import app.binding.TextListBinding
import app.format2.MoneyFormat
import app.resources.ResourceIdBlockD
import app.resources.ResourceIdBlockF
import app.ui.ActivityNavigator
import app.wallet.WalletViewModel
import com.evvetra.crowdfund.view.wallet.model.saldo.WalletSaldo
import com.evvetra.crowdfund.view.wallet.model.summary.WalletSummary
import com.evvetra.lender.ui.referral.listfriend.ReferralListFriendActivity
import base.BaseBottomSheet

class DetailsCurrentFundsBottomSheet : BaseBottomSheet() {

    override fun getLayoutId(): Int {
        return ResourceIdBlockD.text_list
    }

    private var userDeposit: WalletSaldo? = null
    private var walletSummary: WalletSummary? = null
    private lateinit var binding: TextListBinding
    private val viewModel: WalletViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // These keys must match the ones written in create, or the values read back here will
            // not be found.
            userDeposit = it.getSerializable("USER_DEPOSIT") as WalletSaldo
            walletSummary = it.getSerializable("WALLET_SUMMARY") as WalletSummary
        }

        binding = TextListBinding.bind(view)

        // Newlines are swapped for <br> because HTML parsing collapses raw newlines into spaces,
        // which would flatten the note into one paragraph.
        val fromHtml = Html.fromHtml(getString(ResourceIdBlockF.detailsNote).replace("\n", "<br>"))
        binding.valueView.text = fromHtml

        binding.iconView.setOnClickListener{
            onCloseClicked()
        }

        bindDetails()
    }

    private fun onCloseClicked() {
        dismiss()
    }

    private fun onViewReferralsClicked() {
        ActivityNavigator.startActivity(activity, ReferralListFriendActivity::class.java, false)
    }

    private fun bindDetails() {
        // When either argument is missing, nothing below runs. That leaves the money rows unfilled
        // and the footer without a click listener.
        if (walletSummary != null && userDeposit != null) {
            // Local copies are taken because the mutable properties cannot be smart-cast; the null
            // check just above lets these assertions pass.
            val values = userDeposit!!
            val summary = walletSummary!!
            binding.detailView.text = MoneyFormat.formatMoney2(values.rdl_bca)
            binding.titleView.text = MoneyFormat.formatMoney2(values.escrow)
            binding.labelView.text = MoneyFormat.formatMoney2(values.tanamduit)
            binding.captionView.text = MoneyFormat.formatMoney2(values.referral)
            // The two in-process amounts get a leading minus sign, so a formatted value X displays
            // as "-X".
            binding.subtitleView.text = "-${MoneyFormat.formatMoney2(summary.totalOnprocessAmount)}"
            binding.countView.text = "-${MoneyFormat.formatMoney2(summary.withdrawalOnProcess)}"
            binding.hintView.text = MoneyFormat.formatMoney2(values.value_withdrawal)

            // The footer keeps the text set in the layout; it is only re-wrapped so that a span
            // can be added to it.
            val spannableText = binding.footerView.text
            val spannableString: SpannableString = SpannableString.valueOf(spannableText)
            // The underline covers the whole text. For a 12-character footer the span runs from
            // index 0 to 12, and the flags value is 0.
            spannableString.setSpan(UnderlineSpan(), 0, spannableString.length, 0)
            binding.footerView.text = spannableString
            binding.footerView.setOnClickListener {
                onViewReferralsClicked()
            }
        }
    }

    companion object Factory {

        /**
         * Builds the sheet with both values in its arguments bundle, so they can be read back in
         * onViewCreated.
         */
        fun create(
            userDeposit: WalletSaldo,
            walletSummary: WalletSummary,
        ): DetailsCurrentFundsBottomSheet {
            val detailsCurrentFundsBottomSheet = DetailsCurrentFundsBottomSheet()
            val bundle = Bundle()

            bundle.putSerializable("USER_DEPOSIT", userDeposit)
            bundle.putSerializable("WALLET_SUMMARY", walletSummary)
            detailsCurrentFundsBottomSheet.arguments = bundle
            return detailsCurrentFundsBottomSheet
        }
    }
}
