/*
 * Lets the user correct a corporate beneficial owner's bank details: it loads the bank list into
 * the spinner and prefills the form from the stored identity. It checks the three fields, shows an
 * agreement sheet, and sends the update once the user accepts. After a successful update it reads
 * the profile's correction flag. It either sends a further identity update or asks the hosting
 * activity to move on through Listener. Because of that cast, the host activity must implement
 * Listener.
 */
package com.evvetra.crowdfund.v2.ui.tormerio.corporate.correction.bank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.evvetra.analytic.domain.AnalyticManager
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.R
import com.evvetra.crowdfund.v2.data.model.tormerio.BoIdentityRequestModel
import com.evvetra.crowdfund.v2.data.model.tormerio.BoIdentityResponseModel
import com.evvetra.crowdfund.v2.util.ToastUtils
import com.evvetra.crowdfund.view.individual.IndividualViewModel
import com.evvetra.crowdfund.view.master.bank.model.Bank
import com.evvetra.design.component.akseleranspinner.EvvetraSpinnerModel
import com.google.gson.JsonObject
import app.form.FormOptionsViewModel
import app.network.ApiResult
import app.network.ConnectionManager
import app.ui.DialogHelper
import app.ui.binding.SubmitFormBinding
import ui.sheet.AgreementBottomSheet
import app.ui2.BaseFragment
import app.tormerio.viewmodel.BoIdentityViewModel

