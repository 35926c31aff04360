/*
 * Lets a lender enter or edit the bank account details used for identity checks. initView must run
 * first: it builds the screen component once, caches it on the application and injects this
 * fragment. After the view is created, the fragment asks the view model for stored lender data and
 * fills the fields. It then listens for one-shot events for progress, errors, the bank list,
 * per-field messages and save success. Saving builds a BankInput from the chosen bank and two text
 * fields, and a successful save either navigates to the next route or shows a submit confirmation.
 */
package com.evvetra.lender.ui.misalio.lender.individual.bank

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.binding.AppBarFormBinding
import app.resources.ResourceIdBlockF
import app.resources4.ResourceIds2
import app.ui2.SingleUseHolder
import app.ui2.BaseFragment
import com.evvetra.analytic.domain.AnalyticManager
import com.evvetra.crowdfund.MyApplication
import com.evvetra.design.bottomsheet.filtermultipleselectionbottomsheet.FilterSingleSelectionBottomSheet
import app.di3.AppComponents
import app.di3.ScreenInjector
import javax.inject.Inject
import kyc.dialog.KycDialogs
import menu.KycOptionMenuBuilder
import bankinput.BankInput
import ui.view.setVisible
import util.ToastHelper
class KycAccountBankFragment : BaseFragment<AppBarFormBinding>() {
    companion object {
        // Title used as the key when looking up the next route.
        @StringRes
        private fun getTitleRes(): Int {
            return ResourceIdBlockF.account_bank_title
        }
    }

    /**
     * Created on first access through viewModelFactory, so injection in initView has to have
     * happened before any method below touches viewModel.
     */
    private val viewModel: MisaLioLenderBankViewModel by viewModels { viewModelFactory }

    /**
     * Used only in openDocumentOrPrompt to turn this screen's title into the next route.
     */
    @Inject
    lateinit var lenderIndividualRouter: KycOptionMenuBuilder

    @Inject
    lateinit var analyticManager: AnalyticManager

