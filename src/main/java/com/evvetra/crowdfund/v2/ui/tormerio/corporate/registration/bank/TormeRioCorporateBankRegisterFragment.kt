/*
 * Collects a beneficial owner's bank details for corporate registration: a bank from a spinner,
 * plus an account holder and an account number from two text inputs. When the view is created, it
 * loads the bank list and any saved identity, and prefills the form once the identity arrives.
 * Submitting validates the three fields and then shows an agreement bottom sheet. Confirming the
 * agreement merges the bank fields with the tax-number fields from the loaded identity and sends
 * them as one update. A successful update is recognised from the response text and passed to the
 * host activity's Listener.
 */
package com.evvetra.crowdfund.v2.ui.tormerio.corporate.registration.bank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.form.FormOptionsViewModel
import app.network.ApiResult
import app.network.ConnectionManager
import app.resources4.ResourceIds2
import app.ui.DialogHelper
import app.ui.binding.SubmitFormBinding
import app.ui2.BaseFragment
import app.tormerio.viewmodel.BoIdentityViewModel
import com.evvetra.analytic.domain.AnalyticManager
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.data.model.tormerio.BoIdentityRequestModel
import com.evvetra.crowdfund.v2.data.model.tormerio.BoIdentityResponseModel
import com.evvetra.crowdfund.v2.util.ToastUtils
import com.evvetra.crowdfund.view.master.bank.model.Bank
import com.evvetra.design.component.akseleranspinner.EvvetraSpinnerModel
import ui.sheet.AgreementBottomSheet

