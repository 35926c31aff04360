/*
 * Lets the user pick which lender and beneficial-owner data items to update, using two checkable
 * lists with per-list and overall select-all boxes. The user can then submit the picked items or,
 * after a confirmation sheet, submit that nothing changes. The view model drives the screen
 * through LiveData events: option lists, prefilled selections, section styles, loading counts,
 * toasts, deep-link routes and the go-home signal, each mirrored into the adapters and checkboxes.
 * User input flows back: checkbox and item changes update view-model flags and submit state, and
 * submit turns the adapters' selected keys into typed option objects chosen by user type and
 * beneficial-owner type. Adapters must exist before observers attach, which fixes the call order
 * in onViewCreated.
 */
package com.evvetra.lender.ui.misalio.option

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.evvetra.analytic.domain.AnalyticManager
import com.evvetra.crowdfund.MyApplication
import com.evvetra.design.bottomsheet.confirmationbottomsheet.ConfirmationBottomSheet
import app.di3.AppComponents
import app.di3.ScreenInjector
import com.evvetra.lender.ui.home.HomeLenderActivity
import com.evvetra.lender.ui.misalio.option.enum_.TormeRioCompanyOptionEnum
import com.evvetra.lender.ui.misalio.option.enum_.TormeRioIndividualOptionEnum
import com.evvetra.lender.ui.misalio.option.enum_.LenderCompanyOptionEnum
import com.evvetra.lender.ui.misalio.option.enum_.LenderIndividualOptionEnum
import lender.ui.filter.PairCheckAdapter
import lender.ui.filter.PairFontCheckAdapter
import app.ui2.SingleUseHolder
import app.ui2.BaseFragment
import commonresources.CommonDrawables
import commonresources.CommonStrings
import app.binding.DetailScreenBinding
import kyc.MisaLioTormeRioCompanyDataOption
import kyc.MisaLioTormeRioIndividualDataOption
import kyc.MisaLioLenderCompanyDataOption
import kyc.MisaLioLenderIndividualDataOption
import resources.AppStrings
import app.resources4.DrawableIds
import app.resources4.IntegerIds
import util.ToastHelper
import ui.view.ViewVisibility
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import com.evvetra.lender.ui.misalio.option.MisaLioOptionViewModel
class KycOptionUpdateDataFragment : BaseFragment<DetailScreenBinding>() {

    companion object {
        /**
         * lenderTitleResId (the company title) is sent as uriOption for COMPANY users and
         * boTitleResId (the individual title) for INDIVIDUAL users; both are resolved with
         * getString at submit time.
         */
        private val lenderTitleResId = CommonStrings.lenderCompanyTitle
        private val boTitleResId = CommonStrings.lenderIndividualTitle
    }

    // region Injected dependencies
    @Inject
    lateinit var analyticManager: AnalyticManager

    // endregion

    // region Internal state
    private lateinit var lenderAdapter: PairFontCheckAdapter
    /**
     * Backs secondList (beneficial-owner options), while lenderAdapter backs firstList; both are
     * lateinit and assigned in setupAdapters, so touching them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var tormeRioAdapter: PairCheckAdapter
    /**
     * Pending 60-second fallback that hides the loading frame; it is replaced on each positive
     * loading signal and disposed with the view.
     */
    private var timerSubscription: io.reactivex.disposables.Disposable? = null
    // endregion

    // region Lazy ViewModel
    val viewModel: MisaLioOptionViewModel by viewModels { viewModelFactory }
    // endregion

    // region Fragment lifecycle
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DetailScreenBinding = DetailScreenBinding.inflate(inflater, container, false)

    /**
     * Swaps the app-wide component for a ScreenInjector when another one is installed, so the
     * injection below can run. The `!!` throws if appComponent is still null.
     */
    override fun initView() {
        val app = requireActivity().application as MyApplication
        if (app.syncStore !is ScreenInjector) {
            app.syncStore = AppComponents.componentFactory()
                .create(app.appComponent!!, requireContext())
        }
        (app.syncStore as ScreenInjector).injectKycOptionUpdateDataFragment(this)
    }

