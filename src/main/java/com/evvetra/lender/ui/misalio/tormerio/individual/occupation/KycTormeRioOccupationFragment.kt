/*
 * Drives the KYC screen where an individual edits their occupation name, position and business
 * field. On creation it gets the occupation tier in one of two ways: it parses a JSON navigation
 * argument and asks the view model to check the position, or it has the view model fetch the saved
 * data. It then binds click listeners and observes the view model. Tier ids and codes live on the
 * view model. Both paths write them there and into the three inputs, and confirming reads them
 * back into a TormeRioIndividual for updateOccupation. A later profile event either navigates by
 * the route built for the user type or shows a submit confirmation.
 */
package com.evvetra.lender.ui.misalio.tormerio.individual.occupation

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.evvetra.analytic.domain.AnalyticManager
import com.evvetra.crowdfund.MyApplication
import com.evvetra.lender.ui.misalio.occupationtier.DataOccupationTier
import com.google.gson.Gson
import javax.inject.Inject
import router.BeneficialOwnerRouter
import app.company.TormeRioIndividual
import app.ui.binding.KycTormeRioOccupationBinding
import app.checkresult.CheckPositionAndBusinessResult
import app.di3.AppComponents
import app.di3.ScreenInjector
import app.identity.Profile
import app.resources.ResourceIdBlockF
import app.resources.ResourceIds
import app.ui2.SingleUseHolder
import app.ui2.BaseFragment
import kyc.dialog.KycDialogs
import ui.view.hide
import ui.view.setVisible
import util.showMessage as showToast

class KycTormeRioOccupationFragment : BaseFragment<KycTormeRioOccupationBinding>() {
    @Inject
    lateinit var beneficialRouter: BeneficialOwnerRouter

