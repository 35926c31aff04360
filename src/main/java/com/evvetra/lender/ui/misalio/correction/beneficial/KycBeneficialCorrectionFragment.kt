/*
 * Displays a correction reason for the lender's identity data when one exists. initView makes sure
 * the application holds a ScreenInjector, creating one if needed, and injects this fragment, which
 * supplies analyticManager. onViewCreated asks the view model to fetch the profile and observes
 * correctionMessageEvent. A non-blank message reveals both text views and puts the reason in the
 * second. A screen view is tracked on every resume.
 */
package com.evvetra.lender.ui.misalio.correction.beneficial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.ui2.SingleUseHolder
import app.ui2.BaseFragment
import app.binding.LinearTwoTextBinding
import com.evvetra.analytic.domain.AnalyticManager
import com.evvetra.crowdfund.MyApplication
import app.di3.AppComponents
import app.di3.ScreenInjector
import javax.inject.Inject
import ui.view.ViewVisibility

class KycBeneficialCorrectionFragment : BaseFragment<LinearTwoTextBinding>() {
    @Inject
    lateinit var analyticManager: AnalyticManager

    /**
     * Created lazily on first access through viewModelFactory and scoped to this fragment.
     */
    val viewModel: KycBeneficialCorrectionViewModel by viewModels<KycBeneficialCorrectionViewModel> { viewModelFactory }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): LinearTwoTextBinding {
        return LinearTwoTextBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        // Builds the lender component once and keeps it on the application
        val application = requireActivity().application as MyApplication
        // A missing store, or one that is not a ScreenInjector, is replaced, so the cast below
        // finds a ScreenInjector.
        if (application.syncStore == null ||
            application.syncStore !is ScreenInjector
        ) {
            // appComponent!! throws a NullPointerException if the application has no app component
            // yet.
            application.syncStore = AppComponents.componentFactory().create(
                (requireActivity().application as MyApplication).appComponent!!,
                requireContext(),
            )
        }

        (application.syncStore as ScreenInjector).injectKycBeneficialCorrectionFragment(this)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The fetch starts before the observer is attached; LiveData still delivers a value set
        // earlier once the observer becomes active.
        loadProfile()
        observeCorrectionMessage()
    }

    private fun loadProfile() {
        viewModel.fetchProfile()
    }

    private fun observeCorrectionMessage() {
        // Bound to viewLifecycleOwner, so the observer is removed when the fragment's view is
        // destroyed.
        viewModel.correctionMessageEvent.observe(viewLifecycleOwner) {
            showCorrectionMessage(it)
        }
    }

    private fun showCorrectionMessage(singleUseHolder: SingleUseHolder<String>) {
        // take() can yield null; a null or blank reason leaves both texts untouched and hidden
        // state unchanged.
        val reason = singleUseHolder.take()
        if (!reason.isNullOrBlank()) {
            ViewVisibility.show(binding.firstText)
            ViewVisibility.show(binding.secondText)
            binding.secondText.text = reason
        }
    }

    override fun onResume() {
        super.onResume()
        // Tracked on each resume, not only on first creation, so returning to the screen logs it
        // again.
        trackScreenView()
    }

    private fun trackScreenView() {
        // simpleName is nullable; if it is null, the let block skips tracking.
        KycBeneficialCorrectionFragment::class.simpleName?.let { fragmentName ->
            analyticManager.trackScreen("kyc beneficial correction", fragmentName)
        }
    }
}
