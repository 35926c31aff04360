/*
 * Shows the tier 2 occupations of the tier passed in the navigation arguments, filtered by the
 * search box. Picking a row moves on to tier 3 with the tier updated, while save serializes the
 * tier into its deep link, pops back to its backSource destination and opens that link.
 * setupAdapter runs first in onViewCreated because it stores the tier both handlers read.
 */
package com.evvetra.lender.ui.misalio.occupationtier.tier2

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.FormScreenBinding4
import app.di3.AppComponents
import app.ui2.BaseFragment
import com.evvetra.analytic.domain.AnalyticManager
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.view.individual.occupation.model.occupation.DataOccupationTier2
import com.evvetra.crowdfund.view.individual.occupation.model.occupation.DataOccupationTier3
import com.evvetra.lender.ui.misalio.occupationtier.DataOccupationTier
import com.google.gson.Gson
import javax.inject.Inject
import ui.view.setVisible

class KycOccupationTier2Fragment : BaseFragment<FormScreenBinding4>() {
  private val args: KycOccupationTier2FragmentArgs by navArgs()
  private val viewModel: Tier2ViewModel by viewModels { viewModelFactory }
  private lateinit var adapter: OccupationTier2Adapter

  @Inject lateinit var analyticManager: AnalyticManager

  override fun initView() {
    val application = (requireActivity().applicationContext as MyApplication)
    // The !! throws if the application has no appComponent.
    val appComponent = application.appComponent!!

    AppComponents.componentFactory()
      .create(appComponent, requireContext())
      .injectKycOccupationTier2Fragment(this)
  }

  private fun bindListeners() {
    binding.appBar.setButtonBackListener(::navigateBack)
    binding.button.setOnClickListener(::onSaveClicked)
  }

  private fun navigateBack(view: View) {
    findNavController().popBackStack()
  }

  private fun onSaveClicked(view: View) {
    // Nothing happens until setupAdapter has stored the navigation argument as viewModel.tier.
    viewModel.tier?.let { tier ->
      val navController = findNavController()
      tier.apply { idTier2 = viewModel.tierIndex }
      val json = Gson().toJson(tier)
      // The tier is serialized into the deep link built from its string resource.
      val path = getString(tier.deeplinkInt ?: -1, json)
      val request = Uri.parse(path)
      val actionId = tier.backSource ?: -1
      // Inclusive popBackStack removes entries down to and including the backSource destination
      // before the deep link opens; if no such entry exists, nothing is popped.
      navController.popBackStack(actionId, true)
      navController.navigate(request)
    }
  }

  private fun bindViewModel() = with (viewModel) {
    super.observeViewModel(viewModel)
  }

  private fun setupAdapter() {
    adapter = OccupationTier2Adapter()
    val tier = args.dataOccupation
    viewModel.tier = tier

    val items = tier.listDataTier2
    // Only a non-null, non-empty tier 2 list is submitted; otherwise nothing is submitted.
    if (items != null && items.isNotEmpty()) {
      adapter.submitList(items)
    }

    binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    binding.recyclerView.adapter = adapter
    adapter.setSelectionListener(::onTierSelected)

    binding.editText.setOnTextChange(::onSearchQueryChanged)
  }

  private fun onTierSelected(isSelected: Boolean, tier: DataOccupationTier2) {
    viewModel.tierIndex = tier.occupationId
    // The save button is hidden while a row is selected and shown again when a row is deselected.
    binding.button.setVisible(!isSelected)

    if (isSelected) {
      // apply changes and returns the same object, so when viewModel.tier is set, the instance
      // sent to tier 3 is the view model's own tier, now carrying this row's id and tier 3 list.
      val current = viewModel.tier ?: DataOccupationTier()
      val next = current.apply {
        idTier2 = viewModel.tierIndex
        listDataTier3 = tier.occupationTier3 as List<DataOccupationTier3>?
      }

      val args = OccupationTier2Directions.actionToOccupationTier3(next)
      findNavController().navigate(args)
    }
  }

  private fun onSearchQueryChanged(keyword: String) {
    adapter.getFilter().filter(keyword)
  }

  private fun trackScreen() = KycOccupationTier2Fragment::class.simpleName?.let {
    analyticManager.trackScreen("kyc occupation tier 2", it)
  }

  override fun inflateBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): FormScreenBinding4 {
    return FormScreenBinding4.inflate(inflater, viewGroup, false)
  }

  override fun onResume() {
    super.onResume()
    // Tracks the screen on every resume, including the return from tier 3, using the injected
    // analyticManager.
    trackScreen()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupAdapter()
    bindListeners()
    bindViewModel()
  }
}
