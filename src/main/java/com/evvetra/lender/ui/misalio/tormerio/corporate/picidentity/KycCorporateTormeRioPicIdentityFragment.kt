/*
 * A fragment that runs a corporate identity form: phone, address, a gender chooser, a
 * phone-formatted hint box, email and note. onViewCreated asks the view model for the saved
 * profile and fills the form from identityLiveData. It then wires the buttons and subscribes to
 * the view model's LiveData streams. Every stream carries a SingleUseHolder, and each handler acts
 * only when take() yields a value. The selected gender lives in viewModel.gender, set from loaded
 * data or the bottom sheet, and is read again when the form is submitted.
 */
package com.evvetra.lender.ui.misalio.tormerio.corporate.picidentity

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.ui2.SingleUseHolder
import app.ui2.BaseFragment
import router.BeneficialOwnerRouter
import com.evvetra.analytic.domain.AnalyticManager
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.util.TextInputFormatter
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.Gender
import com.evvetra.design.bottomsheet.filtermultipleselectionbottomsheet.FilterSingleSelectionBottomSheet
import commonresources.CommonStrings
import app.binding.FormScrollBinding
import app.di3.AppComponents
import app.di3.ScreenInjector
import kyc.dialog.KycDialogs
import picidentity.PicIdentityInput
import app.identity.Profile
import util.showMessage
import strings.LenderStrings
import androidx.core.view.isVisible
import javax.inject.Inject

