/*
 * Hosts the email verification sheet. After injection in onAttach, it reads the email argument,
 * asks the view model to send a code to it, and renders the Compose content from the view model's
 * state flow. User actions go back to the view model as events. One-shot LiveData events show a
 * toast, dismiss the sheet or pass the verified value to the host activity.
 */
package com.evvetra.crowdfund.v3.app.ui.register.verificationotp.verificationemail

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import base.BaseBottomSheet
import app.resources4.LayoutIds2
import app.resources4.ResourceIds
import app.ui2.SingleUseHolder
import app.ui2.ViewModelFactory
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.util.ToastUtils
import com.evvetra.crowdfund.v3.app.ui.register.verificationotp.VerificationOtpEvent
import javax.inject.Inject

class VerificationEmailBottomsheet : BaseBottomSheet() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created lazily on first access, which happens in onViewCreated, so the factory injected in
     * onAttach is already set by then.
     */
    private val viewModel: VerificationEmailViewModel by viewModels { viewModelFactory }

    override fun getLayoutResId(): Int = LayoutIds2.S0

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to finish before viewModel is first read, or the lateinit factory is still
        // unset when the view model is created.
        val component = (requireActivity().application as MyApplication).appComponent
        component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeViewModel()
        // Same key that newInstance writes. A missing argument becomes an empty string, and a code
        // is requested each time the view is created.
        val email = arguments?.getString("KEY_EMAIl")
        viewModel.resendOtp(email.orEmpty())

        // Collection follows the view lifecycle, so state changes redraw Content only while the
        // view is at least started.
        view.findViewById<ComposeView>(ResourceIds.y2).setContent {
            val viewState by viewModel.state.collectAsStateWithLifecycle()
            val onEvent: (VerificationOtpEvent) -> Unit = { event -> viewModel.handleEvent(event) }
            Content(viewState, onEvent)
        }
    }

    private fun observeViewModel() {
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed even
        // if the fragment lives on.
        viewModel.errorEvent.observe(viewLifecycleOwner) { showMessage(it) }
        viewModel.dismissEvent.observe(viewLifecycleOwner) { dismissOnSuccess(it) }
        viewModel.verifiedEvent.observe(viewLifecycleOwner) { forwardVerified(it) }
    }

    private fun dismissOnSuccess(event: SingleUseHolder<Any>) {
        // Only a non-null take() dismisses. The same path serves both the Back event and the timer
        // that runs after a successful check.
        if (event.take() != null) dismiss()
    }

    private fun forwardVerified(event: SingleUseHolder<String>) {
        val result = event.take() ?: return
        // The host activity must implement Listener, or this cast throws.
        val listener = requireActivity() as Listener
        listener.onVerified(result)
    }

    private fun showMessage(errorEvent: SingleUseHolder<*>) {
        // A null take() result shows nothing.
        val message = errorEvent.take() as String? ?: return
        ToastUtils.showShortToast(message)
    }

    interface Listener {
        fun onVerified(email: String)
    }

    companion object {
        fun newInstance(phoneNumber: String): VerificationEmailBottomsheet {
            return VerificationEmailBottomsheet().apply {
                val bundle = Bundle().apply {
                    // Stored under the key that onViewCreated reads as the email.
                    putString("KEY_EMAIl", phoneNumber)
                }
                this.arguments = bundle
            }
        }
    }
}
