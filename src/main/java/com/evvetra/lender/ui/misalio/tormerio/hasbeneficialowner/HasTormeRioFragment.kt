/*
 * Shows a two-card choice about a beneficial owner, highlights the chosen card and passes the
 * choice to HasTormeRioViewModel. After the view is created, listeners are wired, the view model
 * starts loading, and the stored answer comes back through companyDataExists, which sets
 * hasTormeRio and the highlight. Card clicks write into that same LiveData, so stored and clicked
 * choices follow one path. Submit hands hasTormeRio to the view model, whose two completion events
 * each lead to a different destination. loadingState drives a progress overlay that hides itself
 * after 60 seconds.
 */
package com.evvetra.lender.ui.misalio.tormerio.hasbeneficialowner

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.binding.InfoCardsBinding
import app.di3.AppComponents
import app.di3.ScreenInjector
import app.resources.ResourceIdBlockA
import app.resources.ResourceIdBlockF
import app.resources.ResourceIds
import app.ui2.SingleUseHolder
import app.ui2.BaseFragment
import com.evvetra.analytic.domain.AnalyticManager
import com.evvetra.crowdfund.MyApplication
import io.reactivex.disposables.Disposable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ui.view.ViewVisibility
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class HasTormeRioFragment : BaseFragment<InfoCardsBinding>(),
    View.OnClickListener {

    private val viewModel: HasTormeRioViewModel by viewModels { viewModelFactory }

    @Inject lateinit var analyticManager: AnalyticManager

    // Mutable state for selected beneficial-owner option
    private var hasTormeRio: Boolean = false

    // Timer used to auto-hide the progress after some time
    private var timerDisposable: Disposable? = null

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): InfoCardsBinding {
        return InfoCardsBinding.inflate(inflater, container, false)
    }

    /**
     * Reuses a stored ScreenInjector for injection; otherwise builds one, stores it on the
     * application and injects from it.
     */
    override fun initView() {
        (requireActivity().application as MyApplication).syncStore?.let {
            // syncStore may hold something other than a ScreenInjector, and in that case a freshly
            // built component replaces it below.
            if (it is ScreenInjector) {
                it.injectKycHasTormeRioFragment(this)
                return@initView
            }
        }

        (requireActivity().application as MyApplication).syncStore =
            AppComponents.componentFactory()
                .create(
                    (requireActivity().application as MyApplication).appComponent!!,
                    requireContext()
                ).also {
                    it.injectKycHasTormeRioFragment(this)
                }
    }

    private fun setupViews() = binding.run {
        appBar.setButtonBackListener(::onBackClicked)
        infoCardOne.setOnClickListener(this@HasTormeRioFragment)
        infoCardTwo.setOnClickListener(this@HasTormeRioFragment)
        actionButton.setOnClickListener(this@HasTormeRioFragment)
        // Submit stays disabled until updateSelection runs for a stored or clicked choice.
        actionButton.setEnable(false)
        summaryText.text = HtmlCompat.fromHtml(getString(ResourceIdBlockF.y1), HtmlCompat.FROM_HTML_MODE_COMPACT)
    }


    /**
     * Both branches enable submit: true highlights the second card and false the first.
     */
    private fun updateSelection(hasBeneficial: Boolean) {
        when (hasBeneficial) {
            true -> {
                binding.actionButton.setEnable(true)
                highlightSecondCard()
            }
            false -> {
                binding.actionButton.setEnable(true)
                highlightFirstCard()
            }
        }
    }


    private fun highlightFirstCard() = binding.run {
        resetCardBackgrounds()
        infoCardOne.setCardBackgroundColor(getSelectedCardTint())
    }

    private fun highlightSecondCard() = binding.run {
        resetCardBackgrounds()
        infoCardTwo.setCardBackgroundColor(getSelectedCardTint())
    }

    /**
     * Both cards are cleared before one is tinted, so exactly one card stays tinted after each
     * selection.
     */
    private fun resetCardBackgrounds() = binding.run {
        infoCardOne.setCardBackgroundColor(getDefaultCardTint())
        infoCardTwo.setCardBackgroundColor(getDefaultCardTint())
    }

    private fun getSelectedCardTint(): ColorStateList? =
        ContextCompat.getColorStateList(requireContext(), ResourceIdBlockA.c)

    private fun getDefaultCardTint(): ColorStateList? =
        ContextCompat.getColorStateList(requireContext(), ResourceIdBlockA.d)

    private fun navigateToCompanyForm() {
        findNavController().navigate(ResourceIds.i)
    }

    private fun navigateToIndividualForm() {
        findNavController().navigate(ResourceIds.f)
    }

    private fun observeViewModel() {
        super.observeViewModel(viewModel)
        // The load starts before the observers attach, but LiveData hands its latest value to an
        // observer once it becomes active, so an earlier result is not lost.
        viewModel.loadProfile()

        viewModel.companyDataExists.observe(viewLifecycleOwner, ::applySavedSelection)
        viewModel.saveCompleteEvent.observe(viewLifecycleOwner, ::onCompanyChosen)
        viewModel.boTypeSavedEvent.observe(viewLifecycleOwner, ::onIndividualChosen)
        viewModel.loadingState.observe(viewLifecycleOwner, ::onProgressChanged)
    }

    /**
     * take() may return null, and then the selection and highlight stay unchanged.
     */
    private fun applySavedSelection(holder: SingleUseHolder<Boolean>) {
        holder.take()?.let {
            hasTormeRio = it
            updateSelection(it)
        }
    }

    /**
     * Fires after the view model has saved the false choice, and leads to ResourceIds.i.
     */
    private fun onCompanyChosen(holder: SingleUseHolder<Any>) {
        if (holder.take() != null) {
            navigateToCompanyForm()
        }
    }

    /**
     * Fires when submit is pressed with hasTormeRio true: nothing is saved first, and the screen
     * goes to ResourceIds.f.
     */
    private fun onIndividualChosen(holder: SingleUseHolder<Any>) {
        if (holder.take() != null) {
            navigateToIndividualForm()
        }
    }

    /**
     * Any positive value shows the overlay, while zero or a negative value hides it.
     */
    private fun onProgressChanged(progress: Int) {
        ViewVisibility.setVisible(binding.frameContainer, progress > 0)
        if (progress > 0) {
            // Each new positive value cancels the previous timer, so the 60-second window
            // restarts. For example, values 1 and then 2 sent ten seconds apart hide the overlay
            // 60 seconds after the second one.
            timerDisposable?.dispose()

            timerDisposable = Observable.timer(60L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::hideProgressOnTimeout, ::ignoreError)
        }
    }

    private fun hideProgressOnTimeout(ignored: Long) {
        ViewVisibility.setVisible(binding.frameContainer, false)
    }

    /**
     * Timer errors are swallowed, so the subscription has an error handler and does not fall
     * through to RxJava's default handling.
     */
    private fun ignoreError(error: Throwable) = Unit

    /**
     * Card clicks don't set hasTormeRio directly: they post a new holder to companyDataExists, and
     * applySavedSelection updates the field and the highlight when the observer receives it.
     */
    override fun onClick(v: View?) = viewModel.run {
        when (v?.id) {
            ResourceIds.F0 -> companyDataExists.value = SingleUseHolder(false)
            ResourceIds.G0 -> companyDataExists.value = SingleUseHolder(true)
            // Submits the last value hasTormeRio held, which is false before any selection.
            ResourceIds.M -> submitBoType(hasTormeRio)
        }
    }

    private fun onBackClicked(button: View) {
        activity?.onBackPressed()
    }


    override fun onResume() {
        super.onResume()
        trackScreenView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels a pending auto-hide so it cannot touch binding after the view is gone.
        timerDisposable?.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()
    }
    private fun trackScreenView() {
        // simpleName is nullable, and the screen is tracked only when it is present.
        HasTormeRioFragment::class.simpleName?.let {
            analyticManager.trackScreen("has beneficial owner", it)
        }
    }

}
