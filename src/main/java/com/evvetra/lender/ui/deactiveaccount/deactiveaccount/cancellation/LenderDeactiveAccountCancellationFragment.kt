/*
 * Shows the screen for withdrawing a pending account deactivation and hands the request to its
 * view model. After injection in initView, onViewCreated reads the stored profile to decide
 * whether the cancel button is visible, builds the confirmation sheet, then wires observers and
 * listeners. Tapping the button opens the sheet, and its negative action starts the request and
 * disables the button, which the error observer re-enables. A true result opens the lender home,
 * while the back press and the app bar back button both return to the lender menu on its OTHER
 * entry.
 */
package com.evvetra.lender.ui.deactiveaccount.deactiveaccount.cancellation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import app.ui2.SingleUseHolder
import app.ui2.BaseFragment
import com.evvetra.analytic.domain.AnalyticManager
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v3.lender.domain.enums.LenderMenuEnum
import com.evvetra.design.bottomsheet.confirmationbottomsheet.ConfirmationBottomSheet
import app.ui.binding.DeactiveAccountCancellationBinding
import app.di3.AppComponents
import ui.view.setVisible
import navigation.HomeLenderNavigator
import resources.Res

class LenderDeactiveAccountCancellationFragment: BaseFragment<DeactiveAccountCancellationBinding>(), ConfirmationBottomSheet.Listener {

    private lateinit var analyticManager: AnalyticManager
    /**
     * Created lazily on first access, which happens in observeViewModel or in onNegativeClicked.
     */
    private val viewModel: LenderDeactiveAccountCancellationViewModel by viewModels { viewModelFactory }

    /**
     * Assigned in setupViews, which onViewCreated runs before setupListeners, so the click handler
     * and the sheet callbacks find it initialized.
     */
    private lateinit var confirmationBottomSheet: ConfirmationBottomSheet

    override fun initView() {
        setupAppComponent()
    }

    private fun setupAppComponent() {
        val appComponent = (requireActivity().applicationContext as MyApplication).getAppComponent()
        val screenInjectorFactory = AppComponents.factory()
        // The !! throws if the application has no component yet, so injection stops with an
        // exception rather than leaving dependencies unset.
        val screenInjector = screenInjectorFactory.create(appComponent!!, requireContext())
        screenInjector.injectLenderDeactiveAccountCancellationFragment(this)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DeactiveAccountCancellationBinding {
        return DeactiveAccountCancellationBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters: setupViews creates the sheet that the listeners use, and analyticManager
        // must be set before onResume tracks the screen.
        initAnalytics()
        setupViews()
        observeViewModel()
        setupListeners()
    }

    private fun initAnalytics() {
        analyticManager = MyApplication.getInstance().analyticManager!!
    }

    private fun setupListeners() {
        binding.btnCancellationDeactiveAccount.setOnClickListener(::showConfirmationSheet)
        binding.appBar.setButtonBackListener(::openLenderMenu)

        // Tied to viewLifecycleOwner, so the callback is removed with the view. It replaces the
        // default back handling with the same navigation as the app bar button.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                HomeLenderNavigator().openHomeLenderWithMenuAndBackHome(requireActivity(), LenderMenuEnum.OTHER)
            }

        })
    }

    private fun showConfirmationSheet(view: View) {
        confirmationBottomSheet.show(childFragmentManager, null)
    }

    private fun openLenderMenu(view: View) {
        HomeLenderNavigator().openHomeLenderWithMenuAndBackHome(requireActivity(), LenderMenuEnum.OTHER)
    }

    private fun observeViewModel() {
        viewModel.errorEvent.observe(viewLifecycleOwner) {
            showToast(it)
            // A failed request leaves the user here, so the button is enabled again for a retry.
            binding.btnCancellationDeactiveAccount.setEnable(true)
        }
        // Any count above zero shows the progress bar, and zero or a negative count hides it.
        viewModel.loadingState.observe(viewLifecycleOwner) { updateProgress(it) }
        // A false result does nothing here, and only true navigates away.
        viewModel.cancelResult.observe(viewLifecycleOwner) { openMenuOnSuccess(it) }
    }

    private fun showToast(result: SingleUseHolder<*>) {
        // The holder's value is cast to text for the toast.
        Toast.makeText(requireContext(), result.value as CharSequence, Toast.LENGTH_SHORT).show()
    }

    private fun updateProgress(value: Int) {
        binding.progressbar.setVisible(value > 0)
    }

    private fun openMenuOnSuccess(success: Boolean) {
        if (success) HomeLenderNavigator().openHomeLender(requireActivity())
    }

    private fun setupViews() {
        // The deactivation data comes from the locally built profile, not from this screen's view
        // model. A null deactiveAccount passes null on to updateButtonState.
        val deactiveAccountResponse = MyApplication.getInstance().buildUserProfile()
            .deactiveAccount

        updateButtonState(deactiveAccountResponse?.deactiveDuration)

        binding.textTitle.text = resources.getString(
                Res.cancellation_deactive_account_description,
                getString(Res.cancellation_deactive_account_part_one),
                getString(Res.cancellation_deactive_account_part_two)
        )

        val title: String = resources.getString(Res.cancellation_confirmation_title)
        val fullDescription: String = resources.getString(Res.cancellation_confirmation_description)

        confirmationBottomSheet = ConfirmationBottomSheet.newInstance(
                title, fullDescription,
                resources.getString(Res.cancellation_confirmation_primary_action),
                resources.getString(Res.cancellation_confirmation_secondary_action)
        )
        confirmationBottomSheet.setListener(this)
    }

    // The cancellation button is only shown while the deactivation duration is at most 3.
    private fun updateButtonState(deactiveAccountResponseDuration: Int?) {
        try {
            // A null duration leaves the button's visibility as it was. For example, a duration of
            // 3 shows the button and 4 hides it.
            if (deactiveAccountResponseDuration != null) {
                binding.btnCancellationDeactiveAccount.setVisible(
                        deactiveAccountResponseDuration <= 3
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        // The class's simple name is passed along with the fixed screen name.
        LenderDeactiveAccountCancellationFragment::class.simpleName?.let {
            analyticManager.trackScreen("lender deactive account cancellation", it)
        }
    }

    override fun onPositiveClicked() {
        // The positive action only closes the sheet, and the request is started from
        // onNegativeClicked.
        confirmationBottomSheet.dismiss()
    }

    override fun onNegativeClicked() {
        viewModel.cancelDeactiveAccount()
        // Disabling the button stops a second request while this one runs, and errorEvent turns it
        // back on.
        binding.btnCancellationDeactiveAccount.setEnable(false)
        confirmationBottomSheet.dismiss()
    }
}
