/*
 * Collects a corporate beneficial owner's identity and business data and hands it to the view
 * model for saving. On view creation the screen asks the view model to load data and fills the
 * fields from two one-shot streams. Tapping a picker field asks the view model for an option list,
 * and a list observer in bindViewModel opens a single-choice sheet. Each sheet listener writes the
 * chosen label into a field and usually stores the chosen pair in one of the view model's selected
 * properties, which submitForm reads back. Error events mark a field and report its y position,
 * while a separate stream scrolls the form.
 */
package com.evvetra.lender.ui.misalio.tormerio.corporate.corpidentity

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.binding.FormBinding3
import app.identity.Profile
import app.resources.ResourceIdBlockF
import app.resources4.ResourceIds2
import app.di3.AppComponents
import app.di3.ScreenInjector
import app.ui2.SingleUseHolder
import app.ui2.BaseFragment
import com.evvetra.analytic.domain.AnalyticManager
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.ui.tormerio.corporate.BusineesLisence
import com.evvetra.crowdfund.v3.app.domain.entity.Item
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.Relationship
import com.evvetra.design.bottomsheet.filtermultipleselectionbottomsheet.FilterSingleSelectionBottomSheet
import com.evvetra.design.popup.DateUtils
import router.BeneficialOwnerRouter
import kyc.dialog.KycDialogs
import app.identity.model2.DisableIdentityTormeRioCompanyModel
import app.identity.model2.IdentityTormeRioCompanyModel
import ui.view.setVisible
import util.ToastHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * Form screen for a corporate beneficial owner's identity data. It fills its fields from the view
 * model, opens single-choice bottom sheets for the picker fields, and packs the inputs into a
 * IdentityTormeRioCompanyModel on submit.
 */
