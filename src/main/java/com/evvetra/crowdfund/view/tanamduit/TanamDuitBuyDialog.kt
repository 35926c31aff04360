/*
 * Shows a dialog for entering a purchase amount for the product passed in the fragment arguments,
 * and checks that amount against the product's minimum and the user's wallet deposit.
 * loadArguments reads the page number and product, fills the minimum-purchase label, disables the
 * input and the confirm button, then starts the wallet fetch. The wallet observer re-enables the
 * input and caps the amount at the deposit. Each text change recomputes the unit estimate and
 * toggles the confirm button. A confirm click reruns the checks in validateAndSubmit, and
 * dismissAndNotify then passes the total to the host activity chosen by page.
 */
package com.evvetra.crowdfund.view.tanamduit

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.network.ApiResult
import app.resources4.ResourceIds2
import app.ui.ApiEndpoints
import app.ui.NumberFormatter
import app.ui.ToastUtils
import app.ui.binding.InputFormBinding
import app.ui2.BaseViewBindingFragment
import app.wallet.WalletViewModel
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.data.model.user.userprofile.UserProfileResponseModel
import com.evvetra.crowdfund.view.tanamduit.model.product.Data
import com.evvetra.crowdfund.view.wallet.model.saldo.WalletSaldo

class TanamDuitBuyDialog : BaseViewBindingFragment<InputFormBinding>() {

    interface PurchaseListener {
        /**
         * Receives the page, the validated total and the product once the amount has passed the
         * minimum and balance checks.
         */
        fun onBuyConfirmed(page: Int, total: Long, product: Data?)
    }

    private var product: Data? = null
    /**
     * Stays null until the wallet request returns a WalletSaldo body, and while it is null a
     * confirm click does nothing.
     */
    private var wallet: WalletSaldo? = null
    /**
     * Holds the fragment's argument bundle; loadArguments fills it from getArguments().
     */
    private var arguments: Bundle? = null
    private var userProfile: UserProfileResponseModel? = null
    /**
     * Set from the "PAGE" argument; dismissAndNotify calls the host only for 94 or 95.
     */
    private var page: Int = 0

    private val viewModel: WalletViewModel by viewModels()

    private fun setWallet(wallet: WalletSaldo) {
        this.wallet = wallet
    }

    /**
     * Does nothing unless both the product and the wallet have been loaded. Dots are stripped as
     * thousands separators, so "250.000" becomes 250000. The minimum is productMinBuy when the
     * product already has active units and productMinFirstBuy otherwise.
     */
    private fun validateAndSubmit() {
        val product = product
        val wallet = wallet
        if (product != null && wallet != null) {
            val amountText = (binding.input.getEditTextContent()?.replace(".", ""))
            if (amountText.isNullOrBlank()) {
                ToastUtils.showToastOnUiThread(getString(ResourceIds2.empty_amount_error))
                return
            }

            val total = amountText.toLong()
            if (product.isHaveActiveUnit) {
                if (total < product.productMinBuy) {
                    ToastUtils.showToastOnUiThread(getString(ResourceIds2.minimum_amount_error) + " " + NumberFormatter.formatRupiahLong(product.productMinBuy.toLong()))
                    return
                }
            }

            if (!product.isHaveActiveUnit) {
                if (total < product.productMinFirstBuy) {
                    ToastUtils.showToastOnUiThread(getString(ResourceIds2.minimum_amount_error) + " " + NumberFormatter.formatRupiahLong(product.productMinFirstBuy.toLong()))
                    return
                }
            }
            // A total equal to the deposit is accepted, and only a strictly larger total is
            // rejected with a toast.
            if (total > wallet.deposit) ToastUtils.showToastOnUiThread(getString(ResourceIds2.insufficient_balance_error))
            else dismissAndNotify(total)
        }
    }

