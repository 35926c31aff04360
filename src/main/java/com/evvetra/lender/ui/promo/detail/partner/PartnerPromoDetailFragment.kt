/*
 * Shows the detail screen for one partner promo, driven by PartnerPromoDetailViewModel. The
 * navigation arguments set the promo id and two code flags, and then loadPromo is requested. The
 * view model's streams then fill text views, show or hide buttons, open deeplinks, copy text and
 * show a redeem confirmation sheet. Clicks go the other way, from onClick into view-model actions.
 * Dependencies are injected in initView, and onViewCreated configures the view model before it
 * attaches observers and listeners; each event handler acts only when take() returns a value.
 */
package com.evvetra.lender.ui.promo.detail.partner

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui2.SingleUseHolder
import app.ui2.BaseFragment
import com.evvetra.analytic.domain.AnalyticManager
import com.evvetra.crowdfund.MyApplication
import com.evvetra.design.bottomsheet.confirmationbottomsheet.ConfirmationBottomSheet
import app.binding.DetailSheetBinding
import app.di3.AppComponents
import app.format2.loadUrl as loadImage
import util.showMessage as toast
import icons.Illustrations
import javax.inject.Inject
import app.ui.util.setClickableLink
import app.promo.Mission
import app.res2.ColorIds
import app.resources4.DrawableIds
import app.resources.ResourceIds
import app.resources4.StringIds
import ui.view.setVisible

/**
 * The fragment is its own click listener for the primary, secondary and back buttons, while the
 * panel's settings icon gets a separate lambda.
 */
class PartnerPromoDetailFragment : BaseFragment<DetailSheetBinding>(), View.OnClickListener {

    /**
     * Created lazily through the factory from provideViewModelFactory, so that factory must be
     * ready by the first access in onViewCreated.
     */
    private val viewModel by viewModels<PartnerPromoDetailViewModel> { provideViewModelFactory() }
    /**
     * Set by the injection in initView; onResume reads it, and reading a lateinit before it is
     * assigned throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var analyticManager: AnalyticManager
    private val navArgs: PartnerPromoDetailFragmentArgs by navArgs()

    private fun provideViewModelFactory(): ViewModelProvider.Factory {
        return viewModelFactory
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DetailSheetBinding =
        DetailSheetBinding.inflate(inflater, container, false)

    override fun initView() {
        // Builds a component from the application's appComponent and this context, then injects
        // this fragment; the !! makes a null appComponent throw NullPointerException here.
        AppComponents.componentFactory().create(
            (requireActivity().applicationContext as MyApplication).appComponent!!,
            requireContext()
        ).injectPartnerPromoDetailFragment(this)
    }

    /**
     * A null view, or an id not listed here, is ignored; secondaryButton (see promo code) shows the
     * code and hides itself.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            ResourceIds.btnCopyPromoCode -> {
                viewModel.copyPromoCode()
            }
            ResourceIds.secondaryButton -> {
                viewModel.showRejectReason()
            }
            ResourceIds.primaryButton -> {
                viewModel.takePromo()
            }
            ResourceIds.backButton -> {
                // Hosted by PartnerPromoDetailActivity there is no nav controller; the activity
                // then handles back itself.
                try {
                    findNavController().navigateUp()
                } catch (e: IllegalStateException) {
                    requireActivity().onBackPressed()
                }
            }
            else -> return
        }
    }

    override fun onResume() {
        super.onResume()
        // simpleName is null only for anonymous classes, so this named class is tracked under
        // "PartnerPromoDetailFragment" with the label "detail partner promo".
        PartnerPromoDetailFragment::class.simpleName?.let { screenName ->
            analyticManager.trackScreen(
                "detail partner promo",
                screenName
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the observers are attached, so the id and both flags are set before
        // loadPromo is called.
        initializeFromArgs()
        setupObservers()
        setupClickListeners()
    }

    /**
     * Puts the panel back to an empty title, the default icon and the panel background colour
     * before any promo data is bound.
     */
    private fun resetViews() {
        binding.panel.pageTitle.text = ""
        binding.panel.alarm.setImageResource(DrawableIds.panelIcon)
        binding.panel.pageContainer.setBackgroundColor(
            ContextCompat.getColor(
                requireActivity(),
                ColorIds.panelBackground
            )
        )
    }

