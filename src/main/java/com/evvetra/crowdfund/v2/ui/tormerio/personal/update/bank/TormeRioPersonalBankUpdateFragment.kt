/*
 * Lets the user edit a bank choice, account holder and account number, then sends them once an
 * agreement sheet is confirmed. On view creation it binds analytics, starts the bank-list and
 * identity loads, and wires clicks; each load fills the form when its LiveData emits. Submit runs
 * validateForm, whose callback shows either AgreementBottomSheet or a toast. onAgreementConfirmed
 * builds a request from the form plus the NPWP fields of the last loaded response and sends it. On
 * one of two success messages it either sends an identity update first or calls Listener.next on
 * the hosting activity.
 */
package com.evvetra.crowdfund.v2.ui.tormerio.personal.update.bank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.tormerio.viewmodel.BoIdentityViewModel
import app.form.FormOptionsViewModel
import app.network.ApiResult
import app.network.ConnectionManager
import app.resources4.ResourceIds
import app.resources4.ResourceIds2
import app.ui.DialogHelper
import app.ui.binding.FormInputBinding
import app.ui2.BaseFragment
import com.evvetra.analytic.domain.AnalyticManager
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.data.model.tormerio.BoIdentityRequestModel
import com.evvetra.crowdfund.v2.data.model.tormerio.BoIdentityResponseModel
import com.evvetra.crowdfund.v2.util.ToastUtils
import com.evvetra.crowdfund.view.individual.IndividualViewModel
import com.evvetra.crowdfund.view.master.bank.model.Bank
import com.evvetra.design.component.akseleranspinner.EvvetraSpinnerModel
import com.google.gson.JsonObject
import ui.sheet.AgreementBottomSheet

/**
 * Implements AgreementBottomSheet.Listener so the sheet, shown on childFragmentManager, can call
 * back into onAgreementConfirmed.
 */
