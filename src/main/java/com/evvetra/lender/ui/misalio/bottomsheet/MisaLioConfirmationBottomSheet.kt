/*
 * Shows a bottom-sheet confirmation dialog whose title, message, date note, buttons, image and
 * close button are all set from the argument Bundle built by the companion newInstance. A
 * ViewModel, created through an injected factory, sends one-shot events: errors become toasts, two
 * mitigation events close the sheet and open an external web page, and a KYC status event closes
 * it and launches MisaLioActivity. onAttach runs injection before onViewCreated first reads the
 * viewModel delegate. onViewCreated then observes the ViewModel and asks it to check eligibility.
 * The positive button requests the KYC status, and the negative button notifies listeners.
 */
package com.evvetra.lender.ui.misalio.bottomsheet

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.text.LineBreaker
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import base.BaseBottomSheet
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.R
import com.evvetra.crowdfund.v2.util.ToastUtils
import com.evvetra.design.component.akseleranbutton.EvvetraButton
import com.evvetra.lender.ui.misalio.root.MisaLioActivity
import app.ui2.SingleUseHolder
import app.ui2.ViewModelFactory
import app.di3.AppComponents
import app.di3.ScreenInjector
import app.identity.MisaLio
import javax.inject.Inject
import ui.view.hide
import ui.view.setVisible

class MisaLioConfirmationBottomSheet : BaseBottomSheet() {
    //region VARIABLES
    val viewModel: MisaLioBottomSheetViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Bound in onViewCreated, so these are unusable before the view exists.
     */
    private lateinit var titleView: TextView
    private lateinit var messageView: TextView
    private lateinit var extraMessageViewA: TextView
    private lateinit var extraMessageViewB: TextView
    private lateinit var dateMessageView: TextView
    private lateinit var negativeButton: EvvetraButton
    private lateinit var positiveButton: EvvetraButton
    private lateinit var imageView: ImageView
    private lateinit var closeButton: View
    private lateinit var progressBar: ProgressBar

    /**
     * An optional listener set through setListener and called on negative clicks, in addition to a
     * host activity that implements Listener.
     */
    private var listener: Listener? = null
    private var dismissCallback: (() -> Unit)? = null
    private var closeCallback: (() -> Unit)? = null
    //endregion

    //region OBSERVER
    private fun observeViewModel() {

        with(viewModel) {
            // Each event arrives wrapped in SingleUseHolder, and each handler calls take(), so a
            // value re-delivered after a configuration change is ignored once consumed.
            errorEvent.observe(viewLifecycleOwner, ::showToastMessage)

            contactMitigationEvent.observe(viewLifecycleOwner, ::openLoginWebsite)

            emailMitigationEvent.observe(viewLifecycleOwner, ::openPlayStore)

            kycStatusEvent.observe(viewLifecycleOwner, ::openMisaLioActivity)

            loadingState.observe(viewLifecycleOwner, ::updateProgressVisibility)
        }

    }

    private fun showToastMessage(message: SingleUseHolder<*>) {
        message.take()?.let { ToastUtils.showShortToast(it as String) }
    }