    /**
     * The dialog is closed first; for a page other than 94 or 95 it simply closes with no
     * callback.
     */
    private fun dismissAndNotify(total: Long) {
        dialog!!.dismiss()
        if (page == 94) {
            (activity as PurchaseListener).onBuyConfirmed(page, total, product)
        } else if (page == 95) {
            (activity as TanamDuitProductDetailActivity).showBuyDialog(page, total, product)
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): InputFormBinding {
        return InputFormBinding.inflate(inflater, container, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Removes the title bar and makes the window background transparent, so only the inflated
        // layout's own background shows.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are read after the base class has created the view, because loadArguments
        // writes into binding.
        loadArguments()
        setupClickListeners()
    }

    override fun setupViews() {
    }

    private fun setupClickListeners() {
        // The icon cancels the dialog and the container acts as the confirm button.
        binding.icon.setOnClickListener { onCancelClick(it) }
        binding.container.setOnClickListener { onConfirmClick(it) }
    }

    private fun onCancelClick(view: View) {
        dialog!!.dismiss()
    }

    private fun onConfirmClick(view: View) {
        validateAndSubmit()
    }

    private fun loadArguments() {
        arguments = getArguments()
        arguments?.let {
            page = it.getInt("PAGE")
            // A missing entry leaves product null, so the NAV and minimum labels stay unset.
            product = it.getSerializable("serializable_data") as Data?
            product?.let { product ->
                binding.subtitle.text = NumberFormatter.formatRupiah(product.navValue)
                // The label and the input's minAmount use the same minimum that validateAndSubmit
                // later enforces.
                if (product.isHaveActiveUnit) {
                    binding.title.text = getString(ResourceIds2.minimum_purchase_label) + " " + NumberFormatter.formatRupiahLong(product.productMinBuy.toLong())
                    binding.input.minAmount = product.productMinBuy.toLong()
                } else {
                    binding.title.text = getString(ResourceIds2.minimum_purchase_label) + " " + NumberFormatter.formatRupiahLong(product.productMinFirstBuy.toLong())
                    binding.input.minAmount = product.productMinFirstBuy.toLong()
                }
            }
            userProfile = MyApplication.getInstance().buildUserProfile()
            // Upper limit until the wallet balance has been loaded
            binding.input.remainingAmount = 1000000000L
            binding.input.setOnTextChange { onAmountChanged(it) }
            // Both stay disabled until the wallet arrives. The observer re-enables only the input,
            // and the confirm button waits for onAmountChanged to see a valid amount.
            binding.input.setEnabled(false)
            binding.container.setEnabled(false)
            observeWallet()
        }
    }

    /**
     * Runs on each edit and shows the estimated units as the amount divided by navValue; for
     * example, 1.000.000 at a navValue of 2000 gives 500 units. The frame stays visible and
     * confirm stays disabled while the text is blank, the product is missing or the amount is
     * below the applicable minimum.
     */
    private fun onAmountChanged(text: String) {
        val product = product
        if (text.isBlank()) {
            binding.message.text = NumberFormatter.formatRateDecimal(0.0)
            binding.frame.visibility = View.VISIBLE
            binding.container.setEnabled(false)
        } else {
            if (product != null) {
                val amount = text.replace(".", "").toLong()
                val units = amount.toDouble() / product.navValue
                binding.message.text = NumberFormatter.formatRateDecimal(units)

                if (product.isHaveActiveUnit) {
                    if (amount < product.productMinBuy) {
                        binding.frame.visibility = View.VISIBLE
                        binding.container.setEnabled(false)
                        return
                    }
                }

                if (!product.isHaveActiveUnit) {
                    if (amount < product.productMinFirstBuy) {
                        binding.frame.visibility = View.VISIBLE
                        binding.container.setEnabled(false)
                    } else {
                        binding.frame.visibility = View.GONE
                        binding.container.setEnabled(true)
                    }
                } else {
                    binding.frame.visibility =
                        View.GONE
                    binding.container.setEnabled(true)
                }
            } else {
                binding.message.text = NumberFormatter.formatRateDecimal(0.0)
                binding.frame.visibility = View.VISIBLE
                binding.container.setEnabled(false)
            }

        }
    }

    /**
     * Shows progress, requests the wallet balance and observes the result with this fragment as
     * lifecycle owner. A body that isn't a WalletSaldo still hides progress and enables the input,
     * but it leaves wallet null, so confirm stays inert.
     */
    private fun observeWallet() {
        binding.progress.visibility = View.VISIBLE
        viewModel.fetchWallet(ApiEndpoints.walletSaldo())
        viewModel.walletResult?.observe(this, object : Observer<ApiResult> {
            override fun onChanged(apiResponse: ApiResult) {
                binding.progress.visibility = View.GONE
                binding.input.setEnabled(true)
                val wallet = apiResponse.body as? WalletSaldo ?: return
                setWallet(wallet)
                // From here on, entries are capped at the deposit instead of the placeholder
                // limit.
                binding.input.remainingAmount = wallet.deposit.toLong()
            }
        })
    }
}
