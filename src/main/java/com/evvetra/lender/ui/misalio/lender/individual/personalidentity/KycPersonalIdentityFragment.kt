/*
 * Shows a lender's personal identity form, fills it from stored data and submits it through
 * PersonalIdentityViewModel. On view creation it asks the view model for saved data and attaches
 * observers. One stored model sets the text and editability of the first six identity fields, and
 * another restores the picker selections. Tapping a choose field asks the view model for an option
 * list, which comes back through an observed holder and opens a single-selection bottom sheet; the
 * pick is stored in the view model and written into the field. Submitting clears all field errors,
 * builds two models from the view-model selections and field text, and hands them back. Per-field
 * error messages, a scroll target and a success event then return through observers.
 */
package com.evvetra.lender.ui.misalio.lender.individual.personalidentity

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
import com.evvetra.crowdfund.v3.app.domain.entity.Item
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.Gender
import com.evvetra.design.bottomsheet.filtermultipleselectionbottomsheet.FilterSingleSelectionBottomSheet
import com.evvetra.design.popup.DateUtils
import app.di3.AppComponents
import app.di3.ScreenInjector
import app.binding.FormLayoutBinding
import kyc.dialog.KycDialogs
import ui.view.show as makeVisible
import ui.view.setVisible
import app.ui.labels.GenderLabels
import util.ToastHelper
import app.identity2.DisableIdentityLenderIndividualModel
import app.identity2.PersonalIdentityLenderIndividualModel
import app.resources4.StringIds
import routes.RouteKeys
import menu.KycOptionMenuBuilder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * Each input in the binding is tied to one form field by the code below: firstInput citizenship,
 * secondInput country of birth, thirdInput country (shown for "WNA"), fourthInput date of birth,
 * fifthInput fund purpose, sixthInput gender, seventhInput education, eighthInput marital status,
 * ninthInput monthly gross income, tenthInput religion, eleventhInput source of fund, twelfthInput
 * full name, thirteenthInput KTP number, fourteenthInput place of birth and legacyInput the other
 * lending purpose text.
 */
class KycPersonalIdentityFragment : BaseFragment<FormLayoutBinding>() {
    companion object {
        // Country sent when the country-of-origin dropdown is hidden
        private val defaultCountry = Pair(1, "Indonesia")

        // String resource used as the key to look up the next route
        private fun getRouteKeyResId(): Int = RouteKeys.kycPersonalIdentity
    }

    /**
     * Set by injectDependencies and read only in onIdentitySaved, so it must be injected before a
     * submit succeeds, or the lateinit read throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var lenderIndividualRouter: KycOptionMenuBuilder

    /**
     * Set by injectDependencies and read on every onResume by trackScreenView.
     */
    @Inject
    lateinit var analyticManager: AnalyticManager

