/*
 * Hosts the corporate KYC email and phone contact form: it injects its dependencies, fills two
 * inputs from loaded data, and sends the edited values to CorporateEmailContactViewModel on
 * submit. View-model streams drive the UI: loading counts toggle the progress bar, and field
 * errors appear on the matching input. Generic errors become messages, and a save success opens
 * the submit confirmation dialog. onViewCreated sets up the form, then the click listeners, then
 * the observers. Every observer is tied to the view lifecycle, and a screen view is tracked on
 * each resume.
 */
package com.evvetra.lender.ui.misalio.lender.corporate.corpemailcontact

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.ui2.SingleUseHolder
import app.ui2.BaseFragment
import app.binding.HintInputFormBinding
import com.evvetra.analytic.domain.AnalyticManager
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.util.TextInputFormatter
import com.evvetra.lender.ui.misalio.bottomsheet.submit.KycSubmitConfirmationBottomSheet
import app.di3.AppComponents
import app.di3.ScreenInjector
import kyc.dialog.KycDialogs
import app.ui2.ViewModelFactory
import listeners.OnCustomInputBoxTextListener
import javax.inject.Inject
import router.LenderCompanyRouter
import contact.KycUpdateMapper
import util.showMessage
import ui.view.setVisible

class KycCorporateEmailContactFragment :
    BaseFragment<HintInputFormBinding>(),
    KycSubmitConfirmationBottomSheet.CallbackUI {

    @Inject
    lateinit var lenderCompanyRouter: LenderCompanyRouter

    @Inject
    lateinit var analyticManager: AnalyticManager

    /**
     * viewModels creates the model lazily on first access, using the base class's
     * viewModelFactory.
     */
    val viewModel by viewModels<CorporateEmailContactViewModel> { viewModelFactory }

    private fun initForm() {
        viewModel.run {
            // The submitResult observer below is what fills the two inputs with the loaded email
            // and contact.
            loadData()
            submitResult.observe(viewLifecycleOwner) { bindSubmitResult(it) }
        }
        binding.hintInput.setCustomInputBoxOnTextListener(object :
            OnCustomInputBoxTextListener {
            // Reformats the phone field on every text change, so the number is shown in phone
            // format while it is typed.
            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
                TextInputFormatter.applyPhoneNumberFormat(binding.hintInput.getEditText())
            }
        })
    }

    private fun setupObservers() {
        super.observeViewModel(viewModel)
        observeInputErrors()
        viewModel.run {
            loadingState.observe(viewLifecycleOwner) { showProgress(it) }
            errorEvent.observe(viewLifecycleOwner) { showToastErrorMessage(it) }
            saveSuccess.observe(viewLifecycleOwner) { showConfirmationModal(it) }
        }
    }

    private fun observeInputErrors() {
        viewModel.run {
            emailState.observe(viewLifecycleOwner) { showEmailError(it) }
            phoneState.observe(viewLifecycleOwner) { showPhoneError(it) }
        }
    }

    private fun bindSubmitResult(it: SingleUseHolder<KycUpdateMapper>) {
        // Fields are filled only when take() yields a value, so an already consumed event leaves
        // the user's input untouched.
        it.take()?.let { value ->
            binding.run {
                nameInput.setEditTextContent(value.email)
                hintInput.setEditTextContent(value.contact)
            }
        }
    }

    // Creates the lender component on the application when missing, then injects this fragment
    override fun initView() {
        (((requireActivity().application) as MyApplication).syncStore as? ScreenInjector
            ?: ((requireActivity().application) as MyApplication).apply {
                // The new component is stored on the application, so later calls find a
                // ScreenInjector and skip creation; appComponent must already be set, or the !!
                // throws.
                syncStore = run {
                    AppComponents.componentFactory().create(
                        appComponent!!,
                        requireContext()
                    )
                }
            }.syncStore as ScreenInjector).injectKycCorporateEmailContactFragment(this)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): HintInputFormBinding =
        HintInputFormBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initForm starts the data load, and setupObservers then attaches the loading, error and
        // success observers.
        initForm()
        setupClickListeners()
        setupObservers()
    }

    private fun setupClickListeners() {
        binding.run {
            primaryButton.setOnClickListener {
                KycDialogs.showCancelConfirmation(
                    requireContext(),
                    childFragmentManager
                )
            }
            secondaryButton.setOnClickListener {
                // Errors from the previous attempt are cleared first, so only messages from this
                // submit remain visible.
                clearError()
                submitInput()
            }
            appBar.setOnClickListener {
                requireActivity().onBackPressed()
            }
        }
    }

    private fun submitInput() {
        val input = KycUpdateMapper(
            email = binding.nameInput.getEditTextContent(),
            contact = binding.hintInput.getEditTextContent()
        )
        viewModel.submit(input)
    }

    override fun onResume() {
        super.onResume()
        sendScreenView()
    }

    private fun sendScreenView() {
        KycCorporateEmailContactFragment::class.simpleName?.apply {
            // The apply block runs only when simpleName is non-null, and passes the fragment's
            // class name along with the screen label.
            analyticManager.trackScreen("kyc corporate email contact", this)
        }
    }

    override fun onSubmitted(message: String) {
        // Messages from the confirmation bottom sheet are shown on the email input.
        binding.nameInput.showErrorText(message)
    }

    private fun showConfirmationModal(singleUseHolder: SingleUseHolder<Any>) {
        singleUseHolder.take()?.run {
            KycDialogs.showSubmitConfirmation(requireContext(), childFragmentManager)
        }
    }

    private fun showProgress(count: Int) {
        // loadingState is a count: any positive value shows the progress bar, e.g. 2 shows it and
        // 0 hides it.
        binding.progressBar.setVisible(count > 0)
    }

    private fun showToastErrorMessage(error: SingleUseHolder<*>) {
        error.take()?.run {
            // The error payload must be a String; the cast throws for any other type.
            showMessage(this as String)
        }
    }

    private fun clearError() {
        binding.run {
            // The two inputs reset differently: the email box resets its whole state, while the
            // phone box only hides its error.
            nameInput.resetState()
            hintInput.hideError()
        }
    }

    private fun showEmailError(it: SingleUseHolder<String>) {
        it.take()?.run {
            binding.nameInput.showErrorText(this)
        }
    }

    private fun showPhoneError(it: SingleUseHolder<String>) {
        it.take()?.run {
            binding.hintInput.showError(this)
        }
    }

    companion object
}
