/*
 * Renders the change-password form and relays it to ChangePasswordViewModel, which comes from the
 * injected viewModelFactory. Text typed into the two fields feeds the view model's setters, the
 * create button calls submit, and the view model answers over LiveData with field errors, a toast
 * error, a loading count for the progress bar and a Boolean holder that opens a confirmation
 * bottom sheet. Confirming in that sheet reads the stored "UUID" and calls changePassword. On
 * success the activity gets RESULT_OK with a settings intent and finishes. onViewCreated sets up
 * analyticManager, which onResume then uses to track the screen.
 */
package com.evvetra.crowdfund.v3.app.ui.changepassword.submission

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.app.Activity
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.resources4.ResourceIds
import app.resources4.ResourceIds2
import app.ui.binding.EditFormBinding4
import app.ui2.SingleUseHolder
import app.ui2.BaseFragment
import com.evvetra.analytic.domain.AnalyticManager
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.ui.user.forgotpassword.ForgotPasswordActivity
import com.evvetra.crowdfund.v2.util.ActivityNavigator
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.SettingPageEnum
import com.evvetra.crowdfund.v3.app.ui.setting.SettingActivityV3
import com.evvetra.design.bottomsheet.confirmationbottomsheet.ConfirmationBottomSheet
import ui.view.ViewVisibility

class ChangePasswordFragment : BaseFragment<EditFormBinding4>(), View.OnClickListener {



    private lateinit var analyticManager: AnalyticManager

    /**
     * The factory is read only on first access of viewModel, so the injection in initView has to
     * have run by then.
     */
    val viewModel: ChangePasswordViewModel by viewModels { provideViewModelFactory() }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): EditFormBinding4 {
        return EditFormBinding4.inflate(inflater, container, false)
    }

    private fun showConfirmDialog() {
        val dialog = ConfirmationBottomSheet.newInstance(
            getString(ResourceIds2.change_password_explain_create_first),
            getString(ResourceIds2.change_password_explain_create_second),
            getString(ResourceIds2.change_password_create_label_confirm),
            getString(ResourceIds2.change_password_not_confirm)
        )
        dialog.setListener(object : ConfirmationBottomSheet.Listener {
            public override fun onNegativeClick() {
                dialog.dismiss()
            }

            public override fun onPositiveClick() {
                // If no UUID is stored, confirming does nothing, and this path does not dismiss
                // the sheet itself.
                val uuid = MyApplication.getEvvetraPreference().getString("UUID")
                if (uuid != null) {
                    viewModel.changePassword(uuid)
                }
            }
        })
        dialog.show(getChildFragmentManager(), null)
    }

    override fun initView() {
        (requireActivity().getApplication() as MyApplication).appComponent.inject(this)
    }

    private fun initAnalytics() {
        // The !! throws if the application has no analyticManager set. This runs in onViewCreated,
        // so the field is ready before onResume uses it.
        analyticManager = MyApplication.instance.analyticManager!!
    }

    override fun onClick(v: View?) {
        val id = v?.getId()
        // Dispatches on view id: button_create starts validation through submit, and the
        // forgot-details label opens ForgotPasswordActivity. Any other id, or a null view, does
        // nothing.
        if (id == ResourceIds.button_create) {
            viewModel.submit()
        } else if (id == ResourceIds.forget_password_label_forgot_details) {
            ActivityNavigator.navigateTo(
                requireActivity(),
                ForgotPasswordActivity::class.java
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // simpleName is null only for anonymous or local classes, so for this named class the
        // screen is always tracked.
        val screenName = ChangePasswordFragment::class.simpleName
        if (screenName != null) {
            analyticManager.trackScreen("change password", screenName)
        }
    }

    private fun provideViewModelFactory(): ViewModelProvider.Factory {
        return this.viewModelFactory
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAnalytics()
        setupInputCallbacks()
        observeViewModel()
        setClickListeners()
    }

    private fun setClickListeners() {
        binding.layoutHeader.setOnClickListener(this)
        binding.labelError.setOnClickListener(this)
    }

    private fun setupInputCallbacks() {
        // editSecond feeds setCurrentPassword and editFirst feeds setNewPassword, as the setters
        // called show. The error observers below report on the same two fields.
        binding.editSecond.setOnTextChange { text: String -> onNewPasswordChanged(text) }
        binding.editFirst.setOnTextChange { text: String -> onConfirmPasswordChanged(text) }
    }

    private fun onNewPasswordChanged(text: String) {
        viewModel.setCurrentPassword(text)
    }

    private fun onConfirmPasswordChanged(text: String) {
        viewModel.setNewPassword(text)
    }

    private fun observeViewModel() {
        super.observeViewModel(viewModel)
        viewModel.currentPasswordError
            .observe(getViewLifecycleOwner()) { holder -> handleNewPasswordError(holder) }
        viewModel.newPasswordError
            .observe(getViewLifecycleOwner()) { holder -> handleConfirmPasswordError(holder) }
        viewModel.errorEvent
            .observe(getViewLifecycleOwner()) { t -> handleErrorMessage(t) }
        viewModel.success
            .observe(getViewLifecycleOwner()) { handleSuccess() }
        // loadingState is a counter that drives the progress bar, while loading carries a Boolean
        // holder that is used here only to open the confirmation sheet.
        viewModel.loadingState
            .observe(getViewLifecycleOwner()) { count -> handleLoadingCount(count) }
        viewModel.loading
            .observe(getViewLifecycleOwner()) { holder -> handleConfirmDialog(holder) }
    }

    private fun handleConfirmDialog(holder: SingleUseHolder<Boolean>?) {
        // Only a true value opens the sheet; false or null leaves it closed. A null holder throws
        // through the !!.
        if (holder!!.take() == true) {
            showConfirmDialog()
        }
    }

    private fun handleLoadingCount(count: Int?) {
        // Any count above zero shows the bar; for example, 0 hides it and 2 shows it.
        ViewVisibility.setVisible(binding.progressBar, count!! > 0)
    }

    private fun handleNewPasswordError(holder: SingleUseHolder<String>?) {
        val error = holder!!.take()
        val currentPassword = binding.editSecond
        if (error != null) {
            currentPassword.showErrorText(error)
        }
    }

    private fun handleSuccess() {
        val activity = getActivity()
        if (activity != null) {
            // The result carries an intent for SettingActivityV3 built with EDIT_PASSWORD. The
            // null check on getActivity skips this when the fragment is detached.
            activity.setResult(
                Activity.RESULT_OK,
                SettingActivityV3.createIntent(
                    getContext() as Activity, SettingPageEnum.EDIT_PASSWORD
                )
            )
            activity.finish()
        }
    }

    private fun handleConfirmPasswordError(holder: SingleUseHolder<String>?) {
        val error = holder!!.take()
        val newPassword = binding.editFirst
        if (error != null) {
            newPassword.showErrorText(error)
        }
    }

    private fun handleErrorMessage(t: SingleUseHolder<*>?) {
        // The payload is cast to String?, so a holder with a non-string value would throw a
        // ClassCastException.
        val errorMessage = t!!.take() as String?
        if (errorMessage == null) {
            return
        }
        // Hides the progress bar directly, whatever the current loading count is, before showing
        // the message as a short toast.
        ViewVisibility.hide(binding.progressBar)
        Toast.makeText(getContext(), errorMessage, Toast.LENGTH_SHORT).show()
    }
}