    /**
     * The order matters: setupAdapters creates both lateinit adapters, bindViewModel then attaches
     * observers whose handlers use them, and listeners, which also call into the adapters, come
     * last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAdapters()
        bindViewModel()
        setupListeners()
    }

    override fun onResume() {
        super.onResume()
        trackScreen()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing here stops a pending timer from calling hideProgress against the binding of a
        // view that no longer exists.
        timerSubscription?.dispose()
    }
    // endregion

    // region Listener setup
    private fun setupListeners() {
        binding.primaryButton.setOnClickListener { onRefreshClick(it) }
        binding.secondaryButton.setOnClickListener { onSubmitClick(it) }
        binding.firstLayout.setOnClickListener { onToggleLenderClick(it) }

        binding.secondLayout.setOnClickListener { onToggleBoClick(it) }
        // Each of these handlers acts only when button.isPressed, so the programmatic isChecked
        // writes in updateSelectAllCheckboxes and the set...AllChecked observers move the boxes
        // without resubmitting lists or changing view-model flags.
        binding.firstCheckBox.setOnCheckedChangeListener { button, isChecked -> onLenderCheckedChange(button, isChecked) }
        binding.secondCheckBox.setOnCheckedChangeListener { button, isChecked -> onBoCheckedChange(button, isChecked) }
        binding.thirdCheckBox.setOnCheckedChangeListener { button, isChecked -> onAllCheckedChange(button, isChecked) }

        // Replaces the listener set above: the no-change action asks for confirmation first.
        binding.primaryButton.setOnClickListener { onShowConfirmationClick(it) }
        // Back in the app bar goes through the activity's back handling rather than popping the
        // nav controller directly.
        binding.appBar.setButtonBackListener { onBackPressed3(it) }
    }

    private fun onRefreshClick(view: View) {
        viewModel.submitMisaLioNoChanges()
    }

    private fun onSubmitClick(view: View) {
        submitKycOptions()
    }

    /**
     * Builds typed option objects from the adapters' selected keys: userType picks the lender
     * option type and save method, and beneficialType picks whether a beneficial-owner option is
     * added and of which type. For example, COMPANY with INDIVIDUAL gives saveLenderCompany with a
     * LenderCompanyOptionEnum set, a TormeRioIndividualOptionEnum set and the company title. Any
     * other userType submits nothing.
     */
    private fun submitKycOptions() {
        when (viewModel.userType) {
            "INDIVIDUAL" -> {
                when (viewModel.beneficialType) {
                    "INDIVIDUAL" -> {
                        val lenderDataOption = LenderIndividualOptionEnum.fromSelectedSet(lenderAdapter.selectedKeys)
                        val tormeRioIndividualDataOption = TormeRioIndividualOptionEnum.fromSelectedSet(tormeRioAdapter.selectedKeys)
                        viewModel.saveLenderIndividual(lenderDataOption, tormeRioIndividualDataOption, uriOption = getString(boTitleResId))
                    }

                    "COMPANY" -> {
                        val lenderDataOption = LenderIndividualOptionEnum.fromSelectedSet(lenderAdapter.selectedKeys)
                        val tormeRioCompanyDataOption = TormeRioCompanyOptionEnum.fromSelectedSet(tormeRioAdapter.selectedKeys)
                        viewModel.saveLenderIndividual(lenderDataOption, beneficial = tormeRioCompanyDataOption, uriOption = getString(boTitleResId))
                    }

                    else -> {
                        // Any other beneficialType sends only the lender options, ignoring
                        // whatever is selected in the beneficial-owner list.
                        val lenderDataOption = LenderIndividualOptionEnum.fromSelectedSet(lenderAdapter.selectedKeys)
                        viewModel.saveLenderIndividual(lenderDataOption, uriOption = getString(boTitleResId))
                    }
                }
            }

            "COMPANY" -> {
                when (viewModel.beneficialType) {
                    "INDIVIDUAL" -> {
                        val lenderCompanyDataOption = LenderCompanyOptionEnum.fromSelectedSet(lenderAdapter.selectedKeys)
                        val tormeRioIndividualDataOption = TormeRioIndividualOptionEnum.fromSelectedSet(tormeRioAdapter.selectedKeys)
                        viewModel.saveLenderCompany(lenderCompanyDataOption, tormeRioIndividualDataOption, uriOption = getString(lenderTitleResId))
                    }

                    "COMPANY" -> {
                        val lenderCompanyDataOption = LenderCompanyOptionEnum.fromSelectedSet(lenderAdapter.selectedKeys)
                        val tormeRioCompanyDataOption = TormeRioCompanyOptionEnum.fromSelectedSet(tormeRioAdapter.selectedKeys)
                        viewModel.saveLenderCompany(lenderCompanyDataOption, beneficial = tormeRioCompanyDataOption, uriOption = getString(lenderTitleResId))
                    }

                    else -> {
                        val lenderDataOption = LenderCompanyOptionEnum.fromSelectedSet(lenderAdapter.selectedKeys)
                        viewModel.saveLenderCompany(lenderDataOption, uriOption = getString(lenderTitleResId))
                    }
                }
            }

            else -> {

            }
        }
    }