class TormeRioPersonalBankUpdateFragment :
    BaseFragment<FormInputBinding>(),
    View.OnClickListener,
    AgreementBottomSheet.Listener {

    /**
     * Supplies the bank list for formSpinner, scoped to this fragment.
     */
    private val bankViewModel: FormOptionsViewModel by viewModels()

    /**
     * Set in onViewCreated through initAnalytics, which runs before onResume reads it.
     */
    private lateinit var analyticManager: AnalyticManager
    /**
     * Used only by submitBankUpdate, when a BO correction is pending.
     */
    private val updateViewModel: IndividualViewModel by viewModels()

    /**
     * The hosting activity must implement this, because onAgreementConfirmed and submitBankUpdate
     * cast activity to it and the cast throws otherwise.
     */
    interface Listener {

        fun next()
    }

    override fun initView() {

    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )

        // Analytics is bound first, then both network loads start, and only then are click
        // handlers attached.
        initAnalytics()
        loadInitialData()
        setupListeners()
    }

    override fun onResume() {
        super.onResume()

        // The let skips tracking when simpleName returns null.
        TormeRioPersonalBankUpdateFragment::class.simpleName?.let { screenName ->
            analyticManager.trackScreen(
                "beneficial owner personal bank update",
                screenName
            )
        }
    }

    /**
     * Public so a host can hide the back button and remove the start margin of the step label.
     */
    fun adjustButtonLayout() {

        binding.formHeader.apply {

            buttonBack.setVisibility(View.GONE)

            val layoutParams =
                textStep.layoutParams as ViewGroup.MarginLayoutParams

            layoutParams.marginStart = 0
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FormInputBinding {

        return FormInputBinding.inflate(
            inflater,
            container,
            false
        )
    }

    private fun setupListeners() {

        binding.formHeader.textStep.setOnClickListener(this)
        binding.formHeader.buttonBack.setOnClickListener(this)

        binding.textView1.setOnClickListener(this::openHelpDialog)
    }

    override fun onClick(v: View?) {

        when (v?.id) {

            // A click whose id matches neither branch is ignored.
            ResourceIds.buttonSubmit -> submit()

            ResourceIds.buttonBack ->
                activity?.onBackPressed()
        }
    }

    /**
     * Takes a View so it fits setOnClickListener as a method reference.
     */
    private fun openHelpDialog(v: View) {

        DialogHelper.show(
            requireContext(),
            childFragmentManager
        )
    }

    private fun loadInitialData() {

        setupBankSpinner()

        loadBoIdentity()
    }

    /**
     * The progress bar is shown before the request and hidden on any emission, even one with a
     * null body, so it does not stay visible after a failed load.
     */
    private fun loadBoIdentity() {

        binding.formProgress.setVisibility(View.VISIBLE)

        boIdentityViewModel.loadBoIdentity(
            ConnectionManager()
        )

        boIdentityViewModel.boIdentityResult?.observe(viewLifecycleOwner) { result ->

            binding.formProgress.setVisibility(View.GONE)

            // The response is kept so onAgreementConfirmed can copy its NPWP fields. If no
            // response arrives, those fields are sent as null.
            boIdentityResponse = result?.body as BoIdentityResponseModel?

            boIdentityResponse?.let { response ->
                fillForm(response)
            }
        }
    }

    private fun setupBankSpinner() {

        loadBankList()

        // Clicking the spinner only triggers a reload, through onBankSpinnerClicked, while the
        // list is still empty.
        binding.formSpinner.setClickedListener {
            onBankSpinnerClicked()
        }
    }

    private fun onBankSpinnerClicked() {

        // Retry loading the bank list if it is still empty
        if (binding.formSpinner.evvetraSpinnerAdapter.items.isEmpty()) {
            loadBankList()
        }
    }

    private fun loadBankList() {

        bankViewModel.loadBanks(
            ConnectionManager()
        )

        // The body is cast to Bank and each entry becomes a spinner item keyed by its id as text.
        // For example, id 7 named "X" gives key "7" with label "X". A null data list leaves the
        // spinner empty.
        bankViewModel.banks.observe(viewLifecycleOwner) { result ->

            (result as ApiResult?)?.body?.let { body ->

                val bank = body as Bank

                val spinnerItems = ArrayList<EvvetraSpinnerModel>()

                bank.data?.forEach { item ->
                    spinnerItems.add(
                        EvvetraSpinnerModel(
                            item.id.toString(),
                            item.name
                        )
                    )
                }

                binding.formSpinner.setData(spinnerItems)
            }
        }
    }

    private fun fillForm(response: BoIdentityResponseModel) {

        // bankId goes through toInt before toString, so the key is written as a whole number, as
        // the keys built in loadBankList are.
        response.bankId?.let {
            binding.formSpinner.setSelectedKey(
                it.toInt().toString()
            )
        }

        response.bankAccountHolder?.let {
            binding.formInput1.setText(it)
        }

        response.bankAccountNumber?.let {
            binding.formInput2.setText(it)
        }
    }

    private val boIdentityViewModel: BoIdentityViewModel by viewModels()

    /**
     * Holds the last identity response. It is null until the load in loadBoIdentity returns a body
     * of this type.
     */
    private var boIdentityResponse: BoIdentityResponseModel? = null

    private fun submit() {

        // validateForm always invokes the callback exactly once, so either the sheet or a toast
        // appears.
        validateForm { isValid, message ->
            showAgreementOrError(isValid, message)
        }
    }

    private fun showAgreementOrError(
        isValid: Boolean,
        message: String
    ) {

        if (isValid) {

            // The asset path carries the language code. For example, code "en" gives
            // bo_data_update_agreement-en.html.
            val agreement = AgreementBottomSheet.newInstance(
                getString(ResourceIds2.boAgreementTitle),
                "file:///android_asset/html/tormerio/bo_data_update_agreement-${MyApplication.getLanguageCode()}.html",
                getString(ResourceIds2.boAgreementDescription),
                getString(ResourceIds2.agreementButtonLabel)
            )

            agreement.show(
                childFragmentManager,
                null
            )

        } else {

            ToastUtils.showShortToast(
                message
            )
        }
    }

    /**
     * Checks run in order: bank, then holder, then account number. The first failure reports its
     * message and returns, so only one error shows at a time. Only empty text fails, so text made
     * only of spaces passes. On success the message is passed but showAgreementOrError does not
     * use it.
     */
    private fun validateForm(
        callBack: (Boolean, String) -> Unit
    ) {

        if (binding.formSpinner.getSelectedItem() == null) {

            callBack(
                false,
                getString(ResourceIds2.errorBankRequired)
            )

            return
        }

        if (binding.formInput1.text.toString().length == 0) {

            callBack(
                false,
                getString(ResourceIds2.errorAccountHolderRequired)
            )

            return
        }

        if (binding.formInput2.text.toString().length == 0) {

            callBack(
                false,
                getString(ResourceIds2.errorAccountNumberRequired)
            )

            return
        }

        callBack(
            true,
            getString(ResourceIds2.validationSuccess)
        )
    }

    override fun onAgreementConfirmed() {

        val model = BoIdentityRequestModel().apply {

            // Validation already required a selected item, so bankId is normally non-null here.
            bankId = binding.formSpinner.getSelectedItem()?.key?.toInt()
            bankAccountHolder = binding.formInput1.text.toString()
            bankAccountNumber = binding.formInput2.text.toString()

            // The NPWP fields are copied from the loaded response so that this bank-only update
            // sends them back as loaded.
            haveNpwp = boIdentityResponse?.haveNpwp
            npwpOwner = boIdentityResponse?.npwpOwner
            npwpImage = boIdentityResponse?.npwpImage
            npwpNumber = boIdentityResponse?.npwpNumber
        }

        boIdentityViewModel.updateBoIdentity(
            ConnectionManager(),
            model
        )

        // The body is compared ignoring case. A null body or any other message matches neither
        // string, so nothing further happens.
        boIdentityViewModel.updateResult?.observe(this) { response ->

            val body = response?.body as String?

            if (
                body.equals(
                    "Beneficial Owner data need approval",
                    true
                ) ||
                body.equals(
                    "Beneficial Owner data successfully updated!",
                    true
                )
            ) {

                // A pending "BO" correction also needs the identity update to be sent
                val needBoCorrection =
                    MyApplication.getInstance()
                        .buildUserProfile()
                        ?.correction_exist == "BO"

                // When buildUserProfile returns null, the comparison is false and next is called
                // directly.
                if (needBoCorrection) {
                    submitBankUpdate()
                } else {
                    (activity as Listener).next()
                }
            }
        }
    }

    private fun submitBankUpdate() {

        // Sends an empty JsonObject as the update payload.
        updateViewModel.updateIdentity(
            ConnectionManager(),
            JsonObject()
        )

        // Any non-null result moves the flow on, whatever its content.
        updateViewModel.getUpdateIdentityResult()
            .observe(this) { result ->

                if (result != null) {
                    (activity as Listener).next()
                }
            }
    }

    /**
     * Despite its name, this sets the label of the header's next button, not an input field.
     */
    fun setAccountHolderText(text: String) {

        binding.formHeader.textButtonNext.setText(text)
    }

    private fun initAnalytics() {

        // The !! throws NullPointerException if the application has no analyticManager.
        analyticManager = MyApplication.getInstance().analyticManager!!
    }
}
