/*
 * Shows a dialog that breaks down the wallet balances, reading a WalletSaldo and a WalletSummary
 * from the arguments under "serializable_data" and "serializable_data_2". onCreateView strips the
 * window title and background before the base class inflates DetailHeaderBinding through
 * createBinding. onViewCreated then fills the text views and wires two clicks: a close icon, and
 * an underlined link that opens ReferralListFriendActivity. Balances are filled only when both
 * objects are present, but the link and instruction texts are set whenever arguments exist.
 */
package com.evvetra.lender.ui.wallet

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import app.ui2.BaseViewBindingFragment
import com.evvetra.crowdfund.view.wallet.model.saldo.WalletSaldo
import com.evvetra.crowdfund.view.wallet.model.summary.WalletSummary
import com.evvetra.lender.ui.referral.listfriend.ReferralListFriendActivity
import app.binding.DetailHeaderBinding
import format.formatRupiah
import com.evvetra.crowdfund.R
import app.ui.ActivityNavigator

class WalletDetailDialogFragment : BaseViewBindingFragment<DetailHeaderBinding>() {

  private var saldo: WalletSaldo? = null
  private var summary: WalletSummary? = null

  @SuppressLint("PrivateResource", "SetTextI18n")
  override fun setupViews() {

  }

  override fun createBinding(
    inflater: LayoutInflater,
    container: ViewGroup?
  ): DetailHeaderBinding {
    return DetailHeaderBinding.inflate(inflater, container, false)
  }

  @SuppressLint("InflateParams")
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {

    // A window feature must be requested before content is set, so this runs ahead of
    // super.onCreateView. The safe calls skip it when dialog is null.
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

    binding.icon.setOnClickListener { onCloseClicked(it) }
    binding.textPrice.setOnClickListener { onReferralClicked(it) }
  }

  private fun onCloseClicked(view: View) {
    dialog?.dismiss()
  }

  private fun onReferralClicked(view: View) {
    ActivityNavigator.startActivity(activity, ReferralListFriendActivity::class.java, false)
  }

  @SuppressLint("SetTextI18n")
  private fun populateWalletData() {

    var extras = arguments
    extras?.let {
      // as? yields null for a missing key or a value of another type, and then the balance block
      // below is skipped.
      saldo = it.getSerializable("serializable_data") as? WalletSaldo
      summary = it.getSerializable("serializable_data_2") as? WalletSummary

      saldo?.let { saldo ->
        summary?.let { summary ->
          binding.textNote.text = saldo.rdl_bca.formatRupiah()
          binding.textStatus.text = saldo.escrow.formatRupiah()
          // The two in-process amounts get a leading minus sign, shown as "-" followed by the
          // formatRupiah text.
          binding.textCount.text = "-${summary.totalOnprocessAmount.formatRupiah()}"
          binding.textExtra.text = "-${summary.withdrawalOnProcess.formatRupiah()}"
          binding.textTitle.text = saldo.deposit.formatRupiah()
          binding.textDetail.text = saldo.promo.formatRupiah()
          binding.textAmount.text = saldo.referral.formatRupiah()
        }
      }

      // The span runs from index 0 to the full length, so the whole referral text is underlined
      // and reads as a link.
      val boldSpannableString = SpannableString(getResources().getString(R.string.referralAndRegister))
      boldSpannableString.setSpan(UnderlineSpan(), 0, boldSpannableString.length, 0)
      binding.textPrice.text = boldSpannableString

      val instructionProcess = getResources().getString(R.string.earn_interest)
      // Newlines become <br> because HTML rendering treats a plain line break as whitespace.
      binding.textDate.text = Html.fromHtml(instructionProcess.replace("\n", "<br>"))
    }
  }
}