    override fun initView() {
        val application = (requireActivity().application as MyApplication)
        // The component is built only when syncStore does not already hold a ScreenInjector, so
        // later screens reuse the cached one; the !! throws if the application has no appComponent
        // yet.
        if (application.syncStore !is ScreenInjector) {
            val applicationComponent = (requireActivity().application as MyApplication).appComponent
            application.syncStore =
                AppComponents.factory().create(applicationComponent!!, requireContext())
        }
        (application.syncStore as ScreenInjector).injectKycAccountBankFragment(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen logs another screen view.
        trackScreenView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The load is started before its observer is attached; LiveData hands the latest value to
        // a new observer, so the result is not lost.
        observeLoadState()
        setupListeners()
        observeViewModel()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): AppBarFormBinding {
        return AppBarFormBinding.inflate(inflater, container, false)
    }

    private fun observeViewModel() {
        super.observeViewModel(viewModel)
        viewModel.loadingState.observe(viewLifecycleOwner) { status -> showProgress(status) }
        viewModel.errorEvent.observe(viewLifecycleOwner) { event -> showMessage(event) }
        viewModel.banks.observe(viewLifecycleOwner) { items -> showBankList(items) }
        // Messages are routed by field, not by name: accountNumberMessage goes to nameField,
        // accountHolderMessage to phoneField and branchMessage to emailField.
        viewModel.accountNumberMessage.observe(viewLifecycleOwner) { bankName -> updateBankName(bankName) }
        viewModel.accountHolderMessage.observe(viewLifecycleOwner) { holder -> updateAccountHolderName(holder) }
        viewModel.branchMessage.observe(viewLifecycleOwner) { accountNumber -> updateAccountNumber(accountNumber) }
        viewModel.saveSuccess.observe(viewLifecycleOwner) { result -> openDocumentOrPrompt(result) }
    }

    private fun observeLoadState() {
        viewModel.loadLenderData()
        viewModel.submitState.observe(viewLifecycleOwner) { holder -> onAccountLoaded(holder) }
    }

    private fun showProgress(status: Int) {
        // Any positive status shows the bar; zero or a negative value hides it.
        binding.progressBar.setVisible(status > 0)
    }

    private fun showMessage(event: SingleUseHolder<*>) {
        // A null from take() means there is nothing to show; a non-null value that is not a String
        // makes the cast below throw.
        val message = event.take()
        if (message != null) {
            ToastHelper.show(
                this,
                message as String
            )
        }
    }

    private fun showBankList(items: SingleUseHolder<List<Pair<String, String>>>) {
        val banks = items.take()
        if (banks != null) {
            showBankSheet(banks)
        }
    }

    private fun updateBankName(message: SingleUseHolder<String>) {
        val bankName = message.take()
        if (bankName != null) {
            binding.nameField.showErrorText(bankName)
        }
    }

    private fun updateAccountNumber(message: SingleUseHolder<String>) {
        val accountNumber = message.take()
        if (accountNumber != null) {
            binding.emailField.showErrorText(accountNumber)
        }
    }

    private fun updateAccountHolderName(message: SingleUseHolder<String>) {
        val accountHolderName = message.take()
        if (accountHolderName != null) {
            binding.phoneField.showErrorText(accountHolderName)
        }
    }

    /**
     * Only whether the payload is non-null matters here; its content is never read.
     */
    private fun openDocumentOrPrompt(result: SingleUseHolder<*>) {
        val data = result.take()
        if (data != null) {
            val title = getString(getTitleRes())
            val target = lenderIndividualRouter.findEnabledLabel(title)
            // A null or empty route means there is no next step to navigate to, so the user gets
            // the submit confirmation instead.
            if (target.isNullOrEmpty()) {
                KycDialogs.showSubmitConfirmation(requireContext(), childFragmentManager)
            } else {
                findNavController().navigate(Uri.parse(target))
            }
        }
    }

    private fun onAccountLoaded(holder: SingleUseHolder<BankInput>) {
        val account = holder.take()
        if (account != null) {
            // If bankId is null, the bank name is left empty, but the account number and holder
            // name fields are still filled.
            val accountNumber = account.bankId
            if (accountNumber != null) {
                val currentNumber = accountNumber.toInt()
                // The callback fills the bank name field and restores selectedBank, so a later
                // save works without choosing the bank again.
                viewModel.fetchBankValue(currentNumber) { holderName -> onAccountNumberEntered(currentNumber, holderName) }
            }
            binding.emailField.setEditTextContent(account.accountNumber)
            binding.phoneField.setEditTextContent(account.accountHolderName)
        }
    }

    private fun onCustomChooseRequested() {
        viewModel.loadBanks()
    }

    /**
     * The first parameter is the bank id. For example, 12 with a null name sets selectedBank to
     * ("12", "") and clears the name field.
     */
    private fun onAccountNumberEntered(accountNumber: Int, bankName: String?) {
        binding.nameField.setEditTextContent(bankName)
        viewModel.selectedBank = (
            Pair(
                accountNumber.toString(),
                bankName ?: ""
            )
        )
    }

    private fun showBankSheet(banks: List<Pair<String, String>>) {
        val bottomSheet = FilterSingleSelectionBottomSheet.newInstance(
            getString(ResourceIds2.bank_selection_title), banks as ArrayList<Pair<String, String>>
        )
        bottomSheet.show(childFragmentManager, "bankBottomSheet")
        // show() only schedules the fragment transaction, so the listener is set before the user
        // can pick anything.
        bottomSheet.listener = object : FilterSingleSelectionBottomSheet.Listener {
            override fun onItemSelected(bank: Pair<String, String>) {
                // The first value of the pair is later parsed with toInt() in submitAccount, so it
                // must hold a numeric id.
                viewModel.selectedBank = bank
                binding.nameField.setEditTextContent(bank.second)
            }
        }
    }

    private fun setupListeners() {
        binding.nameField.customChooseCallback = { onCustomChooseRequested() }
        // The primary button opens the cancel confirmation and the secondary button saves.
        binding.primaryButton.setOnClickListener { view -> showHelpDialog(view) }
        binding.secondaryButton.setOnClickListener { view -> onSaveClicked(view) }
        binding.appBar.setButtonBackListener { view -> onBackClicked(view) }
    }

    private fun clearInputs() {
        // Called before every submit, so fields start from a reset state before any new messages
        // arrive from the view model.
        binding.nameField.resetState()
        binding.emailField.resetState()
        binding.phoneField.resetState()
    }

    private fun submitAccount() {
        val bankName = viewModel.selectedBank?.second
        // If no bank has been chosen, nothing is sent. A bank with an empty name, such as ("12",
        // ""), still passes this check.
        if (bankName != null) {
            // For example, ("12", "Bank") gives bankId 12, while a non-numeric id throws
            // NumberFormatException.
            val bankId = viewModel.selectedBank?.first?.toInt()
            val accountNumber = binding.emailField.getEditTextContent()
            val accountHolderName = binding.phoneField.getEditTextContent()
            viewModel.saveBankInfo(
                BankInput(
                    bankId = bankId,
                    bankName = bankName,
                    accountNumber = accountNumber,
                    accountHolderName = accountHolderName
                )
            )
        }
    }

    private fun trackScreenView() {
        val kycAccountBankFragmentName = KycAccountBankFragment::class.simpleName
        // simpleName is null only for anonymous or local classes, so for this class the screen
        // view is always logged.
        if (kycAccountBankFragmentName != null) {
            analyticManager.trackScreen(
                "kyc account bank",
                kycAccountBankFragmentName
            )
        }
    }

    private fun onSaveClicked(view: View) {
        // Fields are reset first, then the account is submitted. If no bank is selected, the
        // fields are cleared but nothing is saved.
        clearInputs()
        submitAccount()
    }

    private fun showHelpDialog(view: View) {
        KycDialogs.showCancelConfirmation(requireContext(), childFragmentManager)
    }

    private fun onBackClicked(view: View) {
        requireActivity().onBackPressed()
    }
}