class KycCorporateTormeRioIdentityFragment :
    BaseFragment<FormBinding3>() {

    /**
     * Set by injectKycCorporateTormeRioIdentityFragment in initView. Read in trackScreen on every
     * onResume.
     */
    @Inject
    lateinit var analyticManager: AnalyticManager

    /**
     * Set in initView. Used only in openTormeRioDocument to turn the request string and user type
     * into a navigation destination.
     */
    @Inject
    lateinit var beneficialRouter: BeneficialOwnerRouter

    /**
     * Scoped to this fragment through viewModels, so the selected pairs and pending one-shot
     * events live as long as the fragment's view model store does.
     */
    val viewModel: TormeRioCorpIdentityViewModel by viewModels { viewModelFactory }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FormBinding3 {
        // attachToParent is false because the fragment framework adds the returned root view to
        // the container itself.
        return FormBinding3.inflate(inflater, container, false)
    }

    override fun initView() {
        // The Lender component is built and stored on the application only when the current
        // syncStore is not already a ScreenInjector, so later screens reuse the same instance.
        // Injection must run before analyticManager or beneficialRouter is read, or the lateinit
        // access throws.
        val application = requireActivity().application as MyApplication
        if (application.syncStore !is ScreenInjector) {
            // getAppComponent() must return non-null here, or the !! throws before injection runs.
            application.syncStore = AppComponents.componentFactory()
                .create(
                    (requireActivity().application as MyApplication).getAppComponent()!!,
                    requireContext()
                )
        }
        (application.syncStore as ScreenInjector).injectKycCorporateTormeRioIdentityFragment(
            this
        )
    }

    /**
     * Tracks the screen on every resume, so coming back from another screen counts as a new view.
     */
    override fun onResume() {
        super.onResume()
        trackScreen()
    }

    /**
     * Data is requested and observed first, then the listeners are wired, then the remaining
     * observers are registered. LiveData delivers a value already held to an observer when it is
     * added, so registering after loadLender still receives the loaded data.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadInitialData()
        setupListeners()
        bindViewModel()
    }

    /**
     * Starts the load, then observes the two streams that deliver owner data and business data.
     */
    private fun loadInitialData() {
        viewModel.loadLender()
        observeOwnerData()
        observeBusinessInfo()
    }

    /**
     * Each error stream is tied to one field. The pairing follows the code, not the getter names:
     * for example, getFirstName errors land on textField5 and getTaxId errors land on textField4.
     * getSourceOfFund carries scroll offsets, not an error.
     */
    private fun observeViewModel() {
        viewModel.getFirstName().observe(viewLifecycleOwner) { bindNameText(it) }
        viewModel.getLastName().observe(viewLifecycleOwner) { bindPermitText(it) }
        viewModel.getMiddleName().observe(viewLifecycleOwner) { bindOwnerNameText(it) }
        viewModel.getBirthplace().observe(viewLifecycleOwner) { bindLicenseText(it) }
        viewModel.getResidentialAddress().observe(viewLifecycleOwner) { bindFundingText(it) }
        viewModel.getPostalCode().observe(viewLifecycleOwner) { bindBirthText(it) }
        viewModel.getPhoneNumber().observe(viewLifecycleOwner) { bindRelationText(it) }
        viewModel.getEmail().observe(viewLifecycleOwner) { bindCompanyTypeText(it) }
        viewModel.getIdNumber().observe(viewLifecycleOwner) { bindIndustryText(it) }
        viewModel.getTaxId().observe(viewLifecycleOwner) { bindAddressText(it) }
        viewModel.getNationality().observe(viewLifecycleOwner) { bindPhoneText(it) }
        viewModel.getRegisteredAddress().observe(viewLifecycleOwner) { bindEmailText(it) }
        viewModel.getFoundingDate().observe(viewLifecycleOwner) { bindIdText(it) }
        viewModel.getContactName().observe(viewLifecycleOwner) { bindOtherText(it) }
        viewModel.getSourceOfFund().observe(viewLifecycleOwner) { scrollToOffset(it) }
    }

    /**
     * take() yields the message once and then null, so an observer that is attached again does not
     * show the error a second time. After marking the field, its y position inside the scroll
     * content goes to updateSourceOfFundLocked. Scrolling only happens later, when an offset
     * arrives on getSourceOfFund and reaches scrollToOffset.
     */
    private fun bindNameText(holder: SingleUseHolder<String>) {
        holder.take()?.let {
            binding.textField5.showErrorText(it)
            viewModel.updateSourceOfFundLocked(binding.textField5.y)
        }
    }

    /**
     * edtMentionRelationship is only visible when the chosen relationship is Relationship.LAINNYA.
     */
    private fun bindPermitText(holder: SingleUseHolder<String>) {
        holder.take()?.let {
            binding.edtMentionRelationship.showErrorText(it)
            viewModel.updateSourceOfFundLocked(binding.edtMentionRelationship.y)
        }
    }

    /**
     * editText2 holds the tax id, and applyOwnerData may disable it through isNpwpChange.
     */
    private fun bindOwnerNameText(holder: SingleUseHolder<String>) {
        holder.take()?.let {
            binding.editText2.showErrorText(it)
            viewModel.updateSourceOfFundLocked(binding.editText2.y)
        }
    }

    private fun bindLicenseText(holder: SingleUseHolder<String>) {
        holder.take()?.let {
            binding.textField1.showErrorText(it)
            viewModel.updateSourceOfFundLocked(binding.textField1.y)
        }
    }

    /**
     * textField3 holds the license name that submitForm passes to BusineesLisence.valueOf.
     */
    private fun bindFundingText(holder: SingleUseHolder<String>) {
        holder.take()?.let {
            binding.textField3.showErrorText(it)
            viewModel.updateSourceOfFundLocked(binding.textField3.y)
        }
    }

    private fun bindBirthText(holder: SingleUseHolder<String>) {
        holder.take()?.let {
            binding.editText4.showErrorText(it)
            viewModel.updateSourceOfFundLocked(binding.editText4.y)
        }
    }

    /**
     * edtEndPermitDate is hidden unless BusineesLisence.isValid accepts the license name.
     */
    private fun bindRelationText(holder: SingleUseHolder<String>) {
        holder.take()?.let {
            binding.edtEndPermitDate.showErrorText(it)
            viewModel.updateSourceOfFundLocked(binding.edtEndPermitDate.y)
        }
    }

    private fun bindCompanyTypeText(holder: SingleUseHolder<String>) {
        holder.take()?.let {
            binding.textField7.showErrorText(it)
            viewModel.updateSourceOfFundLocked(binding.textField7.y)
        }
    }

    private fun bindIndustryText(holder: SingleUseHolder<String>) {
        holder.take()?.let {
            binding.textField6.showErrorText(it)
            viewModel.updateSourceOfFundLocked(binding.textField6.y)
        }
    }

    private fun bindAddressText(holder: SingleUseHolder<String>) {
        holder.take()?.let {
            binding.textField4.showErrorText(it)
            viewModel.updateSourceOfFundLocked(binding.textField4.y)
        }
    }

    /**
     * edtOtherFundingPurpose is visible only when the lending purpose label is exactly "Lainnya".
     */
    private fun bindPhoneText(holder: SingleUseHolder<String>) {
        holder.take()?.let {
            binding.edtOtherFundingPurpose.showErrorText(it)
            viewModel.updateSourceOfFundLocked(binding.edtOtherFundingPurpose.y)
        }
    }

    private fun bindEmailText(holder: SingleUseHolder<String>) {
        holder.take()?.let {
            binding.textField8.showErrorText(it)
            viewModel.updateSourceOfFundLocked(binding.textField8.y)
        }
    }

    private fun bindIdText(holder: SingleUseHolder<String>) {
        holder.take()?.let {
            binding.textField2.showErrorText(it)
            viewModel.updateSourceOfFundLocked(binding.textField2.y)
        }
    }

    /**
     * textField9 holds the establishment date in DATE_FORMAT.
     */
    private fun bindOtherText(holder: SingleUseHolder<String>) {
        holder.take()?.let {
            binding.textField9.showErrorText(it)
            viewModel.updateSourceOfFundLocked(binding.textField9.y)
        }
    }

    /**
     * The Float offset is truncated toward zero, so 412.8 scrolls to 412. The horizontal position
     * stays 0.
     */
    private fun scrollToOffset(holder: SingleUseHolder<Float>) {
        holder.take()?.let {
            binding.scrollView.smoothScrollTo(0, it.toInt())
        }
    }

    /**
     * The picked date is written into textField9 through onStartDatePicked. This call differs from
     * showEndDatePicker only in passing Date() rather than null as the fourth argument.
     */
    private fun showStartDatePicker() {
        DateUtils.showDatePicker(
            childFragmentManager,
            requireActivity().getString(ResourceIds2.datePickerTitle),
            null,
            Date(),
            ::onStartDatePicked
        )
    }

    /**
     * Formats with dd/MM/yyyy, so the day and month are zero-padded to two digits. submitForm can
     * then parse the text back with the same pattern.
     */
    private fun onStartDatePicked(date: Date) {
        binding.textField9.setEditTextContent(DATE_FORMAT.format(date))
    }

    /**
     * Runs before submitForm, so errors from an earlier submit are cleared first. It also resets
     * the view model's stored offset before a new round of error events arrives.
     */
    private fun resetFieldErrors() {
        binding.textField5.resetState()
        binding.edtMentionRelationship.resetState()
        binding.editText2.resetState()
        binding.textField1.resetState()
        binding.textField3.resetState()
        binding.editText4.resetState()
        binding.edtEndPermitDate.resetState()
        binding.textField7.resetState()
        binding.textField6.resetState()
        binding.textField4.resetState()
        binding.edtOtherFundingPurpose.resetState()
        binding.textField8.resetState()
        binding.textField2.resetState()
        binding.textField9.resetState()
        viewModel.resetSourceOfFundLocked()
    }

    private fun showEndDatePicker() {
        DateUtils.showDatePicker(
            childFragmentManager,
            requireActivity().getString(ResourceIds2.datePickerTitle),
            null,
            null,
            ::onEndDatePicked
        )
    }

    private fun observeBusinessInfo() {
        viewModel.getData().observe(viewLifecycleOwner) { applyBusinessInfo(it) }
    }

    /**
     * Writes the end date in the same dd/MM/yyyy text that submitForm parses when the field is
     * visible.
     */
    private fun onEndDatePicked(date: Date) {
        binding.edtEndPermitDate.setEditTextContent(DATE_FORMAT.format(date))
    }

    /**
     * The company type id is first stored with an empty label, and the label arrives later through
     * the getTypeById callback into textField2. If toInt() or getTypeById throws, the catch stores
     * the raw id and shows that id itself in textField2. updateEnabledStates runs last, so it
     * applies even when the date is missing.
     */
    private fun applyBusinessInfo(holder: SingleUseHolder<DisableIdentityTormeRioCompanyModel>) {
        holder.take()?.let {
            binding.textField8.setEditTextContent(it.companyName)
            try {
                it.companyTypeId?.let { id ->
                    viewModel.selectedRelationship = Pair(id, "")
                    viewModel.getTypeById(id.toInt(), ::setFieldText)
                }
            } catch (e: Exception) {
                viewModel.selectedRelationship = Pair(it.companyTypeId, "")
                binding.textField2.setEditTextContent(it.companyTypeId)
            }
            it.dateEstablished?.let { date ->
                binding.textField9.setEditTextContent(
                    DATE_FORMAT.format(date)
                )
            }
            updateEnabledStates(it)
        }
    }

    private fun observeOwnerData() {
        viewModel.getSourceOfFundPairTormeRio().observe(viewLifecycleOwner) { applyOwnerData(it) }
    }

    /**
     * Callback for getTypeById. A null label is passed straight to the field.
     */
    private fun setFieldText(text: String?) {
        binding.textField2.setEditTextContent(text)
    }

    /**
     * Each picker pair is restored only when both the id and the name are non-null. Otherwise that
     * field and its selected pair keep whatever they already held. Ids go through
     * toInt().toString() so that submitForm can read them back with toInt().
     */
    private fun applyOwnerData(holder: SingleUseHolder<IdentityTormeRioCompanyModel>) {
        holder.take()?.let {
            binding.editText2.isEnabled = it.isNpwpChange
            binding.editText2.setEditTextContent(it.taxId)
            it.relationship?.let { owner ->
                val relationship = Relationship.fromName(owner)
                // The free-text relationship field is shown before getItem answers, so its
                // visibility does not wait for the lookup.
                binding.edtMentionRelationship.setVisible(relationship == Relationship.LAINNYA)
                viewModel.getItem(relationship) { item ->
                    onRelationshipPicked(relationship, it, item)
                }
            }
            it.businessFieldId?.let { value ->
                it.businessFieldName?.let { label ->
                    viewModel.selectedBusinessField = Pair(value.toInt().toString(), label)
                    binding.textField1.setEditTextContent(label)
                }
            }
            it.businessLisence?.let { permit ->
                permit.name?.let { permitName ->
                    binding.textField3.setEditTextContent(permitName)
                    // Shows the end-date field only for license names that BusineesLisence.isValid
                    // accepts. submitForm drops the expiration date whenever this field is hidden.
                    binding.edtEndPermitDate.setVisible(
                        BusineesLisence.isValid(permitName)
                    )
                }
            }
            // The license number and expiration date are written even when null. This happens
            // outside the permit check above.
            binding.editText4.setEditTextContent(it.businessLisenceNumber)
            binding.edtEndPermitDate.setEditTextContent(
                it.businessLisenceExpirationDate?.let(DATE_FORMAT::format)
            )
            it.companyAnnualIncomeId?.let { capital ->
                it.companyAnnualIncomeName?.let { label ->
                    binding.textField7.setEditTextContent(label)
                    viewModel.selectedLicense = Pair(capital.toInt().toString(), label)
                }
            }
            it.sourceOfIncomeId?.let { income ->
                it.sourceOfIncomeName?.let { label ->
                    viewModel.selectedCompanyType = Pair(income.toInt().toString(), label)
                    binding.textField6.setEditTextContent(label)
                }
            }
            // Unlike the other ids, the lending purpose id is stored as it is, and submitForm
            // passes it on without toInt().
            it.lendingPurposeId?.let { purposeId ->
                it.lendingPurposeName?.let { label ->
                    viewModel.selectedSourceOfFund = Pair(purposeId, label)
                    binding.textField4.setEditTextContent(label)
                    // A case-sensitive match on the label. The same test is used in
                    // FundingPurposeSelectionListener.
                    binding.edtOtherFundingPurpose.setVisible(label == "Lainnya")
                }
            }
            // Set whether or not the field is visible. submitForm ignores this text when the field
            // is hidden.
            binding.edtOtherFundingPurpose.setEditTextContent(it.otherLendingPurpose)
        }
    }

    /**
     * Only the company name, company type and establishment date fields are switched here. Every
     * other field keeps its enabled state.
     */
    private fun updateEnabledStates(info: DisableIdentityTormeRioCompanyModel) {
        binding.textField8.isEnabled = info.enableCompanyName
        binding.textField2.isEnabled = info.enableCompanyType
        binding.textField9.isEnabled = info.enabledateOfEstablished
    }

    /**
     * The relationship is kept in selectedIncome as (item.name, item.value), and the field shows
     * item.value. For LAINNYA, the mention field gets the raw relationship text from the loaded
     * data.
     */
    private fun onRelationshipPicked(
        relationship: Relationship,
        data: IdentityTormeRioCompanyModel,
        item: Item
    ) {
        viewModel.selectedIncome = Pair(item.name, item.value)
        binding.textField5.setEditTextContent(item.value)
        if (relationship == Relationship.LAINNYA) {
            binding.edtMentionRelationship.setEditTextContent(data.relationship)
        }
    }

    /**
     * Reads every field and selected pair and passes the result to viewModel.save. The selected
     * business field, license and company type ids must be integer strings, or toInt() throws
     * NumberFormatException. Non-empty date text must match dd/MM/yyyy, or parse throws
     * ParseException.
     */
    private fun submitForm() {
        val licenseText = binding.textField3.getEditTextContent()
        val endDateText = binding.edtEndPermitDate.getEditTextContent()
        val startDateText = binding.textField9.getEditTextContent()
        val incomeId = viewModel.selectedIncome?.first
        val ownerNameText = binding.editText2.getEditTextContent()
        val ownershipIntValue = viewModel.selectedBusinessField?.first?.toInt()
        val ownershipLabel = viewModel.selectedBusinessField?.second
        // valueOf receives the exact text in textField3. That text comes from item.first in
        // BusinessLicenseSelectionListener or from permit.name in applyOwnerData.
        val businessLicense =
            if (!licenseText.isNullOrEmpty()) BusineesLisence.valueOf(licenseText) else null
        val licenseNameText = binding.textField3.getEditTextContent()
        val permitNumberText = binding.editText4.getEditTextContent()
        val licenseId = viewModel.selectedLicense?.first?.toInt()
        val licenseLabel = viewModel.selectedLicense?.second
        val companyTypeId = viewModel.selectedCompanyType?.first?.toInt()
        val companyTypeLabel = viewModel.selectedCompanyType?.second
        val sourceOfFundId = viewModel.selectedSourceOfFund?.first
        val sourceOfFundLabel = viewModel.selectedSourceOfFund?.second
        val businessInfoText = binding.textField8.getEditTextContent()
        val relationshipId = viewModel.selectedRelationship?.first
        val startDate =
            if (!startDateText.isNullOrEmpty()) DATE_FORMAT.parse(startDateText) else null
        // Arguments are positional. Reordering the IdentityTormeRioCompanyModel constructor parameters
        // silently shifts these values into the wrong properties.
        val model = IdentityTormeRioCompanyModel(
            ownerNameText,
            incomeId,
            null,
            ownershipIntValue,
            ownershipLabel,
            businessLicense,
            licenseNameText,
            permitNumberText,
            null,
            licenseId,
            licenseLabel,
            companyTypeId,
            companyTypeLabel,
            sourceOfFundId,
            sourceOfFundLabel,
            null,
            businessInfoText,
            relationshipId,
            startDate,
            false
        )
        // A visible mention field supplies the typed relationship text. Otherwise the selected
        // relationship key, selectedIncome.first, is sent in its place.
        if (binding.edtMentionRelationship.visibility == View.VISIBLE) {
            model.otherRelationship = binding.edtMentionRelationship.getEditTextContent()
        } else {
            model.otherRelationship = viewModel.selectedIncome?.first
        }
        // A hidden end-date field yields null even when it still holds text. A visible but empty
        // field also yields null.
        model.businessLisenceExpirationDate =
            if (binding.edtEndPermitDate.visibility == View.VISIBLE) {
                if (!endDateText.isNullOrEmpty()) DATE_FORMAT.parse(endDateText) else null
            } else {
                null
            }
        if (binding.edtOtherFundingPurpose.visibility == View.VISIBLE) {
            model.otherLendingPurpose = binding.edtOtherFundingPurpose.getEditTextContent()
        } else {
            // A hidden other-purpose field sends an empty string, not null.
            model.otherLendingPurpose = ""
        }
        viewModel.save(model)
    }

    private fun trackScreen() {
        // The screen name is sent only when simpleName is non-null.
        KycCorporateTormeRioIdentityFragment::class.simpleName?.let {
            analyticManager.trackScreen("kyc corporate beneficial owner identity", it)
        }
    }

    /**
     * Each picker field's callback only asks the view model to load options. The sheet itself
     * opens from a list observer registered in bindViewModel.
     */
    private fun setupListeners() {
        binding.textField9.customChooseCallback = { openStartDatePicker() }

        binding.edtEndPermitDate.customChooseCallback = { openEndDatePicker() }

        binding.textField5.customChooseCallback = { openLicensePicker() }

        binding.textField1.customChooseCallback = { openLenderField() }

        binding.textField3.customChooseCallback = { openFundingPicker() }

        binding.textField6.customChooseCallback = { openPurposePicker() }

        binding.textField7.customChooseCallback = { openCompanyTypeField() }

        binding.textField4.customChooseCallback = { openIndustryField() }

        binding.textField2.customChooseCallback = { openFundingField() }

        // primaryButton opens the cancel confirmation. secondaryButton, set below, resets the
        // errors and submits.
        binding.primaryButton.setOnClickListener {
            showInfoDialog(it)
        }

        binding.appBar.setButtonBackListener { onBackClicked(it) }

        binding.secondaryButton.setOnClickListener { onSubmitClicked(it) }
    }

    private fun openStartDatePicker() {
        showStartDatePicker()
    }

    private fun openEndDatePicker() {
        showEndDatePicker()
    }

    private fun openLicensePicker() {
        viewModel.getRelationships()
    }

    private fun openLenderField() {
        viewModel.getBusinessFields()
    }

    private fun openFundingPicker() {
        viewModel.getBusiness()
    }

    private fun openPurposePicker() {
        viewModel.getSourcesOfFund()
    }

    private fun openCompanyTypeField() {
        viewModel.getIncomes()
    }

    private fun openIndustryField() {
        viewModel.loadFundsType()
    }

    private fun openFundingField() {
        viewModel.getCompanyTypes()
    }

    /**
     * Shows the cancel confirmation on the child fragment manager. The clicked view is not used.
     */
    private fun showInfoDialog(view: View) {
        KycDialogs.showCancelConfirmation(
            requireContext(),
            childFragmentManager
        )
    }

    private fun onBackClicked(view: View) {
        requireActivity().onBackPressed()
    }

    /**
     * Errors are cleared before submitting, so any error events from this submit land on fields
     * that have already been reset.
     */
    private fun onSubmitClicked(view: View) {
        resetFieldErrors()
        submitForm()
    }

    /**
     * The base class observers are registered before this screen's own observers.
     */
    private fun bindViewModel() {
        super.observeViewModel(viewModel)
        observeViewModel()
        viewModel.loadingState.observe(viewLifecycleOwner) { updateProgress(it) }
        viewModel.errorEvent.observe(viewLifecycleOwner) { showErrorMessage(it as SingleUseHolder<String>) }
        viewModel.getRelationshipBeneficiary().observe(viewLifecycleOwner) { showRelationshipSheet(it) }
        viewModel.getBusinessFieldList().observe(viewLifecycleOwner) { showBusinessFieldSheet(it) }
        viewModel.getLicenses().observe(viewLifecycleOwner) { showLicenseSheet(it) }
        viewModel.getSourceOfFundBeneficiary().observe(viewLifecycleOwner) { showBusinessLicenseSheet(it) }
        viewModel.getCompanyIncome().observe(viewLifecycleOwner) { showLenderLicenseSheet(it) }
        viewModel.getFundPurposes().observe(viewLifecycleOwner) { showFundingPurposeSheet(it) }
        viewModel.getCompanyType().observe(viewLifecycleOwner) { showCompanyTypeSheet(it) }
        viewModel.getDataBiodata().observe(viewLifecycleOwner) { openTormeRioDocument(it) }
    }

    /**
     * The progress bar is visible while the count is above zero. With two loads running the count
     * is 2, and after one finishes it is 1, so the bar stays visible.
     */
    private fun updateProgress(count: Int) {
        binding.progressBar.setVisible(count > 0)
    }

    private fun showErrorMessage(holder: SingleUseHolder<String>) {
        holder.take()?.let { ToastHelper.show(this, it) }
    }

    /**
     * Every sheet method needs the list to be an ArrayList at runtime, or the cast throws
     * ClassCastException. The null-allowing pairs are not checked by the cast. The listener is
     * attached right after show().
     */
    private fun showRelationshipSheet(holder: SingleUseHolder<List<Pair<String?, String?>>>) {
        holder.take()
            ?.let {
                val sheet = FilterSingleSelectionBottomSheet.newInstance(
                    getString(ResourceIds2.relationshipTitle),
                    it as ArrayList<Pair<String, String>>
                )
                sheet.show(childFragmentManager, "relationshipBottomSheet")
                sheet.listener = RelationshipSelectionListener(this)
            }
    }

    private fun showBusinessFieldSheet(holder: SingleUseHolder<List<Pair<String?, String?>>>) {
        holder.take()
            ?.let {
                val sheet = FilterSingleSelectionBottomSheet.newInstance(getString(ResourceIds2.businessFieldTitle),
                    it as ArrayList<Pair<String, String>>)
                sheet.show(childFragmentManager, "companyLenderBusinessField")
                sheet.listener = BusinessFieldSelectionListener(this)
            }
    }

    private fun showLicenseSheet(holder: SingleUseHolder<List<Pair<String?, String?>>>) {
        holder.take()
            ?.let {
                val sheet = FilterSingleSelectionBottomSheet.newInstance(
                    getString(ResourceIds2.licenseTitle),
                    it as ArrayList<Pair<String, String>>
                )
                sheet.show(childFragmentManager, "companyLenderBusinessLicense")
                sheet.listener = BusinessLicenseSelectionListener(this)
            }
    }

    /**
     * Selections from this sheet go to LicenseSelectionListener, which fills textField6 and
     * selectedCompanyType.
     */
    private fun showBusinessLicenseSheet(holder: SingleUseHolder<List<Pair<String?, String?>>>) {
        holder.take()
            ?.let {
                val sheet = FilterSingleSelectionBottomSheet.newInstance(getString(ResourceIds2.businessLicenseTitle),
                    it as ArrayList<Pair<String, String>>)
                sheet.show(childFragmentManager, "companyLenderBusinessLicense")
                sheet.listener = LicenseSelectionListener(this)
            }
    }

    /**
     * Selections from this sheet go to OwnerFieldSelectionListener, which fills textField7 and
     * selectedLicense.
     */
    private fun showLenderLicenseSheet(holder: SingleUseHolder<List<Pair<String?, String?>>>) {
        holder.take()
            ?.let {
                val sheet = FilterSingleSelectionBottomSheet.newInstance(
                    getString(ResourceIds2.lenderLicenseTitle),
                    it as ArrayList<Pair<String, String>>
                )
                sheet.show(childFragmentManager, "companyLenderBusinessLicense")
                sheet.listener = OwnerFieldSelectionListener(this)
            }
    }

    private fun showFundingPurposeSheet(holder: SingleUseHolder<List<Pair<String?, String?>>>) {
        holder.take()
            ?.let {
                val sheet = FilterSingleSelectionBottomSheet.newInstance(
                    getString(ResourceIds2.fundingPurposeTitle),
                    it as ArrayList<Pair<String, String>>
                )
                sheet.show(childFragmentManager, "fundingPurposeBottomSheet")
                sheet.listener = FundingPurposeSelectionListener(this)
            }
    }

    private fun showCompanyTypeSheet(holder: SingleUseHolder<List<Pair<String?, String?>>>) {
        holder.take()
            ?.let {
                val sheet = FilterSingleSelectionBottomSheet.newInstance(
                    getString(ResourceIds2.companyTypeTitle),
                    it as ArrayList<Pair<String, String>>
                )
                sheet.show(childFragmentManager, "companyTypeBottomSheet")
                sheet.listener = CompanyTypeSelectionListener(this)
            }
    }

    /**
     * userType must be non-null, or the !! throws. A non-empty route is navigated to as a
     * deep-link Uri. A null or empty route shows the submit confirmation instead.
     */
    private fun openTormeRioDocument(holder: SingleUseHolder<Profile>) {
        holder.take()?.let {
            val request = getString(getRequestCode())
            val type = it.userType!!
            val destination = beneficialRouter.buildRoute(request, type)
            if (!destination.isNullOrEmpty()) {
                findNavController().navigate(Uri.parse(destination))
            } else {
                KycDialogs.showSubmitConfirmation(
                    requireContext(),
                    childFragmentManager
                )
            }
        }
    }

    /**
     * Shows the label and takes the Relationship from the key. It stores the pair in
     * selectedIncome, which submitForm reads as the income id and as the otherRelationship
     * fallback.
     */
    private class RelationshipSelectionListener(private val fragment: KycCorporateTormeRioIdentityFragment) : FilterSingleSelectionBottomSheet.Listener {
        override fun onItemSelected(item: Pair<String, String>) {
            fragment.binding.textField5.setEditTextContent(item.second)
        val relationship = Relationship.fromName(item.first)
        fragment.binding.edtMentionRelationship.setVisible(relationship == Relationship.LAINNYA)
            fragment.viewModel.selectedIncome = item
        }
    }

    /**
     * Stores the pair in selectedBusinessField, whose first value submitForm converts with
     * toInt().
     */
    private class BusinessFieldSelectionListener(private val fragment: KycCorporateTormeRioIdentityFragment) : FilterSingleSelectionBottomSheet.Listener {
        override fun onItemSelected(item: Pair<String, String>) {
            fragment.binding.textField1.setEditTextContent(item.second)
            fragment.viewModel.selectedBusinessField = item
        }
    }

    /**
     * Writes item.first, not the label, because submitForm passes this text to
     * BusineesLisence.valueOf. No selected pair is stored, so the field text is the only state for
     * this picker.
     */
    private class BusinessLicenseSelectionListener(private val fragment: KycCorporateTormeRioIdentityFragment) : FilterSingleSelectionBottomSheet.Listener {
        override fun onItemSelected(item: Pair<String, String>) {
            fragment.binding.textField3.setEditTextContent(item.first)
            fragment.binding.edtEndPermitDate.setVisible(
                BusineesLisence.isValid(item.first)
            )
        }
    }

    private class LicenseSelectionListener(private val fragment: KycCorporateTormeRioIdentityFragment) : FilterSingleSelectionBottomSheet.Listener {
        override fun onItemSelected(item: Pair<String, String>) {
            fragment.binding.textField6.setEditTextContent(item.second)
            fragment.viewModel.selectedCompanyType = item
        }
    }

    /**
     * Stores the pair in selectedLicense, which submitForm reads as the license id and label.
     */
    private class OwnerFieldSelectionListener(private val fragment: KycCorporateTormeRioIdentityFragment) : FilterSingleSelectionBottomSheet.Listener {
        override fun onItemSelected(item: Pair<String, String>) {
            fragment.binding.textField7.setEditTextContent(item.second)
            fragment.viewModel.selectedLicense = item
        }
    }

    /**
     * The other-purpose field appears only for the exact label "Lainnya".
     */
    private class FundingPurposeSelectionListener(private val fragment: KycCorporateTormeRioIdentityFragment) : FilterSingleSelectionBottomSheet.Listener {
        override fun onItemSelected(item: Pair<String, String>) {
            fragment.viewModel.selectedSourceOfFund = item
            fragment.binding.textField4.setEditTextContent(item.second)
            fragment.binding.edtOtherFundingPurpose.setVisible(item.second == "Lainnya")
        }
    }

    /**
     * Stores the pair in selectedRelationship, whose first value submitForm sends as
     * relationshipId.
     */
    private class CompanyTypeSelectionListener(private val fragment: KycCorporateTormeRioIdentityFragment) : FilterSingleSelectionBottomSheet.Listener {
        override fun onItemSelected(item: Pair<String, String>) {
            fragment.viewModel.selectedRelationship = item
            fragment.binding.textField2.setEditTextContent(item.second)
        }
    }

    companion object {
        /**
         * A single formatter is shared by every instance. Locale.ENGLISH keeps the digits in the
         * formatted text parseable by this same pattern.
         */
        private val DATE_FORMAT = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
        /**
         * Returns a string resource id, which openTormeRioDocument resolves with getString before
         * building the route.
         */
        private fun getRequestCode(): Int {
            return ResourceIdBlockF.tormeRioRoute
        }
    }
}
