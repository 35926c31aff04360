/*
 * Shows one promo's details and lets the user take or use it. When the view is created, the
 * fragment resets the header, copies navigation arguments and a "deeplink" flag into the view
 * model, asks it to load the promo, then observes its LiveData. Most streams carry SingleUseHolder
 * values, so each handler acts only when take() returns non-null. Button clicks go to takePromo or
 * applyPromo. A take result triggers navigateBack, and an apply result either finishes the
 * PromoActivity or opens the lender home.
 */
package com.evvetra.lender.ui.promo.detail.evvetra



import com.evvetra.crowdfund.R
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui2.SingleUseHolder
import app.ui2.BaseFragment
import com.evvetra.analytic.domain.AnalyticManager
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v3.lender.domain.enums.LenderMenuEnum
import com.evvetra.lender.domain.entity.promo.enums.PromoType
import com.evvetra.lender.ui.promo.PromoActivity
import app.ui.binding.PromoDetailBinding
import app.di3.AppComponents
import app.promo.Mission
import ui.view.setVisible
import ui.view.show
import javax.inject.Inject
import navigation.HomeLenderNavigator
import app.format2.loadUrl as loadImage
import util.showMessage as showToast
class EvvetraPromoDetailFragment : BaseFragment<PromoDetailBinding>(), View.OnClickListener {
    @Inject
    lateinit var analyticManager: AnalyticManager

    /**
     * Read lazily from the fragment arguments, which supply promoId, generateCode and
     * previousPage.
     */
    private val navArgs by navArgs<EvvetraPromoDetailFragmentArgs>()

