/*
 * Collects bank details for a beneficial-owner identity record and submits them after the user
 * accepts an agreement. On view creation it loads the bank list into the spinner and loads the
 * current identity record, which prefills the form and is kept in boIdentityResponse. Confirm
 * validates the form and shows the agreement sheet. Accepting it sends the bank fields together
 * with the stored npwp fields. A matching success message then calls next() on the host activity.
 */
package com.evvetra.crowdfund.v2.ui.tormerio.personal.registration.bank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.ui2.BaseFragment
import com.evvetra.analytic.domain.AnalyticManager
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.data.model.tormerio.BoIdentityRequestModel
import com.evvetra.crowdfund.v2.data.model.tormerio.BoIdentityResponseModel
import com.evvetra.crowdfund.v2.util.ToastUtils
import com.evvetra.crowdfund.view.master.bank.model.Bank
import com.evvetra.design.component.akseleranspinner.EvvetraSpinnerModel
import app.ui.binding.FormInputBinding
import app.ui.DialogHelper
import app.tormerio.viewmodel.BoIdentityViewModel
import app.network.ApiResult
import app.network.ConnectionManager
import app.form.FormOptionsViewModel
import app.resources4.ResourceIds
import app.resources4.StringIds
import ui.sheet.AgreementBottomSheet

/**
 * The host activity must implement Listener, because onAgreementConfirmed casts it with an
 * unchecked `as` and would throw otherwise.
 */
class TormeRioPersonalBankRegisterFragment : BaseFragment<FormInputBinding>(), View.OnClickListener, AgreementBottomSheet.Listener {
    interface Listener {
        fun next()
    }

    private val boViewModel: BoIdentityViewModel by viewModels()
    private val bankViewModel: FormOptionsViewModel by viewModels()
    /**
     * Set by the identity observer and read at submit; while the load has not returned, the npwp
     * fields are sent as null.
     */
    private var boIdentityResponse: BoIdentityResponseModel? = null