    /**
     * Closes the sheet before leaving the app. If no activity can handle the VIEW intent,
     * startActivity throws and the exception is turned into a toast instead of a crash.
     */
    private fun openLoginWebsite(holder: SingleUseHolder<String>) {

        holder.take()?.let {

            dismiss()

            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://www.lender-portal.example/masuk")
                startActivity(intent)
            } catch (e: Exception) {
                ToastUtils.showShortToast("gagal membuka browser https://www.lender-portal.example/masuk")
            }

        }

    }

    private fun openPlayStore(holder: SingleUseHolder<String>) {

        holder.take()?.let {

            dismiss()

            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://play.google.com/store/apps/details?id=com.evvetra.crowdfund")
                startActivity(intent)
            } catch (e: Exception) {
                ToastUtils.showShortToast("gagal membuka playstore")
            }

        }

    }

    /**
     * Reached after the positive button's checkKycStatus call produces a status, and hands the
     * received MisaLio to the next screen.
     */
    private fun openMisaLioActivity(misaLioHolder: SingleUseHolder<MisaLio>) {

        misaLioHolder.take()?.let {

            dismiss()

            MisaLioActivity.launch(requireActivity(), it)
        }

    }

    /**
     * The value is a count of loading operations still running, not a flag, so the bar stays
     * visible until it drops back to 0; for example, with two loads in flight and one done, 1
     * still shows it.
     */
    private fun updateProgressVisibility(loadingCount: Int) {

        progressBar.setVisible(loadingCount > 0)
    }
    //endregion

    override fun getLayoutId(): Int = R.layout.kyc_update_confirmation_bottom_sheet

    /**
     * Reuses the screen component stored on the application when it is already a ScreenInjector,
     * and otherwise builds one from appComponent. The !! throws if the application component has
     * not been created yet.
     */
    fun injectDependencies() {

        with(requireActivity().application as MyApplication) {
            // Build the component once and keep it on the application
            if (syncStore == null || syncStore !is ScreenInjector) {
                syncStore = AppComponents.factory().create(appComponent!!, requireContext())
            }

            (syncStore as ScreenInjector).injectMisaLioConfirmationBottomSheet(this@MisaLioConfirmationBottomSheet)

        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Runs after super.onAttach so requireActivity() and requireContext() resolve, and before
        // any view work that touches viewModel.
        injectDependencies()
    }

    override fun onDismiss(dialog: DialogInterface) {

        // Runs the callback before the superclass finishes dismissal, so it fires for every
        // dismissal path: the close button, the event handlers and back or outside taps.
        dismissCallback?.invoke()

        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are attached before checkMisaLioAllowed so its result is delivered to this
        // view lifecycle, but the views are bound later; updateProgressVisibility touches
        // progressBar, so an immediate synchronous emission would hit an uninitialized lateinit.
        observeViewModel()

        viewModel.checkMisaLioAllowed()

        titleView = view.findViewById(R.id.title_text)
        messageView = view.findViewById(R.id.message_text)
        extraMessageViewA = view.findViewById(R.id.message_extra_text_a)
        extraMessageViewB = view.findViewById(R.id.message_extra_text_b)
        dateMessageView = view.findViewById(R.id.date_message_text)
        negativeButton = view.findViewById(R.id.cancel_button)
        positiveButton = view.findViewById(R.id.ok_button)
        imageView = view.findViewById(R.id.icon_image)
        closeButton = view.findViewById(R.id.close_button)
        progressBar = view.findViewById(R.id.common_progress_bar)

        arguments?.let {
            it.getString(KEY_TITLE)?.let(titleView::setText)

            val message = it.getString(KEY_MESSAGE)
            val date = it.getString(KEY_DATE)

            // Justification needs API 29 (Q) LineBreaker constants, so older devices keep the
            // default alignment.
            if (date != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                    messageView.justificationMode = LineBreaker.JUSTIFICATION_MODE_INTER_WORD

                    dateMessageView.justificationMode = LineBreaker.JUSTIFICATION_MODE_INTER_WORD
                }

                dateMessageView.text = HtmlCompat.fromHtml(getString(R.string.kyc_update_confirmation_bottom_sheet_date_message,date), HtmlCompat.FROM_HTML_MODE_COMPACT)
            }

            // When a message is given, the extra views and the date view are hidden even if a date
            // was formatted above. Passing both message and date shows only the message, so the
            // date note is visible only when no message is supplied.
            if (message != null) {
                messageView.text = HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_COMPACT)

                // Hide
                extraMessageViewA.hide()
                extraMessageViewB.hide()
                dateMessageView.hide()
            }

            // Buttons start hidden and are shown only when label text was put in the arguments; a
            // null positiveButtonText is stored as null and reads back null here.
            positiveButton.visibility = View.GONE
            it.getString(KEY_BUTTON_POSITIVE)?.let { text ->
                positiveButton.text = text
                positiveButton.visibility = View.VISIBLE
            }

            negativeButton.visibility = View.GONE
            it.getString(KEY_BUTTON_NEGATIVE)?.let { text ->
                negativeButton.text = text
                negativeButton.visibility = View.VISIBLE
            }

            // -1 is the "no image" value used by newInstance, so any other resource id is loaded
            // and made visible. Otherwise the view keeps its layout visibility.
            it.getInt(KEY_IMAGE).takeIf {imgInt -> imgInt > -1 }?.let { id ->
                imageView.setImageResource(id)
                imageView.visibility = View.VISIBLE
            }

            // The close click listener is attached only when the flag is set, so a hidden close
            // button never gets a handler.
            if (it.getBoolean(KEY_SHOW_CLOSE_BUTTON)) {
                closeButton.visibility = View.VISIBLE

                closeButton.setOnClickListener {
                    dismiss()
                    closeCallback?.invoke()
                }
            }

        }

        positiveButton.setOnClickListener {
            viewModel.checkKycStatus()
        }

        // Two receivers are told independently: the listener given to setListener and the host
        // activity if it implements Listener. Either, both or neither may be present.
        negativeButton.setOnClickListener {
            listener?.onNegativeClick()

            (activity as? Listener)?.onNegativeClick()
        }

    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    interface Listener {
        fun onNegativeClick()
    }

    /**
     * Inflates the same layout as getLayoutId into the dialog and makes the container around it
     * transparent, so the layout's own background shape shows through.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        val contentView = View.inflate(context, R.layout.kyc_update_confirmation_bottom_sheet, null)
        dialog.setContentView(contentView)

        (contentView.parent as View).setBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.transparent))
    }

    companion object Factory {
        private const val KEY_TITLE = "key title"
        private const val KEY_MESSAGE = "key message"
        private const val KEY_DATE = "KEY_DATE"
        private const val KEY_LINK_STRING = "key link string"
        private const val KEY_BUTTON_POSITIVE = "key button positive"
        private const val KEY_BUTTON_NEGATIVE = "key button negative"
        private const val KEY_IMAGE = "key image"
        private const val KEY_SHOW_CLOSE_BUTTON = "key show close button"

        /**
         * Only title is required. Optional strings are left out of the Bundle when null, so
         * getString returns null later, and image defaults to -1, meaning no image.
         */
        fun newInstance(title: String, message: String? = null, date:String? = null, positiveButtonText: String? , negativeButtonText: String? = null, @DrawableRes image: Int = -1, showCloseButton: Boolean = false, linkString: String? = null) : MisaLioConfirmationBottomSheet {
            val args = Bundle().apply {
                putString(KEY_TITLE, title)
                message?.let { putString(KEY_MESSAGE, it)}
                date?.let { putString(KEY_DATE, it)}
                putString(KEY_LINK_STRING, linkString)
                putString(KEY_BUTTON_POSITIVE, positiveButtonText)
                negativeButtonText?.let { putString(KEY_BUTTON_NEGATIVE, it)}
                putInt(KEY_IMAGE, image)
                putBoolean(KEY_SHOW_CLOSE_BUTTON, showCloseButton)
            }

            return MisaLioConfirmationBottomSheet().apply {
                arguments = args
            }
        }
    }
}
