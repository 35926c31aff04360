/*
 * Shows a dialog listing the deposit, four investment amounts and their sum, taken from a
 * WalletSaldo and a WalletSummary in the arguments. onCreateView removes the window title and
 * background before the base class inflates DetailItemBinding. onViewCreated then fills the texts
 * and makes the image dismiss the dialog. Nothing is filled unless the arguments hold both objects
 * under "serializable_data" and "serializable_data_2".
 */
package com.evvetra.lender.ui.wallet

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import app.ui2.BaseViewBindingFragment
import com.evvetra.crowdfund.view.wallet.model.saldo.WalletSaldo
import com.evvetra.crowdfund.view.wallet.model.summary.WalletSummary
import app.binding.DetailItemBinding
import format.formatRupiah

class WalletSummaryDialogFragment: BaseViewBindingFragment<DetailItemBinding>() {

  @SuppressLint("PrivateResource", "SetTextI18n")
  override fun setupViews() {

  }

  override fun createBinding(
    inflater: LayoutInflater,
    container: ViewGroup?
  ): DetailItemBinding {
    return DetailItemBinding.inflate(inflater, container, false)
  }

  @SuppressLint("InflateParams")
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {

    // The feature request has to come before the content is set, which is why it precedes
    // super.onCreateView.
    dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
    dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    return super.onCreateView(inflater, container, savedInstanceState)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    populateWalletData()
    bindClickListeners()
  }

  private fun bindClickListeners() {

    binding.image.setOnClickListener { onCloseClicked(it) }
  }

  private fun onCloseClicked(view: View) {
    dialog?.dismiss()
  }

  @SuppressLint("SetTextI18n")
  private fun populateWalletData() {

    var extras = arguments
    extras?.let {

      // as? turns a missing or wrongly typed value into null, which skips every text below.
      var saldo = it.getSerializable("serializable_data") as? WalletSaldo
      var summary = it.getSerializable("serializable_data_2") as? WalletSummary

      saldo?.let { saldo ->
        summary?.let { summary ->
          binding.info.text = saldo.deposit.formatRupiah()
          binding.subtitle.text = summary.outstandingLoanInvestment.formatRupiah()
          binding.title.text = summary.ongoingInvestment.formatRupiah()
          binding.author.text = summary.totalMutualfundAmount.formatRupiah()
          binding.date.text = summary.totalMutualfundOnprocessAmount.formatRupiah()

          // The total is the sum of the same five values shown above. For example, a deposit of
          // 1000, outstanding 2000, ongoing 3000, and mutual funds of 500 and 0 give 6500.
          var total = saldo.deposit +
                      summary.outstandingLoanInvestment +
                      summary.ongoingInvestment +
                      summary.totalMutualfundAmount +
                      summary.totalMutualfundOnprocessAmount
          binding.summary.text = total.formatRupiah()
        }
      }
    }
  }
}
