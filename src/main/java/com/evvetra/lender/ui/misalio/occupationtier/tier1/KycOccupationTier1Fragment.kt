/*
 * Shows a searchable list of tier-1 occupations and, once one is picked, either opens the tier-2
 * screen or saves the choice through a deep link. Navigation arguments are copied onto
 * OccupationTier1ViewModel before it loads. Its result LiveData feeds OccupationAdapter, and the
 * adapter's selection callback stores a DataOccupationTier in the view model. Saving reads that
 * stored choice, so the save button does nothing until a row has been tapped.
 */
package com.evvetra.lender.ui.misalio.occupationtier.tier1

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui2.BaseFragment
import app.ui2.SingleUseHolder
import app.binding.ListScreenBinding3
import com.evvetra.analytic.domain.AnalyticManager
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.view.individual.occupation.model.occupation.DataOccupation
import com.evvetra.lender.ui.misalio.occupationtier.DataOccupationTier
import com.evvetra.crowdfund.view.individual.occupation.model.occupation.DataOccupationTier2
import com.google.gson.Gson
import app.di3.AppComponents
import app.di3.ScreenInjector
import javax.inject.Inject
import ui.view.setVisible

class KycOccupationTier1Fragment : BaseFragment<ListScreenBinding3>() {
    @Inject
    lateinit var analyticManager: AnalyticManager

    /**
     * Created in setupRecyclerView, which onViewCreated runs before it observes the view model and
     * wires up the search input.
     */
    private lateinit var adapter: OccupationAdapter
    private val viewModel: OccupationTier1ViewModel by viewModels { viewModelFactory }
    private val navArgs: KycOccupationTier1FragmentArgs by navArgs()
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ListScreenBinding3= ListScreenBinding3.inflate(inflater, container, false)
    override fun onResume() {
        super.onResume()
        trackScreen()
    }
    override fun initView() {
        (requireActivity().application as MyApplication).run {
            if (syncStore !is ScreenInjector) {
                syncStore = AppComponents.factory()
                    .create((requireActivity().application as MyApplication).appComponent!!, requireContext())
            }

            (syncStore as ScreenInjector).injectKycOccupationTier1Fragment(this@KycOccupationTier1Fragment)
        }
    }
    private fun setupListeners() {
        with(binding) {
            appBar.setButtonBackListener(::onBackClicked)
            btnSave.setOnClickListener(::onSaveClicked)
        }
    }

    private fun onSaveClicked(view: View) {
        val tier = viewModel.tier ?: return
       findNavController().run {
           // occupationId holds the idFrom argument and is used here as a string resource id. That
           // resource is formatted with the chosen tier as JSON, and the result is parsed as the
           // deep-link URI.
           val uri = Uri.parse(getString(viewModel.occupationId ?: -1, Gson().toJson(tier)))
           // Inclusive pop: the destination whose id is backSource, and every entry above it
           // including this screen, leaves the back stack before the deep link opens.
           popBackStack(tier.backSource ?: -1,true)
           navigate(uri)
       }
    }
    private fun onBackClicked(view: View) {
        findNavController().navigateUp()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        setupListeners()
        observeViewModel()
    }

    private fun observeViewModel() {
        super.observeViewModel(viewModel)
        with(viewModel) {
            getResultLiveData().observe(viewLifecycleOwner, ::onOccupationsLoaded)
        }
    }

    private fun onOccupationsLoaded(result: SingleUseHolder<List<DataOccupation>>) {
        // take() may return null; then nothing is submitted and the shown list stays as it is.
        result.take()?.let(adapter::submitList)
    }

    private fun setupRecyclerView() {
        // Copied onto the view model before loadOccupations, and read back later to build
        // DataOccupationTier and the save deep link.
        viewModel.occupationId = navArgs.idFrom
        viewModel.tierId = navArgs.backSource
        viewModel.loadOccupations()

        adapter = OccupationAdapter().apply {
                setOnCheckedChangeListener { isSuccess, data ->
                    onOccupationSelected(isSuccess, data)
                }
            }
        binding.run {
            list.layoutManager = LinearLayoutManager(requireContext())
            list.adapter = adapter
            input.setOnTextChange(::onSearchTextChanged)
        }
    }

    private fun onOccupationSelected(
        isSuccess: Boolean,
        data: DataOccupation,
    ) {
        // isSuccess is true when the tapped item has tier-2 occupations, so the save button shows
        // only for items that have none.
        binding.btnSave.setVisible(!isSuccess)
        DataOccupationTier(
            deeplinkInt = viewModel.occupationId,
            backSource = viewModel.tierId,
            occupationName = data.occupationName,
            bcaCode = data.bcaCode,
            tanamduitCode = data.tanamduitCode,
            occupationId = data.occupationId,
            listDataTier2 = data.occupationTier2 as List<DataOccupationTier2>?,
        ).run {
            // Stored on every tap, replacing any earlier choice; onSaveClicked reads it back.
            viewModel.tier = this
            if (isSuccess)
                // Items with tier-2 occupations go straight to the tier-2 screen, with this tier
                // as its argument.
                findNavController().navigate(OccupationTier1Directions.actionToOccupationTier2(this))
        }
    }

    private fun onSearchTextChanged(text: String) {
        // The adapter's Filter searches its full stored list, not only the rows shown now.
        adapter.filter.filter(text)
    }

    private fun trackScreen() {
         KycOccupationTier1Fragment::class.simpleName?.let { name ->
            analyticManager.trackScreen("kyc occupation tier 1", name)
        }
    }

}