    private fun setupObservers() {
        super.observeViewModel(viewModel)
        viewModel.apply {
            // loadingState carries a plain Int rather than a SingleUseHolder, so every emission is
            // applied, not just the first one taken.
            loadingState.observe(viewLifecycleOwner) { itemCount ->
                updateLoading(itemCount)
            }
            errorEvent.observe(viewLifecycleOwner) { message ->
                showToast(message)
            }
            promoEntityData.observe(viewLifecycleOwner) { event ->
                bindPromoDetail(event)
            }
            promoInactive.observe(viewLifecycleOwner) { event ->
                updateTakePromoButton(event)
            }
            promoActive.observe(viewLifecycleOwner) { event ->
                updateLookPromoButton(event)
            }
            statusMessage.observe(viewLifecycleOwner) { event ->
                updateCopyCodeLayout(event)
            }
            dateText.observe(viewLifecycleOwner) { event ->
                updateTitleText(event)
            }
            amountText.observe(viewLifecycleOwner) { event ->
                updateDescriptionText(event)
            }
            // Both daysLeftText and totalAmountText write titleView and countView, so whichever
            // event arrives last decides the label and the number shown.
            daysLeftText.observe(viewLifecycleOwner) { event ->
                updatePrimaryCountLabel(event)
            }
            totalAmountText.observe(viewLifecycleOwner) { event ->
                updateSecondaryCountLabel(event)
            }
            takePromoSuccess.observe(viewLifecycleOwner) { event ->
                navigateUpIfPresent(event)
            }
            typeText.observe(viewLifecycleOwner) { event ->
                updateFooterText(event)
            }
            // Together with codeText below, this forms a chain: nameText sets up the clickable
            // link, the link calls updateCodeText, and a codeText event opens its value as a URL.
            nameText.observe(viewLifecycleOwner) { event ->
                updateDeeplinkCode(event)
            }
            codeText.observe(viewLifecycleOwner) { event ->
                openUrl(event)
            }
            // An event from errorText opens the redeem confirmation sheet, and its payload is
            // ignored.
            errorText.observe(viewLifecycleOwner) { event ->
                onShowRedeemConfirmation(event)
            }
            shareText.observe(viewLifecycleOwner) { event ->
                copyToClipboard(event)
            }
        }
    }

    private fun updateTakePromoButton(event: SingleUseHolder<Boolean>) {
        event.take()?.let { isVisible ->
            binding.primaryButton.setVisible(isVisible)
        }
    }

    private fun updateLookPromoButton(event: SingleUseHolder<Boolean>) {
        event.take()?.let { isVisible ->
            binding.secondaryButton.setVisible(isVisible)
        }
    }

    private fun updateCopyCodeLayout(event: SingleUseHolder<kotlin.Pair<Boolean, String>>) {
        event.take()?.let { (showCopyCode, status) ->
            binding.contentLayout.setVisible(showCopyCode)
            // The status text is set even when the copy-code layout is hidden.
            binding.subtitleView.text = status
        }
    }

    private fun updateTitleText(event: SingleUseHolder<String>) {
        event.take()?.let { title ->
            binding.noteView.text = title
        }
    }

    private fun updateDescriptionText(event: SingleUseHolder<String>) {
        event.take()?.let { subtitle ->
            binding.captionView.text = subtitle
        }
    }

    private fun updatePrimaryCountLabel(event: SingleUseHolder<Int>) {
        event.take()?.let { daysLeft ->
            binding.titleView.text = getString(StringIds.daysLeftLabel)
            // The Int goes through a string template, so 5 is shown as "5".
            binding.countView.text = "$daysLeft"
        }
    }

    private fun updateSecondaryCountLabel(event: SingleUseHolder<Int>) {
        event.take()?.let { totalItems ->
            binding.titleView.text = getString(StringIds.totalAmountLabel)
            binding.countView.text = "$totalItems"
        }
    }