    @Inject
    lateinit var analyticManager: AnalyticManager
    /**
     * Created lazily on first access through viewModelFactory, so that factory must be usable by
     * the time onViewCreated first reads viewModel.
     */
    val viewModel: KycTormeRioOccupationViewModel by viewModels { viewModelFactory }
    val args: KycTormeRioOccupationFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The tier request is issued before observers are attached. Its results still arrive,
        // because LiveData hands its current value to a newly active observer.
        loadSavedTier()
        bindListeners()
        observeViewModel()
    }

    override fun initView() {
        val application = (requireActivity().application as MyApplication).apply {
            // The lender component is built once and stored on the application. Later fragments
            // see a ScreenInjector and reuse it. The !! throws if the base appComponent has not
            // been created yet.
            if (syncStore !is ScreenInjector) {
                val baseComponent = (requireActivity().application as MyApplication).appComponent
                syncStore = AppComponents.factory().create(baseComponent!!, requireContext())
            }
        }

        (application.syncStore as ScreenInjector).injectKycTormeRioOccupationFragment(this)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): KycTormeRioOccupationBinding {
        return KycTormeRioOccupationBinding.inflate(inflater, container, false)
    }

    private fun observeViewModel() {
        super.observeViewModel(viewModel)

        // Every event is wrapped in a SingleUseHolder, and each handler below acts only when
        // take() returns non-null.
        viewModel.boUpdate.observe(viewLifecycleOwner, this::applyTierResult)
        viewModel.loadingState.observe(viewLifecycleOwner, this::showProgress)
        viewModel.errorEvent.observe(viewLifecycleOwner, ::showErrorMessage)
        viewModel.checkResult.observe(viewLifecycleOwner, ::applyPositionData)
        viewModel.errorOccupation.observe(viewLifecycleOwner, ::setOccupationText)
        viewModel.errorOccupationLevel.observe(viewLifecycleOwner, ::setPositionText)
        viewModel.errorBusinessField.observe(viewLifecycleOwner, ::setBusinessFieldText)
        viewModel.profileEvent.observe(viewLifecycleOwner, ::handleRouteResult)
    }

    private fun showErrorMessage(msgRes: SingleUseHolder<*>){
        msgRes.take()?.let { showToast(it.toString()) }
    }

    private fun applyPositionData(data: SingleUseHolder<CheckPositionAndBusinessResult>){
        // A value of "MANUAL" leaves the field's text and enabled state as they are. Any other
        // value is written in, and the field is disabled, because isEnabled is computed inside the
        // branch where the value is not "MANUAL". Example: position "Manager" fills and locks
        // edtPosition.
        data.take()?.let { positionData ->

            if(positionData.position != "MANUAL"){
                binding.edtPosition.setEditTextContent(positionData.position)
                binding.edtPosition.isEnabled = positionData.position == "MANUAL"
            }

            if(positionData.businessField != "MANUAL"){
                binding.edtBusinessField.setEditTextContent(positionData.businessField)
                binding.edtBusinessField.isEnabled = positionData.businessField == "MANUAL"
            }

            // Tiers 2 and 14 do not use the position and business field inputs
            if(viewModel.totalEmployees == 2 || viewModel.totalEmployees == 14){
                binding.edtPosition.hide()
                binding.edtBusinessField.hide()
            }

        }
    }

    private fun setOccupationText(occupationText: SingleUseHolder<String>){
        occupationText.take()?.let {
            // The occupation error goes to emailInput, the field that holds the occupation name.
            binding.emailInput.showErrorText(it)
        }
    }

    private fun setPositionText(positionText: SingleUseHolder<String>){
        positionText.take()?.let { binding.edtPosition.showErrorText(it) }
    }

    private fun setBusinessFieldText(businessFieldText: SingleUseHolder<String>){
        businessFieldText.take()?.let { binding.edtBusinessField.showErrorText(it) }
    }

    private fun handleRouteResult(routeResult: SingleUseHolder<Profile>) {
        routeResult.take()?.let { result ->
            val currentFlow = getString(KycTormeRioOccupationFragment.getTitleRes())
            val routeUri =
                beneficialRouter.buildRoute(currentFlow, result.userType!!)

            // A null or empty route means there is nowhere further to go, so the submit
            // confirmation dialog is shown instead.
            if (!routeUri.isNullOrEmpty()) {
                findNavController().navigate(Uri.parse(routeUri))
            } else {
                KycDialogs.showSubmitConfirmation(requireContext(), childFragmentManager)
            }
        }
    }

    private fun applyTierResult(result: SingleUseHolder<TormeRioIndividual>){
        result.take()?.let {
            binding.emailInput.setEditTextContent(it.occupationName)
            binding.edtPosition.setEditTextContent(it.occupationLevel)
            binding.edtBusinessField.setEditTextContent(it.bussinessField)

            // A null bcaCode becomes -1, so totalEmployees always holds a number. -1 matches
            // neither 2 nor 14, so both fields stay visible.
            viewModel.totalEmployees = it.bcaCode ?: -1
            viewModel.investmentCode = it.tanamDuitCode
            viewModel.occupationTier2Id = it.occupationTier2Id
            viewModel.occupationTier3Id = it.occupationTier3Id
            viewModel.occupationTier1Id = it.occupationTier1Id

            // This repeats the hiding done in applyPositionData because the tier can arrive
            // through this fetch result or through the argument path.
            if(viewModel.totalEmployees == 2 || viewModel.totalEmployees == 14){
                binding.edtPosition.hide()
                binding.edtBusinessField.hide()
            }
        }
    }

    private fun showProgress(progress: Int){
        // Any positive count shows the bar. Zero or a negative count hides it.
        binding.progressBar.setVisible(progress > 0)
    }

    private fun loadSavedTier() {
        // A null or empty argument falls back to fetching. A non-empty one must be valid JSON for
        // DataOccupationTier, otherwise Gson throws.
        if (!args.dataOccupation.isNullOrEmpty()) {
            val savedTier = Gson().fromJson(args.dataOccupation, DataOccupationTier::class.java)

            viewModel.occupationTier2Id = savedTier.idTier2
            viewModel.occupationTier3Id = savedTier.idTier3
            viewModel.occupationTier1Id = savedTier.occupationId
            viewModel.totalEmployees = savedTier.bcaCode ?: -1
            viewModel.investmentCode = savedTier.tanamduitCode
            binding.emailInput.setEditTextContent(savedTier.occupationName)
            // Only the occupation name is set directly. Position and business field come later
            // from checkResult through applyPositionData.
            viewModel.checkPosition()
        } else {
            viewModel.startFetch()
        }
    }

    private fun navigateBack() {
        requireActivity().onBackPressed()
    }

    private fun saveOccupation() {
        // The view model's ids and codes are combined with the current input text. bcaCode is -1
        // when the tier had no code.
        val data = TormeRioIndividual(
            occupationName = binding.emailInput.getEditTextContent(),
            bcaCode = viewModel.totalEmployees,
            occupationTier2Id = viewModel.occupationTier2Id,
            occupationTier3Id = viewModel.occupationTier3Id,
            occupationTier1Id = viewModel.occupationTier1Id,
            tanamDuitCode = viewModel.investmentCode,
            occupationLevel = binding.edtPosition.getEditTextContent(),
            bussinessField = binding.edtBusinessField.getEditTextContent()
        )

        viewModel.updateOccupation(data)
    }

    private fun trackScreenView() {
        // simpleName is null only for anonymous or local classes, so for this named fragment the
        // screen is always tracked.
        KycTormeRioOccupationFragment::class.simpleName?.let {
            analyticManager.trackScreen(SCREEN_NAME, it)
        }
    }

    private fun clearErrors() {
        // Old field errors are cleared before saving. Any new ones come back through the
        // errorOccupation, errorOccupationLevel and errorBusinessField observers.
        binding.emailInput.resetState()
        binding.edtPosition.resetState()
        binding.edtBusinessField.resetState()
    }

    private fun bindListeners() {
        binding.primaryButton.setOnClickListener { view ->
            showOccupationPicker(view)
        }

        binding.secondaryButton.setOnClickListener { view ->
            onConfirmClick(view)
        }

        // Choosing in the occupation input opens the tier 1 picker rather than allowing free
        // typing.
        binding.emailInput.customChooseCallback = {
            navigateToTier1()
        }

        binding.appBar.setButtonBackListener { view ->
            onBackButtonClick(view)
        }
    }

    private fun showOccupationPicker(view: View) {
        // The view argument is unused. The primary button only shows the cancel confirmation
        // dialog.
        KycDialogs.showCancelConfirmation(requireContext(), childFragmentManager)
    }

    private fun onConfirmClick(view: View) {
        clearErrors()
        saveOccupation()
    }

    private fun navigateToTier1() {
        // A deep link carrying the tier 1 title and origin resource ids as path segments. The
        // navigation graph must have a matching deep link, or navigate throws.
        val action =
            Uri.parse("android-app://com.evvetra.lender/kyc_update/occupation/tier1/${ResourceIdBlockF.occupationTier1Title}/${ResourceIds.occupationTier1Origin}")
        findNavController().navigate(action)
    }

    private fun onBackButtonClick(view: View) {
        navigateBack()
    }

    /**
     * The tier and the observers are set up once in onViewCreated; only the screen view is tracked
     * on every resume.
     */
    override fun onResume() {
        super.onResume()
        trackScreenView()
    }

    companion object {
        /**
         * Sent together with the fragment's class name on every resume.
         */
        private const val SCREEN_NAME = "kyc beneficial owner occupation"

        private fun getTitleRes() = ResourceIdBlockF.tormeRioOccupationTitle
    }
}
