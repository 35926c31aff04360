/*
 * Lets a user review and correct a beneficial owner's bank details. When the view is created, it
 * loads the bank list into the spinner and the stored identity into the form. Confirming checks
 * the three fields, shows an agreement sheet and, once the user agrees, sends the shared
 * identityRequest with the edited values. A matching success message either calls the host's
 * Listener.next at once or, when the user profile marks a BO correction, first runs a second
 * identity update and calls next when that result arrives.
 */
package com.evvetra.crowdfund.v2.ui.tormerio.personal.correction.bank

import androidx.fragment.app.viewModels
import app.form.FormOptionsViewModel
import app.network.ApiResult
import app.network.ConnectionManager
import app.resources4.ResourceIds
import app.resources4.StringIds
import app.ui.DialogHelper
import app.ui.binding.FormInputBinding
import app.ui2.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evvetra.analytic.domain.AnalyticManager
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.data.model.tormerio.BoIdentityRequestModel
import com.evvetra.crowdfund.v2.data.model.tormerio.BoIdentityResponseModel
import com.evvetra.crowdfund.v2.util.ToastUtils
import app.tormerio.viewmodel.BoIdentityViewModel
import com.evvetra.crowdfund.view.individual.IndividualViewModel
import com.evvetra.crowdfund.view.master.bank.model.Bank
import com.evvetra.design.component.akseleranspinner.EvvetraSpinnerModel
import com.google.gson.JsonObject
import ui.sheet.AgreementBottomSheet