    private fun navigateUpIfPresent(event: SingleUseHolder<Boolean>) {
        // The Boolean is never read: any event that take() returns closes the screen, including
        // false.
        event.take()?.let { shouldClose ->
            findNavController().navigateUp()
        }
    }

    private fun updateFooterText(event: SingleUseHolder<String>) {
        event.take()?.let { footer ->
            binding.dateView.text = footer
        }
    }

    private fun updateDeeplinkCode(event: SingleUseHolder<kotlin.Pair<String, String>>) {
        event.take()?.let { (infoText, actionText) ->
            binding.detailView.text = infoText

            // Passes the full text and actionText to setClickableLink; its click callback forwards
            // to onDeeplinkClicked and so to the view model.
            binding.detailView.setClickableLink(
                infoText,
                actionText,
                0
            ) {
                onDeeplinkClicked()
            }
        }
    }

    private fun onDeeplinkClicked() {
        viewModel.updateCodeText()
    }

    private fun openUrl(event: SingleUseHolder<String>) {
        event.take()?.let { deeplink ->
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deeplink))
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // No installed app can open this deeplink; nothing is opened.
            }
        }
    }

    private fun onShowRedeemConfirmation(event: SingleUseHolder<Any>) {
        event.take()?.let {
            showRedeemConfirmation()
        }
    }

    private fun copyToClipboard(event: SingleUseHolder<String>) {
        event.take()?.let { text ->
            val clipboard =
                context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The label "Label" only describes the clip; setPrimaryClip replaces whatever was on
            // the system clipboard before the confirmation toast.
            val clip = ClipData.newPlainText("Label", text)
            clipboard.setPrimaryClip(clip)

            toast(getString(StringIds.codeCopied))
        }
    }

    private fun updateLoading(itemCount: Int) {
        // Positive counts show the progress bar, so 2 shows it and 0 or a negative count hides it.
        binding.progressBar.setVisible(itemCount > 0)
    }

    private fun showToast(event: SingleUseHolder<*>) {
        event.take()?.let { message ->
            toast(message as String)
        }
    }

    private fun bindPromoDetail(event: SingleUseHolder<Mission>) {
        event.take()?.let { promo ->
            bindPromoContent(promo)
        }
    }

    private fun setupClickListeners() {
        binding.apply {
            primaryButton.setOnClickListener(this@PartnerPromoDetailFragment)
            backButton.setOnClickListener(this@PartnerPromoDetailFragment)
            // The settings icon does not go through onClick; it goes straight to onCloseClicked,
            // which navigates up.
            panel.settings.setOnClickListener { view ->
                onCloseClicked(view)
            }
            secondaryButton.setOnClickListener(this@PartnerPromoDetailFragment)
        }
    }

    private fun onCloseClicked(view: View) {
        findNavController().navigateUp()
    }

    private fun initializeFromArgs() {
        resetViews()

        viewModel.apply {
            // The promo id and both code flags come from the navigation arguments and are passed
            // on unchanged.
            setPromoId(navArgs.promoId)
            setGenerateCode(navArgs.generateCode)
            setLookCode(navArgs.isLookCode)
        }

        viewModel.loadPromo()
    }

    private fun bindPromoContent(promo: Mission) {
        binding.apply {
            // A null banner leaves iconView as it is instead of clearing it.
            promo.promoBanner?.let {
                iconView.loadImage(it)
            }
            statusView.text = promo.title
            priceView.text = promo.redeemTypeValue
            hintView.text = promo.description
        }
    }

    private fun showRedeemConfirmation() {
        val title = getString(StringIds.redeemConfirmationTitle)
        // The current viewModel.promoCode is formatted into the message when the sheet is built,
        // so it reflects the code at that moment.
        val message = getString(
            StringIds.redeemConfirmationMessage,
            viewModel.promoCode
        )
        // Both buttons and the tag are null, and using childFragmentManager ties the sheet to this
        // fragment's lifetime.
        ConfirmationBottomSheet.newInstance(
            eventName = title,
            eventDesc = message,
            primaryButton = null,
            secondaryButton = null,
            imageRes = Illustrations.redeemConfirmation,
            isNeedCallback = true,
        ).show(childFragmentManager, null)
    }
}
