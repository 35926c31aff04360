/*
 * Shows the individual lender's email and two phone-number fields, prefilled from the view model,
 * and sends the edited values back to it for saving. In onViewCreated the screen starts loading
 * and wires phone formatting, then sets click handlers, then observes the view model's loading,
 * error, per-field validation and success events. Each event arrives in a SingleUseHolder that is
 * read with take(). Field errors appear under the matching input, general errors as a toast, and
 * success opens a submit-confirmation dialog. Dependencies are injected in initView through a
 * screen component that is created on demand and kept on the application.
 */
package com.evvetra.lender.ui.misalio.lender.individual.emailcontact

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.ui2.SingleUseHolder
import app.ui2.BaseFragment
import com.evvetra.analytic.domain.AnalyticManager
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.util.TextInputFormatter
import com.evvetra.lender.ui.misalio.bottomsheet.submit.KycSubmitConfirmationBottomSheet
import app.contact.LenderContactModel
import app.binding.KycEmailContactBinding
import app.di3.AppComponents
import app.di3.ScreenInjector
import kyc.dialog.KycDialogs
import listeners.OnCustomInputBoxTextListener
import javax.inject.Inject
import menu.KycOptionMenuBuilder
import util.ToastHelper
import ui.view.ViewVisibility

/**
 * Implements the bottom sheet's CallbackUI, so a message it reports through onSubmitted appears as
 * an error under the email input.
 */
