/*
 * Drives a form screen where a lender enters their occupation, position and business field during
 * KYC. After injection in initView, onViewCreated fills the form either from a tier choice passed
 * as JSON in the navigation arguments or from data the view model loads, then wires listeners and
 * observers. The occupation, tier, bcaCode and tanamduitCode ids live on the view model: the
 * restore paths write them and saveOccupationState reads them back, combined with the text fields.
 * On submit the view model either sends per-field error text or a clear signal, which moves on to
 * the next enabled KYC route or asks for final confirmation.
 */
package com.evvetra.lender.ui.misalio.lender.individual.occupation

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.binding.FormScreenBinding
import app.checkresult.CheckPositionAndBusinessResult
import app.di3.AppComponents
import app.di3.ScreenInjector
import app.resources.ResourceIdBlockF
import app.resources.ResourceIds
import menu.KycOptionMenuBuilder
import app.ui2.SingleUseHolder
import app.ui2.BaseFragment
import com.evvetra.analytic.domain.AnalyticManager
import com.evvetra.crowdfund.MyApplication
import com.evvetra.lender.ui.misalio.occupationtier.DataOccupationTier
import com.google.gson.Gson
import javax.inject.Inject
import kyc.dialog.KycDialogs
import occupation.OccupationLenderIndividualModel
import ui.view.setVisible as changeStatus
import ui.view.hide as goneIt
import util.showMessage as showToast

/**
 * Each observer handler acts only when its SingleUseHolder's take() returns a value.
 */
class KycOccupationFragment : BaseFragment<FormScreenBinding>() {
    @Inject lateinit var lenderIndividualRouter: KycOptionMenuBuilder
    @Inject lateinit var analyticManager: AnalyticManager

    override fun initView() {
        (requireActivity().application as MyApplication).let {
            // The screen component is built once and stored on the application, so later fragments
            // reuse it; appComponent must be non-null here or the !! throws.
            if (it.syncStore !is ScreenInjector) {
                it.syncStore = AppComponents.factory().create(it.appComponent!!, requireContext())
            }
            (it.syncStore as ScreenInjector).injectKycOccupationFragment(this)
        }
    }