    /**
     * The factory lambda runs on the first access of viewModel, not when the fragment is built, so
     * whatever viewModelFactory resolves to must be ready by the time loadInitialData first
     * touches viewModel.
     */
    val viewModel: PersonalIdentityViewModel by viewModels { viewModelFactory }
    /**
     * Used both to write picked or stored dates into fourthInput and to parse that text back at
     * submit, so both directions share one pattern. For example, 5 March 1990 becomes "05/03/1990"
     * and parses back to the same day at midnight. The fixed locale keeps the digits independent
     * of the device language.
     */
    private val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)


    /**
     * Runs the injection that fills both lateinit fields; any handler that reads them before this
     * has run fails.
     */
    override fun initView() {
        injectDependencies()
    }

    /**
     * attachToRoot is false because the fragment machinery attaches the returned root view to the
     * container itself.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FormLayoutBinding.inflate(inflater, container, false)

    /**
     * Screen tracking runs on each resume, not once per creation, so returning to this screen
     * reports it again.
     */
    override fun onResume() {
        super.onResume()
        trackScreenView()
    }

    /**
     * Data loading, observers and click callbacks are set up only once the view exists, because
     * every observer uses viewLifecycleOwner and every callback uses binding.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The load calls run before the observers in bindViewModel are attached; a LiveData hands
        // its latest value to an observer when it attaches, so a value already posted is still
        // delivered.
        loadInitialData()
        bindViewModel()
        bindFieldCallbacks()
    }

    /**
     * Resolves the screen-level injector from the application and injects this fragment into it.
     */
    private fun injectDependencies() {
        val myApplication = requireActivity().application as MyApplication

        // Creates the lender component once and keeps it on the application
        fun resolveFromAppComponent(): Any? {
            // syncStore lives on the application, so a component created here is reused by later
            // instances of this screen.
            val lenderComponent = myApplication.syncStore
            // A stored value that is not a ScreenInjector is replaced in the same way as a missing
            // one, so the cast below holds whenever this branch runs.
            if (lenderComponent == null || lenderComponent !is ScreenInjector) {
                val appComponent = (requireActivity().application as MyApplication).appComponent
                // appComponent!! throws a NullPointerException if the application has no app
                // component yet.
                myApplication.syncStore =
                    AppComponents.factory().create(appComponent!!, requireContext())
            }
            return myApplication.syncStore
        }

        (resolveFromAppComponent() as ScreenInjector).injectKycPersonalIdentityFragment(this)
    }

    /**
     * Asks for stored personal data first; its results arrive through the two observers that
     * observeSelections attaches.
     */
    private fun loadInitialData() {
        viewModel.loadPersonalData()
        observeSelections()
    }

    /**
     * Connects every view-model stream to its handler. The list streams each open one bottom
     * sheet, and the submit stream drives navigation.
     */
    private fun bindViewModel() {
        observeViewModel(viewModel)
        observeFormData()
        // The Int count is passed to setProgressVisibility, which shows the spinner for any value
        // above zero.
        viewModel.loadingState.observe(viewLifecycleOwner) { count ->
            setProgressVisibility(count)
        }
        viewModel.getGenderListState().observe(viewLifecycleOwner) { holder ->
            onGenderOptionsAvailable(holder)
        }
        // Every error event is shown as a toast and not tied to a field.
        viewModel.errorEvent.observe(viewLifecycleOwner) { holder ->
            showMessage(holder)
        }
        viewModel.getReligionListState().observe(viewLifecycleOwner) { holder ->
            onReligionOptionsAvailable(holder)
        }
        viewModel.getMaritalStatusListState().observe(viewLifecycleOwner) { holder ->
            onMaritalOptionsAvailable(holder)
        }
        viewModel.getCitizenshipListState().observe(viewLifecycleOwner) { holder ->
            onCitizenshipOptionsAvailable(holder)
        }
        // The country list, loaded when the country-of-birth field is tapped, opens the
        // country-of-birth sheet (secondInput).
        viewModel.getCountryListState().observe(viewLifecycleOwner) { holder ->
            onCountryOfBirthOptionsAvailable(holder)
        }
        // The country-of-birth list, loaded with the citizenship when the country field is tapped,
        // opens the country sheet (thirdInput).
        viewModel.getCountryOfBirthListState().observe(viewLifecycleOwner) { holder ->
            onCountryOptionsAvailable(holder)
        }
        viewModel.getEducationListState().observe(viewLifecycleOwner) { holder ->
            onEducationListAvailable(holder)
        }
        viewModel.getSourceOfFundListState().observe(viewLifecycleOwner) { holder ->
            onSourceOfFundListAvailable(holder)
        }
        viewModel.getSourceOfFundListState().observe(viewLifecycleOwner) { holder ->
            onSourceOfFundListAvailable(holder)
        }
        viewModel.getMonthlyIncomeListState().observe(viewLifecycleOwner) { holder ->
            onMonthlyIncomeOptionsAvailable(holder)
        }
        viewModel.getFundPurposeListState().observe(viewLifecycleOwner) { holder ->
            onFundPurposeOptionsAvailable(holder)
        }
        // Any submit-state value that take() yields counts as a successful save and moves to the
        // next step.
        viewModel.getSubmitState().observe(viewLifecycleOwner) { holder ->
            onIdentitySaved(holder)
        }
    }

    /**
     * Wires the per-field error streams. The pairing is by order, not by getter name: getNameState
     * errors go to the KTP number field, getBirthPlaceState to full name, getMotherNameState to
     * country of birth, and so on through getIncomeState to the other-purpose field. A new field
     * has to be paired here explicitly.
     */
    private fun observeFormData() {
        viewModel.getNameState().observe(viewLifecycleOwner) { holder ->
            onKtpNumberError(holder)
        }
        viewModel.getBirthPlaceState().observe(viewLifecycleOwner) { holder ->
            onFullNameError(holder)
        }
        viewModel.getMotherNameState().observe(viewLifecycleOwner) { holder ->
            onCountryOfBirthError(holder)
        }
        viewModel.getIdNumberState().observe(viewLifecycleOwner) { holder ->
            onPlaceOfBirthError(holder)
        }
        viewModel.getAddressState().observe(viewLifecycleOwner) { holder ->
            onDateOfBirthError(holder)
        }
        viewModel.getPhoneState().observe(viewLifecycleOwner) { holder ->
            onGenderError(holder)
        }
        viewModel.getNpwpState().observe(viewLifecycleOwner) { holder ->
            onReligionError(holder)
        }
        viewModel.getBirthDateState().observe(viewLifecycleOwner) { holder ->
            onMaritalStatusError(holder)
        }
        viewModel.getCountryState().observe(viewLifecycleOwner) { holder ->
            onCitizenshipError(holder)
        }
        viewModel.getCityState().observe(viewLifecycleOwner) { holder ->
            onCountryError(holder)
        }
        viewModel.getProvinceState().observe(viewLifecycleOwner) { holder ->
            onEducationError(holder)
        }
        viewModel.getDistrictState().observe(viewLifecycleOwner) { holder ->
            onSourceOfFundError(holder)
        }
        viewModel.getPostalCodeState().observe(viewLifecycleOwner) { holder ->
            onGrossIncomeError(holder)
        }
        viewModel.getOccupationState().observe(viewLifecycleOwner) { holder ->
            onFundPurposeError(holder)
        }
        viewModel.getIncomeState().observe(viewLifecycleOwner) { holder ->
            onOtherFundPurposeError(holder)
        }
        // The Float from this stream is used as the vertical scroll target of contentScroll.
        viewModel.getAmountState().observe(viewLifecycleOwner) { holder ->
            scrollToView(holder)
        }
    }

    /**
     * Choose callbacks only request option lists or open the date picker; the sheets themselves
     * open later, when the requested list arrives through an observer in bindViewModel.
     */
    private fun bindFieldCallbacks() {
        binding.secondInput.customChooseCallback = {
            onCountryOfBirthChoose()
        }
        binding.fourthInput.customChooseCallback = {
            onDateOfBirthChoose()
        }
        binding.sixthInput.customChooseCallback = {
            onGenderChoose()
        }
        binding.tenthInput.customChooseCallback = {
            onReligionChoose()
        }
        binding.eighthInput.customChooseCallback = {
            onMaritalChoose()
        }
        binding.firstInput.customChooseCallback = {
            onCitizenshipChoose()
        }
        binding.thirdInput.customChooseCallback = {
            onCountryOfOriginChoose()
        }
        binding.seventhInput.customChooseCallback = {
            onEducationChoose()
        }
        binding.eleventhInput.customChooseCallback = {
            onSourceOfFundChoose()
        }
        binding.ninthInput.customChooseCallback = {
            onGrossIncomeChoose()
        }
        binding.fifthInput.customChooseCallback = {
            onFundPurposeChoose()
        }
        // The primary button opens the cancel confirmation dialog, and the secondary button
        // validates and submits the form.
        binding.primaryButton.setOnClickListener {
            showIdentityPhotoOptions(it)
        }
        binding.secondaryButton.setOnClickListener {
            onSubmitClicked(it)
        }
        binding.appBar.setButtonBackListener {
            onBackClicked(it)
        }
    }

    /**
     * Shared pattern of every field error handler: a null from take() does nothing; otherwise the
     * message is shown on the field and the field's y (its top plus translation in its parent, in
     * pixels) is reported to the view model.
     */
    private fun onKtpNumberError(holder: SingleUseHolder<String>) {
        holder.take()?.let { message ->
            binding.thirteenthInput.showErrorText(message)
            viewModel.updateMinimumFloat(binding.thirteenthInput.y)
        }
    }

    private fun onCountryOfBirthChoose() {
        // The loaded list comes back through getCountryListState and opens the country-of-birth
        // sheet, whose pick is stored with setSelectedDisableCitizenshipPair.
        viewModel.loadCountryList()
    }

    private fun onDateOfBirthChoose() {
        // The picked date is not stored in the view model; submitForm reads it back from the field
        // text.
        showDatePicker()
    }

    /**
     * For example, a count of 2 shows the loading indicator, while 0 or any negative count hides
     * it.
     */
    private fun setProgressVisibility(count: Int) {
        binding.loadingIndicator.setVisible(count > 0)
    }

    /**
     * Each item's value must be the exact name of a Gender constant, or Gender.valueOf throws
     * IllegalArgumentException. The options built here are later passed back to Gender.valueOf by
     * showGenderSheet, so each option's first element must also be a constant name.
     */
    private fun onGenderOptionsAvailable(holder: SingleUseHolder<List<Item>>) {
        holder.take()?.let { items ->
            val options = items.map { item ->
                GenderLabels.genderOption(requireContext(), Gender.valueOf(item.value))
            }
            showGenderSheet(options)
        }
    }

    /**
     * Shows the error on twelfthInput, the full name field.
     */
    private fun onFullNameError(holder: SingleUseHolder<String>) {
        holder.take()?.let { message ->
            binding.twelfthInput.showErrorText(message)
            viewModel.updateMinimumFloat(binding.twelfthInput.y)
        }
    }

    /**
     * Shows the error on secondInput, the country-of-birth field.
     */
    private fun onCountryOfBirthError(holder: SingleUseHolder<String>) {
        holder.take()?.let { message ->
            binding.secondInput.showErrorText(message)
            viewModel.updateMinimumFloat(binding.secondInput.y)
        }
    }

    /**
     * Shows the error on fourteenthInput, the place-of-birth field.
     */
    private fun onPlaceOfBirthError(holder: SingleUseHolder<String>) {
        holder.take()?.let { message ->
            binding.fourteenthInput.showErrorText(message)
            viewModel.updateMinimumFloat(binding.fourteenthInput.y)
        }
    }

    /**
     * Accepts a payload of any type and shows its toString() as a toast.
     */
    private fun showMessage(holder: SingleUseHolder<*>) {
        holder.take()?.let { message ->
            ToastHelper.show(this, message.toString())
        }
    }

    /**
     * Each option pair is id first and display name second, as the sheets and submitForm read
     * them.
     */
    private fun onReligionOptionsAvailable(holder: SingleUseHolder<List<Pair<String, String>>>) {
        holder.take()?.let { options ->
            showReligionSheet(options)
        }
    }

    /**
     * Shows the error on fourthInput, the date-of-birth field.
     */
    private fun onDateOfBirthError(holder: SingleUseHolder<String>) {
        holder.take()?.let { message ->
            binding.fourthInput.showErrorText(message)
            viewModel.updateMinimumFloat(binding.fourthInput.y)
        }
    }

    /**
     * Shows the error on sixthInput, the gender field.
     */
    private fun onGenderError(holder: SingleUseHolder<String>) {
        holder.take()?.let { message ->
            binding.sixthInput.showErrorText(message)
            viewModel.updateMinimumFloat(binding.sixthInput.y)
        }
    }

    /**
     * Shows the error on tenthInput, the religion field.
     */
    private fun onReligionError(holder: SingleUseHolder<String>) {
        holder.take()?.let { message ->
            binding.tenthInput.showErrorText(message)
            viewModel.updateMinimumFloat(binding.tenthInput.y)
        }
    }

    /**
     * Shows the error on eighthInput, the marital status field.
     */
    private fun onMaritalStatusError(holder: SingleUseHolder<String>) {
        holder.take()?.let { message ->
            binding.eighthInput.showErrorText(message)
            viewModel.updateMinimumFloat(binding.eighthInput.y)
        }
    }

    /**
     * Shows the error on firstInput, the citizenship field.
     */
    private fun onCitizenshipError(holder: SingleUseHolder<String>) {
        holder.take()?.let { message ->
            binding.firstInput.showErrorText(message)
            viewModel.updateMinimumFloat(binding.firstInput.y)
        }
    }

    /**
     * Shows the error on thirdInput, the country field; it may be hidden when the citizenship is
     * not "WNA".
     */
    private fun onCountryError(holder: SingleUseHolder<String>) {
        holder.take()?.let { message ->
            binding.thirdInput.showErrorText(message)
            viewModel.updateMinimumFloat(binding.thirdInput.y)
        }
    }

    /**
     * Shows the error on seventhInput, the education field.
     */
    private fun onEducationError(holder: SingleUseHolder<String>) {
        holder.take()?.let { message ->
            binding.seventhInput.showErrorText(message)
            viewModel.updateMinimumFloat(binding.seventhInput.y)
        }
    }

    private fun onMaritalOptionsAvailable(holder: SingleUseHolder<List<Pair<String, String>>>) {
        holder.take()?.let { options ->
            showMaritalSheet(options)
        }
    }

    private fun onCitizenshipOptionsAvailable(holder: SingleUseHolder<List<Pair<String, String>>>) {
        holder.take()?.let { options ->
            showCitizenshipSheet(options)
        }
    }

    private fun onEducationListAvailable(holder: SingleUseHolder<List<Pair<String, String>>>) {
        holder.take()?.let { options ->
            showEducationSheet(options)
        }
    }

    /**
     * Shows the error on eleventhInput, the source-of-fund field.
     */
    private fun onSourceOfFundError(holder: SingleUseHolder<String>) {
        holder.take()?.let { message ->
            binding.eleventhInput.showErrorText(message)
            viewModel.updateMinimumFloat(binding.eleventhInput.y)
        }
    }

    /**
     * Shows the error on ninthInput, the monthly gross income field.
     */
    private fun onGrossIncomeError(holder: SingleUseHolder<String>) {
        holder.take()?.let { message ->
            binding.ninthInput.showErrorText(message)
            viewModel.updateMinimumFloat(binding.ninthInput.y)
        }
    }

    /**
     * Shows the error on fifthInput, the fund purpose field.
     */
    private fun onFundPurposeError(holder: SingleUseHolder<String>) {
        holder.take()?.let { message ->
            binding.fifthInput.showErrorText(message)
            viewModel.updateMinimumFloat(binding.fifthInput.y)
        }
    }

    /**
     * Shows the error on legacyInput, the other-purpose text, which is visible only when the fund
     * purpose is "Lainnya".
     */
    private fun onOtherFundPurposeError(holder: SingleUseHolder<String>) {
        holder.take()?.let { message ->
            binding.legacyInput.showErrorText(message)
            viewModel.updateMinimumFloat(binding.legacyInput.y)
        }
    }

    private fun onFundPurposeOptionsAvailable(holder: SingleUseHolder<List<Pair<String, String>>>) {
        holder.take()?.let { options ->
            showFundPurposeSheet(options)
        }
    }

    private fun onSourceOfFundListAvailable(holder: SingleUseHolder<List<Pair<String, String>>>) {
        holder.take()?.let { options ->
            showSourceIncomeSheet(options)
        }
    }

    private fun onMonthlyIncomeOptionsAvailable(holder: SingleUseHolder<List<Pair<String, String>>>) {
        holder.take()?.let { options ->
            showGrossIncomeSheet(options)
        }
    }

    /**
     * Reached from getCountryOfBirthListState and opens the sheet that fills thirdInput.
     */
    private fun onCountryOptionsAvailable(holder: SingleUseHolder<List<Pair<String, String>>>) {
        holder.take()?.let { options ->
            showCountrySheet(options)
        }
    }

    /**
     * Reached from getCountryListState and opens the sheet that fills secondInput.
     */
    private fun onCountryOfBirthOptionsAvailable(holder: SingleUseHolder<List<Pair<String, String>>>) {
        holder.take()?.let { options ->
            showCountryOfBirthSheet(options)
        }
    }

    // Opens the next step's route, or a dialog when the router returns none
    private fun onIdentitySaved(holder: SingleUseHolder<*>) {
        // Only the presence of a payload matters; its content is ignored.
        holder.take()?.let {
            // The route key comes from a string resource, and the router maps it to the next
            // step's route string.
            val route = lenderIndividualRouter.findEnabledLabel(
                getString(getRouteKeyResId())
            )

            // A non-empty route is parsed as a Uri and navigated to as a deep link, while a null
            // or empty route shows the submit confirmation instead.
            if (!route.isNullOrEmpty()) {
                findNavController().navigate(Uri.parse(route))
            } else {
                KycDialogs.showSubmitConfirmation(requireContext(), childFragmentManager)
            }
        }
    }

    /**
     * Each of the following choose handlers only asks the view model for a list; the matching
     * sheet opens when that list is posted.
     */
    private fun onGrossIncomeChoose() {
        viewModel.loadMonthlyIncomeList()
    }

    private fun onSourceOfFundChoose() {
        viewModel.loadSourceOfFundList()
    }

    private fun onFundPurposeChoose() {
        viewModel.loadFundPurposeList()
    }

    private fun onGenderChoose() {
        viewModel.loadGenderList()
    }

    private fun onReligionChoose() {
        viewModel.loadReligionList()
    }

    private fun onMaritalChoose() {
        viewModel.loadMaritalStatusList()
    }

    private fun onCitizenshipChoose() {
        viewModel.loadCitizenshipList()
    }

    private fun onCountryOfOriginChoose() {
        // Uses the citizenship display name, not its id, as the filter. When no citizenship is
        // selected yet, tapping the country field does nothing.
        val citizen = viewModel.getSelectedCitizenshipPair()?.second
        citizen?.let { citizenship ->
            viewModel.loadCountryOfBirthList(citizenship)
        }
    }

    private fun onEducationChoose() {
        viewModel.loadEducationList()
    }

    /**
     * Shows the cancel confirmation dialog; the clicked view is not needed.
     */
    private fun showIdentityPhotoOptions(view: View) {
        KycDialogs.showCancelConfirmation(requireContext(), childFragmentManager)
    }

    /**
     * Errors are cleared and the float reset before submitting, so that only errors from this
     * attempt stay visible and feed new positions to the view model.
     */
    private fun onSubmitClicked(view: View) {
        clearFieldErrors()
        submitForm()
    }

    private fun onBackClicked(it: View) {
        requireActivity().onBackPressed()
    }

    /**
     * Builds the request from two sources: the picker selections held in the view model and the
     * free-text fields read straight from the views.
     */
    private fun submitForm() {
        // Ids go through toInt(), so a null selection gives a null id, but a non-numeric id string
        // throws NumberFormatException. The fund purpose id further down stays a String.
        val religionId = viewModel.getSelectedReligionPair()?.first?.toInt()
        val religionName = viewModel.getSelectedReligionPair()?.second
        val maritalStatusId = viewModel.getSelectedMaritalStatusPair()?.first?.toInt()
        val maritalStatusName = viewModel.getSelectedMaritalStatusPair()?.second
        // Only the exact name "WNA" marks the lender as a foreigner; no selection or any other
        // name gives false.
        val isWna = viewModel.getSelectedCitizenshipPair()?.second == "WNA"
        val educationId = viewModel.getSelectedEducationPair()?.first?.toInt()
        val educationName = viewModel.getSelectedEducationPair()?.second
        val sourceIncomeId = viewModel.getSelectedSourceOfFundPair()?.first?.toInt()
        val sourceIncomeName = viewModel.getSelectedSourceOfFundPair()?.second
        val grossIncomeId = viewModel.getSelectedMonthlyIncomePair()?.first?.toInt()
        val grossIncomeName = viewModel.getSelectedMonthlyIncomePair()?.second
        val lendingPurposeId = viewModel.getSelectedFundPurposePair()?.first
        val lendingPurpose = viewModel.getSelectedFundPurposePair()?.second

        val requestLender =
            PersonalIdentityLenderIndividualModel(
                religionId = religionId,
                religionName = religionName,
                maritalStatusId = maritalStatusId,
                maritalStatusName = maritalStatusName,
                isForeigner = isWna,
                educationId = educationId,
                educationName = educationName,
                sourceIncomeId = sourceIncomeId,
                sourceIncomeName = sourceIncomeName,
                monthlyGrossIncomeId = grossIncomeId,
                monthlyGrossIncomeName = grossIncomeName,
                lendingPurposeId = lendingPurposeId,
                lendingPurposeName = lendingPurpose
            )

        // The country comes from the selection only while thirdInput is visible. For example,
        // after picking "WNI" the field is hidden, so countryId "1" and "Indonesia" are sent even
        // if a country was picked earlier.
        if (binding.thirdInput.visibility == View.VISIBLE) {
            requestLender.countryId = viewModel.getSelectedCountryPair()?.first
            requestLender.countryName = viewModel.getSelectedCountryPair()?.second
        } else {
            requestLender.countryId = defaultCountry.first.toString()
            requestLender.countryName = defaultCountry.second
        }

        // A hidden other-purpose field sends an empty string, not its leftover text.
        if (binding.legacyInput.visibility == View.VISIBLE) {
            requestLender.otherLendingPurpose = binding.legacyInput.getEditTextContent()
        } else {
            requestLender.otherLendingPurpose = ""
        }

        val ktp = binding.thirteenthInput.getEditTextContent()
        val name = binding.twelfthInput.getEditTextContent()
        // The country of birth is sent as the pair stored by the country-of-birth sheet, not as
        // the secondInput text.
        val birthplaceCountryPair = viewModel.getSelectedDisableCitizenshipPair()
        val birthplace = binding.fourteenthInput.getEditTextContent()
        val dobString = binding.fourthInput.getEditTextContent()

        // Blank text gives a null date. Text that does not match dd/MM/yyyy makes parse throw a
        // ParseException.
        val dob = if (dobString.isNullOrBlank()) null else dateFormat.parse(dobString)

        val gender = viewModel.getSelectedGender()

        val otherFieldsModel =
            DisableIdentityLenderIndividualModel(
                ktpNumber = ktp,
                fullName = name,
                countryOfBirth = birthplaceCountryPair,
                placeOfBirth = birthplace,
                dateOfBirth = dob,
                gender = gender
            )

        // The view model validates and saves both models, then answers through the field error
        // streams or the submit state.
        viewModel.savePersonalIdentity(requestLender, otherFieldsModel)
    }

    /**
     * Resets all fifteen inputs that an error handler can write to, then clears the stored float.
     */
    private fun clearFieldErrors() {
        binding.thirteenthInput.resetState()
        binding.twelfthInput.resetState()
        binding.secondInput.resetState()
        binding.fourteenthInput.resetState()
        binding.fourthInput.resetState()
        binding.sixthInput.resetState()
        binding.tenthInput.resetState()
        binding.eighthInput.resetState()
        binding.firstInput.resetState()
        binding.thirdInput.resetState()
        binding.seventhInput.resetState()
        binding.ninthInput.resetState()
        binding.eleventhInput.resetState()
        binding.fifthInput.resetState()
        binding.legacyInput.resetState()
        viewModel.resetMinimumFloat()
    }

    /**
     * Both streams are filled by loadPersonalData: one sets editability and the fixed identity
     * fields, and the other restores picker selections.
     */
    private fun observeSelections() {
        viewModel.getDisableDataState().observe(viewLifecycleOwner) { holder ->
            applyFormState(holder)
        }
        viewModel.getPersonalDataState().observe(viewLifecycleOwner) { holder ->
            applyPersonalDataState(holder)
        }
    }

    /**
     * Restores each selection into the view model and its field text, so an untouched field keeps
     * its stored value at submit.
     */
    private fun applyPersonalDataState(holder: SingleUseHolder<PersonalIdentityLenderIndividualModel>) {
        holder.take()?.let { lender ->
            if (!lender.isForeigner) {
                val citizenshipId = "WNI"
                val citizenshipName = "WNI"
                viewModel.setSelectedCitizenshipPair(Pair(citizenshipId, citizenshipName))
                binding.firstInput.setEditTextContent(citizenshipName)
            } else {
                // For a foreigner the country field is shown. This branch only shows it; hiding
                // happens when a different citizenship is picked in the sheet.
                binding.thirdInput.makeVisible()
                val citizenshipId = "WNA"
                val citizenshipName = "WNA"
                viewModel.setSelectedCitizenshipPair(Pair(citizenshipId, citizenshipName))
                binding.firstInput.setEditTextContent(citizenshipName)
            }
            // A pair is restored only when both id and name are present. For example, religionId 3
            // with a name becomes Pair("3", name); an id without a name leaves the field empty.
            lender.religionId?.let { id ->
                lender.religionName?.let { name ->
                    viewModel.setSelectedReligionPair(Pair(id.toString(), name))
                    binding.tenthInput.setEditTextContent(name)
                }
            }
            lender.maritalStatusId?.let { id ->
                lender.maritalStatusName?.let { name ->
                    viewModel.setSelectedMaritalStatusPair(Pair(id.toString(), name))
                    binding.eighthInput.setEditTextContent(name)
                }
            }
            // countryId is already a String, so it is used as is, unlike the Int ids converted
            // above.
            lender.countryId?.let { id ->
                lender.countryName?.let { name ->
                    viewModel.setSelectedCountryPair(Pair(id, name))
                    binding.thirdInput.setEditTextContent(name)
                }
            }
            lender.educationId?.let { id ->
                lender.educationName?.let { name ->
                    viewModel.setSelectedEducationPair(Pair(id.toString(), name))
                    binding.seventhInput.setEditTextContent(name)
                }
            }
            lender.sourceIncomeId?.let { id ->
                lender.sourceIncomeName?.let { name ->
                    viewModel.setSelectedSourceOfFundPair(Pair(id.toString(), name))
                    binding.eleventhInput.setEditTextContent(name)
                }
            }
            lender.monthlyGrossIncomeId?.let { id ->
                lender.monthlyGrossIncomeName?.let { name ->
                    viewModel.setSelectedMonthlyIncomePair(Pair(id.toString(), name))
                    binding.ninthInput.setEditTextContent(name)
                }
            }
            // Restoring the fund purpose also decides whether the other-purpose field is visible,
            // in the same way as a pick from the sheet.
            lender.lendingPurposeId?.let { id ->
                lender.lendingPurposeName?.let { name ->
                    viewModel.setSelectedFundPurposePair(Pair(id, name))
                    binding.fifthInput.setEditTextContent(name)
                    // The free-text purpose field is only shown for "Lainnya" (other)
                    binding.legacyInput.setVisible(name == "Lainnya")
                }
            }

            // The other-purpose text is written even when the field stays hidden; submitForm sends
            // it only if the field is visible.
            binding.legacyInput.setEditTextContent(lender.otherLendingPurpose)
        }
    }

    /**
     * Applies the identity part of the stored data: the enable flags cover only the first six
     * identity fields, and the texts fill those same fields.
     */
    private fun applyFormState(holder: SingleUseHolder<DisableIdentityLenderIndividualModel>) {
        holder.take()?.let { disable ->
            binding.thirteenthInput.setEnabled(disable.enableKtpNumber)
            binding.twelfthInput.setEnabled(disable.enableFullName)
            binding.secondInput.setEnabled(disable.enableCountryOfBirth)
            binding.fourteenthInput.setEnabled(disable.enablePlaceOfBirth)
            binding.fourthInput.setEnabled(disable.enableDateOfBirth)
            binding.sixthInput.setEnabled(disable.enableGender)

            binding.thirteenthInput.setEditTextContent(disable.ktpNumber)
            binding.twelfthInput.setEditTextContent(disable.fullName)
            // Only the display name of the country-of-birth pair is written into the field.
            binding.secondInput.setEditTextContent(disable.countryOfBirth?.second)
            binding.fourteenthInput.setEditTextContent(disable.placeOfBirth)
            // A null date leaves the field's current text unchanged.
            disable.dateOfBirth?.let {
                binding.fourthInput.setEditTextContent(dateFormat.format(it))
            }

            // The gender is stored in the view model as the enum and shown through its localized
            // label.
            disable.gender?.let { g ->
                viewModel.setSelectedGender(g)
                binding.sixthInput.setEditTextContent(GenderLabels.genderText(requireContext(), g))
            }
        }
    }

    /**
     * The sheet's listener is assigned right after show(). show() commits a fragment transaction,
     * so the sheet only appears afterwards and no pick can arrive before the listener is set.
     */
    private fun showGenderSheet(options: List<Pair<String, String>>) {
        val title = getString(StringIds.genderTitle)
        val sheet = FilterSingleSelectionBottomSheet.newInstance(title, options as ArrayList<Pair<String, String>>)
        sheet.show(childFragmentManager, "gender")
        sheet.listener = object : FilterSingleSelectionBottomSheet.Listener {
            override fun onItemSelected(item: Pair<String, String>) {
                // item.first must be a Gender constant name, as built by onGenderOptionsAvailable,
                // or valueOf throws.
                viewModel.setSelectedGender(Gender.valueOf(item.first))
                binding.sixthInput.setEditTextContent(item.second)
            }
        }
    }

    /**
     * The picked date is only formatted into fourthInput; submitForm parses that text back.
     */
    private fun showDatePicker() {
        DateUtils.showDatePicker(
            childFragmentManager,
            requireActivity().getString(StringIds.dateOfBirthTitle),
            null,
            Date()
        ) { selectedDate ->
            onBirthDateSelected(selectedDate)
        }
    }

    private fun onBirthDateSelected(selectedDate: Date) {
        binding.fourthInput.setEditTextContent(dateFormat.format(selectedDate))
    }

    /**
     * The citizenship pick also sets the country field's visibility, which decides at submit
     * whether a chosen country or defaultCountry is sent.
     */
    private fun showCitizenshipSheet(options: List<Pair<String, String>>) {
        val title = getString(StringIds.citizenshipTitle)
        val sheet = FilterSingleSelectionBottomSheet.newInstance(title, options as ArrayList<Pair<String, String>>)
        sheet.show(childFragmentManager, "citizenshipBottomSheet")
        sheet.listener = object : FilterSingleSelectionBottomSheet.Listener {
            override fun onItemSelected(item: Pair<String, String>) {
                viewModel.setSelectedCitizenshipPair(item)
                binding.firstInput.setEditTextContent(item.second)
                val isWna = item.second == "WNA"
                // Any citizenship other than "WNA" hides thirdInput, and any earlier country
                // selection is then ignored at submit.
                binding.thirdInput.setVisible(isWna)
            }
        }
    }

    /**
     * Stores the picked religion pair, whose id is later converted with toInt() at submit.
     */
    private fun showReligionSheet(options: List<Pair<String, String>>) {
        val title = getString(StringIds.religionTitle)
        val sheet = FilterSingleSelectionBottomSheet.newInstance(title, options as ArrayList<Pair<String, String>>)
        sheet.show(childFragmentManager, "religionBottomSheet")
        sheet.listener = object : FilterSingleSelectionBottomSheet.Listener {
            override fun onItemSelected(item: Pair<String, String>) {
                viewModel.setSelectedReligionPair(item)
                binding.tenthInput.setEditTextContent(item.second)
            }
        }
    }

    /**
     * Stores the picked marital status pair, whose id is later converted with toInt() at submit.
     */
    private fun showMaritalSheet(options: List<Pair<String, String>>) {
        val title = getString(StringIds.maritalStatusTitle)
        val sheet = FilterSingleSelectionBottomSheet.newInstance(title, options as ArrayList<Pair<String, String>>)
        sheet.show(childFragmentManager, "maritalBottomSheet")
        sheet.listener = object : FilterSingleSelectionBottomSheet.Listener {
            override fun onItemSelected(item: Pair<String, String>) {
                viewModel.setSelectedMaritalStatusPair(item)
                binding.eighthInput.setEditTextContent(item.second)
            }
        }

    }

    /**
     * Stores the picked education pair, whose id is later converted with toInt() at submit.
     */
    private fun showEducationSheet(options: List<Pair<String, String>>) {
        val title = getString(StringIds.educationTitle)
        val sheet = FilterSingleSelectionBottomSheet.newInstance(title, options as ArrayList<Pair<String, String>>)
        sheet.show(childFragmentManager, "educationBottomSheet")
        sheet.listener = object : FilterSingleSelectionBottomSheet.Listener {
            override fun onItemSelected(item: Pair<String, String>) {
                viewModel.setSelectedEducationPair(item)
                binding.seventhInput.setEditTextContent(item.second)
            }
        }
    }

    /**
     * Stores the picked source-of-fund pair, whose id is later converted with toInt() at submit.
     */
    private fun showSourceIncomeSheet(options: List<Pair<String, String>>) {
        val title = getString(StringIds.sourceOfIncomeTitle)
        val sheet = FilterSingleSelectionBottomSheet.newInstance(title, options as ArrayList<Pair<String, String>>)
        sheet.show(childFragmentManager, "sourceIncomeBottomSheet")
        sheet.listener = object : FilterSingleSelectionBottomSheet.Listener {
            override fun onItemSelected(item: Pair<String, String>) {
                viewModel.setSelectedSourceOfFundPair(item)
                binding.eleventhInput.setEditTextContent(item.second)
            }
        }
    }

    /**
     * Stores the picked monthly income pair, whose id is later converted with toInt() at submit.
     */
    private fun showGrossIncomeSheet(options: List<Pair<String, String>>) {
        val title = getString(StringIds.grossIncomeTitle)
        val sheet = FilterSingleSelectionBottomSheet.newInstance(title, options as ArrayList<Pair<String, String>>)
        sheet.show(childFragmentManager, "grossIncomeBottomSheet")
        sheet.listener = object : FilterSingleSelectionBottomSheet.Listener {
            override fun onItemSelected(item: Pair<String, String>) {
                viewModel.setSelectedMonthlyIncomePair(item)
                binding.ninthInput.setEditTextContent(item.second)
            }
        }
    }

    /**
     * Besides storing the pick, it shows the other-purpose text field only for "Lainnya" and hides
     * it for any other purpose.
     */
    private fun showFundPurposeSheet(options: List<Pair<String, String>>) {
        val title = getString(StringIds.fundPurposeTitle)
        val sheet = FilterSingleSelectionBottomSheet.newInstance(title, options as ArrayList<Pair<String, String>>)
        sheet.show(childFragmentManager, "fundPurposeBottomSheet")
        sheet.listener = object : FilterSingleSelectionBottomSheet.Listener {
            override fun onItemSelected(item: Pair<String, String>) {
                viewModel.setSelectedFundPurposePair(item)
                binding.fifthInput.setEditTextContent(item.second)
                binding.legacyInput.setVisible(item.second == "Lainnya")
            }
        }
    }

    /**
     * The stored country pair is read at submit only while thirdInput is visible.
     */
    private fun showCountrySheet(options: List<Pair<String, String>>) {
        val title = getString(StringIds.countryTitle)
        val sheet = FilterSingleSelectionBottomSheet.newInstance(title, options as ArrayList<Pair<String, String>>)
        sheet.show(childFragmentManager, "countryBottomSheet")
        sheet.listener = object : FilterSingleSelectionBottomSheet.Listener {
            override fun onItemSelected(item: Pair<String, String>) {
                viewModel.setSelectedCountryPair(item)
                binding.thirdInput.setEditTextContent(item.second)
            }
        }
    }

    /**
     * The pick is stored as the disable citizenship pair, which submitForm sends as the country of
     * birth.
     */
    private fun showCountryOfBirthSheet(options: List<Pair<String, String>>) {
        val title = getString(StringIds.countryOfBirthTitle)
        val sheet = FilterSingleSelectionBottomSheet.newInstance(title, options as ArrayList<Pair<String, String>>)
        sheet.show(childFragmentManager, "countryOfBirthBottomSheet")
        sheet.listener = object : FilterSingleSelectionBottomSheet.Listener {
            override fun onItemSelected(item: Pair<String, String>) {
                viewModel.setSelectedDisableCitizenshipPair(item)
                binding.secondInput.setEditTextContent(item.second)
            }
        }
    }

    private fun trackScreenView() {
        // simpleName can be null for anonymous classes; for this named class it is the class name,
        // so the screen is tracked.
        val screenName = KycPersonalIdentityFragment::class.simpleName
        screenName?.let {
            analyticManager.trackScreen("kyc personal identity", it)
        }
    }

    /**
     * toInt() drops the fraction, so a target of 412.7 scrolls to 412. The horizontal position is
     * always 0.
     */
    private fun scrollToView(holder: SingleUseHolder<Float>) {
        holder.take()?.let { yFloat ->
            binding.contentScroll.smoothScrollTo(0, yFloat.toInt())
        }
    }
}
