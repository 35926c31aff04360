/*
 * Shows a corporate bank form: when the view is created it asks the view model for stored company
 * bank data, fills the bank, holder and number fields, and resolves the bank name from its id.
 * Tapping the bank field loads a bank list and opens a single-selection bottom sheet, whose choice
 * is kept in viewModel.selectedBank. Saving builds a BankTormeRioCompanyModel from selectedBank
 * and the two text fields. The save result either navigates to the route from
 * BeneficialOwnerRouter or shows a submit confirmation. Errors and loading counts arrive as
 * observed view-model streams, and the router and analytics fields hold values only after initView
 * has injected them.
 */
package com.evvetra.lender.ui.misalio.tormerio.corporate.corpbank

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.evvetra.analytic.domain.AnalyticManager
import com.evvetra.crowdfund.MyApplication
import com.evvetra.design.bottomsheet.filtermultipleselectionbottomsheet.FilterSingleSelectionBottomSheet
import app.binding.SimpleFormBinding
import app.di3.AppComponents
import app.di3.ScreenInjector
import router.BeneficialOwnerRouter
import util.ToastHelper
import javax.inject.Inject
import app.ui2.SingleUseHolder
import app.ui2.BaseFragment
import app.resources4.ResourceIds2
import app.resources.ResourceIdBlockF
import app.identity.Profile
import bank.owner.BankTormeRioCompanyModel
import kyc.dialog.KycDialogs
import ui.view.setVisible

class KycCorporateTormeRioBankFragment : BaseFragment<SimpleFormBinding>() {

    /**
     * Scoped to this fragment and built by viewModelFactory, so it survives configuration changes
     * but not leaving the fragment.
     */
    private val viewModel by viewModels<MisaLioTormeRioCorporateBankViewModel> { viewModelFactory }

    @Inject
    lateinit var beneficialRouter: BeneficialOwnerRouter

    @Inject
    lateinit var analyticManager: AnalyticManager