    /**
     * Reads beneficialPrefill as the visibility to apply; setLenderSectionVisible then flips it,
     * so successive taps alternate between showing and hiding the section.
     */
    private fun onToggleLenderClick(view: View) {
        setLenderSectionVisible(viewModel.beneficialPrefill)
    }

    /**
     * Same alternating toggle for the beneficial-owner section, driven by lenderPrefill.
     */
    private fun onToggleBoClick(view: View) {
        setBoSectionVisible(viewModel.lenderPrefill)
    }

    /**
     * A tap on the lender select-all box resubmits the whole lender option list with the new
     * checked state, stores that state in beneficialOnly and recomputes the submit state.
     */
    private fun onLenderCheckedChange(button: CompoundButton, isChecked: Boolean) {
        if (button.isPressed) {
            val lenderOption = viewModel.getLenderOptions().map {
                Pair(it.first, getString(it.second))
            }
            lenderAdapter.submitData(lenderOption, isChecked)
            viewModel.beneficialOnly = (isChecked)
            updateSubmitEnabled()
        }
    }

    /**
     * Mirror of the lender handler for the owner list; here the state lands in lenderOnly and
     * labels resolve through requireContext.
     */
    private fun onBoCheckedChange(button: CompoundButton, isChecked: Boolean) {
        if (button.isPressed) {
            val tormeRioOptions = viewModel.getBeneficialOptions().map {
                Pair(it.first, requireContext().getString(it.second))
            }
            tormeRioAdapter.submitData(tormeRioOptions, isChecked)
            viewModel.lenderOnly = (isChecked)
            updateSubmitEnabled()
        }
    }

    /**
     * Sets both lists and both flags to the same state; updateSubmitEnabled runs once at the end,
     * after both adapters hold their new data.
     */
    private fun onAllCheckedChange(button: CompoundButton, isChecked: Boolean) {
        if (button.isPressed) {
            viewModel.beneficialOnly = (isChecked)
            // ── Lender list ──────────────────────────────────────────────────────
            lenderAdapter.submitData(
                viewModel.getLenderOptions().map { (key, stringRes) -> key to getString(stringRes) },
                isChecked
            )
            viewModel.lenderOnly = (isChecked)

            // ── Beneficial-owner list ─────────────────────────────────────────────
            tormeRioAdapter.submitData(
                viewModel.getBeneficialOptions().map { (key, stringRes) -> key to requireContext().getString(stringRes) },
                isChecked
            )
            updateSubmitEnabled()
        }
    }