class TormeRioCorporateBankCorrectionFragment : BaseFragment<SubmitFormBinding>(),
    AgreementBottomSheet.Listener {

    /**
     * One view model both loads the identity that prefills the form and sends the corrected bank
     * fields.
     */
    private val bankViewModel by viewModels<BoIdentityViewModel>()
    private val bankListViewModel by viewModels<FormOptionsViewModel>()
    private val identityViewModel by viewModels<IndividualViewModel>()

    /**
     * setRequestModel can swap in a caller's instance. onAgreementConfirmed writes into whatever
     * instance is current, so the caller's object receives the bank fields too.
     */
    private var requestModel = BoIdentityRequestModel()
    /**
     * Assigned in onViewCreated, which runs before onResume reads it.
     */
    private lateinit var analyticManager: AnalyticManager

    /**
     * onUpdateResponse and onBoSaved cast the activity to this type, so a host that does not
     * implement it fails at that cast.
     */
    interface Listener {
        fun next()
    }

    override fun initView() {
    }

    override fun onAgreementConfirmed() {
        requestModel.also {
            // Spinner keys come from bank ids as strings (see onBanksLoaded), so toInt parses them
            // back. Validation has already rejected an empty selection.
            it.bankId = binding.spinner.getSelectedItem()?.key?.toInt()
            it.bankAccountHolder = binding.firstInput.text.toString()
            it.bankAccountNumber = binding.secondInput.text.toString()
        }

        bankViewModel.updateBoIdentity(ConnectionManager(), requestModel)
        bankViewModel.updateResult?.observe(this) {
            onUpdateResponse(it!!)
        }
    }

    override fun onResume() {
        super.onResume()
        TormeRioCorporateBankCorrectionFragment::class.simpleName?.let {
            analyticManager.trackScreen("beneficial owner corporate bank correction", it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticManager = MyApplication.getInstance().analyticManager!!
        setupBankSpinner()
        loadBoIdentity()

        binding.header.submitButton.setOnClickListener {
            onSubmitClick(it)
        }

        binding.header.backButton.setOnClickListener {
            onBackClick(it)
        }

        binding.labelFour.setOnClickListener {
            onHelpClick(it)
        }
    }

    private fun onSubmitClick(view: View) {
        validateAndShowAgreement()
    }

    private fun onBackClick(view: View) {
        activity?.onBackPressed()
    }

    private fun onHelpClick(view: View) {
        DialogHelper.show(
            context = requireContext(),
            fragmentManager = childFragmentManager
        )
    }

    /**
     * validateForm calls the callback exactly once, synchronously, before returning.
     */
    private fun validateAndShowAgreement() {
        validateForm { isValid, message ->
            showAgreementDialog(isValid, message)
        }
    }

    private fun showAgreementDialog(isValid: Boolean, message: String) {
        if (isValid){
            // The sheet is not created at all for invalid input. The URL picks a localized asset;
            // a language code "en" gives bo_data_update_agreement-en.html.
            AgreementBottomSheet.newInstance(
                title = getString(R.string.bo_agreement_title),
                agreementUrl = "file:///android_asset/html/tormerio/bo_data_update_agreement-" + MyApplication.getLanguageCode() + ".html",
                acceptText = getString(R.string.bo_agreement_accept),
                cancelText = getString(R.string.bo_agreement_cancel)
            ).show(childFragmentManager, null)
        } else {
            ToastUtils.showShortToast(message)
        }
    }

    /**
     * Only non-null fields are written, so a missing value keeps whatever the view already shows.
     */
    private fun fillForm(model: BoIdentityResponseModel) {
        model.bankId?.let {
            binding.spinner.setSelectedKey(it.toString())
        }
        model.bankAccountHolder?.let {
            binding.firstInput.setText(it)
        }
        model.bankAccountNumber?.let {
            binding.secondInput.setText(it)
        }
    }

    /**
     * Takes effect only if called before the agreement is confirmed, because that is when the bank
     * fields are copied in.
     */
    fun setRequestModel(boIdentityRequestModel: BoIdentityRequestModel) {
        requestModel = boIdentityRequestModel
    }

    /**
     * Touches binding, so it works only while the fragment's view exists.
     */
    fun setPositiveButton(positiveButton: String) {
        binding.header.submitLabel.text = positiveButton
    }

    private fun submitBoUpdate() {
        // The body sent is an empty JsonObject.
        identityViewModel.updateIdentity(ConnectionManager(), JsonObject())
        identityViewModel.getUpdateIdentityResult().observe(this) { onBoSaved(it) }
    }

    private fun onBoSaved(result: ApiResult?) {
        // Any non-null result advances the host, whatever its content.
        if (result != null) {
            (activity as Listener).next()
        }
    }

    /**
     * Checks run in order and stop at the first failure. With no bank selected and an empty
     * holder, only bo_error_bank is reported.
     */
    private fun validateForm(callback: (Boolean, String) -> Unit) {
        if (binding.spinner.getSelectedItem() == null) {
            callback(false, this.getString(R.string.bo_error_bank))
            return
        }

        if (binding.firstInput.text.toString().isEmpty()) {
            callback(false, this.getString(R.string.bo_error_holder))
            return
        }

        if (binding.secondInput.text.toString().isEmpty()) {
            callback(false, this.getString(R.string.bo_error_number))
            return
        }

        callback(true, this.getString(R.string.bo_ok))
    }


    private fun onUpdateResponse(result: ApiResult) {
        (result.body as String?)?.let {
            // Success is detected by this substring in the body. Any other text, or a null body,
            // does nothing and shows no message.
            if (it.contains("Beneficial Owner data successfully updated!")) {
                val profile = MyApplication.getInstance().buildUserProfile()
                // A profile with correction_exist "BO" triggers a second update. Any other value,
                // or a null profile, goes straight to next().
                if (profile?.correction_exist == "BO") submitBoUpdate() else (activity as Listener).next()
            }
        }
    }

    private fun loadBoIdentity() {
        bankViewModel.loadBoIdentity(ConnectionManager())
        // Uses viewLifecycleOwner, so updates stop when the view is destroyed.
        bankViewModel.boIdentityResult?.observe(viewLifecycleOwner) { onBoIdentityLoaded(it!!) }
    }

    private fun onBoIdentityLoaded(result: ApiResult) {
        (result.body as BoIdentityResponseModel?)?.let { fillForm(it) }

    }

    /**
     * init sub view
     */
    private fun setupBankSpinner() {
        loadBanks()
        binding.spinner.setClickedListener(::onBankSpinnerClicked)
    }

    private fun onBankSpinnerClicked() {
        // The list is reloaded only when the adapter holds no items, for example after an earlier
        // load returned no body.
        if (binding.spinner.evvetraSpinnerAdapter.items.isEmpty()) {
            loadBanks()
        }
    }

    private fun loadBanks() {
        bankListViewModel.loadBanks(ConnectionManager())
        bankListViewModel.getBanks().observe(viewLifecycleOwner) { onBanksLoaded(it as ApiResult?) }
    }

    private fun onBanksLoaded(result: ApiResult?) {
        // A null result or body leaves the spinner's current data untouched.
        if (result?.body != null) {
            val bank = result.body as Bank
            val evvetraSpinnerModels: MutableList<EvvetraSpinnerModel> = ArrayList()
            bank.data?.forEach { data ->
                val id = data.id.toString()
                val bankName = data.name

                evvetraSpinnerModels.add(EvvetraSpinnerModel(id, bankName))
            }
            binding.spinner.setData(evvetraSpinnerModels)
        }
    }

    /**
     * get view binding. these code need to setup view binding to base fragment.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = SubmitFormBinding.inflate(inflater, container, false)

}
