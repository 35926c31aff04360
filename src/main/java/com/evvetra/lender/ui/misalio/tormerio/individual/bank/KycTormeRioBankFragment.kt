/*
 * Screen of a KYC flow where a beneficial owner enters bank details: a bank picked from a bottom
 * sheet, an account holder and an account number. When the view is created it asks the view model
 * for saved owner data and prefills the three inputs, resolving a saved bank id to its name. The
 * chosen bank is kept in viewModel.selectedPair as an (id, name) pair, written by both the sheet
 * and the prefill and read on submit. Submitting resets the field states, sends a
 * BeneficialOwnerBankInput to the view model, then reacts to its LiveData events: field errors,
 * toasts, a loading count and a profile result that picks the next route.
 */
package com.evvetra.lender.ui.misalio.tormerio.individual.bank

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.binding.FormAltScreenBinding
import app.resources.ResourceIdBlockF
import app.resources4.ResourceIds2
import app.di3.AppComponents
import app.di3.ScreenInjector
import app.ui2.BaseFragment
import com.evvetra.analytic.domain.AnalyticManager
import com.evvetra.crowdfund.MyApplication
import com.evvetra.design.bottomsheet.filtermultipleselectionbottomsheet.FilterSingleSelectionBottomSheet
import router.BeneficialOwnerRouter
import kyc.dialog.KycDialogs
import form.BeneficialOwnerBankInput
import ui.view.setVisible
import util.showMessage as showToast
import javax.inject.Inject

class KycTormeRioBankFragment : BaseFragment<FormAltScreenBinding>() {
    @Inject
    lateinit var beneficialRouter: BeneficialOwnerRouter

    @Inject
    lateinit var analyticManager: AnalyticManager

    /**
     * The view model is created lazily from viewModelFactory on first access, so injection in
     * initView has to run before any observer or listener touches it.
     */
    private val viewModel: KycTormeRioBankViewModel by viewModels {
        viewModelFactory
    }

    private fun showHelpDialog(view: View) {
        KycDialogs.showCancelConfirmation(requireContext(), childFragmentManager)
    }

    private fun onSubmitClick(view: View) {
        // Error states on all three inputs are reset before the new submission, so errors from an
        // earlier attempt don't stay visible once the input passes.
        clearFields()
        submitForm()
    }

    private fun onBackClick(view: View) {
        goBack2()
    }

    private fun observeState() {
        observeViewModel(viewModel)

        viewModel.loadingState.observe(viewLifecycleOwner) {
            updateProgress(it)
        }

        viewModel.errorEvent.observe(viewLifecycleOwner) {
            it.take()?.let { message ->
                showToast(message as String)
            }
        }

        viewModel.bankIdList.observe(viewLifecycleOwner) {
            it.take()?.let { bankList ->
                showBankSelection(bankList)
            }
        }

        // Errors map to inputs as firstError to firstInput (bank), secondError to thirdInput
        // (account holder) and thirdError to secondInput (account number), matching the bindings
        // submitForm reads.
        viewModel.firstError.observe(viewLifecycleOwner) {
            it.take()?.let { error -> binding.firstInput.showErrorText(error) }
        }
        viewModel.secondError.observe(viewLifecycleOwner) {
            it.take()?.let { error -> binding.thirdInput.showErrorText(error) }
        }
        viewModel.thirdError.observe(viewLifecycleOwner) {
            it.take()?.let { error -> binding.secondInput.showErrorText(error) }
        }

        viewModel.profile.observe(viewLifecycleOwner) { event ->
            event.take()?.let { bank ->
                val cameFrom = getString(originStringRes())
                // userType has to be non-null here, or the !! throws.
                val route = beneficialRouter.buildRoute(cameFrom, bank.userType!!)

                // When the router returns a null or empty route, the submit confirmation dialog is
                // shown instead; otherwise the route is parsed as a deep-link URI for the
                // navigation controller.
                if (route.isNullOrEmpty()) {
                    KycDialogs.showSubmitConfirmation(requireContext(), childFragmentManager)
                }else{
                    findNavController().navigate(Uri.parse(route))
                }

            }
        }

    }

    private fun updateProgress(isLoading: Int) {
        // The bar shows for any value above zero, so a count of 2 keeps it visible and only 0
        // hides it.
        binding.progressBar.setVisible(isLoading > 0)
    }