class KycEmailContactFragment :
    BaseFragment<KycEmailContactBinding>(),
    KycSubmitConfirmationBottomSheet.CallbackUI {

    companion object

    @Inject
    lateinit var lenderIndividualRouter: KycOptionMenuBuilder

    @Inject
    lateinit var analyticManager: AnalyticManager

    /**
     * viewModels scopes the view model to this fragment and builds it with viewModelFactory, which
     * must be set before this property is first read.
     */
    val viewModel: EmailContactViewModel by viewModels { viewModelFactory }

    private fun showMessageDialog(holder: SingleUseHolder<*>) {
        // When take() yields null there is nothing to show, so the dialog is skipped.
        holder.take() ?: return
        KycDialogs.showSubmitConfirmation(
            requireContext(),
            childFragmentManager
        )
    }

    private fun updateProgressBar(progress: Int) {
        // For example, a loading value of 1 shows the bar, while 0 or any negative value hides it.
        ViewVisibility.setVisible(binding.progressBar, progress > 0)
    }

    private fun showToastMessage(holder: SingleUseHolder<*>) {
        // A null result returns early; a non-null value that is not a String makes the cast throw.
        val message = holder.take() as String? ?: return
        ToastHelper.show(this, message)
    }

    private fun setupObservers() {
        // Load initial data and format both inputs as their text changes
        viewModel.loadData()
        viewModel.dataResult.observe(viewLifecycleOwner) { holder -> fillFormFields(holder) }

        binding.firstHintBox.setCustomInputBoxOnTextListener(object : OnCustomInputBoxTextListener {
            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
                // Both listeners reformat their box's EditText on every text change, so the
                // numbers stay in phone format while typing.
                TextInputFormatter.applyPhoneNumberFormat(binding.firstHintBox.getEditText())
            }
        })

        binding.secondHintBox.setCustomInputBoxOnTextListener(object : OnCustomInputBoxTextListener {
            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
                TextInputFormatter.applyPhoneNumberFormat(binding.secondHintBox.getEditText())
            }
        })
    }

    private fun fillFormFields(holder: SingleUseHolder<*>) {
        (holder.take() as LenderContactModel?)?.let { model ->
            binding.amountInput.setEditTextContent(model.email)
            binding.firstHintBox.setEditTextContent(model.phoneNumber)
            binding.secondHintBox.setEditTextContent(model.altPhoneNumber)
        }
    }

    private fun observeFields() {
        // Each validation stream maps to one input: emailResult to amountInput, phoneResult to
        // firstHintBox and mobileResult to secondHintBox.
        viewModel.emailResult.observe(viewLifecycleOwner) { holder -> showEmailError(holder) }
        viewModel.phoneResult.observe(viewLifecycleOwner) { holder -> showPrimaryError(holder) }
        viewModel.mobileResult.observe(viewLifecycleOwner) { holder -> showSecondaryError(holder) }
    }

    private fun showEmailError(holder: SingleUseHolder<*>) {
        val error = holder.take() as String? ?: return
        binding.amountInput.showErrorText(error)
    }

    private fun showPrimaryError(holder: SingleUseHolder<*>) {
        val error = holder.take() as String? ?: return
        binding.firstHintBox.showError(
            error
        )
    }

    private fun showSecondaryError(holder: SingleUseHolder<*>) {
        val error = holder.take() as String? ?: return
        binding.secondHintBox.showError(
            error
        )
    }

    private fun submitForm() {
        // Values are read as shown in the inputs, including any phone formatting applied while
        // typing.
        val model = LenderContactModel(
            email = binding.amountInput.getEditTextContent(),
            phoneNumber = binding.firstHintBox.getEditTextContent(),
            altPhoneNumber = binding.secondHintBox.getEditTextContent()
        )
        viewModel.saveContact(model)
    }

    private fun trackScreenView() {
        // simpleName is nullable, so the screen is tracked only when it resolves.
        KycEmailContactFragment::class.simpleName?.let { analyticManager.trackScreen("kyc email contact", it) }
    }

    private fun resetInputs() {
        // Clearing earlier errors first means only the errors from the current submission stay
        // visible.
        with(binding) {
            amountInput.resetState()
            firstHintBox.hideError()
            secondHintBox.hideError()
        }
    }

    private fun setupClicks() {
        binding.nextButton.setOnClickListener { showHelpDialog(it) }
        with(binding.appBar) {
            // The app bar's back button forwards to the activity's back handling.
            setButtonBackListener { onBackClicked(it) }
        }
        // This handler clears the errors and saves the form.
        binding.backButton.setOnClickListener { onSubmitClicked(it) }
    }

    private fun showHelpDialog(view: View) {
        KycDialogs.showCancelConfirmation(
            requireContext(),
            childFragmentManager
        )
    }

    private fun onBackClicked(view: View) {
        requireActivity().onBackPressed()
    }

    /**
     * resetInputs runs before submitForm, so errors posted for this save are not wiped right after
     * they appear.
     */
    private fun onSubmitClicked(view: View) {
        resetInputs()
        submitForm()
    }

    private fun bindViewModel() {
        observeViewModel(viewModel)
        observeFields()
        // loadingState drives the progress bar, errorEvent a toast and successResult the
        // confirmation dialog. All three are bound to viewLifecycleOwner, so they stop when the
        // view is destroyed.
        viewModel.loadingState.observe(viewLifecycleOwner) { state ->
            updateProgressBar(
                state
            )
        }
        viewModel.errorEvent.observe(viewLifecycleOwner) { holder ->
            showToastMessage(
                holder
            )
        }
        viewModel.successResult.observe(viewLifecycleOwner) { holder ->
            showMessageDialog(
                holder
            )
        }
    }

    override fun initView() {
        val app = requireActivity().application as MyApplication
        // The screen component is created only when syncStore does not already hold a
        // ScreenInjector, so later screens reuse it. appComponent must be non-null, or the !!
        // throws.
        if (app.syncStore !is ScreenInjector) {
            app.syncStore = AppComponents.componentFactory()
                .create((requireActivity().application as MyApplication).appComponent!!, requireContext())
        }
        (app.syncStore as ScreenInjector).injectKycEmailContactFragment(this@KycEmailContactFragment)
    }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?) =
        KycEmailContactBinding.inflate(inflater, parent, false)

    override fun onSubmitted(message: String) {
        binding.amountInput.showErrorText(message)
    }

    override fun onResume() {
        super.onResume()
        // Tracking in onResume records a view each time the screen returns to the foreground, not
        // just when it is created.
        trackScreenView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupObservers runs first, so loading starts as soon as the view exists.
        setupObservers()
        setupClicks()
        bindViewModel()
    }
}