    override fun onResume() {
        super.onResume()
        trackScreenView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restoring runs before the observers are attached; its results reach the form through
        // LiveData, so they are still delivered once observation starts.
        loadTierFromArgs()
        setupListeners()
        observeViewModel()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FormScreenBinding =
        FormScreenBinding.inflate(inflater, container, false)

    private val viewModel: KycOccupationViewModel by viewModels { viewModelFactory }
    private val navArgs: KycOccupationFragmentArgs by navArgs()

    /**
     * Besides the shared base observation, tier1Selected, tier2Selected and tier3Selected carry
     * error text for the occupation, position and business field inputs, not selected values.
     */
    private fun observeViewModel() {
        super.observeViewModel(viewModel)
        viewModel.occupationResult.observe(viewLifecycleOwner, ::bindOccupationState)
        viewModel.loadingState.observe(viewLifecycleOwner, ::updateProgressVisibility)
        viewModel.errorEvent.observe(viewLifecycleOwner, { showToastMessage(it) })
        viewModel.tierSelected.observe(viewLifecycleOwner, ::applyFieldValues)
        viewModel.tier1Selected.observe(viewLifecycleOwner, ::applyTierSelection)
        viewModel.tier2Selected.observe(viewLifecycleOwner, { setPositionText(it) })
        viewModel.tier3Selected.observe(viewLifecycleOwner, { setBusinessFieldText(it) })
        viewModel.clearSignal.observe(viewLifecycleOwner, ::handleNavigationResult)
    }

    private fun showToastMessage(text: SingleUseHolder<*>) {
        text.take()?.let {
            showToast(it.toString())
        }
    }

    /**
     * A "MANUAL" value leaves that box untouched, so the user can type it. Any other value is
     * written in, and the isEnabled comparison is then false, so the box is locked.
     */
    private fun applyFieldValues(holder: SingleUseHolder<CheckPositionAndBusinessResult>) {
        holder.take()?.let { result ->
            binding.run {
                if (result.position != "MANUAL") {
                    firstHintBox.setEditTextContent(result.position)
                    firstHintBox.isEnabled = result.position == "MANUAL"
                }

                if (result.businessField != "MANUAL") {
                    secondHintBox.setEditTextContent(result.businessField)
                    secondHintBox.isEnabled = result.businessField == "MANUAL"
                }

                // Occupation ids 2 and 14 hide the position and business field inputs
                if (viewModel.occupationId == 2
                    || viewModel.occupationId == 14) {
                    firstHintBox.goneIt()
                    secondHintBox.goneIt()
                }
            }
        }
    }

    private fun applyTierSelection(holder: SingleUseHolder<String>) {
        holder.take()?.let { text ->
            binding.firstInput.showErrorText(text)
        }
    }

    private fun setPositionText(holder: SingleUseHolder<String>) {
        holder.take()?.let {
            binding.firstHintBox.showError(it)
        }
    }

    private fun setBusinessFieldText(holder: SingleUseHolder<String>) {
        holder.take()?.let {
            binding.secondHintBox.showError(it)
        }
    }

    /**
     * The menu builder is asked for the route after the occupation label. A null or empty answer
     * means no enabled step remains, so the submit confirmation dialog is shown instead of
     * navigating.
     */
    private fun handleNavigationResult(holder: SingleUseHolder<Any>) {
        if (holder.take() != null) {
            val nextRoute = lenderIndividualRouter.findEnabledLabel(getString(getMenuLabelRes()))
            if (nextRoute.isNullOrEmpty()) {
                KycDialogs.showSubmitConfirmation(requireContext(), childFragmentManager)
            } else {
                findNavController().navigate(Uri.parse(nextRoute))
            }
        }
    }

    /**
     * Restores a saved model into both the text fields and the view model ids, so that a later
     * submit without changes writes the same ids back.
     */
    private fun bindOccupationState(holder: SingleUseHolder<OccupationLenderIndividualModel>) {
        holder.take()?.let { lenderIndividual ->
            with (binding) {
                firstInput.setEditTextContent(lenderIndividual.occupationName)
                firstHintBox.setEditTextContent(lenderIndividual.position)
                secondHintBox.setEditTextContent(lenderIndividual.businessField)
            }
            // A missing bcaCode is stored as -1, the same default used when restoring from
            // navigation arguments.
            viewModel.position = lenderIndividual.bcaCode ?: -1
            viewModel.otherOccupation = lenderIndividual.tanamduitCode
            viewModel.occupationId = lenderIndividual.occupationTier1
            viewModel.idTier2 = lenderIndividual.occupationTier2
            viewModel.idTier3 = lenderIndividual.occupationTier3

            if (viewModel.occupationId == 2
                || viewModel.occupationId == 14) {
                binding.run {
                    firstHintBox.goneIt()
                    secondHintBox.goneIt()
                }
            }
        }
    }

    /**
     * Any positive state shows the progress bar. Zero or a negative value hides it.
     */
    private fun updateProgressVisibility(loadingState: Int) {
        with (binding) {
            progressBar.changeStatus(loadingState > 0)
        }
    }

    /**
     * An empty or absent dataOccupation argument means the screen was opened directly, so saved
     * data is loaded. Otherwise the tier picker returned a choice as JSON: its ids replace the
     * view model's, only the occupation name is written to the form, and the view model is asked
     * to resolve the position and business field for that choice.
     */
    private fun loadTierFromArgs() {
        if (navArgs.dataOccupation.isNullOrEmpty()) {
            viewModel.loadData()
        } else {
            val dataOccupationTier = Gson().fromJson(navArgs.dataOccupation, DataOccupationTier::class.java)
            viewModel.occupationId = dataOccupationTier.occupationId
            viewModel.idTier2 = dataOccupationTier.idTier2
            viewModel.idTier3 = dataOccupationTier.idTier3
            viewModel.position = dataOccupationTier.bcaCode ?: -1
            viewModel.otherOccupation = dataOccupationTier.tanamduitCode
            binding.firstInput.setEditTextContent(dataOccupationTier.occupationName)
            viewModel.checkPositionAndBusinessField()
        }
    }

    /**
     * Text comes from the three inputs and ids from the view model. The ids are only as current as
     * the last restore or tier choice.
     */
    private fun saveOccupationState() {
        val landerIndividual = OccupationLenderIndividualModel(
            occupationName = binding.firstInput.getEditTextContent(),
            occupationTier1 = viewModel.occupationId,
            occupationTier2 = viewModel.idTier2,
            occupationTier3 = viewModel.idTier3,
            bcaCode = viewModel.position,
            tanamduitCode = viewModel.otherOccupation,
            position = binding.firstHintBox.getEditTextContent(),
            businessField = binding.secondHintBox.getEditTextContent()
        )
        viewModel.save(landerIndividual)
    }

    private fun trackScreenView() {
        with(KycOccupationFragment::class) {
            // The screen is reported under a fixed name plus the class's simple name. Nothing is
            // sent if simpleName is null.
            simpleName?.let { analyticManager.trackScreen("kyc occupation", it) }
        }
    }

    private fun setupListeners() {
        binding.run {
            primaryButton.setOnClickListener { anchor ->
                anchor.showCancelDialog()
            }
            secondaryButton.setOnClickListener(::onSubmitClick)
            // Tapping the occupation input opens the tier picker instead of allowing free text.
            firstInput.customChooseCallback = {
                navigateToTier1()
            }
            appBar.setButtonBackListener(::onBackClicked)
        }
    }

    private fun View.showCancelDialog() {
        KycDialogs.showCancelConfirmation(requireContext(), childFragmentManager)
    }

    /**
     * Errors from the previous attempt are cleared first, so any error shown afterwards comes from
     * this save.
     */
    private fun onSubmitClick(view: View) {
        clearFields()
        saveOccupationState()
    }

    private fun navigateToTier1() {
        // The deep link ends with two resource-defined segments: the path and the origin of the
        // tier picker.
        val uri = Uri.parse(
            "android-app://com.evvetra.lender/kyc_update/occupation/tier1/" +
                "${ResourceIdBlockF.occupationTierPath}/${ResourceIds.occupationTierOrigin}"
        )
        findNavController().navigate(uri)
    }

    private fun onBackClicked(v: View) {
        requireActivity().onBackPressed()
    }

    /**
     * Resets the occupation input and removes error text from both boxes. The text already entered
     * in the boxes is left as it is.
     */
    private fun clearFields() = with (binding) {
        firstInput.resetState()
        firstHintBox.clearError()
        secondHintBox.clearError()
    }

    companion object {
        // Label used to look up the next enabled KYC route
        private fun getMenuLabelRes(): Int = ResourceIdBlockF.occupationMenuLabel
    }
}