class KycCorporateTormeRioPicIdentityFragment :
    BaseFragment<FormScrollBinding>() {

    companion object {
        // String resource passed to the beneficial owner router
        private val titleResId: Int
            get() = LenderStrings.currentStep
    }

    /**
     * Scoped to this fragment and built by viewModelFactory, so it survives configuration changes
     * along with the fragment.
     */
    val viewModel by viewModels<CorporatePicIdentityViewModel> { viewModelFactory }

    /**
     * lateinit, so any use before initView injects it throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var beneficialRouter: BeneficialOwnerRouter

    @Inject lateinit var analyticManager: AnalyticManager

    // 🔹 Handle back button click
    private fun handleBackButton(view: View) {
        requireActivity().onBackPressed()
    }

    // 🔹 Show confirmation dialog
    private fun showPhotoOptions(view: View) {
        // The cancel button reaches this method and opens the cancel confirmation dialog; the view
        // argument is not used.
        KycDialogs.showCancelConfirmation(requireContext(), childFragmentManager)
    }

    // 🔹 Reset field states and submit the form
    private fun onSaveClicked(view: View) {
        // Clearing first removes errors from a previous attempt and resets the view model's
        // minimum before new field errors report their positions.
        clearFormFields()
        submitForm()
    }

    private fun setUpObservers() {
        // Base-class observers are registered before this screen's own streams.
        super.observeViewModel(viewModel)

        observeFormFields()

        // The loading value is a count, not a boolean: 2 or 1 shows the progress bar, and 0 hides
        // it.
        viewModel.loadingState.observe(viewLifecycleOwner, ::updateProgressVisibility)
        viewModel.errorEvent.observe(viewLifecycleOwner, ::handleToastMessage)

        viewModel.genderNamesLiveData.observe(viewLifecycleOwner, ::handleOptionsList)
        viewModel.selectedItemLiveData.observe(viewLifecycleOwner, ::handleNavigation)
    }

    // 🔹 Display message if available
    private fun handleToastMessage(event: SingleUseHolder<*>) {
        // The content is cast to String, so a holder carrying any other type throws
        // ClassCastException.
        event.take()?.let { showMessage(it as String) }
    }

    // 🔹 Display options list if available
    private fun handleOptionsList(event: SingleUseHolder<List<Pair<String, String>>>) {
        event.take()?.let(::showGenderSelection)
    }

    // 🔹 Handle navigation
    private fun handleNavigation(event: SingleUseHolder<Profile>) {
        // A consumed event returns here. Otherwise the router turns the resolved title and
        // lender.userType into a route; userType!! throws if the profile has no user type.
        val lender = event.take() ?: return

        // ✅ Ask the router for the navigation URL
        val nextAction = beneficialRouter.buildRoute(
            getString(titleResId),
            lender.userType!!
        )

        // ✅ If no URL is found, show a dialog instead
        if (nextAction?.isNotEmpty() == true) {
            // A non-empty route is parsed as a deep-link URI and handed to the navigation
            // controller; a null or empty route falls through to the submit confirmation dialog.
            findNavController().navigate(Uri.parse(nextAction))
        } else {
            KycDialogs.showSubmitConfirmation(requireContext(), childFragmentManager)
        }
    }


    // 🔹 Update progress visibility
    private fun updateProgressVisibility(it: Int) {
        binding.progressBar.isVisible = (it > 0)
    }

    // 🔹 Initialize view model
    private fun initViewModel() {
        // The fetched profile comes back through identityLiveData, observed next, and populateForm
        // consumes it once.
        viewModel.fetchProfile()
        viewModel.identityLiveData.observe(viewLifecycleOwner, ::populateForm)
        // The phone number format is attached to the hint box's edit text, not to phoneInput.
        TextInputFormatter.applyPhoneNumberFormat(binding.hintBox.getEditText())
    }

    // 🔹 Populate form with identity data
    private fun populateForm(it: SingleUseHolder<PicIdentityInput>) {
        // Fields map to views as phone to phoneInput, address to addressInput, gender label to
        // firstNameInput, hint to hintBox, email to emailInput and note to noteInput.
        it.take()?.let { data ->
            binding.phoneInput.setEditTextContent(data.phone)
            binding.addressInput.setEditTextContent(data.address)
            // A null gender leaves both viewModel.gender and the chooser text unchanged, so a
            // later submit sends whatever gender was already held.
            data.gender?.also {
                viewModel.gender = it
                binding.firstNameInput.setEditTextContent(
                    viewModel.getGenderLabel(requireContext(), it)
                )
            }
            binding.hintBox.setEditTextContent(data.hint)
            binding.emailInput.setEditTextContent(data.email)
            binding.noteInput.setEditTextContent(data.note)
        }

    }

    // 🔹 Observe form field errors
    private fun observeFormFields() {
        // Each error stream is shown on a fixed input: first name on phoneInput, last name on
        // addressInput, number on firstNameInput, addressErrorLiveDataAlt on hintBox, date on
        // emailInput and email on noteInput. addressErrorLiveData carries the scroll offset
        // instead.
        viewModel.firstNameErrorLiveData.observe(
            viewLifecycleOwner,
            ::showNameFieldError
        )
        viewModel.lastNameErrorLiveData.observe(
            viewLifecycleOwner,
            ::showEmailFieldError
        )
        viewModel.numberErrorLiveData.observe(
            viewLifecycleOwner,
            ::showGenderFieldError
        )
        viewModel.addressErrorLiveDataAlt.observe(
            viewLifecycleOwner,
            ::showAddressFieldError
        )
        viewModel.dateErrorLiveData.observe(
            viewLifecycleOwner,
            ::showPhoneFieldError
        )
        viewModel.emailErrorLiveData.observe(
            viewLifecycleOwner,
            ::showPostcodeFieldError
        )
        viewModel.addressErrorLiveData.observe(
            viewLifecycleOwner,
            ::scrollToPosition
        )
    }

    // 🔹 Show name field error
    private fun showNameFieldError(it: SingleUseHolder<String>) {
        it.take()?.let {
            binding.phoneInput.showErrorText(it)
            // Passes the field's y position inside its parent to the view model, so it can work
            // out a scroll target.
            viewModel.updateMinPercentage(binding.phoneInput.y)
        }
    }

    // 🔹 Show email field error
    private fun showEmailFieldError(it: SingleUseHolder<String>) {
        it.take()?.let {
            binding.addressInput.showErrorText(it)
            viewModel.updateMinPercentage(binding.addressInput.y)
        }
    }

    // 🔹 Show gender field error
    private fun showGenderFieldError(it: SingleUseHolder<String>) {
        it.take()?.let {
            binding.firstNameInput.showErrorText(it)
            viewModel.updateMinPercentage(binding.firstNameInput.y)
        }
    }

    // 🔹 Show address field error
    private fun showAddressFieldError(it: SingleUseHolder<String>) {
        it.take()?.let {
            // The hint box uses showError instead of showErrorText, which is why clearFormFields
            // clears it with hideError.
            binding.hintBox.showError(it)
            viewModel.updateMinPercentage(binding.hintBox.y)
        }
    }

    // 🔹 Show phone field error
    private fun showPhoneFieldError(it: SingleUseHolder<String>) {
        it.take()?.let {
            binding.emailInput.showErrorText(it)
            viewModel.updateMinPercentage(binding.emailInput.y)
        }
    }

    // 🔹 Show postcode field error
    private fun showPostcodeFieldError(it: SingleUseHolder<String>) {
        it.take()?.let {
            binding.noteInput.showErrorText(it)
            viewModel.updateMinPercentage(binding.noteInput.y)
        }
    }

    // 🔹 Scroll to position for error visibility
    private fun scrollToPosition(it: SingleUseHolder<Float>) {
        it.take()?.let {
            // The Float offset is truncated, so 340.7 scrolls to 340; the horizontal position
            // stays 0.
            binding.scrollView.smoothScrollTo(0, it.toInt())
        }
    }

    // 🔹 Show gender selection bottom sheet
    private fun showGenderSelection(options: List<Pair<String, String>>) {
        // The options are cast to ArrayList, which throws ClassCastException if the view model
        // emits another List implementation.
        val bottomSheet = FilterSingleSelectionBottomSheet.newInstance(
            getString(CommonStrings.genderSheetTitle),
            options as ArrayList<Pair<String, String>>
        )

        bottomSheet.show(childFragmentManager, "genderBottomSheet")
        // On selection, item.second becomes the visible label and item.first is parsed with
        // Gender.valueOf, which throws IllegalArgumentException if it is not an enum constant
        // name.
        bottomSheet.listener = object : FilterSingleSelectionBottomSheet.Listener {
            override fun onItemSelected(item: Pair<String, String>) {
                binding.firstNameInput.setEditTextContent(item.second)
                viewModel.gender = Gender.valueOf(item.first)
            }
        }
    }

    // 🔹 Submit the identity form
    private fun submitForm() {
        // The gender comes from viewModel.gender, not from the chooser text, so the visible label
        // and the submitted value can differ only if one changes without the other.
        viewModel.saveIdentity(
            PicIdentityInput(
                phone = binding.phoneInput.getEditTextContent(),
                address = binding.addressInput.getEditTextContent(),
                gender = viewModel.gender,
                hint = binding.hintBox.getEditTextContent(),
                email = binding.emailInput.getEditTextContent(),
                note = binding.noteInput.getEditTextContent()

            )
        )
    }

    // 🔹 Track screen views
    private fun trackScreenView() {
        // simpleName can be null, and in that case no screen view is tracked.
        KycCorporateTormeRioPicIdentityFragment::class.simpleName?.let {
            analyticManager.trackScreen("kyc corporate beneficial owner pic identity", it)
        }
    }

    // 🔹 Clear form fields
    private fun clearFormFields() {
        binding.phoneInput.resetState()
        binding.addressInput.resetState()
        binding.firstNameInput.resetState()
        binding.hintBox.hideError()
        binding.emailInput.resetState()
        binding.noteInput.resetState()
        // Paired with updateMinPercentage in the error handlers, so each submit starts a fresh
        // minimum.
        viewModel.resetMinPercentage()
    }

    // 🔹 Lifecycle and inflation methods
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FormScrollBinding =
        FormScrollBinding.inflate(inflater, container, false)

    override fun initView() {
        val application = requireActivity().application as MyApplication
        // The screen component is built only when syncStore is missing or not a ScreenInjector,
        // and is then reused; appComponent!! throws if the application has no component.
        if (application.syncStore == null || application.syncStore !is ScreenInjector) {
            val appComponent = (requireActivity().application as MyApplication).appComponent
            application.syncStore = AppComponents.componentFactory().create(
                appComponent!!,
                requireContext()
            )
        }
        (application.syncStore as ScreenInjector).injectKycCorporateTormeRioPicIdentityFragment(
            this
        )
    }

    override fun onResume() {
        super.onResume()
        // initViewModel and setUpObservers run once in onViewCreated; only the screen view is
        // tracked on every resume.
        trackScreenView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fetch and its observer are set up before listeners and the other observers, so the
        // form fills as soon as the profile arrives.
        initViewModel()
        setUpListeners()
        setUpObservers()
    }


    // 🔹 Set up button click listeners
    private fun setUpListeners() {
        // Tapping the custom chooser calls loadGenders. The list returns on genderNamesLiveData
        // and is shown by showGenderSelection.
        binding.firstNameInput.customChooseCallback = { onCustomChoose() }
        binding.appBar.setButtonBackListener { handleBackButton(it) }
        // The submit button resets the field states and submits the form.
        binding.submitButton.setOnClickListener { onSaveClicked(it) }
        // The cancel button opens the cancel confirmation dialog.
        binding.cancelButton.setOnClickListener { showPhotoOptions(it) }
    }

    // 🔹 Load gender options for the custom chooser
    private fun onCustomChoose() {
        // The context is passed so the view model can build the gender option labels from
        // resources.
        viewModel.loadGenders(requireContext())
    }
}
