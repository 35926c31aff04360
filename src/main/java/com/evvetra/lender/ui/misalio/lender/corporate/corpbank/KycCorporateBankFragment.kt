/*
 * Runs the corporate bank step of a KYC flow: it loads saved company bank data into three inputs,
 * lets the user pick a bank from a bottom sheet, and submits a CompanyBankForm through
 * KycCorporateBankViewModel. The view model's selectedBank pair of id and name is shared state,
 * set by the initial load and by the sheet and read at submit. LiveData results arrive as
 * SingleUseHolder values, and each handler acts only when take() returns non-null. After a submit
 * result, the router decides whether to navigate onward or show the submit confirmation dialog.
 */
package com.evvetra.lender.ui.misalio.lender.corporate.corpbank

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.ui2.SingleUseHolder
import app.ui2.BaseFragment
import com.evvetra.analytic.domain.AnalyticManager
import com.evvetra.crowdfund.MyApplication
import com.evvetra.design.bottomsheet.filtermultipleselectionbottomsheet.FilterSingleSelectionBottomSheet
import app.di3.AppComponents
import app.di3.ScreenInjector
import app.binding.ScrollFormBinding
import kyc.dialog.KycDialogs
import util.showMessage
import javax.inject.Inject
import form.CompanyBankForm
import router.LenderCompanyRouter
import strings.RouteStrings
import resources.AppStrings
import ui.view.setVisible

class KycCorporateBankFragment : BaseFragment<ScrollFormBinding>() {

    /**
     * Built lazily by the viewModels delegate from viewModelFactory on first access.
     */
    val viewModel: KycCorporateBankViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var analyticManager: AnalyticManager

    @Inject
    lateinit var lenderCompanyRouter: LenderCompanyRouter

    private fun onCustomChooseClicked() {
        viewModel.loadBankList()
    }

    private fun onSubmitClicked(view: View) {
        // Inputs are reset first, so the error texts set by the observers in observeFormFields
        // come only from this submission's results.
        clearInputs()
        submitBankInfo()
    }

    /**
     * Wired to primaryButton in setupListeners; it shows the cancel confirmation dialog.
     */
    private fun onAttachmentClicked(view: View) {
        KycDialogs.showCancelConfirmation(
            requireContext(),
            childFragmentManager
        )
    }

    private fun onBackClicked(view: View) {
        requireActivity().onBackPressed()
    }

    private fun observeViewModelState() {
        observeViewModel(viewModel)
        observeFormFields()

        with(viewModel) {
            loadingState.observe(viewLifecycleOwner, ::updateProgressBar)
            errorEvent.observe(viewLifecycleOwner, ::onMessageReceived)
            bankListResult.observe(viewLifecycleOwner, ::onBankListReceived)
            submitResult.observe(viewLifecycleOwner, ::onNavigationReceived)
        }
    }

    private fun onMessageReceived(holder: SingleUseHolder<*>) {
        holder.take()?.let { showMessage(it as String) }
    }

    private fun onBankListReceived(result: SingleUseHolder<List<Pair<String, String>>>) {
        result.take()?.let { showBankSelection(it) }
    }

    // Opens the next page resolved by the router, or shows the confirmation dialog when no route exists.
    private fun onNavigationReceived(result: SingleUseHolder<Any>?) {
        if (result?.take() == null) return
        // The lookup key is the string behind titleResId, and a non-empty result is treated as a
        // deep link URI for the nav controller.
        val route = lenderCompanyRouter.findEnabledLabel(getString(titleResId()))
        if (route.isNullOrEmpty()) {
            KycDialogs.showSubmitConfirmation(requireContext(), childFragmentManager)
        } else {
            findNavController().navigate(Uri.parse(route))
        }
    }

    private fun updateProgressBar(value: Int) {
        // Any positive loading value shows the bar, for example 2 shows it and 0 hides it.
        binding.progressBar.setVisible(value > 0)
    }

    private fun observeBankLoad() {
        viewModel.loadCompanyData()
        viewModel.companyDataResult.observe(viewLifecycleOwner, ::onBankDataLoaded)
    }

    private fun onBankDataLoaded(result: SingleUseHolder<CompanyBankForm>) {
        // When the form carries a bank id, its name is looked up; the callback rewrites emailInput
        // and stores the selection, replacing the text set below whenever it runs after it.
        result.take()?.let { bankForm ->
            bankForm.bankId?.toInt()?.let {
                viewModel.loadBankName(it) { bankName ->
                    onAccountNumberChanged(it, bankName)
                }
            }

            // emailInput holds the bank name, phoneInput the account holder and nameInput the
            // account number; submitBankInfo reads phoneInput as the branch.
            with(binding) {
                emailInput.setEditTextContent(bankForm.bankName)
                phoneInput.setEditTextContent(bankForm.accountHolder)
                nameInput.setEditTextContent(bankForm.accountNumber)
            }
        }
    }