    /**
     * Assigned in onViewCreated before onResume reads it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var analyticManager: AnalyticManager

    override fun initView() {

    }

    override fun onAgreementConfirmed() {
        val bankIdModel = binding.formSpinner.getSelectedItem()
        val boIdentityRequestModel = BoIdentityRequestModel().apply {
            // Spinner keys are built from bank ids with toString, so a selected key "12" is sent
            // as 12; a key that is not a number throws NumberFormatException.
            bankId = bankIdModel?.key?.toInt()
            bankAccountHolder = binding.formInput1.text.toString()
            bankAccountNumber = binding.formInput2.text.toString()
            // The npwp values are copied unchanged from the loaded record, so this submit keeps
            // them as they were loaded.
            npwpNumber = boIdentityResponse?.npwpNumber
            npwpImage = boIdentityResponse?.npwpImage
            haveNpwp = boIdentityResponse?.haveNpwp
            npwpOwner = boIdentityResponse?.npwpOwner
        }
        val connectionManager = ConnectionManager()
        boViewModel.updateBoIdentity(connectionManager, boIdentityRequestModel)

        // Only a body equal to this message, ignoring case, advances the flow; any other body or a
        // null result leaves the user on this screen.
        boViewModel.updateResult?.observe(this@TormeRioPersonalBankRegisterFragment) { apiResult ->
            val body = apiResult?.body as String?
            if (body.equals("Beneficial Owner data successfully updated!", true)) {
                (activity as TormeRioPersonalBankRegisterFragment.Listener).next()
            }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            ResourceIds.confirmButton -> {
                // Validation reports its outcome through the callback, so the agreement sheet
                // opens only when the spinner and both inputs pass.
                validateForm { isValid, message ->
                    if (isValid) {
                        // The agreement page is chosen by language code, so a code of en loads the
                        // file ending in -en.html.
                        val agreementBottomSheet = AgreementBottomSheet.factory.newInstance(
                            getString(StringIds.agreementTitle),
                            "file:///android_asset/html/tormerio/bo_data_register_agreement-${MyApplication.getLanguageCode()}.html",
                            getString(StringIds.agreementAccept),
                            getString(StringIds.cancel),
                        )
                        // It is shown on childFragmentManager, which lets the sheet deliver
                        // onAgreementConfirmed to this fragment as its Listener.
                        agreementBottomSheet.show(childFragmentManager, null)
                    } else {
                        ToastUtils.showShortToast(message)
                    }
                }
            }

            ResourceIds.backButton -> {
                activity?.onBackPressed()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The screen is tracked on each resume, including a return from the agreement sheet or
        // from another screen.
        TormeRioPersonalBankRegisterFragment::class.simpleName?.let { analyticManager.trackScreen("beneficial owner personal bank register", it) }
    }

    /**
     * initAnalytics runs first so analyticManager is set before any later use.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAnalytics()
        initViews()
        bindClickListeners()
    }

    private fun initViews() {
        setupBankSpinner()
        observeBoIdentity()
    }

    private fun setupBankSpinner() {
        loadBankList()
        binding.formSpinner.setClickedListener {
            // An empty adapter means the first load failed or returned no banks, so opening the
            // spinner retries the load.
            if (binding.formSpinner.evvetraSpinnerAdapter.items.isEmpty())
                loadBankList()
        }
    }

    private fun loadBankList() {
        val connectionManager = ConnectionManager()
        bankViewModel.loadBanks(connectionManager)
        // A null result or null body leaves the spinner unchanged; a list with no banks sets empty
        // data, which allows the retry on the next click.
        bankViewModel.banks.observe(viewLifecycleOwner) { result ->
            (result as ApiResult?)?.body?.let { body ->
                val bank = body as Bank
                val evvetraSpinnerModelList = mutableListOf<EvvetraSpinnerModel>().apply {
                    bank.data?.forEach {
                        add(EvvetraSpinnerModel(it.id.toString(), it.name))
                    }
                }
                binding.formSpinner.setData(evvetraSpinnerModelList)
            }

        }
    }

    private fun observeBoIdentity() {
        val connectionManager = ConnectionManager()
        boViewModel.loadBoIdentity(connectionManager)
        // Every emission replaces boIdentityResponse, including null, but only a non-null record
        // is written into the form.
        boViewModel.boIdentityResult?.observe(viewLifecycleOwner) { result ->
            val boIdentityResponseModel = result?.body as BoIdentityResponseModel?
            boIdentityResponse = boIdentityResponseModel
            boIdentityResponseModel?.let {
                fillForm(it)
            }
        }
    }

    /**
     * Checks run in order and stop at the first failure, so with no bank selected and empty inputs
     * only the bank error is reported.
     */
    private fun validateForm(onResult: (Boolean, String) -> Unit) {
        if (binding.formSpinner.getSelectedItem() == null) {
            onResult(false, getString(StringIds.errorSelectBank))
            return
        }
        if (binding.formInput1.text.toString().isEmpty()) {
            onResult(false, getString(StringIds.errorEmptyAccountHolder))
            return
        }
        if (binding.formInput2.text.toString().isEmpty()) {
            onResult(false, getString(StringIds.errorEmptyAccountNumber))
            return
        }
        onResult(true, getString(StringIds.validationSuccess))
    }

    /**
     * Each field is applied only when non-null, so a missing value leaves whatever the user has
     * already entered.
     */
    private fun fillForm(boIdentityResponseModel: BoIdentityResponseModel) {
        // bankId
        boIdentityResponseModel.bankId?.let { bankId ->
            binding.formSpinner.setSelectedKey("${bankId}")
        }
        // bankAccountHolder
        boIdentityResponseModel.bankAccountHolder?.let { bankAccountHolder ->
            binding.formInput1.setText(bankAccountHolder)
        }
        // bankAccountNumber
        boIdentityResponseModel.bankAccountNumber?.let { bankAccountNumber ->
            binding.formInput2.setText(bankAccountNumber)
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FormInputBinding = FormInputBinding.inflate(inflater, container, false)

    private fun initAnalytics() {
        // The `!!` throws if the application has no analytic manager at this point.
        analyticManager = MyApplication.getInstance().analyticManager!!
    }

    private fun bindClickListeners() {
        binding.formHeader.submitButton.setOnClickListener(this)
        binding.formHeader.backButton.setOnClickListener(this)
        // The help text opens a dialog rather than taking part in the submit flow.
        binding.textView1.setOnClickListener {
            showHelpDialog(it)
        }
    }

    private fun showHelpDialog(view: View) {
        DialogHelper.show(requireContext(), childFragmentManager)
    }

    /**
     * This reads binding, so it can only be called between view creation and view destruction.
     */
    fun setHeaderText(text: String) {
        binding.formHeader.positiveButtonLabel.text = text
    }
}
