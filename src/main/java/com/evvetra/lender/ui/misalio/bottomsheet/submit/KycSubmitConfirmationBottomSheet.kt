/*
 * Shows a confirmation sheet whose title, HTML message, optional link, image, close button and up
 * to two buttons are all set from the arguments bundle built by newInstance. Dependencies are
 * injected in onAttach, before onViewCreated first reads the view model. Tapping the positive
 * button locks the sheet and asks the view model to check for a lender contact change. The view
 * model's events then dismiss the sheet and open email verification, phone verification or the
 * home screen, or pass a string to the parent fragment. An error event unlocks the sheet and
 * dismisses it.
 */
package com.evvetra.lender.ui.misalio.bottomsheet.submit

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import app.resources.ResourceIdBlockD
import app.resources.ResourceIds
import app.ui2.ViewModelFactory
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.util.ToastUtils
import com.evvetra.design.component.akseleranbutton.EvvetraButton
import app.di3.AppComponents
import app.di3.ScreenInjector
import com.evvetra.lender.ui.home.HomeLenderActivity
import com.evvetra.lender.ui.misalio.verifyemail.KycLenderVerifyEmailActivity
import com.evvetra.lender.ui.misalio.verifyphonenumber.KycLenderVerifyPhoneNumberActivity
import javax.inject.Inject
import base.BaseBottomSheet
import ui.view.setClickableText
import ui.view.setVisible

/**
 * Argument keys shared by newInstance, which writes them, and onViewCreated, which reads them
 * back.
 */
private const val KEY_TITLE = "key title"
private const val KEY_MESSAGE = "key message"
private const val KEY_LINK_STRING = "key link string"
private const val KEY_BUTTON_POSITIVE = "key button positive"
private const val KEY_BUTTON_NEGATIVE = "key button negative"
private const val KEY_IMAGE = "key image"
private const val KEY_SHOW_CLOSE_BUTTON = "key show close button"

class KycSubmitConfirmationBottomSheet: BaseBottomSheet() {

    companion object {

        /**
         * A null positive or negative label leaves that button hidden. The default image of -1
         * means no image, because onViewCreated only applies values above -1.
         */
        fun newInstance(
            title: String,
            message: String,
            positive: String?,
            negative: String?=null,
            @DrawableRes image: Int = -1,
            showCloseButton: Boolean = false,
            linkString: String?=null
        ): KycSubmitConfirmationBottomSheet {
            return KycSubmitConfirmationBottomSheet().apply {
                arguments = Bundle().also {
                    it.putString(KEY_TITLE, title)
                    it.putString(KEY_MESSAGE, message)
                    it.putString(KEY_LINK_STRING, linkString)
                    it.putString(KEY_BUTTON_POSITIVE, positive)
                    if (negative != null) {
                        it.putString(KEY_BUTTON_NEGATIVE, negative)
                    }
                    it.putInt(KEY_IMAGE, image)
                    it.putBoolean(KEY_SHOW_CLOSE_BUTTON, showCloseButton)
                }
            }

        }

    }

    /**
     * On a negative tap, the listener given to setListener and a host activity that implements
     * this interface are both notified, so one tap can reach two receivers.
     */
    interface Listener {
        fun onCancel()
    }

    /**
     * A parent fragment that implements this receives the value from emailChangedEvent just before
     * the sheet dismisses.
     */
    interface CallbackUI {
        fun onSubmitted(archChannel: String)
    }

    private lateinit var tvTitle: TextView
    private lateinit var tvMessage: TextView
    private lateinit var btnNegative: EvvetraButton
    private lateinit var btnPositive: EvvetraButton
    private lateinit var imageView: ImageView
    private lateinit var closeButton: View
    private lateinit var progressBar: ProgressBar

    private var dismissCallback: (()->Unit)?=null
    private var linkCallback: (()->Unit)?=null
    private var closeCallback: (()->Unit)?=null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The factory lambda reads viewModelFactory when the view model is first accessed, so
     * injectDependencies in onAttach must run before observeViewModel.
     */
    private val viewModel by viewModels<MisaLioSubmitViewModel> {
        viewModelFactory
    }

    private var listener: Listener? = null

    override fun getLayoutId(): Int {
        return ResourceIdBlockD.kycSubmitConfirmationBottomSheet
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        injectDependencies()
    }

    /**
     * Each observer is tied to the view lifecycle, and each event acts only when take() returns
     * non-null.
     */
    private fun observeViewModel() {
        // A non-null error undoes the lock that the positive tap set, through restoreButtons.
        viewModel.errorEvent3.observe(viewLifecycleOwner) {
            val error = it.take()
            if (error != null) {
                restoreButtons()
            }
        }

        viewModel.errorEvent.observe(viewLifecycleOwner) {
            val message = it.take()
            if (message != null) {
                ToastUtils.showShortToast(message as String)
            }
        }

        viewModel.loadingState.observe(viewLifecycleOwner) {
            // Treated as a count, so the spinner shows while it is above zero: 2 shows it, 0 hides
            // it.
            progressBar.setVisible(it > 0)
        }

        viewModel.emailSentEvent.observe(viewLifecycleOwner) {
            val state = it.take()
            if (state != null) {
                this.dismiss()
                KycLenderVerifyEmailActivity.start(requireActivity(), true)
            }
        }

        viewModel.contactUnchangedEvent.observe(viewLifecycleOwner) {
            val state = it.take()
            if (state != null) {
                this.dismiss()
                KycLenderVerifyPhoneNumberActivity.start(requireActivity())
            }
        }

        viewModel.submitSucceededEvent.observe(viewLifecycleOwner) {
            val state = it.take()
            if (state != null) {
                this.dismiss()
                HomeLenderActivity.startWithKycSheet(requireActivity())
            }
        }

        // The parent is called before dismiss, while parentFragment is still reachable.
        viewModel.emailChangedEvent.observe(viewLifecycleOwner) {
            val state = it.take()
            if (state != null) {
                (parentFragment as? CallbackUI)?.onSubmitted(state)
                this.dismiss()
            }
        }

    }