    /**
     * Keeps selectedBank in the same (id string, name) shape the bottom sheet uses, so
     * submitBankInfo can parse first back to an Int; for id 7 and a null name this stores ("7",
     * "").
     */
    private fun onAccountNumberChanged(it: Int, bankName: String?) {
        binding.emailInput.setEditTextContent(bankName)
        viewModel.selectedBank = (
            Pair(
                it.toString(),
                bankName ?: ""
            )
        )
    }

    /**
     * Each error message goes to a different input: bankNameResult to emailInput,
     * accountNumberResult to phoneInput and branchResult to nameInput.
     */
    private fun observeFormFields() {
        viewModel.bankNameResult.observe(viewLifecycleOwner, ::onBankNameUpdated)
        viewModel.accountNumberResult.observe(viewLifecycleOwner, ::onBranchUpdated)
        viewModel.branchResult.observe(viewLifecycleOwner, ::onAccountUpdated)
    }

    private fun onBankNameUpdated(result: SingleUseHolder<String>) {
        result.take()?.let { binding.emailInput.showErrorText(it) }
    }

    private fun onBranchUpdated(result: SingleUseHolder<String>) {
        result.take()?.let { binding.phoneInput.showErrorText(it) }
    }

    private fun onAccountUpdated(result: SingleUseHolder<String>) {
        result.take()?.let { binding.nameInput.showErrorText(it) }
    }

    private fun showBankSelection(options: List<Pair<String, String>>) {
        // The cast requires the list from bankListResult to be an ArrayList at runtime.
        val sheet = FilterSingleSelectionBottomSheet.newInstance(
            getString(AppStrings.bankSheetTitle),
            options as ArrayList<Pair<String, String>>
        )

        sheet.show(childFragmentManager, "bankBottomSheet")

        // A selection updates the shared selectedBank and mirrors the bank name in emailInput,
        // which submitBankInfo later reads.
        sheet.listener = object : FilterSingleSelectionBottomSheet.Listener {
            override fun onItemSelected(item: Pair<String, String>) {
                viewModel.selectedBank = item
                binding.emailInput.setEditTextContent(item.second)
            }
        }
    }

    private fun submitBankInfo() {
        // The id string must be numeric for toInt; with no selection both bankId and bankName are
        // null and are passed to the form as such.
        val bankId: Int? = viewModel.selectedBank?.first?.toInt()
        val bankName = viewModel.selectedBank?.second

        with(binding) {
            val branch = phoneInput.getEditTextContent()
            val accountNumber = nameInput.getEditTextContent()

            // The order is bank id, bank name, branch from phoneInput, then account number from
            // nameInput.
            val misaLioData = CompanyBankForm(
                bankId,
                bankName,
                branch,
                accountNumber
            )

            viewModel.submit(
                misaLioData
            )
        }
    }

    private fun trackScreenView() {
        // Tracking is skipped if simpleName is null; it runs on every onResume, not just the
        // first.
        KycCorporateBankFragment::class.simpleName?.let {
            analyticManager.trackScreen(
                screenName = "kyc corporate bank",
                className = it
            )
        }
    }

    private fun clearInputs() {
        binding.emailInput.resetState()
        binding.phoneInput.resetState()
        binding.nameInput.resetState()
    }

    private fun setupListeners() {
        binding.emailInput.customChooseCallback = { onCustomChooseClicked() }
        binding.secondaryButton.setOnClickListener { onSubmitClicked(it) }
        binding.primaryButton.setOnClickListener { onAttachmentClicked(it) }
        binding.appBar.setOnClickListener { onBackClicked(it) }
    }

    // Creates the lender component on first use, then injects this fragment.
    override fun initView() {
        val application = requireActivity().application as MyApplication
        // The lender component is built once and cached on the application, so later fragments
        // reuse it. The type check also rebuilds it when the stored object is not a
        // ScreenInjector.
        if (application.syncStore == null || application.syncStore !is ScreenInjector) {
            val appComponent = (requireActivity().application as MyApplication).appComponent
            // appComponent must be non-null here, and the new component is stored on syncStore for
            // the injection below.
            application.syncStore = AppComponents.factory().create(appComponent!!, requireContext())
        }
        (application.syncStore as ScreenInjector).injectKycCorporateBankFragment(this)
    }

    override fun onResume() {
        super.onResume()
        trackScreenView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The saved data load and its observer come first, then the click wiring, then the
        // observers for loading, errors, the bank list and the submit result.
        observeBankLoad()
        setupListeners()
        observeViewModelState()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ScrollFormBinding {
        return ScrollFormBinding.inflate(inflater, container, false)
    }

    companion object {
        /**
         * Gives the string resource used as the route lookup key in onNavigationReceived.
         */
        private fun titleResId(): Int = RouteStrings.corporateBankNext
    }
}
