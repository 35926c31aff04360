/*
 * Lets a corporate beneficial owner edit bank details: a bank picked from a spinner, the account
 * holder and the account number. When the view is created, the fragment starts loading the bank
 * list and the current identity. The identity response prefills the form and is kept so its NPWP
 * fields can be sent back unchanged. Tapping the header step text validates the form and, if it
 * passes, shows an agreement sheet. Confirming that sheet sends the update, and certain server
 * messages make the hosting activity, which must implement Listener, move to the next step.
 */
package com.evvetra.crowdfund.v2.ui.tormerio.corporate.update.bank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.ui2.BaseFragment
import app.ui.binding.SubmitFormBinding
import com.evvetra.analytic.domain.AnalyticManager
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.data.model.tormerio.BoIdentityRequestModel
import com.evvetra.crowdfund.v2.data.model.tormerio.BoIdentityResponseModel
import com.evvetra.crowdfund.v2.util.ToastUtils
import com.evvetra.crowdfund.view.master.bank.model.Bank
import com.evvetra.design.component.akseleranspinner.EvvetraSpinnerModel
import app.form.FormOptionsViewModel
import app.network.ConnectionManager
import app.network.ApiResult
import androidx.lifecycle.Observer
import com.evvetra.crowdfund.R
import ui.sheet.AgreementBottomSheet
import app.ui.DialogHelper
import app.tormerio.viewmodel.BoIdentityViewModel