    override fun initView() {
        // The cast throws ClassCastException if the application is not a MyApplication.
        val app = requireActivity().application as MyApplication
        // Build the lender component once and cache it on the application
        if (app.syncStore !is ScreenInjector) app.syncStore =
            AppComponents.componentFactory().create(app.appComponent!!, requireContext())
        (app.syncStore as ScreenInjector).injectKycCorporateTormeRioBankFragment(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen logs another view.
        trackScreenView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // loadCompanyData is started before its result stream is observed, which relies on the
        // stream replaying its latest value to the new observer.
        observeEvents()
        setupListeners()
        observeState()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SimpleFormBinding {
        return SimpleFormBinding.inflate(inflater, container, false)
    }

    private fun observeState() {
        observeViewModel(viewModel)
        observeFields()
        viewModel.loadingState.observe(viewLifecycleOwner) {
            // loadingState is a counter, so two pending loads give 2 and keep the bar shown until
            // both finish and it drops to 0.
            binding.progressBar.setVisible(it > 0)
        }
        viewModel.errorEvent.observe(viewLifecycleOwner, ::showToast)
        viewModel.bankList.observe(viewLifecycleOwner, ::onBankListLoaded)
        viewModel.saveBankResult.observe(viewLifecycleOwner, ::handleNavigation)
    }

    private fun showToast(result: SingleUseHolder<*>) {
        // The payload is cast to String, so any other payload type throws ClassCastException.
        result.take()?.let { ToastHelper.show(this, it as String) }
    }

    private fun onBankListLoaded(result: SingleUseHolder<List<Pair<String, String>>>) {
        result.take()?.let { showBankPicker(it) }
    }

    private fun handleNavigation(result: SingleUseHolder<Profile>) {
        result.take()?.apply {
            val routeString =
                beneficialRouter.buildRoute(getString(titleRes), userType!!)
            // A null or empty route shows the submit confirmation instead of navigating.
            if (routeString.isNullOrEmpty()) KycDialogs.showSubmitConfirmation(
                requireContext(),
                childFragmentManager
            )
            else findNavController().navigate(Uri.parse(routeString))
        }
    }

    private fun observeEvents() {
        viewModel.loadCompanyData()
        viewModel.companyDataState.observe(viewLifecycleOwner, ::onInitialDataLoaded)
    }

    private fun onInitialDataLoaded(result: SingleUseHolder<BankTormeRioCompanyModel>) {
        result.take()?.apply {
            // With no stored bankId the name lookup is skipped, and the callback stores the id and
            // name as selectedBank.
            bankId?.let {
                viewModel.loadBankById(it) { name -> onInputChanged(it, name) }
            }
            // The holder goes into amountInput and the number into nameInput, which matches the
            // fields saveBankInfo reads them back from.
            binding.amountInput.setEditTextContent(bankAccountHolder)
            binding.nameInput.setEditTextContent(bankAccountNumber)
        }
    }

    private fun onInputChanged(id: Int, title: String?) {
        // A null title is stored as "", so id 7 with no name becomes ("7", "").
        viewModel.selectedBank = id.toString() to (title ?: "")
        binding.titleInput.setEditTextContent(title)
    }

    private fun observeFields() {
        viewModel.bankNameError.observe(viewLifecycleOwner) {
            it.take()?.let { binding.amountInput.showErrorText(it) }
        }
        viewModel.bankAccountError.observe(viewLifecycleOwner) {
            it.take()?.let { binding.nameInput.showErrorText(it) }
        }
        viewModel.bankSaveState.observe(viewLifecycleOwner) {
            it.take()?.let { binding.titleInput.showErrorText(it) }
        }
    }

    private fun showBankPicker(dataList: List<Pair<String, String>>) {
        val fragment = FilterSingleSelectionBottomSheet.newInstance(
            getString(ResourceIds2.yc),
            dataList as ArrayList<Pair<String, String>>
        )
        fragment.show(childFragmentManager, "bankBottomSheet")
        fragment.listener = (object : FilterSingleSelectionBottomSheet.Listener {
            override fun onItemSelected(item: Pair<String, String>) {
                binding.titleInput.setEditTextContent(item.second)
                // The picked pair's first value is later parsed as the bank id.
                viewModel.selectedBank = item
            }
        })
    }

    private fun saveBankInfo() {
        val param = BankTormeRioCompanyModel(
            bankId = viewModel.selectedBank?.first?.toInt(),
            bankName = viewModel.selectedBank?.second,
            bankAccountHolder = binding.amountInput.getEditTextContent(),
            bankAccountNumber = binding.nameInput.getEditTextContent()
        )
        viewModel.saveBank(param)
    }

    private fun trackScreenView() {
        analyticManager.trackScreen(
            "kyc corporate beneficial owner bank",
            KycCorporateTormeRioBankFragment::class.simpleName ?: return
        )
    }

    private fun clearFields() {
        binding.titleInput.resetState()
        binding.amountInput.resetState()
        binding.nameInput.resetState()
    }

    private fun setupListeners() {
        binding.titleInput.customChooseCallback = {
            handleCustomChoose()
        }
        // As wired, cancelButton saves and submitButton opens the cancel confirmation.
        binding.cancelButton.setOnClickListener(::handleSaveClick)
        binding.submitButton.setOnClickListener(::openInfoSheet)
        binding.appBar.setOnClickListener(::onBackClick)
    }

    private fun handleCustomChoose() {
        viewModel.loadBankList()
    }

    private fun handleSaveClick(view: View) {
        // Old field errors are cleared before saving, so only errors from this save appear.
        clearFields()
        saveBankInfo()
    }

    private fun openInfoSheet(view: View) {
        KycDialogs.showCancelConfirmation(requireContext(), childFragmentManager)
    }

    private fun onBackClick(view: View) {
        requireActivity().onBackPressed()
    }

    companion object {
        private val titleRes: Int
            get() = ResourceIdBlockF.S0
    }
}
