/*
 * Collects a new email and the account password, sends each keystroke to ChangeEmailViewModel and
 * draws the view model's LiveData streams back onto the form. Most streams carry SingleUseHolder
 * values, and their payload is read through take() before it is drawn. Submitting goes through the
 * view model. An allowUpdate of true opens a confirmation dialog. A changeEmailSuccess event asks
 * the host activity, if it implements Navigator, to open the verification screen with a
 * "changeEmail" origin. Setup in onViewCreated fetches analytics before onResume needs it, and
 * starts the loads before the observers attach.
 */
package com.evvetra.crowdfund.v3.app.ui.changeemail.submission

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.resources4.ResourceIds
import app.resources4.ResourceIds2
import app.ui.binding.ActionFormBinding
import app.ui2.SingleUseHolder
import app.ui2.BaseFragment
import com.evvetra.analytic.domain.AnalyticManager
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.view.individual.ChangeEmailFragment3
import com.evvetra.design.popup.ConfirmationDialogFragment
import ui.feedback.ErrorSnackbar
import ui.view.hide
import ui.view.setVisible
import ui.view.show
import com.evvetra.crowdfund.v2.util.ToastUtils

class ChangeEmailFragment : BaseFragment<ActionFormBinding>(),
    View.OnClickListener {

    /**
     * Set by initAnalytics, which runs from onViewCreated. onResume reads it, and the lifecycle
     * calls onViewCreated before onResume.
     */
    private lateinit var analyticManager: AnalyticManager

    /**
     * Created lazily on first access through viewModelFactory, so initView's injection can finish
     * before any read.
     */
    private val viewModel: ChangeEmailViewModel by viewModels { viewModelFactory }

    /**
     * A null value leaves the view unchanged; the other show and update helpers below follow the
     * same rule.
     */
    private fun updateCurrentEmail(txtEmail: String?) {
        txtEmail?.let {
            binding.textView5.text = it
        }
    }

    private fun showSnackbar(errorMsg: String?) {
        errorMsg?.let {
            ErrorSnackbar.showError(binding.root, requireActivity(), it)
        }
    }

    private fun updateNewEmailField(newEmail: String?) {
        newEmail?.let {
            binding.textView1.text = it
        }
    }

    /**
     * The label is revealed only when there is a message. clearErrors hides it again on the next
     * edit in either input.
     */
    private fun showNewEmailError(emailError: String?) {
        emailError?.let {
            binding.textView2.show()
            binding.textView2.text = it
        }
    }

    private fun showPasswordError(passwordError: String?) {
        passwordError?.let {
            binding.textView3.show()
            binding.textView3.text = it
        }
    }

    /**
     * Each keystroke in either input overwrites the matching view model value with the full
     * current text and hides both error labels, so an old error never sits beside edited text.
     */
    private fun bindTextWatchers() {

        viewModel.loadUserTypeTitle()
        viewModel.loadCurrentEmail()

        binding.input1.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.setNewEmail(charSequence.toString())
                clearErrors()
            }

            override fun afterTextChanged(editable: Editable?) {}
        })

        binding.input2.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.setPassword(charSequence.toString())
                clearErrors()
            }

            override fun afterTextChanged(editable: Editable?) {}
        })

    }

    /**
     * The lender message is used only when the stored preference name equals "LENDER"; every other
     * name gets the default. The !! throws if the profile has no user_preference.
     */
    private fun showConfirmDialog() {

        val userProfile = MyApplication.instance.buildUserProfile()
        val userPreference = userProfile.user_preference!!

        val confirmLabel = if (userPreference.name == "LENDER") {
            getString(ResourceIds2.changeEmailConfirmLender)
        } else {
            getString(ResourceIds2.changeEmailConfirmDefault)
        }

        val confirmDialog = ConfirmationDialogFragment.newInstance(
            title = getString(ResourceIds2.changeEmailConfirmTitle),
            message = confirmLabel,
            buttonText = getString(ResourceIds2.confirmYes),
            cancelButtonText = getString(ResourceIds2.confirmNo)
        )

        // Confirm only dismisses the dialog. Cancel reads the stored UUID and, when one exists,
        // passes it to checkAllowUpdate.
        confirmDialog.setListener(object : ConfirmationDialogFragment.ConfirmationListener {
            override fun onConfirm() {
                confirmDialog.dismiss()
            }

            override fun onCancel() {
                val uuid = MyApplication.getEvvetraPreference().getString("UUID")
                uuid?.let { viewModel.checkAllowUpdate(it) }
            }
        })

        // The dialog is owned by this fragment through childFragmentManager and is shown with no
        // tag.
        confirmDialog.show(childFragmentManager, null)

    }

    /**
     * Switches input2 between plain and masked text and swaps the label to match. The flag lives
     * in the companion, so its value carries over to later instances of this fragment.
     */
    private fun togglePasswordVisibility() {
        if (!passwordVisible) {
            binding.input2.transformationMethod = HideReturnsTransformationMethod.getInstance()
            passwordVisible = true
            binding.textView4.text = getString(ResourceIds2.hidePassword)
        } else {
            binding.input2.transformationMethod = PasswordTransformationMethod.getInstance()
            passwordVisible = false
            binding.textView4.text = getString(ResourceIds2.showPassword)
        }
    }

    /**
     * Nothing happens for a null holder or a null result from take(). Any taken value, true or
     * false, triggers navigation, because only non-null is checked.
     */
    private fun openEmailVerification(loading: SingleUseHolder<Boolean>?) {
        loading?.take()?.let {

            val bundle = Bundle()
            bundle.putString(ChangeEmailFragment3.fromKey, "changeEmail")

            // When the host does not implement Navigator, the request is dropped without notice.
            if (activity is Navigator) {
                (activity as Navigator).openFragment(ChangeEmailFragment3.newInstance(), bundle)
            }

        }
    }

    /**
     * Only a taken value of true opens the dialog.
     */
    private fun handleConfirmRequest(allowUpdate: SingleUseHolder<Boolean>?) {
        allowUpdate?.take()?.let { if (it) showConfirmDialog() }
    }

    /**
     * Any positive value shows the bar; zero or a negative value hides it. The observer passes 0
     * for a null state.
     */
    private fun updateProgress(progress: Int) {
        binding.progressBar.setVisible(progress > 0)
    }

    private fun clearErrors() {
        binding.textView2.hide()
        binding.textView3.hide()
    }

    private fun initAnalytics() {
        analyticManager = MyApplication.instance.analyticManager!!
    }

    private fun bindClickListeners() {
        binding.actionBtn.setOnClickListener(this)
        binding.textView4.setOnClickListener(this)
    }

    /**
     * Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed. The base
     * class receives the view model first.
     */
    private fun observeViewModel() {

        super.observeViewModel(viewModel)

        viewModel.currentEmail.observe(viewLifecycleOwner) {
            updateNewEmailField(it.take())
        }

        viewModel.emailError.observe(viewLifecycleOwner) {
            showNewEmailError(it.take())
        }

        viewModel.passwordError.observe(viewLifecycleOwner) {
            showPasswordError(it.take())
        }

        viewModel.changeEmailSuccess.observe(viewLifecycleOwner) {
            openEmailVerification(it)
        }

        viewModel.allowUpdate.observe(viewLifecycleOwner) {
            handleConfirmRequest(it)
        }

        viewModel.loadingState.observe(viewLifecycleOwner) {
            updateProgress(it ?: 0)
        }

        viewModel.errorEvent.observe(viewLifecycleOwner) {
            // The payload goes through toString(), so any non-null type reaches the toast.
            it.take()?.let { msg -> ToastUtils.showToast(msg.toString(), false) }
        }

        viewModel.userTypeTitle.observe(viewLifecycleOwner) {
            updateCurrentEmail(it.take())
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) {
            showSnackbar(it.take())
        }

    }

    override fun initView() {
        (requireActivity().application as MyApplication).appComponent.inject(this)
    }

    /**
     * Dispatches by view id: the action button submits through the view model and textView4
     * toggles the password. Any other id, or a null view, does nothing.
     */
    override fun onClick(v: View?) {

        when (v?.id) {
            ResourceIds.actionButton -> {
                viewModel.submitChangeEmail()
            }

            ResourceIds.textView4 -> {
                togglePasswordVisibility()
            }
        }

    }

    override fun onResume() {

        super.onResume()

        // simpleName is null for anonymous classes, and then tracking is skipped. The screen is
        // tracked again on every resume.
        ChangeEmailFragment::class.simpleName?.let {
            analyticManager.trackScreen("change email", it)
        }

    }

    /**
     * The order matters: analyticManager is set first, then the loads and watchers, then the
     * observers and the click listeners.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        initAnalytics()

        bindTextWatchers()
        observeViewModel()
        bindClickListeners()

    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ActionFormBinding {
        return ActionFormBinding.inflate(inflater, container, false)
    }

    /**
     * Implemented by the host activity; openEmailVerification checks for it at runtime before
     * calling.
     */
    interface Navigator {
        fun openFragment(fragment: Fragment, data: Bundle)
    }

    companion object {

        // Shared by all instances of this fragment
        private var passwordVisible = false

    }
}
