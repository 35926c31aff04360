/*
 * Hosts a bottom sheet for verifying a phone number with a one-time code. newInstance passes the
 * number in as a fragment argument. On the first view creation the sheet hands it to the view
 * model's resendOtp. The Compose content then renders uiState and forwards each user event to
 * onEvent. Three LiveData streams drive side effects: toasts, dismissal, and a callback to the
 * host activity.
 */
package com.evvetra.crowdfund.v3.app.ui.register.verificationotp.verificationphonenumber

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.resources4.LayoutIds2
import app.resources4.ResourceIds
import app.ui2.SingleUseHolder
import app.ui2.ViewModelFactory
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.util.ToastUtils
import javax.inject.Inject
import base.BaseBottomSheet

class VerificationPhoneNumberBottomsheet : BaseBottomSheet() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * The view model is created lazily on first access through the injected factory, so onAttach
     * must set viewModelFactory before anything reads viewModel.
     */
    private val viewModel: VerificationPhoneNumberViewModel by viewModels { viewModelFactory }

    override fun getLayoutId(): Int {
        return LayoutIds2.bottomsheetVerificationPhoneNumber
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity().application as MyApplication).appComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        // The key must match the one in newInstance. A missing argument becomes an empty string
        // instead of null. A view model that already holds the number (only the view was
        // recreated) requests no new code.
        if (viewModel.uiState.value.contact.isEmpty()) {
            viewModel.resendOtp(arguments?.getString("") ?: "")
        }
        // collectAsStateWithLifecycle recomposes on uiState emissions only while the view
        // lifecycle is at least STARTED.
        view.findViewById<ComposeView>(ResourceIds.composeView).setContent {
            val state by viewModel.uiState.collectAsStateWithLifecycle()
            Content(
                state,
                event = {
                    viewModel.onEvent(it)
                }
            )
        }
    }

    /**
     * These observers are bound to viewLifecycleOwner, so they detach when the view is destroyed
     * and the next onViewCreated registers them again.
     */
    private fun observeViewModel() {
        viewModel.messageEvent.observe(viewLifecycleOwner) { toastMessage ->
            showToast(toastMessage)
        }
        viewModel.navigationEvent.observe(viewLifecycleOwner) { resultMessage ->
            dismissOnResult(resultMessage)
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) { phoneNumber ->
            notifyListener(phoneNumber)
        }
    }

    /**
     * Each handler acts only when take() returns non-null, so the holder decides whether a value
     * is acted on more than once.
     */
    private fun showToast(holder: SingleUseHolder<String>) {
        holder.take()?.let {
            ToastUtils.showShortToast(it)
        }
    }

    private fun dismissOnResult(holder: SingleUseHolder<Any>) {
        holder.take()?.let {
            Log.d("marlo", "dismiss")
            dismiss()
        }
    }

    private fun notifyListener(holder: SingleUseHolder<String>) {
        holder.take()?.let {
            (requireActivity() as Listener).onPhoneNumberSubmitted(it)
        }
    }

    companion object {
        /**
         * The number is stored under the same key that onViewCreated reads. The caller must still
         * show the returned sheet.
         */
        fun newInstance(phoneNumber: String): VerificationPhoneNumberBottomsheet {
            return VerificationPhoneNumberBottomsheet().apply {
                arguments = Bundle().apply {
                    putString("", phoneNumber)
                }
            }
        }
    }

    interface Listener {
        fun onPhoneNumberSubmitted(phoneNumber: String)
    }
}
