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
import app.di3.AppComponents as DaggerLenderComponent
import app.di3.ScreenInjector as LenderComponent
import app.binding.LongFormBinding
import kyc.dialog.KycDialogs
import lenderresources.LenderStringIds
import util.showMessage as showErrorMessage
import app.identity.model.DisableIdentityLenderCompanyModel
import model.LenderCompanyIdentityModel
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
    @Inject lateinit var analyticManager: AnalyticManager

    // ─── ViewModel ────────────────────────────────────────────────────────────
    val viewModel: CorporateIdentityViewModel by viewModels { viewModelFactory }

    // ─── Lifecycle ────────────────────────────────────────────────────────────

    override fun initView() {
        val app = requireActivity().application as MyApplication
        val syncStore = app.syncStore
        // The shared holder may be empty or hold another feature's component; in either case a
        // LenderComponent is built and stored before injection, so the cast below never fails.
        if (syncStore == null || syncStore !is LenderComponent) {
            val appComponent = (requireActivity().application as MyApplication).appComponent
            app.syncStore = DaggerLenderComponent.factory().create(
                appComponent!!,
                requireContext()
            )
        }
        (app.syncStore as LenderComponent).injectKycCorporateIdentityFragment(this)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LongFormBinding = LongFormBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadIdentityData()
        setupListeners()
        observeFormStates()
    }

    override fun onResume() {
        super.onResume()
        // Tracked on every resume, so returning from a bottom sheet or dialog that paused the
        // fragment logs the screen again.
        trackScreenView()
    }

    private fun trackScreenView() {
        val simpleName = KycCorporateIdentityFragment::class.simpleName
        if (simpleName != null) {
            analyticManager.trackScreen("kyc corporate identity", simpleName)
        }
    }

    // ─── Companion ────────────────────────────────────────────────────────────

    companion object {
        /**
         * SimpleDateFormat is not thread-safe; it is shared across instances and only used on the
         * main thread here. Example: 5 March 2021 formats as "05/03/2021".
         */
        private val DATE_FORMAT = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)

        private fun getTitleResId(): Int = LenderStringIds.kycCorporateIdentityRouteKey
    }

    // ─── Listeners ────────────────────────────────────────────────────────────

    private fun setupListeners() {
        binding.apply {
            edtCompanyType.customChooseCallback = { loadCompanyTypesForFragment() }
            dateOfEstablishment.customChooseCallback = { showDatePicker() }
            dateEndOfBusinessPermit.customChooseCallback = { showPermitEndDatePicker() }
            edtBusinessField.customChooseCallback = { onBusinessTypeClick() }
            edtBusinessLicense.customChooseCallback = { onBusinessFieldClick() }
            edtSourceOfIncome.customChooseCallback = { onFundingTypeClick() }
            edtAnnualIncome.customChooseCallback = { onLegalTypeClick() }
            edtFundingPurpose.customChooseCallback = { onFundingPurposeClick() }
            btnHelp.setOnClickListener { onHelpClick(it) }
            header.setButtonBackListener { onBackClick(it) }
            btnSubmit.setOnClickListener { onSubmitClick(it) }
        }
    }

    // ─── Selection Handlers ───────────────────────────────────────────────────

    private fun onBusinessTypeClick() = viewModel.loadBusinessFields()
    private fun onBusinessFieldClick() = viewModel.loadBusinessLicenses()
    private fun onFundingTypeClick() = viewModel.loadSourceOfFunds()
    private fun onLegalTypeClick() = viewModel.loadIncomes()
    private fun onFundingPurposeClick() = viewModel.loadFundPurposes()

    private fun onHelpClick(view: View) {
        KycDialogs.showCancelConfirmation(
            requireContext(),
            childFragmentManager
        )
    }

    private fun onBackClick(it: View) = requireActivity().onBackPressed()

    private fun onSubmitClick(view: View) {
        // Errors and the stored scroll minimum are cleared first so that each submit shows only
        // the errors from this attempt, and the scroll target is the topmost of them.
        clearAllFields()
        submitForm()
    }

    private fun showDatePicker() {
        DateUtils.showDatePicker(
            childFragmentManager,
            requireActivity().getString(StringIds.datePickerTitle),
            null,
            Date(),
        ) { date -> applyDate(date) }
    }

    private fun applyDate(date: Date) {
        binding.dateOfEstablishment.setEditTextContent(DATE_FORMAT.format(date))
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
        binding.dateEndOfBusinessPermit.setEditTextContent(DATE_FORMAT.format(date))
    }

    // ─── Data Loading ─────────────────────────────────────────────────────────

    private fun loadCompanyTypesForFragment() = viewModel.loadCompanyTypes()

    private fun loadIdentityData() {
        viewModel.loadCompanyData()
        // Both observers consume one-shot events via take(), so rebinding after a configuration
        // change does not refill fields the user has since edited.
        viewModel.companyIdentityState.observe(viewLifecycleOwner) { result ->
            result.take()?.let { bindPermitState(it) }
        }
        viewModel.identityData.observe(viewLifecycleOwner) { result ->
            result.take()?.let { bindDetailState(it) }
        }
    }

    // ─── Form Observation ─────────────────────────────────────────────────────

    private fun observeFormStates() {
        // Shared view model observers from the base fragment are registered before the
        // screen-specific ones.
        super.observeViewModel(viewModel)
        observeLookupErrors()

        viewModel.idCompanyTypes.observe(viewLifecycleOwner) { result ->
            result.take()?.let { companyTypes ->
                FilterSingleSelectionBottomSheet.newInstance(
                    getString(StringIds.companyTypeTitle),
                    companyTypes as ArrayList<Pair<String, String>>
                ).apply {
                    show(this@KycCorporateIdentityFragment.childFragmentManager, "companyLenderCompanyType")
                    setOnItemSelectedListener(CompanyTypeListener(this@KycCorporateIdentityFragment))
                }
            }
        }

        // The loading state is a counter of running requests; the spinner stays until every one
        // has finished.
        viewModel.loadingState.observe(viewLifecycleOwner) { count ->
            binding.progressBar.setVisible(count > 0)
        }

        viewModel.errorEvent.observe(viewLifecycleOwner) { result ->
            result.take()?.let { message -> showErrorMessage(message) }
        }

        viewModel.businessFieldFragment.observe(viewLifecycleOwner) { result ->
            result.take()?.let { fields ->
                FilterSingleSelectionBottomSheet.newInstance(
                    getString(StringIds.businessFieldTitle),
                    fields as ArrayList<Pair<String, String>>
                ).apply {
                    show(this@KycCorporateIdentityFragment.childFragmentManager, "companyLenderBusinessField")
                    setOnItemSelectedListener(BusinessFieldListener(this@KycCorporateIdentityFragment))
                }
            }
        }

        viewModel.businessLicenseFragment.observe(viewLifecycleOwner) { result ->
            result.take()?.let { licenses ->
                FilterSingleSelectionBottomSheet.newInstance(
                    getString(StringIds.businessLicenseTitle),
                    licenses as ArrayList<Pair<String, String>>
                ).apply {
                    show(this@KycCorporateIdentityFragment.childFragmentManager, "companyLenderBusinessLicense")
                    setOnItemSelectedListener(BusinessLicenseListener(this@KycCorporateIdentityFragment))
                }
            }
        }

        viewModel.licenseTypeBottomSheet.observe(viewLifecycleOwner) { result ->
            result.take()?.let { types ->
                FilterSingleSelectionBottomSheet.newInstance(
                    getString(StringIds.sourceOfFundTitle),
                    types as ArrayList<Pair<String, String>>
                ).apply {
                    // This sheet and the two below reuse the business-license fragment tag;
                    // showing one while another is open leaves two fragments under one tag.
                    show(this@KycCorporateIdentityFragment.childFragmentManager, "companyLenderBusinessLicense")
                    setOnItemSelectedListener(FundingSourceListener(this@KycCorporateIdentityFragment))
                }
            }
        }

        viewModel.businessIncomeBottomSheet.observe(viewLifecycleOwner) { result ->
            result.take()?.let { incomes ->
                FilterSingleSelectionBottomSheet.newInstance(
                    getString(StringIds.annualIncomeTitle),
                    incomes as ArrayList<Pair<String, String>>
                ).apply {
                    show(this@KycCorporateIdentityFragment.childFragmentManager, "companyLenderBusinessLicense")
                    setOnItemSelectedListener(AnnualRevenueListener(this@KycCorporateIdentityFragment))
                }
            }
        }

        viewModel.businessFundBottomSheet.observe(viewLifecycleOwner) { result ->
            result.take()?.let { purposes ->
                FilterSingleSelectionBottomSheet.newInstance(
                    getString(StringIds.fundingPurposeTitle),
                    purposes as ArrayList<Pair<String, String>>
                ).apply {
                    show(this@KycCorporateIdentityFragment.childFragmentManager, "fundingPurposeBottomSheet")
                    setOnItemSelectedListener(FundingPurposeListener(this@KycCorporateIdentityFragment))
                }
            }
        }

        viewModel.updateResult.observe(viewLifecycleOwner) { result ->
            if (result.take() != null) {
                navigateOnSuccess()
            }
        }
    }

    // ─── Lookup Result Observers ──────────────────────────────────────────────

    // Each error is shown on its field and the field's position is reported so the form can scroll to it.
    private fun observeLookupErrors() {
        viewModel.companyNameError.observe(viewLifecycleOwner) { result ->
            result.take()?.let { msg ->
                binding.edtCompanyName.setErrorText(msg)
                // Each failing field reports its y position; the view model keeps the smallest so
                // the form scrolls to the highest error, starting fresh after resetMinValue on
                // submit.
                viewModel.updateMinValue(binding.edtCompanyName.y)
            }
        }

        viewModel.companyTypeError.observe(viewLifecycleOwner) { result ->
            result.take()?.let { msg ->
                binding.edtCompanyType.setErrorText(msg)
                viewModel.updateMinValue(binding.edtCompanyType.y)
            }
        }

        viewModel.dateOfEstablishmentError.observe(viewLifecycleOwner) { result ->
            result.take()?.let { msg ->
                binding.dateOfEstablishment.setErrorText(msg)
                viewModel.updateMinValue(binding.dateOfEstablishment.y)
            }
        }

        viewModel.npwpError.observe(viewLifecycleOwner) { result ->
            result.take()?.let { msg ->
                binding.edtNpwp.setErrorText(msg)
                viewModel.updateMinValue(binding.edtNpwp.y)
            }
        }

        viewModel.businessFieldError.observe(viewLifecycleOwner) { result ->
            result.take()?.let { msg ->
                binding.edtBusinessField.setErrorText(msg)
                viewModel.updateMinValue(binding.edtBusinessField.y)
            }
        }

        viewModel.businessLicenseError.observe(viewLifecycleOwner) { result ->
            result.take()?.let { msg ->
                binding.edtBusinessLicense.setErrorText(msg)
                viewModel.updateMinValue(binding.edtBusinessLicense.y)
            }
        }

        viewModel.businessLicenseNumberError.observe(viewLifecycleOwner) { result ->
            result.take()?.let { msg ->
                binding.edtBusinessLicenseNumber.setErrorText(msg)
                viewModel.updateMinValue(binding.edtBusinessLicenseNumber.y)
            }
        }

        viewModel.permitEndDateError.observe(viewLifecycleOwner) { result ->
            result.take()?.let { msg ->
                binding.dateEndOfBusinessPermit.setErrorText(msg)
                viewModel.updateMinValue(binding.dateEndOfBusinessPermit.y)
            }
        }

        viewModel.annualIncomeError.observe(viewLifecycleOwner) { result ->
            result.take()?.let { msg ->
                binding.edtAnnualIncome.setErrorText(msg)
                viewModel.updateMinValue(binding.edtAnnualIncome.y)
            }
        }

        viewModel.sourceOfIncomeError.observe(viewLifecycleOwner) { result ->
            result.take()?.let { msg ->
                binding.edtSourceOfIncome.setErrorText(msg)
                viewModel.updateMinValue(binding.edtSourceOfIncome.y)
            }
        }

        viewModel.fundingPurposeError.observe(viewLifecycleOwner) { result ->
            result.take()?.let { msg ->
                binding.edtFundingPurpose.setErrorText(msg)
                viewModel.updateMinValue(binding.edtFundingPurpose.y)
            }
        }

        viewModel.otherFundingPurposeError.observe(viewLifecycleOwner) { result ->
            result.take()?.let { msg ->
                binding.edtOtherFundingPurpose.setErrorText(msg)
                viewModel.updateMinValue(binding.edtOtherFundingPurpose.y)
            }
        }

        viewModel.scrollPosition.observe(viewLifecycleOwner) { result ->
            result.take()?.let { position ->
                binding.scrollView.smoothScrollTo(0, position.toInt())
            }
        }
    }

    // ─── Lookup Result Handling ───────────────────────────────────────────────

    private fun bindDetailState(detail: LenderCompanyIdentityModel) {
        // The tax id is only filled when the change flag is present; its value decides whether the
        // field can be edited.
        detail.isNpwpChange?.let {
            binding.edtNpwp.setEnabled(it)
            binding.edtNpwp.setEditTextContent(detail.taxId)
        }
        // Selections are restored only when both id and name are present, so the view model never
        // holds half a pair.
        detail.businessFieldId?.let { businessFieldId ->
            detail.businessFieldName?.let { businessFieldName ->
                viewModel.setSelectedBusinessField(businessFieldId.toString() to businessFieldName)
                binding.edtBusinessField.setEditTextContent(businessFieldName)
            }
        }
        detail.businessLicense?.let { license ->
            license.name?.let { name ->
                binding.edtBusinessLicense.setEditTextContent(name)
                // The permit end date is only shown for license types that expire; submitForm
                // reads that visibility to decide whether to send an expiration date at all.
                binding.dateEndOfBusinessPermit.setVisible(BusineesLisence.hasExpirationDate(name))
            }
        }
        detail.companyAnnualIncomeId?.let { incomeId ->
            detail.companyAnnualIncomeName?.let { incomeName ->
                binding.edtAnnualIncome.setEditTextContent(incomeName)
                viewModel.setSelectedAnnualIncome(incomeId.toString() to incomeName)
            }
        }
        detail.sourceOfIncomeId?.let { sourceId ->
            detail.sourceOfIncomeName?.let { sourceName ->
                viewModel.setSelectedSourceOfFund(sourceId.toString() to sourceName)
                binding.edtSourceOfIncome.setEditTextContent(sourceName)
            }
        }
        detail.lendingPurposeId?.let { purposeId ->
            detail.lendingPurposeName?.let { purposeName ->
                viewModel.setSelectedFundPurpose(purposeId to purposeName)
                binding.edtFundingPurpose.setEditTextContent(purposeName)
                // The free-text purpose field only applies when the chosen purpose is the one
                // named "Lainnya"; the match is exact and case-sensitive, the same check
                // FundingPurposeListener uses.
                binding.edtOtherFundingPurpose.setVisible(purposeName == "Lainnya")
            }
        }
        binding.edtBusinessLicenseNumber.setEditTextContent(detail.businessLicenseNumber)
        // A null expiration date passes null to the field rather than formatting.
        binding.dateEndOfBusinessPermit.setEditTextContent(detail.businessLicenseExpirationDate?.let {
            DATE_FORMAT.format(it)
        })
        binding.edtOtherFundingPurpose.setEditTextContent(detail.otherLendingPurpose)
    }

    private fun bindPermitState(state: DisableIdentityLenderCompanyModel) {
        binding.edtCompanyName.setEnabled(state.enableCompanyName)
        binding.edtCompanyType.setEnabled(state.enableCompanyType)
        binding.dateOfEstablishment.setEnabled(state.enableDateOfEstablish)
        binding.edtCompanyName.setEditTextContent(state.companyName)
        binding.edtCompanyType.setEditTextContent(state.companyTypeName)
        // Missing company type id or name is stored as an empty string rather than null, so
        // getSelectedCompanyType returns a pair once the permit state has loaded.
        viewModel.setSelectedCompanyType(
            (state.companyTypeId ?: "") to (state.companyTypeName ?: "")
        )
        state.dateOfEstablished?.let {
            binding.dateOfEstablishment.setEditTextContent(DATE_FORMAT.format(it))
        }
    }

    // ─── Selection Listeners ──────────────────────────────────────────────────

    class CompanyTypeListener(
        private val fragment: KycCorporateIdentityFragment
    ) : FilterSingleSelectionBottomSheet.Listener {
        override fun onItemSelected(item: Pair<String, String>) {
            fragment.binding.edtCompanyType.setEditTextContent(item.second)
            fragment.viewModel.setSelectedCompanyType(item)
        }
    }

    class BusinessFieldListener(
        private val fragment: KycCorporateIdentityFragment
    ) : FilterSingleSelectionBottomSheet.Listener {
        override fun onItemSelected(item: Pair<String, String>) {
            fragment.binding.edtBusinessField.setEditTextContent(item.second)
            fragment.viewModel.setSelectedBusinessField(item)
        }
    }

    class BusinessLicenseListener(
        private val fragment: KycCorporateIdentityFragment
    ) : FilterSingleSelectionBottomSheet.Listener {
        override fun onItemSelected(item: Pair<String, String>) {
            // Unlike the other listeners this writes item.first, the key, because submitForm
            // passes the field text to BusineesLisence.valueOf; the view model is not told of the
            // choice, so the field text is the only record of it.
            fragment.binding.edtBusinessLicense.setEditTextContent(item.first)
            fragment.binding.dateEndOfBusinessPermit.setVisible(BusineesLisence.hasExpirationDate(item.first))
        }
    }

    class FundingSourceListener(
        private val fragment: KycCorporateIdentityFragment
    ) : FilterSingleSelectionBottomSheet.Listener {
        override fun onItemSelected(item: Pair<String, String>) {
            fragment.binding.edtSourceOfIncome.setEditTextContent(item.second)
            fragment.viewModel.setSelectedSourceOfFund(item)
        }
    }

    class AnnualRevenueListener(
        private val fragment: KycCorporateIdentityFragment
    ) : FilterSingleSelectionBottomSheet.Listener {
        override fun onItemSelected(item: Pair<String, String>) {
            fragment.binding.edtAnnualIncome.setEditTextContent(item.second)
            fragment.viewModel.setSelectedAnnualIncome(item)
        }
    }

    class FundingPurposeListener(
        private val fragment: KycCorporateIdentityFragment
    ) : FilterSingleSelectionBottomSheet.Listener {
        override fun onItemSelected(item: Pair<String, String>) {
            fragment.viewModel.setSelectedFundPurpose(item)
            fragment.binding.edtFundingPurpose.setEditTextContent(item.second)
            // Same exact "Lainnya" check as bindDetailState, so loading and picking show or hide
            // the field alike.
            fragment.binding.edtOtherFundingPurpose.setVisible(item.second == "Lainnya")
        }
    }

    // ─── Form Validation & Submission ─────────────────────────────────────────

    private fun clearAllFields() {
        binding.apply {
            edtCompanyName.resetState()
            edtCompanyType.resetState()
            dateOfEstablishment.resetState()
            edtNpwp.resetState()
            edtBusinessField.resetState()
            edtBusinessLicense.resetState()
            edtBusinessLicenseNumber.resetState()
            dateEndOfBusinessPermit.resetState()
            edtAnnualIncome.resetState()
            edtSourceOfIncome.resetState()
            edtFundingPurpose.resetState()
            edtOtherFundingPurpose.resetState()
        }
        viewModel.resetMinValue()
    }

    private fun submitForm() {
        val selectedLicenseType = binding.edtBusinessLicense.getEditTextContent()
        val permitEndDate = binding.dateEndOfBusinessPermit.getEditTextContent()
        val npwp = binding.edtNpwp.getEditTextContent()

        val updateModel = LenderCompanyIdentityModel(
            taxId = npwp,
            businessFieldId = viewModel.getSelectedBusinessField()?.first?.toInt(),
            businessFieldName = viewModel.getSelectedBusinessField()?.second,
            businessLicense = if (selectedLicenseType.isNullOrEmpty()) {
                null
            } else {
                // The license field holds the enum constant name (BusinessLicenseListener writes
                // item.first), so valueOf resolves it; a text that matches no constant throws
                // IllegalArgumentException here.
                BusineesLisence.valueOf(selectedLicenseType)
            },
            businessLicenseName = binding.edtBusinessLicense.getEditTextContent(),
            businessLicenseNumber = binding.edtBusinessLicenseNumber.getEditTextContent(),
            sourceOfIncomeId = viewModel.getSelectedSourceOfFund()?.first?.toInt(),
            sourceOfIncomeName = viewModel.getSelectedSourceOfFund()?.second,
            companyAnnualIncomeId = viewModel.getSelectedAnnualIncome()?.first?.toInt(),
            companyAnnualIncomeName = viewModel.getSelectedAnnualIncome()?.second,
            lendingPurposeId = viewModel.getSelectedFundPurpose()?.first,
            lendingPurposeName = viewModel.getSelectedFundPurpose()?.second
        )

        // A hidden permit end date is left unset on the model, so a stale date typed before
        // switching to a non-expiring license is not submitted.
        if (binding.dateEndOfBusinessPermit.getVisibility() == View.VISIBLE) {
            updateModel.businessLicenseExpirationDate = if (permitEndDate.isNullOrEmpty()) {
                null
            } else {
                DATE_FORMAT.parse(permitEndDate)
            }
        }

        // A hidden "other purpose" field is sent as an empty string rather than its old text, so
        // switching away from "Lainnya" clears the stored value.
        if (binding.edtOtherFundingPurpose.getVisibility() == View.VISIBLE) {
            updateModel.otherLendingPurpose = binding.edtOtherFundingPurpose.getEditTextContent()
        } else {
            updateModel.otherLendingPurpose = ""
        }

        val companyModel = DisableIdentityLenderCompanyModel(
            companyName = binding.edtCompanyName.getEditTextContent(),
            companyTypeId = viewModel.getSelectedCompanyType()?.first,
            companyTypeName = viewModel.getSelectedCompanyType()?.second,
            dateOfEstablished = binding.dateOfEstablishment.getEditTextContent().let { established ->
                if (established.isNullOrBlank()) {
                    null
                } else {
                    DATE_FORMAT.parse(established)
                }
            }
        )
        viewModel.saveCompanyIdentity(updateModel, companyModel)
    }

    private fun navigateOnSuccess() {
        val nextRoute = lenderCompanyRouter.findEnabledLabel(
            getString(getTitleResId())
        )
        // No next route means this is the last step of the flow, so the submit confirmation is
        // shown instead of navigating.
        if (nextRoute.isNullOrEmpty()) {
            KycDialogs.showSubmitConfirmation(
                requireContext(),
                childFragmentManager
            )
        } else {
            findNavController().navigate(Uri.parse(nextRoute))
        }
    }
}