class TormeRioCorporateBankRegisterFragment :
    BaseFragment<SubmitFormBinding>(),
    AgreementBottomSheet.Listener {
    /**
     * The host activity must implement this, because handleUpdateResult casts the activity to
     * Listener and a different host would raise ClassCastException.
     */
    interface Listener {
        fun next()
    }

    private val identityViewModel: BoIdentityViewModel by viewModels()
    private val bankViewModel: FormOptionsViewModel by viewModels()
    /**
     * Kept from the identity load so that onAgreementConfirmed can resend the npwp fields
     * unchanged. It stays null if the load returned no body, and those fields are then sent as
     * null.
     */
    private var identityResponse: BoIdentityResponseModel? = null

    private lateinit var analyticManager: AnalyticManager

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SubmitFormBinding {
        return SubmitFormBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // analyticManager is lateinit and onResume reads it, so it has to be assigned here first.
        initAnalytics()

        setupBankSpinner()

        loadIdentity()

        with(binding) {
            header.positiveButton.setOnClickListener { onSubmitClicked(it) }
            header.backButton.setOnClickListener { onBackClicked(it) }

            // Tapping labelFour opens the bank information dialog.
            labelFour.setOnClickListener { showBankInfo(it) }
        }
    }

    private fun showBankInfo(view: View) {
        DialogHelper.showBankInfoDialog(
            requireContext(),
            childFragmentManager
        )
    }

    override fun onResume() {
        super.onResume()

        val simpleName = TormeRioCorporateBankRegisterFragment::class.simpleName
        if (simpleName != null) {
            analyticManager.trackScreen("beneficial owner corporate bank register", simpleName)
        }
    }

    override fun initView() {
    }

    private fun onSubmitClicked(v: View) {
        confirmAgreement()
    }

    private fun onBackClicked(v: View) {
        activity?.onBackPressed()
    }

    fun setPositiveButtonText(text: String) {
        binding.header.positiveButtonLabel.text = text
    }

    private fun confirmAgreement() {
        // validateForm calls the callback once, synchronously, with either the first failure or
        // the success message.
        validateForm { isValid, msg ->
            showAgreementOrError(isValid, msg)
        }
    }

    private fun showAgreementOrError(isValid: Boolean, msg: String) {
        if (isValid) {
            val sheet = AgreementBottomSheet.newInstance(
                title= this.getString(ResourceIds2.boRegisterAgreementTitle),
                agreementUrl= "file:///android_asset/html/tormerio/bo_data_register_agreement-"+ MyApplication.getLanguageCode()+".html",
                acceptText=this.getString(ResourceIds2.agreementAgree),
                cancelText= this.getString(ResourceIds2.agreementCancel))

            // Nothing is sent yet; the update runs only when the sheet calls back
            // onAgreementConfirmed.
            sheet.show(childFragmentManager, null)
        } else {
            ToastUtils.showShortToast(msg)
        }
    }

    private fun fillForm(model: BoIdentityResponseModel) {
        model.bankId?.run {
            // The id is turned into an integer string so that it matches the keys built from
            // bank.id.toString() in onBanksLoaded.
            val idToSubmit = this.toInt().toString()
            binding.spinner.setSelectedKey(idToSubmit)
        }

        model.bankAccountHolder?.let {
            binding.firstInput.setText(it)
        }
        model.bankAccountNumber?.let {
            binding.secondInput.setText(it)
        }
    }

    /**
     * The checks run in a fixed order (bank, holder, number) and only the first failure is
     * reported. Only isEmpty is tested, so a holder of "  " passes validation.
     */
    private fun validateForm(p: (isValid: Boolean, msg: String) -> Unit) {
        val spinnerItem = binding.spinner.getSelectedItem()
        if (spinnerItem == null) {
            p.invoke(false, getString(ResourceIds2.errorSelectBank))
            return
        }
        val accountName = binding.firstInput.text.toString()
        if (accountName.isEmpty()) {
            p.invoke(false, getString(ResourceIds2.errorAccountHolderEmpty))
            return
        }
        val accountNumber = binding.secondInput.text.toString()
        if (accountNumber.isEmpty()) {
            p.invoke(false, getString(ResourceIds2.errorAccountNumberEmpty))
            return
        }
        p.invoke(true, getString(ResourceIds2.formValid))
    }

    override fun onAgreementConfirmed() {
        val cm = ConnectionManager()
        val identityModel = BoIdentityRequestModel()

        // Spinner keys are id strings, so the key is parsed back to Int. It is null only if
        // nothing is selected, which validation has already ruled out.
        identityModel.bankId = binding.spinner.getSelectedItem()?.key?.toInt()
        identityModel.bankAccountHolder = binding.firstInput.text.toString()
        identityModel.bankAccountNumber = binding.secondInput.text.toString()

        // These npwp values are not on this screen; they come from the identity fetched in
        // loadIdentity.
        identityModel.npwpNumber = identityResponse?.npwpNumber
        identityModel.npwpImage = identityResponse?.npwpImage
        identityModel.npwpOwner = identityResponse?.npwpOwner
        // haveNpwp is always sent as true, whatever the loaded identity held.
        identityModel.haveNpwp = true

        identityViewModel.updateBoIdentity(cm, identityModel)

        // This observes with the fragment itself as lifecycle owner rather than
        // viewLifecycleOwner.
        identityViewModel.updateResult?.observe(this, Observer {
            handleUpdateResult(it!!)
        })
    }

    private fun handleUpdateResult(result: ApiResult) {

        val response = result.body as String?

        // Success is recognised by the message text returned from the server
        val contains = response?.contains("Beneficial Owner data successfully updated!")

        if(contains==true)
            (activity as Listener).next()
    }

    private fun loadIdentity() {
        identityViewModel.loadBoIdentity(ConnectionManager())

        // LiveData hands the latest value to a new observer, so registering after the load call
        // still receives its result.
        identityViewModel.boIdentityResult?.observe(viewLifecycleOwner, Observer {
            onIdentityLoaded(it!!)
        })
    }

    private fun onIdentityLoaded(result: ApiResult) {

        val response = result.body as BoIdentityResponseModel?

        if (response != null) {
            identityResponse = response

            fillForm(response)
        }
    }

    private fun initAnalytics() {
        analyticManager = MyApplication.getInstance().analyticManager!!
    }

    private fun setupBankSpinner() {
        loadBanks()

        binding.spinner.setClickedListener {
            onBankSpinnerClicked()
        }
    }

    /**
     * Tapping the spinner while its list is empty, for example after a failed first load, requests
     * the banks again.
     */
    private fun onBankSpinnerClicked() {
        val adapterBank = binding.spinner.evvetraSpinnerAdapter

        val listItems = adapterBank.items
        val isEmpty = listItems.isEmpty()

        if (isEmpty) {
            loadBanks()
        }
    }

    private fun loadBanks() {
        val cm = ConnectionManager()

        bankViewModel.loadBanks(cm)

        // The result comes back untyped and is cast to ApiResult in the observer before being
        // dispatched to the overload below.
        bankViewModel.getBanks().observe(
            viewLifecycleOwner,
            Observer<Any?> {
                onBanksLoaded(it as ApiResult?)
            },
        )
    }

    /**
     * This overload unwraps the body and casts it to Bank. A null result or a null body leaves the
     * spinner as it is.
     */
    private fun onBanksLoaded(result: ApiResult?) {
        if (result != null) {
            val banks = result.body

            if (banks != null) {
                val model = banks as Bank

                onBanksLoaded(model)
            }
        }
    }

    /**
     * Each bank becomes a pair of its id as a string and its name, so id 7 named "X" gives the
     * item ("7", "X"). If data is null, the spinner receives an empty list.
     */
    private fun onBanksLoaded(banks: Bank) {
        val listBanks = mutableListOf<EvvetraSpinnerModel>()

        val data = banks.data

        if (data != null) {
            for (bank in data) {
                val key = bank.id.toString()
                val value = bank.name
                val item = EvvetraSpinnerModel(key, value)
                listBanks.add(item)
            }
        }

        val adapterBanks = binding.spinner
        adapterBanks.setData(listBanks)
    }
}