class TormeRioPersonalBankCorrectionFragment : BaseFragment<FormInputBinding>(), View.OnClickListener,
    AgreementBottomSheet.Listener {

    /**
     * The hosting activity must implement this, because both completion paths cast the activity to
     * it, so any other host throws ClassCastException.
     */
    interface Listener {
        fun next()
    }

    /**
     * Set in onViewCreated, which the fragment lifecycle runs before onResume reads it.
     */
    private lateinit var analyticManager: AnalyticManager

    private val boIdentityViewModel: BoIdentityViewModel by viewModels()
    private val bankViewModel: FormOptionsViewModel by viewModels()
    private val boUpdateViewModel: IndividualViewModel by viewModels()

    /**
     * The request sent on agreement. Only its bank id, holder and number are overwritten from the
     * form, so its other fields keep whatever setIdentityRequest supplied.
     */
    private var identityRequest = BoIdentityRequestModel()
    override fun initView() {
    }

    override fun onClick(view: View?) {
        if (view == null) return

        // Clicks from the header buttons registered in setupListeners are routed here by view id.
        when (view.id) {
            ResourceIds.confirmButton -> confirmUpdate()
            ResourceIds.backButton -> activity?.onBackPressed()
        }
    }

    override fun onAgreementConfirmed() {
        // The selected key is the bank id string built in loadBankList, so a key of "7" becomes 7.
        identityRequest.bankId = binding.formSpinner.getSelectedItem()?.key?.toInt()
        identityRequest.bankAccountHolder = binding.formInput1.text.toString()
        identityRequest.bankAccountNumber = binding.formInput2.text.toString()

        boIdentityViewModel.updateBoIdentity(ConnectionManager(), identityRequest)
        // Observed against the fragment's own lifecycle rather than the view's.
        boIdentityViewModel.updateResult?.observe(this) { apiResult ->
            handleUpdateResult(apiResult)
        }
    }

    override fun onResume() {
        super.onResume()
        this::class.simpleName?.let {
            analyticManager.trackScreen(
                "beneficial owner personal bank correction",
                className = it
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAnalytics()
        setupObservers()
        setupListeners()
    }


    private fun initAnalytics() {
        analyticManager = MyApplication.instance.analyticManager!!
    }

    private fun setupBankSpinner() {
        loadBankList()
        binding.formSpinner.setClickedListener {
            val adapter = binding.formSpinner.evvetraSpinnerAdapter
            // Reloads only while the spinner has no items, so tapping it retries a first load that
            // gave nothing.
            if (adapter.items.isEmpty()) {
                loadBankList()
            }
        }
    }

    private fun loadBankList() {
        bankViewModel.loadBanks(ConnectionManager())
        // A null result or body leaves the spinner unchanged.
        bankViewModel.banks.observe(viewLifecycleOwner) { apiResult: Any? ->
            (apiResult as ApiResult?)?.body?.let { body ->
                val bankModel = body as Bank
                val listModel = mutableListOf<EvvetraSpinnerModel>()

                // Each bank becomes a spinner entry keyed by its id as a string, the key form that
                // fillBankForm and onAgreementConfirmed convert to and from.
                bankModel.data?.forEach { item ->
                    val id = item.id.toString()
                    val name = item.name

                    listModel.add(EvvetraSpinnerModel(id, name))
                }
                binding.formSpinner.setData(listModel)
            }
        }
    }

    fun setNoticeText(text: String) {
        binding.formHeader.submitLabel.text = text
    }

    private fun setupObservers() {
        setupBankSpinner()
        observeBoIdentity()
    }

    private fun observeBoIdentity() {
        boIdentityViewModel.loadBoIdentity(ConnectionManager())
        // The loaded identity prefills the form through onBoIdentityLoaded.
        boIdentityViewModel.boIdentityResult?.observe(viewLifecycleOwner) { apiResult ->
            onBoIdentityLoaded(apiResult)
        }
    }

    private fun confirmUpdate() {
        validateFields { isValid, msg ->
            showAgreementDialog(isValid, msg)
        }
    }

    private fun onBoIdentityLoaded(result: ApiResult?) {
        // A null body leaves the form as it is.
        val identity = result!!.body as BoIdentityResponseModel?
        identity?.let { fillBankForm(it) }
    }

    private fun showAgreementDialog(valid: Boolean, msg: String) {
        if (valid) {
            // The agreement text is an asset page picked by the app's language code, and
            // confirming it calls back onAgreementConfirmed on this fragment.
            val instance = AgreementBottomSheet.newInstance(
                getString(StringIds.boAgreementTitle),
                "file:///android_asset/html/tormerio/bo_data_update_agreement-${MyApplication.getLanguageCode()}.html",
                getString(StringIds.agreementPrimaryAction),
                getString(StringIds.agreementSecondaryAction),
            )
            instance.show(childFragmentManager, null)
        } else {
            ToastUtils.showShortToast(msg)
        }
    }

    private fun observeBoUpdate() {
        // Sends an empty JSON object as the update body, and any non-null result moves the host
        // on.
        boUpdateViewModel.updateIdentity(ConnectionManager(), JsonObject())
        boUpdateViewModel.updateIdentityResult.observe(this) { apiResult ->
            onUpdateFinished(apiResult)
        }
    }

    private fun onUpdateFinished(result: ApiResult?) {
        result?.let {
            (activity as Listener).next()
        }
    }

    private fun handleUpdateResult(result: ApiResult?) {
        // Success depends only on the body matching this message regardless of case. Any other
        // body, including null, stays on this screen without navigating or showing a message.
        val success = (result!!.body as String?).equals(
            "Beneficial Owner data successfully updated!",
            ignoreCase = true
        )
        if (success) {
            val buildUserProfile = MyApplication.instance.buildUserProfile()
            // When the profile reports a BO correction, a second update runs before next is
            // called. Otherwise next is called at once.
            if (buildUserProfile?.correction_exist == "BO") {
                observeBoUpdate()
            } else {
                (activity as Listener).next()
            }
        }
    }

    private fun fillBankForm(model: BoIdentityResponseModel) {
        // The toInt and toString steps give the whole-number key form used for the spinner
        // entries, so 7 selects the entry keyed "7".
        model.bankId?.let { id ->
            binding.formSpinner.setSelectedKey(id.toInt().toString())
        }
        model.bankAccountHolder?.let { binding.formInput1.setText(it) }
        model.bankAccountNumber?.let { binding.formInput2.setText(it) }
    }

    fun setIdentityRequest(request: BoIdentityRequestModel?) {
        // A null request keeps the current one.
        request?.let {
            identityRequest = it
        }
    }

    private fun setupListeners() {
        with(binding.formHeader) {
            submitButton.setOnClickListener(this@TormeRioPersonalBankCorrectionFragment)
            backButton.setOnClickListener(this@TormeRioPersonalBankCorrectionFragment)
        }

        binding.textView1.setOnClickListener { view ->
            showInfoDialog(view)
        }
    }

    private fun showInfoDialog(view: View) {
        DialogHelper.show(requireContext(), childFragmentManager)
    }

    private fun validateFields(callback: (valid: Boolean, msg: String) -> Unit) {
        when {
            // Checks run in this order and only the first missing value is reported. The callback
            // is called exactly once, synchronously, so confirmUpdate either shows the sheet or a
            // toast.
            binding.formSpinner.getSelectedItem() == null -> {
                callback(false, getString(StringIds.bankRequired))
            }

            binding.formInput1.text.toString().isEmpty() -> {
                callback(false, getString(StringIds.accountHolderRequired))
            }

            binding.formInput2.text.toString().isEmpty() -> {
                callback(false, getString(StringIds.accountNumberRequired))
            }

            else -> {
                callback(true, getString(StringIds.dataValid))
            }
        }
    }

    /**
     * Removes the back button and sets the submit button's start margin to zero so it sits at the
     * start of the header.
     */
    fun hideBankHeader() {
        // hide the back button
        binding.formHeader.backButton.visibility = View.GONE

        // get the confirm button's layout params
        val layoutParams = binding.formHeader.submitButton.layoutParams as ViewGroup.MarginLayoutParams

        // modify the start margin
        layoutParams.marginStart = 0
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FormInputBinding {
        return FormInputBinding.inflate(inflater, container, false)
    }
}