class TormeRioCorporateBankUpdateFragment() : BaseFragment<SubmitFormBinding>(),
    AgreementBottomSheet.Listener {

    /**
     * The hosting activity must implement this, because onAgreementConfirmed casts activity to it
     * and a different host would throw ClassCastException.
     */
    interface Listener {
        fun next()
    }

    private lateinit var analyticManager: AnalyticManager
    private val identityViewModel: BoIdentityViewModel by viewModels()
    private val bankViewModel: FormOptionsViewModel by viewModels()
    /**
     * Stays null until the identity load delivers a body; in that case the NPWP fields in the
     * update request are sent as null.
     */
    private var identityModel: BoIdentityResponseModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAnalytics()
        setupBankSpinner()
        loadIdentity()
        binding.header.textStep.setOnClickListener { submitForm() }
        binding.header.buttonBack.setOnClickListener { activity?.onBackPressed() }
        binding.labelFour.setOnClickListener {
            DialogHelper.showDialog(requireContext(), childFragmentManager)
        }
    }

    private fun initAnalytics(){
        // This must run before onResume reads analyticManager, and the !! throws if the
        // application holds no manager.
        analyticManager = MyApplication.instance.analyticManager!!
    }

    private fun setupBankSpinner() {
        loadBankList()
        binding.spinner.setClickedListener {
            // A tap reloads only when the spinner has no items, for example after the first
            // request brought nothing back.
            if (binding.spinner.evvetraSpinnerAdapter.items.isEmpty()) {
                loadBankList()
            }
        }
    }

    private fun loadBankList() {
        bankViewModel.loadBanks(ConnectionManager())
        // The body is cast to Bank, and each entry becomes a spinner item keyed by its id as a
        // string, so id 7 gives key "7".
        bankViewModel.getBanks().observe(viewLifecycleOwner, Observer<Any?> { result ->
            (result as ApiResult?)?.body?.let { body ->
                val bank = body as Bank
                val list = mutableListOf<EvvetraSpinnerModel>()
                bank.data?.forEach { data ->
                    list.add(EvvetraSpinnerModel(data.id.toString(), data.name))
                }
                binding.spinner.setData(list)
            }
        })
    }

    private fun loadIdentity() {
        binding.progressBar.visibility = View.VISIBLE
        identityViewModel.loadBoIdentity(ConnectionManager())
        // The progress bar is hidden on any emission, even one with no body. If boIdentityResult
        // is null, no observer is attached.
        identityViewModel.boIdentityResult?.observe(viewLifecycleOwner) {
            binding.progressBar.visibility = View.GONE
            (it?.body as BoIdentityResponseModel?)?.let { data ->
                identityModel = data
                fillForm(data)
            }
        }
    }

    private fun fillForm(model: BoIdentityResponseModel){
        model.bankId?.let {
            // The value is converted to an integer string so it matches the id-string keys built
            // in loadBankList.
            binding.spinner.setSelectedKey(it.toInt().toString())
        }
        model.bankAccountHolder?.let {
            binding.firstInput.setText(it)
        }
        model.bankAccountNumber?.let {
            binding.secondInput.setText(it)
        }
    }

    /**
     * Fields are checked in order (bank, holder, number) and only the first failure is reported.
     * Inputs are tested only for emptiness, so whitespace passes.
     */
    private fun validateForm(callback: (result: Boolean, message: String) -> Unit) {
        if (binding.spinner.getSelectedItem() == null) {
            callback(false, getString(R.string.select_bank_name))
            return
        }
        if (binding.firstInput.text.toString().isEmpty()) {
            callback(false, getString(R.string.enter_bank_account_holder))
            return
        }
        if (binding.secondInput.text.toString().isEmpty()) {
            callback(false, getString(R.string.enter_bank_account_number))
            return
        }
        callback(true, getString(R.string.valid))
    }

    private fun submitForm() {
        validateForm { result, _message ->
            if (result) {
                // The agreement page is picked from assets by language code, and confirmation
                // comes back through onAgreementConfirmed.
                val dialog = AgreementBottomSheet.factory.newInstance(
                    getString(R.string.data_update_agreement_title),
                    "file:///android_asset/html/tormerio/bo_data_update_agreement-${MyApplication.getLanguageCode()}.html",
                    getString(R.string.decline),
                    getString(R.string.agree),
                )
                dialog.show(childFragmentManager, null)
            } else {
                ToastUtils.showShortToast(_message)
            }
        }
    }

    /**
     * This touches binding, so it can only be called after the view has been created.
     */
    fun setPositiveButtonText(positiveButton: String) {
        binding.header.textButtonNext.text = positiveButton
    }

    override fun initView() {
    }

    override fun onAgreementConfirmed() {
        val request = BoIdentityRequestModel()
        // The key comes from an id string, so it parses back to the same integer.
        request.bankId = binding.spinner.getSelectedItem()?.key?.toInt()
        request.bankAccountHolder = binding.firstInput.text.toString()
        request.bankAccountNumber = binding.secondInput.text.toString()
        // The NPWP fields are copied from the loaded identity so the bank update leaves them as
        // they were.
        request.haveNpwp = identityModel?.haveNpwp
        request.npwpOwner = identityModel?.npwpOwner
        request.npwpImage = identityModel?.npwpImage
        request.npwpNumber = identityModel?.npwpNumber
        identityViewModel.updateBoIdentity(ConnectionManager(), request)
        // Matching is a case-sensitive substring test on the body text, and any other message
        // leaves the user on this screen. The observer uses the fragment as its owner, not
        // viewLifecycleOwner.
        identityViewModel.updateResult?.observe(this) {
            // Both a pending approval and a completed update move on to the next step
            when {
                (it?.body as String?)?.contains("Beneficial Owner data need approval", false) == true -> {
                    (activity as Listener).next()
                }
                (it?.body as String?)?.contains("Beneficial Owner data successfully updated!", false) == true -> {
                    (activity as Listener).next()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The screen is reported with a fixed screen name plus the class's simple name.
        TormeRioCorporateBankUpdateFragment::class.simpleName?.let {
            analyticManager.trackScreen("beneficial owner corporate bank update", it)
        }
    }

    /**
     * The step text's start margin is cleared so it stays aligned once the back button is gone.
     */
    fun hideBackButton() {
        binding.header.buttonBack.visibility = View.GONE
        (binding.header.textStep.layoutParams as ViewGroup.MarginLayoutParams).marginStart = 0
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SubmitFormBinding {
        // attachToParent is false because the fragment manager attaches the returned view itself.
        return SubmitFormBinding.inflate(inflater, container, false)
    }
}