    private fun observeBankDetails() {
        // Holder and number are filled as soon as saveResult emits, while the bank name arrives
        // later through the callback, e.g. bankId "12" gives loadBankById(12) and then
        // onFieldChanged(12, name).
        viewModel.loadOwnerData()
        viewModel.saveResult.observe(viewLifecycleOwner) { event ->
            event.take()?.let { data ->
                data.bankId?.let { bankId ->
                    viewModel.loadBankById(bankId.toInt()) { bankName ->
                        onFieldChanged(bankId.toInt(), bankName)
                    }
                }
                binding.thirdInput.setEditTextContent(data.accountHolder)
                binding.secondInput.setEditTextContent(data.accountNumber)
            }
        }
    }

    private fun onFieldChanged(bankId: Int, bankName: String?) {
        binding.firstInput.setEditTextContent(bankName)
        // A null name is stored as "", so a later submit sends bankName "" rather than null.
        viewModel.selectedPair = Pair(bankId.toString(), bankName ?: "")
    }

    private fun goBack2() {
        requireActivity().onBackPressed()
    }

    /**
     * Each call opens a new sheet tagged "bankBottomSheet"; a pick stores the (id, name) pair and
     * shows the name in the bank field.
     */
    private fun showBankSelection(list: List<Pair<String, String>>) {
        val bottomSheet = FilterSingleSelectionBottomSheet.newInstance(
            getString(ResourceIds2.bankSelectionTitle),
            list as ArrayList<Pair<String, String>>,
        )
        bottomSheet
            .show(childFragmentManager, "bankBottomSheet")
        bottomSheet.listener = object : FilterSingleSelectionBottomSheet.Listener {
            override fun onItemSelected(item: Pair<String, String>) {
                viewModel.selectedPair = item
                binding.firstInput.setEditTextContent(item.second)
            }
        }
    }

    private fun submitForm() {

        // bankId is parsed from the first element of selectedPair; with nothing selected, both
        // bankId and bankName are null.
        val data = BeneficialOwnerBankInput(
            bankId = viewModel.selectedPair?.first?.toInt(),
            bankName = viewModel.selectedPair?.second,
            accountHolder = binding.thirdInput.getEditTextContent(),
            accountNumber = binding.secondInput.getEditTextContent(),
        )

        viewModel.saveBankInput(data)
    }

    /**
     * Called from onResume, so each return to the screen logs another screen view.
     */
    private fun trackScreenView() {
        KycTormeRioBankFragment::class.simpleName?.let { screenName ->
            analyticManager.trackScreen("kyc beneficial owner bank", screenName)
        }
    }

    private fun clearFields() {
        binding.firstInput.resetState()
        binding.thirdInput.resetState()
        binding.secondInput.resetState()
    }

    private fun setupListeners() {

        // Tapping the bank field only requests the list; the sheet opens when bankIdList emits.
        binding.firstInput.customChooseCallback = {
            viewModel.loadBankList()
        }

        // primaryButton opens the cancel confirmation, secondaryButton submits the form.
        binding.primaryButton.setOnClickListener(::showHelpDialog)
        binding.secondaryButton.setOnClickListener(::onSubmitClick)
        binding.appBar.setButtonBackListener(::onBackClick)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FormAltScreenBinding {
        return FormAltScreenBinding.inflate(inflater, container, false)
    }

    override fun initView() {

        // build the component on first use, then inject this fragment
        val application = requireActivity().application as MyApplication
        // The component is built from appComponent, which must be non-null, and is stored on the
        // application, so this check passes on later calls.
        if (application.syncStore !is ScreenInjector) {
            application.syncStore = (requireActivity().application as MyApplication).appComponent!!.let {
                AppComponents.factory().create(it, requireContext())
            }
        }
        (application.syncStore as ScreenInjector).injectKycTormeRioBankFragment(this)

    }

    override fun onResume() {
        super.onResume()
        trackScreenView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The saved-data observer is registered first, then the listeners, then the remaining
        // observers.
        observeBankDetails()
        setupListeners()
        observeState()
    }

    companion object {
        // string resource passed to the router as the origin of the route
        private fun originStringRes(): Int = ResourceIdBlockF.kycRouteOrigin
    }

}
