/*
 * Shows and submits a company PIC identity form. On view creation it asks the view model for saved
 * company data, fills six form views, wires pickers for gender and birth date, and observes
 * loading, error, per-field validation and success events. Loading and submitting use the same
 * view-to-value mapping: phoneInput holds the name, addressInput the phone, nameInput the gender
 * label, postalInput the email, emailInput the birth date and cityInput the address. Gender itself
 * is kept in the view model, not read back from text. On success the router chooses between
 * navigating to a deep link and showing a submit confirmation dialog.
 */
package com.evvetra.lender.ui.misalio.lender.corporate.corppicidentity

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
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.Gender
import com.evvetra.design.bottomsheet.filtermultipleselectionbottomsheet.FilterSingleSelectionBottomSheet
import com.evvetra.design.popup.DateUtils
import app.binding.EditTextFormBinding2
import kyc.dialog.KycDialogs
import app.di3.AppComponents
import app.di3.ScreenInjector
import util.ToastHelper
import model.CompanyPicIdentityInput
import app.resources.ResourceIdBlockF
import router.LenderCompanyRouter
import app.resources4.ResourceIds2
import ui.view.ViewVisibility
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class KycCorporatePicIdentityFragment :
    BaseFragment<EditTextFormBinding2>() {
    /**
     * Used only in onNavigateNext, to look up the next route from the screen title.
     */
    @Inject
    lateinit var lenderCompanyRouter: LenderCompanyRouter

    /**
     * Sends the screen-view event on every resume.
     */
    @Inject
    lateinit var analyticManager: AnalyticManager

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): EditTextFormBinding2 {
        return EditTextFormBinding2.inflate(inflater, container, false)
    }

    override fun initView() {
        // Reuses syncStore when it is already a ScreenInjector and otherwise builds it from the
        // application's appComponent, then injects this fragment's fields. appComponent!! throws
        // if the application has none.
        val app = (requireActivity().application as MyApplication)
        // The screen component is created once and kept on the application
        if (app.syncStore == null || app.syncStore !is ScreenInjector) {
            val appComponent = (requireActivity().application as MyApplication).appComponent
            app.syncStore = AppComponents.componentFactory().create(appComponent!!, requireContext())
        }
        (app.syncStore as ScreenInjector).injectKycCorporatePicIdentityFragment(this)
    }

    /**
     * The delegate is lazy, so the view model is built at its first use in onViewCreated, through
     * the base class's viewModelFactory, and not at construction.
     */
    private val viewModel: CorpPicIdentityViewModel by viewModels {
        viewModelFactory
    }

    override fun onResume() {
        super.onResume()
        // Track screen view when fragment becomes visible
        trackScreenView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadInitialData()
        setupListeners()
        observeViewModel()
    }

    private fun loadInitialData() {
        viewModel.loadCompanyData()
        // companyData is observed after the load request; LiveData hands a new observer its latest
        // value, so a result posted earlier is still delivered.
        viewModel.companyData.observe(viewLifecycleOwner) { result ->
            result.data?.let(::onPersonalDataLoaded)
        }
    }

    private fun onPersonalDataLoaded(data: CompanyPicIdentityInput) {
        binding.apply {
            phoneInput.setEditTextContent(data.name)
            addressInput.setEditTextContent(data.phone)

            // A non-null gender is stored in the view model, where submitForm reads it back; the
            // field shows only its localized label.
            data.gender?.let { gender ->
                viewModel.setGender(gender)
                nameInput.setEditTextContent(viewModel.getGenderLabel(requireContext(), gender))
            }

            postalInput.setEditTextContent(data.email)
            // A null birth date leaves the field with null content; otherwise, for example, 5
            // March 2024 shows as 05/03/2024.
            emailInput.setEditTextContent(data.birthDate?.let { dateFormat.format(it) })
            cityInput.setEditTextContent(data.address)
        }
    }

    private fun observeViewModel() {
        super.observeViewModel(viewModel)
        observeFormFields()
        viewModel.genderOptions.observe(viewLifecycleOwner, ::onGendersLoaded)
        viewModel.loadingState.observe(viewLifecycleOwner, ::onLoadingChanged)
        viewModel.errorEvent.observe(viewLifecycleOwner, ::onMessageChanged)
        viewModel.submitSuccess.observe(viewLifecycleOwner, ::onNavigateNext)
    }

    private fun onGendersLoaded(result: SingleUseHolder<*>) {
        // A null payload returns without opening the picker.
        val genderOptions = (result.data as List<Pair<String, String>>?) ?: return
        showGenderPicker(genderOptions)
    }

    private fun onLoadingChanged(loadingCount: Int) {
        // Any count above zero shows the bar: 2 keeps it visible and 0 hides it.
        ViewVisibility.setVisible(binding.progressBar, loadingCount > 0)
    }

    private fun onMessageChanged(result: SingleUseHolder<*>) {
        val message = (result.data as String?) ?: return
        ToastHelper.show(this, message)
    }

    private fun onNavigateNext(result: SingleUseHolder<*>) {
        result.data ?: return
        // The route is looked up by the resolved title string. A null or empty result shows the
        // submit confirmation dialog instead of navigating.
        val navigationResult = lenderCompanyRouter.findEnabledLabel(getString(titleRes))

        if (navigationResult.isNullOrEmpty()) {
            KycDialogs.showSubmitConfirmation(
                context = requireContext(),
                fragmentManager = childFragmentManager
            )
            return
        }

        val uri = Uri.parse(navigationResult) // Parse the route string into a Uri
        findNavController().navigate(uri)
    }

    private fun showGenderPicker(genderOptions: List<Pair<String, String>>) {
        val selectGenderTitle = getString(ResourceIds2.genderTitle)
        val bottomSheetFilterFragment = FilterSingleSelectionBottomSheet.newInstance(
            selectGenderTitle,
            genderOptions as ArrayList<Pair<String, String>>
        )

        bottomSheetFilterFragment.show(childFragmentManager, "genderCompanyPic")

        // The listener is attached right after show(). Each pick passes item.first to
        // Gender.valueOf, which throws on a name that is not a Gender constant, and item.second
        // becomes the visible label.
        bottomSheetFilterFragment.listener = object : FilterSingleSelectionBottomSheet.Listener {
            override fun onItemSelected(item: Pair<String, String>) {
                val enumVal = item.first
                val genderName = item.second
                viewModel.setGender(Gender.valueOf(enumVal))
                binding.nameInput.setEditTextContent(genderName)
            }
        }
    }

    private fun observeFormFields() {
        // Observe the validation error of each form field
        viewModel.picNameError.observe(viewLifecycleOwner, ::onGivenNameError)
        viewModel.picIdNumberError.observe(viewLifecycleOwner, ::onSurnameError)
        viewModel.picEmailError.observe(viewLifecycleOwner, ::onGenderError)
        viewModel.picPhoneError.observe(viewLifecycleOwner, ::onPhoneError)
        viewModel.picAddressError.observe(viewLifecycleOwner, ::onBirthDateError)
        viewModel.picDobError.observe(viewLifecycleOwner, ::onAddressError)
        viewModel.minimumValueEvent.observe(viewLifecycleOwner, ::onProgressValueChanged)
    }

    /**
     * All six error handlers follow one pattern. A null message returns early; otherwise the
     * message is shown on the field, and the field's vertical position in its parent goes to
     * updateMinimumValue, so the view model receives the position of each field that reported an
     * error.
     */
    private fun onGivenNameError(result: SingleUseHolder<*>) {
        val error = (result.data as String?) ?: return
        binding.phoneInput.showErrorText(error)
        viewModel.updateMinimumValue(
            binding.phoneInput.y
        )
    }

    private fun onSurnameError(result: SingleUseHolder<*>) {
        val error = (result.data as String?) ?: return
        binding.addressInput.showErrorText(error)
        viewModel.updateMinimumValue(
            binding.addressInput.y
        )
    }

    private fun onGenderError(result: SingleUseHolder<*>) {
        val error = (result.data as String?) ?: return
        binding.nameInput.showErrorText(error)
        viewModel.updateMinimumValue(
            binding.nameInput.y
        )
    }

    private fun onPhoneError(result: SingleUseHolder<*>) {
        val error = (result.data as String?) ?: return
        binding.postalInput.showErrorText(error)
        viewModel.updateMinimumValue(
            binding.postalInput.y
        )
    }

    private fun onBirthDateError(result: SingleUseHolder<*>) {
        val error = (result.data as String?) ?: return
        binding.emailInput.showErrorText(error)
        viewModel.updateMinimumValue(
            binding.emailInput.y
        )
    }

    private fun onAddressError(result: SingleUseHolder<*>) {
        val error = (result.data as String?) ?: return
        binding.cityInput.showErrorText(error)
        viewModel.updateMinimumValue(
            binding.cityInput.y
        )
    }

    private fun onProgressValueChanged(value: SingleUseHolder<*>) {
        // The Float is truncated, so 312.7 scrolls to 312; the horizontal offset stays 0.
        val progressValue = (value.data as Float?) ?: return
        binding.scrollView.smoothScrollTo(0, progressValue.toInt())
    }

    private fun setupListeners() {
        // nameInput and emailInput open pickers through customChooseCallback instead of taking
        // typed input. nextButton opens the cancel confirmation and backButton submits.
        binding.apply {
            nameInput.customChooseCallback = ::onPicChooseCallback
            emailInput.customChooseCallback = ::onDateChooseCallback

            appBar.setButtonBackListener(::onBackPressed2)
            nextButton.setOnClickListener(::onPicUploadClick)
            backButton.setOnClickListener(::onSubmitClick)
        }
    }

    private fun onPicChooseCallback() {
        // The options arrive later through genderOptions, which opens the picker in
        // onGendersLoaded.
        viewModel.loadGenders(requireContext())
    }

    private fun onDateChooseCallback() {
        showDatePicker()
    }

    private fun onBackPressed2(view: View) {
        // Hands the app-bar back button to the activity's back handling.
        requireActivity().onBackPressed()
    }

    private fun onPicUploadClick(view: View) {
        KycDialogs.showCancelConfirmation(
            context = requireContext(),
            fragmentManager = childFragmentManager
        )
    }

    private fun onSubmitClick(view: View) {
        // Field states and the view model's minimum value are reset before the new values are read
        // and sent, so this attempt's validation results start from a reset state.
        clearInputs()
        submitForm()
    }

    private fun showDatePicker() {
        val title = requireActivity().getString(ResourceIds2.datePickerTitle)
        // The current time is passed as plusDate and no minusDate is given; the chosen date is
        // written to emailInput by onDatePicked.
        DateUtils.showDatePicker(
            fragmentManager = childFragmentManager,
            title = title,
            minusDate = null,
            plusDate = Date(),

            ) { selectedDate: Date ->
            onDatePicked(selectedDate)
        }
    }

    private fun onDatePicked(selectedDate: Date) {
        val dateText = dateFormat.format(selectedDate)
        binding.emailInput.setEditTextContent(dateText)
    }

    private fun submitForm() {
        val dateString = binding.emailInput.getEditTextContent()
        // Blank or null text gives a null birth date. Other text is parsed with the same
        // dd/MM/yyyy pattern used to fill the field, so 05/03/2024 reads back as 5 March 2024;
        // text not in that pattern makes parse throw ParseException.
        val birthDate = if (dateString?.isNotBlank() == true) {
            dateFormat.parse(dateString)
        } else {
            null
        }

        // Values come from the same views that onPersonalDataLoaded filled, and the gender comes
        // from the view model rather than from nameInput's label.
        val savedCompanyData = CompanyPicIdentityInput(
            name = binding.phoneInput.getEditTextContent(),
            phone = binding.addressInput.getEditTextContent(),
            gender = viewModel.getGender(),
            email = binding.postalInput.getEditTextContent(),
            birthDate = birthDate,
            address = binding.cityInput.getEditTextContent()
        )

        viewModel.saveCompanyData(savedCompanyData)
    }

    companion object {
        /**
         * A getter, so ResourceIdBlockF.titleResId is read on every access.
         */
        private val titleRes: Int
            get() = ResourceIdBlockF.titleResId
        /**
         * Shared by display and parsing. The fixed English locale keeps the output the same
         * whatever the device locale.
         */
        private val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
    }

    private fun trackScreenView() {
        // The class's simple name is sent along with the fixed screen label each time the fragment
        // resumes.
        KycCorporatePicIdentityFragment::class.simpleName?.let { screenName ->
            analyticManager.trackScreen("kyc corporate pic identity", screenName)
        }
    }

    private fun clearInputs() {
        binding.apply {
            phoneInput.resetState()
            addressInput.resetState()
            nameInput.resetState()
            postalInput.resetState()
            emailInput.resetState()
            cityInput.resetState()
            // Acts on the view model, not the binding, even though it sits inside the apply block.
            viewModel.resetMinimumValue()
        }
    }
}
