/*
 * Shows the read-only detail of a promo from history. When the view is created it resets the
 * banner, copies the navigation arguments into the view model and starts a load, then observes the
 * loading, error and promo streams to fill the layout. Dependencies, including analyticManager and
 * the view model factory, are injected in initView through the application's component, so
 * injection must run before either is used. The screen is tracked for analytics on every resume.
 */
package com.evvetra.lender.ui.promo.detail.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.binding.GuidedFormBinding
import app.di3.AppComponents
import app.platform.DateFormatter
import app.promo.Mission
import app.resources.ResourceIdBlockA
import app.resources.ResourceIdBlockB
import app.resources.ResourceIdBlockF
import app.ui.NumberFormatter
import app.ui2.BaseFragment
import com.evvetra.analytic.domain.AnalyticManager
import com.evvetra.crowdfund.MyApplication
import javax.inject.Inject
import ui.view.setVisible
import util.date.ImageLoader
import util.ToastHelper
class PromoDetailHistoryFragment : BaseFragment<GuidedFormBinding>() {

    @Inject
    lateinit var analyticManager: AnalyticManager

    private val viewModel: PromoDetailHistoryViewModel by viewModels { viewModelFactory }
    private val navArgs: PromoDetailHistoryFragmentArgs by navArgs()

    override fun initView() {
        // The `!!` throws if the application has no component yet, so injection fails loudly
        // instead of leaving lateinit fields unset.
        val appComponent = (requireActivity().applicationContext as MyApplication).appComponent
        AppComponents.factory()
            .create(appComponent!!, requireActivity())
            .injectPromoDetailHistoryFragment(this)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): GuidedFormBinding {
        return GuidedFormBinding.inflate(inflater, parent, false)
    }

    override fun onResume() {
        super.onResume()
        // simpleName is nullable, and tracking is skipped if it is null.
        PromoDetailHistoryFragment::class.simpleName?.let {
            analyticManager.trackScreen(
                "detail history promo", it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The load starts before the observers are attached; because LiveData hands its latest
        // value to a new active observer, a promo posted in between is still delivered.
        initArgs()
        observeViewModel()
        bindListeners()
    }

    /**
     * Clears the title and restores the default banner icon and background colour before any promo
     * data arrives.
     */
    private fun resetBanner() {
        binding.panel.apply {
            pageTitle.text = ""
            alarm.setImageResource(ResourceIdBlockB.bannerIcon)
            pageContainer.setBackgroundColor(ContextCompat.getColor(requireActivity(),
                ResourceIdBlockA.bannerBackground
            ))
        }
    }

    private fun initArgs() {
        resetBanner()
        viewModel.promoId = navArgs.promoId
        // previousPage is filled from the generateCode argument, which is -1 when the bundle lacks
        // that key.
        viewModel.previousPage = navArgs.generateCode
        viewModel.loadPromo()
    }

    private fun observeViewModel() {
        super.observeViewModel(viewModel)

        viewModel.loadingState.observe(viewLifecycleOwner) {
            // The progress bar is visible while the loading value is above zero.
            binding.progressBar.setVisible(it > 0)
        }

        viewModel.errorEvent.observe(viewLifecycleOwner) {
            it.take()?.let { error ->
                ToastHelper.show(this, error as String)
            }
        }

        viewModel.promoLiveData.observe(viewLifecycleOwner) {
            it.take()?.let { response ->
                bindPromoDetail(response)
            }
        }
    }

    private fun bindListeners() {
        // The settings view in the panel acts as the back control and pops this screen.
        binding.panel.settings.setOnClickListener { findNavController().navigateUp() }
    }

    /**
     * The banner image and the date are set only when present; if either is null, that view keeps
     * its previous content.
     */
    private fun bindPromoDetail(Mission: Mission) {
        Mission.promoBanner?.let { imageUrl ->
            ImageLoader.load(binding.iconView, imageUrl)
        }
        binding.valueView.text = NumberFormatter.formatRupiah(Mission.minimumInvestment)
        Mission.endDate?.let { date ->
            binding.priceView.text = DateFormatter.format(date)
        }
        binding.dateView.text = Mission.promoTitle
        binding.statusView.text = Mission.redeemTypeValue
        binding.captionView.text = Mission.description
        binding.hintView.text = Mission.redeemCount.toString()
        // A null or blank promo code is shown as "-".
        binding.footerView.text = Mission.promoCode.orEmpty().ifBlank { "-" }
        // The type name is compared to CASHBACK ignoring case; every other type gets the
        // non-cashback label.
        binding.countView.text = if (Mission.promoType.name.equals("CASHBACK", ignoreCase = true)) {
            getString(ResourceIdBlockF.cashbackLabel)
        } else {
            getString(ResourceIdBlockF.nonCashbackLabel)
        }
    }

}