    /**
     * Scoped to this fragment and built by the viewModelFactory supplied to the base class.
     */
    private val viewModel: EvvetraPromoDetailViewModel by viewModels(
        factoryProducer = { viewModelFactory },
    )

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): PromoDetailBinding {
        // attachToParent is false because the fragment machinery adds the returned root view to
        // the container itself.
        return PromoDetailBinding.inflate(
            inflater,
            container,
            false,
        )
    }

    override fun initView() {
        // appComponent is nullable; the !! below throws NullPointerException if it has not been
        // set.
        val appComponent = (requireActivity().applicationContext as MyApplication).appComponent
        AppComponents.factory()
            .create(appComponent!!, requireContext())
            .injectEvvetraPromoDetailFragment(this)
    }

    override fun onClick(view: View?) {
        // A null view matches no branch, so the click is ignored.
        when (view?.id) {
            R.id.btn_take_promo -> viewModel.takePromo()
            R.id.btn_use_promo -> {
                viewModel.applyPromo()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // simpleName is null only for anonymous or local classes; in that case let skips tracking.
        EvvetraPromoDetailFragment::class.simpleName?.let { analyticManager.trackScreen(PAGE_ID, it) }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The promo load starts before observers attach, but LiveData hands its latest value to a
        // new observer, so results posted in between still reach the handlers.
        initialize()
        setupObservers()
        setupClickListeners()
    }

    private fun showProgress(progress: Int) {
        // Any positive value shows the loading view; zero or a negative value hides it.
        this.binding.progressLoading.setVisible(progress > 0)
    }

    private fun showMessage(message: SingleUseHolder<*>) {
        // The payload is cast to String, so any other payload type throws ClassCastException.
        message.take()?.let { showToast(it as String) }
    }

    private fun bindPromoEvent(promoEvent: SingleUseHolder<Mission>) {
        promoEvent.take()?.let { bindPromo(it) }
    }

    private fun updateTakeButton(enabledEvent: SingleUseHolder<Boolean>) {
        // The take button is visible exactly when the received flag is true.
        enabledEvent.take()?.let { enabled ->
            binding.btnTakePromo.setVisible(enabled)
        }
    }

    private fun updateUseButton(disabledEvent: SingleUseHolder<Boolean>) {
        disabledEvent.take()?.let { disabled ->
            binding.btnUsePromo.setVisible(disabled)
        }
    }

    private fun bindDescription(descriptionEvent: SingleUseHolder<String>) {
        descriptionEvent.take()?.let { description ->
            binding.txtPromoAmount.text = description
        }
    }

    private fun bindTitle(titleEvent: SingleUseHolder<String>) {
        titleEvent.take()?.let { title ->
            binding.txtPromoDate.text = title
        }
    }

    private fun bindAmount(codeEvent: SingleUseHolder<Int>) {
        codeEvent.take()?.let { code ->
            binding.txtPromoCodeCount.text = code.toString()
        }
    }

    private fun onBackEvent(takeSuccessEvent: SingleUseHolder<Boolean>) {
        takeSuccessEvent.take()?.let {
            navigateBack()
        }
    }

    private fun handleRedeemResult(applySuccessEvent: SingleUseHolder<Boolean>) {
        applySuccessEvent.take()?.let {
            // Only previousPage equal to 92 finishes the host with a result, and the cast assumes
            // the host is a PromoActivity. Any other value opens the lender home with an empty
            // Bundle.
            if (navArgs.previousPage == 92) {
                (activity as PromoActivity).finishWithResult()
            } else {
                HomeLenderNavigator().openHomeLender(requireActivity(), Bundle())
            }
        }
    }

    private fun setupClickListeners() {
        binding.btnTakePromo.setOnClickListener(this)
        binding.btnUsePromo.setOnClickListener(this)
        binding.headerBinding.headerBackButton.setOnClickListener { onBackButtonClick(it) }
    }

    private fun onBackButtonClick(view: View) {
        navigateBack()
    }

    private fun navigateBack() {
        // When the deeplink flag is set, the user goes to the lender home on the OTHER menu
        // instead of popping the back stack.
        if (viewModel.canGenerateCode) {
            HomeLenderNavigator().openHomeLenderWithMenuAndBackHome(context as Activity, LenderMenuEnum.OTHER)
        } else {
            try {
                // findNavController throws IllegalStateException when no NavController is found;
                // the catch falls back to the activity's own back handling.
                findNavController().popBackStack()
            } catch (e: Exception) {
                requireActivity().onBackPressed()
            }
        }
    }

    private fun initialize() {
        resetViews()
        viewModel.promoId = navArgs.promoId
        viewModel.previousPage = navArgs.generateCode

        // With no arguments bundle, canGenerateCode keeps its current value. A bundle without the
        // "deeplink" key sets it to false.
        arguments?.let {
            viewModel.canGenerateCode = it.getBoolean("deeplink", false)
        }

        viewModel.loadPromo()
    }

    private fun resetViews() {
        // Clears the header title and sets a back icon and header colour before any promo data
        // arrives.
        binding.headerBinding.headerTitle.text = ""
        binding.headerBinding.headerIcon.setImageResource(R.drawable.ic_back)
        binding.headerBinding.headerLayout.setBackgroundColor(
            ContextCompat.getColor(requireActivity(), R.color.header_background),
        )
    }

    private fun setupObservers() {
        // Lets the base fragment register its own observers first.
        super.observeViewModel(viewModel)
        viewModel.loadingState.observe(viewLifecycleOwner, Observer(::showProgress))
        viewModel.errorEvent.observe(viewLifecycleOwner, Observer(::showMessage))
        viewModel.promoLiveData.observe(viewLifecycleOwner, Observer(::bindPromoEvent))
        viewModel.enabledLiveData.observe(viewLifecycleOwner, Observer(::updateTakeButton))
        viewModel.disabledLiveData.observe(viewLifecycleOwner, Observer(::updateUseButton))
        viewModel.amountLiveData.observe(viewLifecycleOwner, Observer(::bindDescription))
        viewModel.dateLiveData.observe(viewLifecycleOwner, Observer(::bindTitle))
        viewModel.codeLiveData.observe(viewLifecycleOwner, Observer(::bindAmount))
        viewModel.takeSuccessLiveData.observe(viewLifecycleOwner, Observer(::onBackEvent))
        viewModel.applySuccessLiveData.observe(viewLifecycleOwner, Observer(::handleRedeemResult))
    }

    private fun bindPromo(promo: Mission) {
        // The hint reads label_promo_taken for a taken promo and label_promo_take otherwise.
        bindHint(promo.isTaken)

        // A null banner leaves the image view unchanged.
        promo.promoBanner?.let { this.binding.imgBanner.loadImage(it) }
        binding.txtPromoTitle.text = promo.title
        binding.txtRedeemType.text = promo.redeemTypeValue

        // The code and its label are only ever shown here, never hidden. An untaken promo
        // therefore keeps whatever visibility the layout declares.
        if (promo.isTaken) {
            binding.txtPromoCode.text = promo.promoCode
            binding.txtPromoCode.show()
            binding.tvLabelPromoCode.show()
        }

        binding.txtPromoDescription.text = promo.description

        // Every type other than CASHBACK, including any added later, is labelled as a discount.
        binding.txtPromoType.text = when (promo.promoType) {
            PromoType.CASHBACK -> getString(R.string.label_promo_cashback)
            else -> getString(R.string.label_promo_discount)
        }
    }

    private fun bindHint(isTaken: Boolean) {
        val takeText = getString(R.string.label_promo_take)
        val text = if (isTaken) {
            getString(R.string.label_promo_taken)
        } else {
            takeText
        }
        binding.titleText.text = text
    }

    companion object {
        /**
         * Screen id reported to analytics in onResume, together with the class's simple name.
         */
        private const val PAGE_ID = "detail evvetra promo"
    }
}