    /**
     * Target of primaryButton; only the sheet's confirm action, not this click, calls
     * submitMisaLioNoChanges.
     */
    private fun onShowConfirmationClick(view: View) {
        showNoChangeConfirmation()
    }

    private fun onBackPressed3(view: View) {
        requireActivity().onBackPressed()
    }

    // endregion

    // region Observation wiring
    private fun bindViewModel() {
        super.observeViewModel(viewModel)
        setupViewObservers()
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they stop with the view and are attached again
     * when the view is recreated.
     */
    private fun setupViewObservers() {
        observeHomeNavigation()
        observeSelections()
        observeOwnerData()

        viewModel.loadingState.observe(viewLifecycleOwner, ::onLoadingChanged)
        viewModel.beneficialOptionLiveData.observe(viewLifecycleOwner, ::showToast)
        viewModel.lenderOptionLiveData.observe(viewLifecycleOwner, ::applySubmitState)
        viewModel.optionsLiveData.observe(viewLifecycleOwner, ::onOwnerListUpdated)
        viewModel.styleLiveData.observe(viewLifecycleOwner, ::onSelectionChanged)
        viewModel.routeMessageLiveData.observe(viewLifecycleOwner, ::navigateToUri)

    }

    /**
     * Only a non-null value from take() is shown as a toast.
     */
    private fun showToast(event: SingleUseHolder<String>) {
        event.take()?.let { toast ->
            ToastHelper.show(this, toast)
        }
    }

    /**
     * Keeps the two actions exclusive: true enables submit (secondaryButton) and disables
     * no-change (primaryButton), and false does the reverse.
     */
    private fun applySubmitState(event: SingleUseHolder<Boolean>) {
        event.take()?.let {
            binding.secondaryButton.setEnable(it)
            binding.primaryButton.setEnable(!it)
        }
    }

    /**
     * Replaces both lists' contents and then re-derives the three select-all boxes from the
     * current selections. Lender labels fall back to an empty string without a context, while
     * owner labels use requireContext and throw then; a null owner list is passed to submitList as
     * is.
     */
    private fun onOwnerListUpdated(event: SingleUseHolder<MisaLioOptionViewModel.DataOption>) {
        event.take()?.let { payload ->
            val lenderItems = payload.listDataLender.map { (key, messageRes) ->
                key to (context?.getString(messageRes) ?: "")
            }
            lenderAdapter.submitList(lenderItems)
            val beneficialItems = payload.listDataBeneficial?.map { (key, messageRes) ->
                key to requireContext().getString(messageRes)
            }
            tormeRioAdapter.submitList(beneficialItems)
            updateSelectAllCheckboxes()
        }
    }

    /**
     * A style event re-applies highlighting, interactivity and section visibility from its
     * lenderOnly and beneficialPrefill fields.
     */
    private fun onSelectionChanged(event: SingleUseHolder<MisaLioOptionViewModel.DataOptionStyle>) {
        event.take()?.let { style ->
            updateSectionVisibility(style.lenderOnly, style.beneficialPrefill)
        }
    }

    /**
     * The route string is parsed as a deep link; NavController.navigate(Uri) throws
     * IllegalArgumentException when no destination in the graph matches it.
     */
    private fun navigateToUri(event: SingleUseHolder<String>) {
        event.take()?.let { uri ->
            findNavController().navigate(Uri.parse(uri))
        }
    }

    /**
     * isLoading is a count: any positive value shows the frame, and zero or less hides it. Each
     * positive value restarts the timer, so the 60 seconds count from the latest loading signal.
     */
    private fun onLoadingChanged(isLoading: Int) {
        ViewVisibility.setVisible(binding.frame, isLoading > 0)
        if (isLoading > 0) {
            timerSubscription?.dispose()
            // Hides the progress bar after 60 seconds at the latest.
            timerSubscription = io.reactivex.Observable.timer(60L, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::hideProgress, this::ignoreError)
        }
    }

    /**
     * Runs on the main thread; the emitted value is unused and the frame is hidden whatever the
     * current loading count is.
     */
    private fun hideProgress(result: Long) {
        ViewVisibility.setVisible(binding.frame, false)
    }

    private fun ignoreError(ignored: Throwable?) {
        // Errors from the timer are ignored.
    }


    /**
     * loadProfile runs before the adapters exist; since LiveData hands its latest value to a new
     * observer, results set before bindViewModel still reach the handlers.
     */
    private fun setupAdapters() {
        viewModel.loadProfile()
        lenderAdapter = PairFontCheckAdapter()
        binding.firstList.layoutManager = LinearLayoutManager(requireContext())
        binding.firstList.adapter = lenderAdapter
        // Item taps re-sync the lender select-all flag and the submit state through these
        // listeners.
        lenderAdapter.selectionListener = { syncLenderSelectAll() }

        tormeRioAdapter = PairCheckAdapter()
        binding.secondList.layoutManager = LinearLayoutManager(requireContext())
        binding.secondList.adapter = tormeRioAdapter
        tormeRioAdapter.selectionListener = { syncBoSelectAll() }

        // Starting with both flags false takes the branch that disables secondCheckBox and marks
        // every owner option checked until a style event says otherwise.
        updateSectionVisibility(lenderOnly = false, beneficialPrefill = false)

        val tormeRioOptions = viewModel.getBeneficialOptions().map {
            Pair(it.first, requireContext().getString(it.second))
        }
        tormeRioAdapter.submitList(tormeRioOptions)
    }

    /**
     * beneficialOnly is true only when every lender option is selected: with 5 options, 5 keys
     * give true and 4 give false. The count comparison assumes selectedKeys holds only keys from
     * getLenderOptions().
     */
    private fun syncLenderSelectAll() {
        viewModel.beneficialOnly = (lenderAdapter.selectedKeys.size == viewModel.getLenderOptions().size)
        updateSubmitEnabled()
    }

    /**
     * Same count rule for the owner list, written to lenderOnly.
     */
    private fun syncBoSelectAll() {
        viewModel.lenderOnly = (
            tormeRioAdapter.selectedKeys.size == viewModel.getBeneficialOptions().size
        )
        updateSubmitEnabled()
    }


    /**
     * Submission needs at least one key in either list; one lender item and nothing else is
     * enough. The result goes to the view model via setLenderOptionShown, and the buttons
     * themselves change only in applySubmitState.
     */
    private fun updateSubmitEnabled() {
        val hasAnySelection = lenderAdapter.selectedKeys.isNotEmpty() ||
                tormeRioAdapter.selectedKeys.isNotEmpty()

        viewModel.setLenderOptionShown(hasAnySelection)
    }


    /**
     * The overall box is checked only when both lists are complete; e.g. lender 3 of 3 and owner 2
     * of 3 checks the first box and leaves the second and third unchecked. These writes fire the
     * checked listeners, which ignore them because no button is pressed.
     */
    private fun updateSelectAllCheckboxes() {
        val allLenderSelected = lenderAdapter.selectedKeys.size == viewModel.getLenderOptions().size
        val allBoSelected = tormeRioAdapter.selectedKeys.size == viewModel.getBeneficialOptions().size

        binding.firstCheckBox.isChecked = allLenderSelected
        binding.secondCheckBox.isChecked = allBoSelected
        binding.thirdCheckBox.isChecked = allLenderSelected && allBoSelected
    }


    /**
     * The view model can set each select-all box directly through these events, independent of the
     * adapters' counts.
     */
    private fun observeOwnerData() {
        viewModel.canSubmitLiveData.observe(viewLifecycleOwner, ::setSelectAllChecked)
        viewModel.beneficialOnlyLiveData.observe(viewLifecycleOwner, ::setLenderAllChecked)
        viewModel.lenderOnlyLiveData.observe(viewLifecycleOwner, ::setBoAllChecked)
    }

    private fun setSelectAllChecked(event: SingleUseHolder<Boolean>) {
        event.take()?.let { checked ->
            binding.thirdCheckBox.isChecked = checked
        }
    }

    private fun setLenderAllChecked(event: SingleUseHolder<Boolean>) {
        event.take()?.let { checked ->
            binding.firstCheckBox.isChecked = checked
        }
    }

    private fun setBoAllChecked(event: SingleUseHolder<Boolean>) {
        event.take()?.let { checked ->
            binding.secondCheckBox.isChecked = checked
        }
    }

    private fun observeSelections() {
        viewModel.individualDataLiveData.observe(viewLifecycleOwner, ::onLenderIndividualOptions)
        viewModel.companyDataLiveData.observe(viewLifecycleOwner, ::onLenderCompanyOptions)
        viewModel.individualOwnerLiveData.observe(viewLifecycleOwner, ::onBoIndividualOptions)
        viewModel.beneficialDataLiveData.observe(viewLifecycleOwner, ::onBoCompanyOptions)
    }

    /**
     * A prefilled selection replaces the lender adapter's keys wholesale, so every row is redrawn
     * rather than only the changed ones.
     */
    private fun onLenderIndividualOptions(event: SingleUseHolder<MisaLioLenderIndividualDataOption>) {
        event.take()?.let { options ->
            lenderAdapter.selectedKeys = LenderIndividualOptionEnum.toSelectedSet(options)
            lenderAdapter.notifyDataSetChanged()
            updateSubmitEnabled()
        }
    }

    private fun onLenderCompanyOptions(event: SingleUseHolder<MisaLioLenderCompanyDataOption>) {
        event.take()?.let { options ->
            lenderAdapter.selectedKeys = LenderCompanyOptionEnum.toSelectedSet(options)
            lenderAdapter.notifyDataSetChanged()
            updateSubmitEnabled()
        }
    }

    private fun onBoIndividualOptions(event: SingleUseHolder<MisaLioTormeRioIndividualDataOption>) {
        event.take()?.let { options ->
            tormeRioAdapter.selectedKeys = TormeRioIndividualOptionEnum.toSelectedSet(options)
            tormeRioAdapter.notifyDataSetChanged()
            updateSubmitEnabled()
        }
    }

    private fun onBoCompanyOptions(event: SingleUseHolder<MisaLioTormeRioCompanyDataOption>) {
        event.take()?.let { options ->
            tormeRioAdapter.selectedKeys = TormeRioCompanyOptionEnum.toSelectedSet(options)
            tormeRioAdapter.notifyDataSetChanged()
            updateSubmitEnabled()
        }
    }

    private fun observeHomeNavigation() {
        viewModel.noChangesLiveData.observe(viewLifecycleOwner, ::navigateHome)
    }

    /**
     * Any non-null payload, whatever its type, opens the home activity with the KYC sheet.
     */
    private fun navigateHome(event: SingleUseHolder<Any>) {
        event.take()?.let {
            HomeLenderActivity.startWithKycSheet(requireActivity())
        }
    }
    // endregion

    // region Helper methods
    private fun setBoSectionVisible(isVisible: Boolean) {
        // Only the select-all box and list are toggled; secondLayout, the tap target, is left as
        // it is so the section can be reopened.
        ViewVisibility.setVisible(binding.secondCheckBox, isVisible)
        ViewVisibility.setVisible(binding.secondList, isVisible)
        val icon = if (isVisible) CommonDrawables.icSectionShown else CommonDrawables.icSectionHidden
        binding.secondImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), icon))
        // Flipping after use means the flag holds the visibility the next tap will apply.
        viewModel.lenderPrefill = !viewModel.lenderPrefill
    }


    /**
     * Lender-section counterpart of setBoSectionVisible, driven by and flipping beneficialPrefill.
     */
    private fun setLenderSectionVisible(isVisible: Boolean) {
        ViewVisibility.setVisible(binding.firstCheckBox, isVisible)
        ViewVisibility.setVisible(binding.firstList, isVisible)
        val icon = if (isVisible) CommonDrawables.icSectionShown else CommonDrawables.icSectionHidden
        binding.firstImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), icon))
        viewModel.beneficialPrefill = !viewModel.beneficialPrefill
    }


    /**
     * lenderOnly hides the owner list, both section headers and the second divider, and switches
     * firstCheckBox to the selected font. beneficialPrefill shows the first divider and the second
     * and overall select-all boxes, and makes the owner list interactive.
     */
    private fun updateSectionVisibility(lenderOnly: Boolean, beneficialPrefill: Boolean) {
        lenderAdapter.highlighted = lenderOnly
        tormeRioAdapter.setInteractive(beneficialPrefill)

        // With both flags false the owner list is forced fully checked and its box disabled
        // without its end icon; with any owner options present, that selection alone makes submit
        // available.
        if (!beneficialPrefill && !lenderOnly) {
            binding.secondCheckBox.isEnabled = false
            binding.secondCheckBox.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            tormeRioAdapter.submitData(
                viewModel.getBeneficialOptions().map {
                    it.first to requireContext().getString(it.second)
                },
                true
            )
            updateSubmitEnabled()
        } else {
            binding.secondCheckBox.isEnabled = true
            binding.secondCheckBox.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, DrawableIds.icCheckboxEnd, 0
            )
        }

        ViewVisibility.setVisible(binding.secondList, !lenderOnly)
        ViewVisibility.setVisible(binding.secondDivider, !lenderOnly)
        ViewVisibility.setVisible(binding.firstLayout, !lenderOnly)
        ViewVisibility.setVisible(binding.secondLayout, !lenderOnly)
        ViewVisibility.setVisible(binding.firstDivider, beneficialPrefill)
        ViewVisibility.setVisible(binding.thirdCheckBox, beneficialPrefill)
        ViewVisibility.setVisible(binding.secondCheckBox, beneficialPrefill)

        // ── Fonts ──────────────────────────────────────────────────
        val fontRes = if (lenderOnly)
            IntegerIds.fontSelected
        else
            IntegerIds.fontDefault
        binding.firstCheckBox.typeface = ResourcesCompat.getFont(requireContext(), fontRes)
    }


    /**
     * Shows the no-change confirmation under the tag submitNoChangeData; the listener is attached
     * after show, and its callbacks decide whether anything is submitted.
     */
    private fun showNoChangeConfirmation() {
        val bottomSheet = ConfirmationBottomSheet.newInstance(
            title = getString(AppStrings.noChangeDataTitle),
            message = getString(AppStrings.noChangeDataMessage),
            primaryButton = getString(AppStrings.noChangeDataConfirm),
            secondaryButton = getString(AppStrings.noChangeDataCancel),
            icon = DrawableIds.confirmationIcon
        )
        bottomSheet.show(childFragmentManager, "submitNoChangeData")
        bottomSheet.setDismissListener(BottomSheetListener(bottomSheet, this))
    }

    /**
     * Static nested class with explicit references to the sheet and fragment: confirm submits no
     * changes and then closes the sheet, and plain dismissal only closes it.
     */
    private class BottomSheetListener(
        private val sheet: ConfirmationBottomSheet,
        private val fragment: KycOptionUpdateDataFragment
    ) : ConfirmationBottomSheet.DismissListener {
        override fun onDismiss() {
            sheet.dismiss()
        }

        override fun onConfirm() {
            fragment.viewModel.submitMisaLioNoChanges()
            sheet.dismiss()
        }
    }

    /**
     * Runs on every resume, so returning to this screen logs another screen view; the let skips
     * tracking if simpleName is null.
     */
    private fun trackScreen() {
        KycOptionUpdateDataFragment::class.simpleName?.let { name ->
            analyticManager.trackScreen("kyc option update data", name)
        }
    }

}
