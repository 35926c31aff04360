/*
 * Shows the reason a lender's KYC data needs correction. When the view is created, the fragment
 * asks KycLenderCorrectionViewModel to fetch the profile and observes its correctionMessage. Each
 * non-blank message fills the value text of a TwoTextBinding. Dependencies are injected in
 * initView from a component kept in the application's syncStore. analyticManager is lateinit, so
 * that injection must happen before onResume tracks the screen, or the access throws.
 */
package com.evvetra.lender.ui.misalio.correction.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.binding.TwoTextBinding
import com.evvetra.analytic.domain.AnalyticManager
import com.evvetra.crowdfund.MyApplication
import app.di3.AppComponents
import app.di3.ScreenInjector
import javax.inject.Inject
import app.ui2.SingleUseHolder
import app.ui2.BaseFragment
import ui.view.show

class KycLenderCorrectionFragment : BaseFragment<TwoTextBinding>() {

    @Inject
    lateinit var analyticManager: AnalyticManager

    val viewModel by viewModels<KycLenderCorrectionViewModel> { viewModelFactory }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): TwoTextBinding {
        return TwoTextBinding.inflate(inflater, parent, false)
    }

    override fun initView() {
        (requireActivity().application as MyApplication).apply {
            // The lender component is created once and kept on the application
            val currentSyncStore = syncStore
            // A null syncStore also fails this check, so the component is built on first use and
            // reused later; appComponent!! throws if the application has no app component yet.
            if (currentSyncStore !is ScreenInjector) {
                syncStore =
                    AppComponents.factory().create(
                        (requireActivity().application as MyApplication).appComponent!!,
                        requireContext()
                    )
            }
            (syncStore as ScreenInjector).injectKycLenderCorrectionFragment(this@KycLenderCorrectionFragment)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requestProfile()
        observeCorrectionMessage()
    }

    override fun onResume() {
        super.onResume()
        trackScreen()
    }

    private fun requestProfile() {
        viewModel.fetchProfile()
    }

    private fun observeCorrectionMessage() {
        // Using viewLifecycleOwner removes the observer when the view is destroyed, so a recreated
        // view never gets two observers.
        viewModel.correctionMessage.observe(viewLifecycleOwner) { updateMessage(it) }
    }

    private fun updateMessage(message: SingleUseHolder<String?>) {
        // A null or blank message leaves both views as they were, so the label and value only
        // appear once there is real text to show.
        message.take()?.takeIf { it.isNotBlank() }?.let {
            binding.label.show()
            binding.value.show()
            binding.value.text = it
        }
    }

    private fun trackScreen() {
        // The screen is only tracked when simpleName is non-null.
        KycLenderCorrectionFragment::class.simpleName?.let {
            analyticManager.trackScreen(
                "kyc lender correction",
                it
            )
        }
    }
}