    /**
     * Reverses the positive-click lock: cancelable again and both buttons enabled. The sheet is
     * also dismissed.
     */
    private fun restoreButtons() {
        isCancelable = true
        this.dismiss()
        btnPositive.setEnable(true)
        btnNegative.setEnable(true)
    }

    /**
     * dismissCallback runs before the base dismissal handling.
     */
    override fun onDismiss(dialog: DialogInterface) {
        dismissCallback?.invoke()
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before the views are looked up. LiveData delivers values only
        // once the view lifecycle is started, which is after these assignments.
        observeViewModel()

        tvTitle = view.findViewById(ResourceIds.titleText)
        tvMessage = view.findViewById(ResourceIds.messageText)
        btnNegative = view.findViewById(ResourceIds.negativeButton)
        btnPositive = view.findViewById(ResourceIds.positiveButton)
        imageView = view.findViewById(ResourceIds.image)
        closeButton = view.findViewById(ResourceIds.closeButton)
        progressBar = view.findViewById(ResourceIds.progressBar)

        arguments?.apply {
            getString(KEY_TITLE)?.let {
                tvTitle.text = it
            }
            getString(KEY_MESSAGE)?.let {
                // The message is parsed as compact-mode HTML. With a link string, setClickableText
                // receives the unparsed message, the link and 0, and a tap runs linkCallback.
                tvMessage.text = HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT)
                getString(KEY_LINK_STRING)?.let {link ->
                    tvMessage.setClickableText(
                        it, link, 0,
                        action = {
                            linkCallback?.invoke()
                        }
                    )
                }
            }
            // Each button is hidden first and shown only when a label was stored, so a missing key
            // keeps it gone.
            btnPositive.visibility = View.GONE
            getString(KEY_BUTTON_POSITIVE)?.let {
                btnPositive.text = it
                btnPositive.visibility = View.VISIBLE
            }
            btnNegative.visibility = View.GONE
            getString(KEY_BUTTON_NEGATIVE)?.let {
                btnNegative.text = it
                btnNegative.visibility = View.VISIBLE
            }
            // Values of -1 or below skip the image. Any value from 0 upward is treated as a
            // drawable resource.
            getInt(KEY_IMAGE).takeIf { it > -1 }?.let {
                imageView.setImageResource(it)
                imageView.visibility = View.VISIBLE
            }
            // The close button dismisses the sheet first and then runs closeCallback when one is
            // set.
            if (getBoolean(KEY_SHOW_CLOSE_BUTTON)) {
                closeButton.visibility = View.VISIBLE
                closeButton.setOnClickListener {
                    this@KycSubmitConfirmationBottomSheet.dismiss()
                    closeCallback?.invoke()
                }
            }

        }

        // Blocks back and outside-tap dismissal and disables both buttons, so the contact check
        // cannot be started twice. restoreButtons reverses this on error.
        btnPositive.setOnClickListener {
            isCancelable = false
            btnPositive.setEnable(false)
            btnNegative.setEnable(false)
            viewModel.checkLenderContactChange()
        }

        // The negative button does not dismiss the sheet by itself. Closing is left to the
        // notified listeners.
        btnNegative.setOnClickListener {
            this.listener?.onCancel()
            (activity as? Listener)?.onCancel()
        }

    }

    /**
     * Inflates the same layout into the dialog and makes the parent container transparent, so only
     * the layout's own background shows.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        val contentView = View.inflate(context, ResourceIdBlockD.kycSubmitConfirmationBottomSheet, null)
        dialog.setContentView(contentView)

        (contentView.parent as View).setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                android.R.color.transparent
            )
        )
    }

    /**
     * Reuses the ScreenInjector cached on the application; if the cached value is not one, a new
     * component is built from the app component and stored for later screens. The app component is
     * assumed non-null here.
     */
    fun injectDependencies() {
        val myApplication: MyApplication = requireActivity().application as MyApplication
        var screenInjector = myApplication.syncStore
        if (screenInjector !is ScreenInjector) {
            val appComponent = (requireActivity().application as MyApplication).appComponent
            screenInjector = AppComponents.componentFactory().create(appComponent!!, requireContext())
            myApplication.syncStore = screenInjector
        }

        // This call fills viewModelFactory, which the lazy view model needs.
        screenInjector.injectKycSubmitConfirmationBottomSheet(this)
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

}
