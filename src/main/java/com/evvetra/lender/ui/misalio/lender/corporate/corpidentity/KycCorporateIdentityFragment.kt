/*
 * Drives a corporate identity form: it fills the fields from the company data the view model
 * loads, opens a single-choice bottom sheet whenever the view model publishes an option list, and
 * sends the edited form back to be saved. The view model's selected* pairs are shared state. The
 * bind methods and the nested listeners write them, and submitForm reads them to build the two
 * models it passes to saveCompanyIdentity. Each LiveData result is consumed with take(), and a
 * null result is ignored. A save success either navigates to the next enabled route or shows a
 * submit confirmation.
 */
package com.evvetra.lender.ui.misalio.lender.corporate.corpidentity

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.ui2.BaseFragment
import com.evvetra.analytic.domain.AnalyticManager
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.ui.tormerio.corporate.BusineesLisence
import com.evvetra.design.bottomsheet.filtermultipleselectionbottomsheet.FilterSingleSelectionBottomSheet
import com.evvetra.design.popup.DateUtils
import app.di3.AppComponents
import app.di3.ScreenInjector
import app.binding.LongFormBinding
import kyc.dialog.KycDialogs
import lenderresources.LenderStringIds
import util.showMessage as showErrorMessage
import app.identity.model.DisableIdentityLenderCompanyModel
import app.identity.model.IdentityLenderCompanyModel
import app.resources4.StringIds
import router.LenderCompanyRouter
import ui.view.setVisible
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class KycCorporateIdentityFragment : BaseFragment<LongFormBinding>() {

    // ─── Dependencies ─────────────────────────────────────────────────────────
    @Inject lateinit var lenderCompanyRouter: LenderCompanyRouter
    /**
     * Only trackScreenView uses this, so injection must have run before the first onResume.
     */
    @Inject lateinit var analyticManager: AnalyticManager

    // ─── ViewModel ────────────────────────────────────────────────────────────
    val viewModel: CorporateIdentityViewModel by viewModels { viewModelFactory }

    // ─── Lifecycle ────────────────────────────────────────────────────────────

    override fun initView() {
        // syncStore lives on the application, so one component built here is reused by later
        // screens that find a ScreenInjector already stored.
        val app = requireActivity().application as MyApplication
        val syncStore = app.syncStore
        // The shared holder may be empty or hold another feature's component; in either case a
        // ScreenInjector is built and stored before injection, so the cast below never fails.
        if (syncStore == null || syncStore !is ScreenInjector) {
            // The !! throws if the application has no appComponent yet, so that component must
            // exist before this screen is injected.
            val appComponent = (requireActivity().application as MyApplication).appComponent
            app.syncStore = AppComponents.factory().create(
                appComponent!!,
                requireContext()
            )
        }
        (app.syncStore as ScreenInjector).injectKycCorporateIdentityFragment(this)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LongFormBinding = LongFormBinding.inflate(inflater, container, false)

    /**
     * The load is started before its observers are registered; observers attached to a LiveData
     * still receive its latest value once the view lifecycle is active.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadIdentityData()
        setupListeners()
        observeFormStates()
    }

    override fun onResume() {
        super.onResume()
        // Tracking in onResume instead of onViewCreated reports the screen again each time the
        // user returns to it.
        trackScreenView()
    }

    private fun trackScreenView() {
        val simpleName = KycCorporateIdentityFragment::class.simpleName
        // KClass.simpleName is nullable by type, but this named class always has a name, so the
        // event is sent.
        if (simpleName != null) {
            analyticManager.trackScreen("kyc corporate identity", simpleName)
        }
    }

    // ─── Companion ────────────────────────────────────────────────────────────

    companion object {
        /**
         * One formatter displays dates and also parses them back in submitForm, so every date
         * field must keep this pattern; for example, 5 March 2021 becomes "05/03/2021".
         */
        private val DATE_FORMAT = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)

        /**
         * The router uses this title string to find the next enabled step after a successful save.
         */
        private fun getTitleResId(): Int = LenderStringIds.kycCorporateIdentityRouteKey
    }

    // ─── Listeners ────────────────────────────────────────────────────────────

    private fun setupListeners() {
        // Every picker's choose callback only asks the view model to load a list; the sheet itself
        // opens later from the matching observer in observeFormStates.
        binding.apply {
            lastNameInput.customChooseCallback = { loadCompanyTypesForFragment() }
            dateInput.customChooseCallback = { showDatePicker() }
            postalInput.customChooseCallback = { showPermitEndDatePicker() }
            emailInput.customChooseCallback = { onBusinessTypeClick() }
            phoneInput.customChooseCallback = { onBusinessFieldClick() }
            cityInput.customChooseCallback = { onFundingTypeClick() }
            addressInput.customChooseCallback = { onLegalTypeClick() }
            countryInput.customChooseCallback = { onFundingPurposeClick() }
            cancelButton.setOnClickListener { onHelpClick(it) }
            appBar.setButtonBackListener { onBackClick(it) }
            submitButton.setOnClickListener { onSubmitClick(it) }
        }
    }

    // ─── Selection Handlers ───────────────────────────────────────────────────

    private fun onBusinessTypeClick() = viewModel.loadBusinessFields()
    /**
     * Each handler starts a load in the view model; which LiveData then emits, and so which sheet
     * opens, is decided there.
     */
    private fun onBusinessFieldClick() = viewModel.loadBusinessLicenses()
    private fun onFundingTypeClick() = viewModel.loadSourceOfFunds()
    private fun onLegalTypeClick() = viewModel.loadIncomes()
    private fun onFundingPurposeClick() = viewModel.loadFundPurposes()

    /**
     * The confirmation is shown through childFragmentManager, so it is tied to this fragment's
     * lifetime.
     */
    private fun onHelpClick(view: View) {
        KycDialogs.showCancelConfirmation(
            requireContext(),
            childFragmentManager
        )
    }

    /**
     * Back goes through the activity's back handling rather than the nav controller directly.
     */
    private fun onBackClick(it: View) = requireActivity().onBackPressed()

    /**
     * Resetting comes first so that the field states and the view model's min value from an
     * earlier attempt are cleared before this submission's errors report positions again.
     */
    private fun onSubmitClick(view: View) {
        clearAllFields()
        submitForm()
    }

    /**
     * Unlike the permit-end picker, this call passes the current Date() where the other passes
     * null.
     */
    private fun showDatePicker() {
        DateUtils.showDatePicker(
            childFragmentManager,
            requireActivity().getString(StringIds.datePickerTitle),
            null,
            Date(),
        ) { date -> applyDate(date) }
    }

    private fun applyDate(date: Date) {
        // The establishment date is written as text, for example "05/03/2021", and parsed again
        // for the company model on submit.
        binding.dateInput.setEditTextContent(DATE_FORMAT.format(date))
    }

    private fun showPermitEndDatePicker() {
        DateUtils.showDatePicker(
            childFragmentManager,
            requireActivity().getString(StringIds.datePickerTitle),
            null,
            null,
        ) { date -> applyPermitEndDate(date) }
    }

    private fun applyPermitEndDate(date: Date) {
        // This text is parsed back into businessLisenceExpirationDate only while postalInput is
        // visible.
        binding.postalInput.setEditTextContent(DATE_FORMAT.format(date))
    }

    // ─── Data Loading ─────────────────────────────────────────────────────────

    private fun loadCompanyTypesForFragment() = viewModel.loadCompanyTypes()

    /**
     * There are two results: updateResult feeds the editable-flag and company model into
     * bindPermitState, and identityData feeds the detail model into bindDetailState.
     */
    private fun loadIdentityData() {
        viewModel.loadCompanyData()
        viewModel.updateResult.observe(viewLifecycleOwner) { result ->
            result.take()?.let { bindPermitState(it) }
        }
        viewModel.identityData.observe(viewLifecycleOwner) { result ->
            result.take()?.let { bindDetailState(it) }
        }
    }

    // ─── Form Observation ─────────────────────────────────────────────────────

    private fun observeFormStates() {
        // Shared observers from BaseFragment are attached first, then the per-field error
        // observers.
        super.observeViewModel(viewModel)
        observeLookupErrors()

        // This sheet's choice goes to lastNameInput and selectedCompanyType through
        // CompanyTypeListener.
        viewModel.sourceOfFundOptions.observe(viewLifecycleOwner) { result ->
            result.take()?.let { companyTypes ->
                FilterSingleSelectionBottomSheet.newInstance(
                    getString(StringIds.companyTypeTitle),
                    companyTypes as ArrayList<Pair<String, String>>
                ).apply {
                    show(this@KycCorporateIdentityFragment.childFragmentManager, "companyLenderCompanyType")
                    listener = CompanyTypeListener(this@KycCorporateIdentityFragment)
                }
            }
        }

        // The value is a count of pending loads; with two loads running it is 2, and the bar hides
        // only when it falls back to 0.
        viewModel.loadingState.observe(viewLifecycleOwner) { count ->
            binding.progressBar.setVisible(count > 0)
        }

        // The message is shown through toString(), whatever its type is.
        viewModel.errorEvent.observe(viewLifecycleOwner) { result ->
            result.take()?.let { message -> showErrorMessage(message.toString()) }
        }

        // This sheet's choice fills emailInput and selectedBusinessField.
        viewModel.businessFieldOptions.observe(viewLifecycleOwner) { result ->
            result.take()?.let { fields ->
                FilterSingleSelectionBottomSheet.newInstance(
                    getString(StringIds.businessFieldTitle),
                    fields as ArrayList<Pair<String, String>>
                ).apply {
                    show(this@KycCorporateIdentityFragment.childFragmentManager, "companyLenderBusinessField")
                    listener = BusinessFieldListener(this@KycCorporateIdentityFragment)
                }
            }
        }

        // This sheet's listener writes the item's key into phoneInput and stores nothing in the
        // view model.
        viewModel.companyTypeOptions.observe(viewLifecycleOwner) { result ->
            result.take()?.let { licenses ->
                FilterSingleSelectionBottomSheet.newInstance(
                    getString(StringIds.businessLicenseTitle),
                    licenses as ArrayList<Pair<String, String>>
                ).apply {
                    show(this@KycCorporateIdentityFragment.childFragmentManager, "companyLenderBusinessLicense")
                    listener = BusinessLicenseListener(this@KycCorporateIdentityFragment)
                }
            }
        }

        // This sheet's choice fills cityInput and selectedSourceOfFund.
        viewModel.licenseOptions.observe(viewLifecycleOwner) { result ->
            result.take()?.let { types ->
                FilterSingleSelectionBottomSheet.newInstance(
                    getString(StringIds.sourceOfFundTitle),
                    types as ArrayList<Pair<String, String>>
                ).apply {
                    show(this@KycCorporateIdentityFragment.childFragmentManager, "companyLenderBusinessLicense")
                    listener = FundingSourceListener(this@KycCorporateIdentityFragment)
                }
            }
        }

        // This sheet's choice fills addressInput and selectedIncome.
        viewModel.incomeOptions.observe(viewLifecycleOwner) { result ->
            result.take()?.let { incomes ->
                FilterSingleSelectionBottomSheet.newInstance(
                    getString(StringIds.annualIncomeTitle),
                    incomes as ArrayList<Pair<String, String>>
                ).apply {
                    show(this@KycCorporateIdentityFragment.childFragmentManager, "companyLenderBusinessLicense")
                    listener = AnnualRevenueListener(this@KycCorporateIdentityFragment)
                }
            }
        }

        // This sheet's choice fills countryInput and selectedFundPurpose, and toggles amountInput.
        viewModel.fundPurposeOptions.observe(viewLifecycleOwner) { result ->
            result.take()?.let { purposes ->
                FilterSingleSelectionBottomSheet.newInstance(
                    getString(StringIds.fundingPurposeTitle),
                    purposes as ArrayList<Pair<String, String>>
                ).apply {
                    show(this@KycCorporateIdentityFragment.childFragmentManager, "fundingPurposeBottomSheet")
                    listener = FundingPurposeListener(this@KycCorporateIdentityFragment)
                }
            }
        }

        // Any non-null saved result counts as success; its content is not inspected.
        viewModel.saveSuccess.observe(viewLifecycleOwner) { result ->
            if (result.take() != null) {
                navigateOnSuccess()
            }
        }
    }

    // ─── Lookup Result Observers ──────────────────────────────────────────────

    // Each error is shown on its field and the field's position is reported so the form can scroll to it.
    private fun observeLookupErrors() {
        // The error names do not follow the binding names, so each observer below states which
        // field it marks; here registrationNoError marks firstNameInput.
        viewModel.registrationNoError.observe(viewLifecycleOwner) { result ->
            result.take()?.let { msg ->
                binding.firstNameInput.showErrorText(msg)
                // View.y is the field's top edge in its parent plus any translation, as a Float;
                // the view model decides what it then publishes on minAmountResult.
                viewModel.updateMinValue(binding.firstNameInput.y)
            }
        }

        viewModel.establishedDateError.observe(viewLifecycleOwner) { result ->
            result.take()?.let { msg ->
                binding.lastNameInput.showErrorText(msg)
                viewModel.updateMinValue(binding.lastNameInput.y)
            }
        }

        viewModel.addressError.observe(viewLifecycleOwner) { result ->
            result.take()?.let { msg ->
                binding.dateInput.showErrorText(msg)
                viewModel.updateMinValue(binding.dateInput.y)
            }
        }

        viewModel.companyNameError.observe(viewLifecycleOwner) { result ->
            result.take()?.let { msg ->
                binding.referenceInput.showErrorText(msg)
                viewModel.updateMinValue(binding.referenceInput.y)
            }
        }

        viewModel.phoneError.observe(viewLifecycleOwner) { result ->
            result.take()?.let { msg ->
                binding.emailInput.showErrorText(msg)
                viewModel.updateMinValue(binding.emailInput.y)
            }
        }

        viewModel.emailError.observe(viewLifecycleOwner) { result ->
            result.take()?.let { msg ->
                binding.phoneInput.showErrorText(msg)
                viewModel.updateMinValue(binding.phoneInput.y)
            }
        }

        viewModel.websiteError.observe(viewLifecycleOwner) { result ->
            result.take()?.let { msg ->
                binding.noteInput.showErrorText(msg)
                viewModel.updateMinValue(binding.noteInput.y)
            }
        }

        viewModel.businessFieldError.observe(viewLifecycleOwner) { result ->
            result.take()?.let { msg ->
                binding.postalInput.showErrorText(msg)
                viewModel.updateMinValue(binding.postalInput.y)
            }
        }

        viewModel.companyTypeError.observe(viewLifecycleOwner) { result ->
            result.take()?.let { msg ->
                binding.addressInput.showErrorText(msg)
                viewModel.updateMinValue(binding.addressInput.y)
            }
        }

        viewModel.licenseError.observe(viewLifecycleOwner) { result ->
            result.take()?.let { msg ->
                binding.cityInput.showErrorText(msg)
                viewModel.updateMinValue(binding.cityInput.y)
            }
        }

        viewModel.sourceOfFundError.observe(viewLifecycleOwner) { result ->
            result.take()?.let { msg ->
                binding.countryInput.showErrorText(msg)
                viewModel.updateMinValue(binding.countryInput.y)
            }
        }

        viewModel.incomeError.observe(viewLifecycleOwner) { result ->
            result.take()?.let { msg ->
                binding.amountInput.showErrorText(msg)
                viewModel.updateMinValue(binding.amountInput.y)
            }
        }

        // The float position is truncated to an int before scrolling; for example, 412.7 scrolls
        // to 412.
        viewModel.minAmountResult.observe(viewLifecycleOwner) { result ->
            result.take()?.let { position ->
                binding.scrollView.smoothScrollTo(0, position.toInt())
            }
        }
    }

    // ─── Lookup Result Handling ───────────────────────────────────────────────

    private fun bindDetailState(detail: IdentityLenderCompanyModel) {
        // The tax id is shown only when isNpwpChange is present, and that flag also decides
        // whether the field is editable.
        detail.isNpwpChange?.let {
            binding.referenceInput.setEnabled(it)
            binding.referenceInput.setEditTextContent(detail.taxId)
        }
        // Both id and name must be present. The Int id is stored as a String so it matches the
        // Pair<String, String> the sheets use, and submitForm turns it back with toInt.
        detail.businessFieldId?.let { businessFieldId ->
            detail.businessFieldName?.let { businessFieldName ->
                viewModel.selectedBusinessField = businessFieldId.toString() to businessFieldName
                binding.emailInput.setEditTextContent(businessFieldName)
            }
        }
        // The license's name goes into phoneInput, and BusineesLisence.isValid on that name
        // decides whether the permit end date field shows.
        detail.businessLisence?.let { license ->
            license.name?.let { name ->
                binding.phoneInput.setEditTextContent(name)
                binding.postalInput.setVisible(BusineesLisence.isValid(name))
            }
        }
        detail.companyAnnualIncomeId?.let { incomeId ->
            detail.companyAnnualIncomeName?.let { incomeName ->
                binding.addressInput.setEditTextContent(incomeName)
                viewModel.selectedIncome = incomeId.toString() to incomeName
            }
        }
        detail.sourceOfIncomeId?.let { sourceId ->
            detail.sourceOfIncomeName?.let { sourceName ->
                viewModel.selectedSourceOfFund = sourceId.toString() to sourceName
                binding.cityInput.setEditTextContent(sourceName)
            }
        }
        // amountInput is shown only when the purpose name is exactly "Lainnya", the same test
        // FundingPurposeListener uses.
        detail.lendingPurposeId?.let { purposeId ->
            detail.lendingPurposeName?.let { purposeName ->
                viewModel.selectedFundPurpose = purposeId to purposeName
                binding.countryInput.setEditTextContent(purposeName)
                binding.amountInput.setVisible(purposeName == "Lainnya")
            }
        }
        // These three fields are always overwritten, even with null, while the fields above keep
        // their text when data is missing.
        binding.noteInput.setEditTextContent(detail.businessLisenceNumber)
        binding.postalInput.setEditTextContent(detail.businessLisenceExpirationDate?.let {
            DATE_FORMAT.format(it)
        })
        binding.amountInput.setEditTextContent(detail.otherLendingPurpose)
    }

    /**
     * The enable flags are applied before the text, so a disabled field still shows the loaded
     * value.
     */
    private fun bindPermitState(state: DisableIdentityLenderCompanyModel) {
        binding.firstNameInput.setEnabled(state.enableCompanyName)
        binding.lastNameInput.setEnabled(state.enableCompanyType)
        binding.dateInput.setEnabled(state.enableDateOfEstablish)
        binding.firstNameInput.setEditTextContent(state.companyName)
        binding.lastNameInput.setEditTextContent(state.companyTypeName)
        // Missing id or name become "", so selectedCompanyType is never null after this bind, and
        // submitForm then sends "" instead of null.
        viewModel.selectedCompanyType = (
            (state.companyTypeId ?: "") to (state.companyTypeName ?: "")
        )
        state.dateOfEstablished?.let {
            binding.dateInput.setEditTextContent(DATE_FORMAT.format(it))
        }
    }

    // ─── Selection Listeners ──────────────────────────────────────────────────

    class CompanyTypeListener(
        private val fragment: KycCorporateIdentityFragment
    ) : FilterSingleSelectionBottomSheet.Listener {
        /**
         * The label (second) is shown, while the whole pair, including the id, is kept for
         * submission.
         */
        override fun onItemSelected(item: Pair<String, String>) {
            fragment.binding.lastNameInput.setEditTextContent(item.second)
            fragment.viewModel.selectedCompanyType = item
        }
    }

    class BusinessFieldListener(
        private val fragment: KycCorporateIdentityFragment
    ) : FilterSingleSelectionBottomSheet.Listener {
        override fun onItemSelected(item: Pair<String, String>) {
            fragment.binding.emailInput.setEditTextContent(item.second)
            fragment.viewModel.selectedBusinessField = item
        }
    }

    class BusinessLicenseListener(
        private val fragment: KycCorporateIdentityFragment
    ) : FilterSingleSelectionBottomSheet.Listener {
        /**
         * The key (first) is written, not the label, because submitForm passes this exact text to
         * BusineesLisence.valueOf; bindDetailState likewise writes license.name here.
         */
        override fun onItemSelected(item: Pair<String, String>) {
            fragment.binding.phoneInput.setEditTextContent(item.first)
            fragment.binding.postalInput.setVisible(BusineesLisence.isValid(item.first))
        }
    }

    class FundingSourceListener(
        private val fragment: KycCorporateIdentityFragment
    ) : FilterSingleSelectionBottomSheet.Listener {
        /**
         * The label is shown, and the pair keeps the id that submitForm converts with toInt.
         */
        override fun onItemSelected(item: Pair<String, String>) {
            fragment.binding.cityInput.setEditTextContent(item.second)
            fragment.viewModel.selectedSourceOfFund = item
        }
    }

    class AnnualRevenueListener(
        private val fragment: KycCorporateIdentityFragment
    ) : FilterSingleSelectionBottomSheet.Listener {
        /**
         * The income pair is read back by submitForm as companyAnnualIncomeId and
         * companyAnnualIncomeName.
         */
        override fun onItemSelected(item: Pair<String, String>) {
            fragment.binding.addressInput.setEditTextContent(item.second)
            fragment.viewModel.selectedIncome = item
        }
    }

    class FundingPurposeListener(
        private val fragment: KycCorporateIdentityFragment
    ) : FilterSingleSelectionBottomSheet.Listener {
        /**
         * Choosing any purpose other than the exact "Lainnya" hides amountInput, and submitForm
         * then sends "" for otherLendingPurpose.
         */
        override fun onItemSelected(item: Pair<String, String>) {
            fragment.viewModel.selectedFundPurpose = item
            fragment.binding.countryInput.setEditTextContent(item.second)
            fragment.binding.amountInput.setVisible(item.second == "Lainnya")
        }
    }

    // ─── Form Validation & Submission ─────────────────────────────────────────

    private fun clearAllFields() {
        // All twelve inputs are reset, including the hidden ones, and the reset runs before
        // submitForm reads their text.
        binding.apply {
            firstNameInput.resetState()
            lastNameInput.resetState()
            dateInput.resetState()
            referenceInput.resetState()
            emailInput.resetState()
            phoneInput.resetState()
            noteInput.resetState()
            postalInput.resetState()
            addressInput.resetState()
            cityInput.resetState()
            countryInput.resetState()
            amountInput.resetState()
        }
        // Resets the position that the error observers build up through updateMinValue.
        viewModel.resetMinValue()
    }

    private fun submitForm() {
        // This is the key text that BusineesLisence.valueOf looks up; an empty field sends no
        // license.
        val selectedLicenseType = binding.phoneInput.getEditTextContent()
        val permitEndDate = binding.postalInput.getEditTextContent()
        val npwp = binding.referenceInput.getEditTextContent()

        val updateModel = IdentityLenderCompanyModel(
            taxId = npwp,
            businessFieldId = viewModel.selectedBusinessField?.first?.toInt(),
            businessFieldName = viewModel.selectedBusinessField?.second,
            businessLisence = if (selectedLicenseType.isNullOrEmpty()) {
                null
            } else {
                BusineesLisence.valueOf(selectedLicenseType)
            },
            businessLisenceName = binding.phoneInput.getEditTextContent(),
            businessLisenceNumber = binding.noteInput.getEditTextContent(),
            sourceOfIncomeId = viewModel.selectedSourceOfFund?.first?.toInt(),
            sourceOfIncomeName = viewModel.selectedSourceOfFund?.second,
            companyAnnualIncomeId = viewModel.selectedIncome?.first?.toInt(),
            companyAnnualIncomeName = viewModel.selectedIncome?.second,
            lendingPurposeId = viewModel.selectedFundPurpose?.first,
            lendingPurposeName = viewModel.selectedFundPurpose?.second
        )

        // While postalInput is hidden, businessLisenceExpirationDate is left as the constructor
        // set it.
        if (binding.postalInput.getVisibility() == View.VISIBLE) {
            updateModel.businessLisenceExpirationDate = if (permitEndDate.isNullOrEmpty()) {
                null
            } else {
                // The text is parsed with the dd/MM/yyyy pattern, so "05/03/2021" becomes 5 March
                // 2021; text that does not match makes parse throw ParseException.
                DATE_FORMAT.parse(permitEndDate)
            }
        }

        // A hidden amountInput sends "" so that text left in it from an earlier "Lainnya" choice
        // is not submitted.
        if (binding.amountInput.getVisibility() == View.VISIBLE) {
            updateModel.otherLendingPurpose = binding.amountInput.getEditTextContent()
        } else {
            updateModel.otherLendingPurpose = ""
        }

        // The company model takes its name and date from the fields and its type from
        // selectedCompanyType, which bindPermitState or CompanyTypeListener sets.
        val companyModel = DisableIdentityLenderCompanyModel(
            companyName = binding.firstNameInput.getEditTextContent(),
            companyTypeId = viewModel.selectedCompanyType?.first,
            companyTypeName = viewModel.selectedCompanyType?.second,
            dateOfEstablished = binding.dateInput.getEditTextContent().let { established ->
                if (established.isNullOrBlank()) {
                    null
                } else {
                    DATE_FORMAT.parse(established)
                }
            }
        )
        // Both models go in one call, and success comes back through saveSuccess to
        // navigateOnSuccess.
        viewModel.saveCompanyIdentity(updateModel, companyModel)
    }

    private fun navigateOnSuccess() {
        // A null or empty route means there is no next enabled step, so the submit confirmation is
        // shown instead of navigating.
        val nextRoute = lenderCompanyRouter.findEnabledLabel(
            getString(getTitleResId())
        )
        if (nextRoute.isNullOrEmpty()) {
            KycDialogs.showSubmitConfirmation(
                requireContext(),
                childFragmentManager
            )
        } else {
            // The route string is treated as a deep-link URI for the nav graph.
            findNavController().navigate(Uri.parse(nextRoute))
        }
    }
}
