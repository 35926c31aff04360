/*
 * Shows the third-tier occupation list carried in the navigation argument, lets the user search it
 * and pick one row, then passes the choice on through a deep link. setupRecyclerView stores the
 * argument in the view model and fills the adapter. A row click saves the chosen occupationId as
 * tierIndex. The button writes tierIndex into the tier, serializes the tier to JSON, pops the back
 * stack and navigates to the formatted URI.
 */
package com.evvetra.lender.ui.misalio.occupationtier.tier3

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
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.view.individual.occupation.model.occupation.DataOccupationTier3
import com.google.gson.Gson
import app.binding.ListScreenBinding4
import app.di3.AppComponents
class KycOccupationTier3Fragment : BaseFragment<ListScreenBinding4>() {

    private val navArgs: KycOccupationTier3FragmentArgs by navArgs()

    private lateinit var adapter: OccupationTier3Adapter

    override fun initView() {
        // Injects this fragment from the application's component; the non-null assertion throws if
        // appComponent is null.
        AppComponents.factory()
            .create((requireActivity().applicationContext as MyApplication).appComponent!!, requireContext())
            .injectKycOccupationTier3Fragment(this)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ListScreenBinding4 {
        return ListScreenBinding4.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()

        initListeners()
        bindViewModel()
    }

    private fun initListeners() {
        binding.appBar.setButtonBackListener(::navigateBack)
        binding.button.setOnClickListener(::onNextClicked)
    }

    private fun navigateBack(_v: View) {
        findNavController().popBackStack()
    }

    private fun onNextClicked(_view: View) {
        // Does nothing while no tier has been set.
        viewModel.tier?.let { tier ->
            val controller = findNavController()

            tier.idTier3 = viewModel.tierIndex

            // The selected tier is passed as JSON inside the deep link
            val json = Gson().toJson(tier)
            // The string resource named by deeplinkInt is used as a format string with the JSON as
            // its argument, and the result is parsed as the target URI.
            val uri = Uri.parse(getString(tier.deeplinkInt ?: -1, json))

            // Removes every destination down to and including backSource before navigating, so the
            // deep-linked screen opens above whatever came before that destination rather than
            // above this list.
            controller.popBackStack(tier.backSource ?: -1, true)
            controller.navigate(uri)
        }
    }

    private fun bindViewModel() {
        observeViewModel(viewModel)
    }

    private fun setupRecyclerView() {
        adapter = OccupationTier3Adapter()

        navArgs.dataOccupation.also { tier ->
            viewModel.tier = tier
            adapter.submitList(tier.listDataTier3?.toMutableList())
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter

        binding.editText.setOnTextChange {
            applySearchFilter(it.toString())
        }

        adapter.setOnItemClickListener(::onOccupationSelected)
    }

    private fun applySearchFilter(string: String) {
        adapter.filter.filter(string)
    }

    /**
     * The viewModels delegate creates this lazily on first access, using viewModelFactory.
     */
    val viewModel by viewModels<Tier3ViewModel> { viewModelFactory }
    private fun onOccupationSelected(data: DataOccupationTier3) {
        viewModel.also { viewModel ->
            viewModel.tierIndex = data.occupationId
            // Selecting a row whose occupationId is null leaves the button disabled.
            binding.button.setEnable(viewModel.tierIndex != null)
        }
    }
}
