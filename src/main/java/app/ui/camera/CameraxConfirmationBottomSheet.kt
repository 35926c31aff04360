/*
 * Shows a captured image file with a description in a bottom sheet that stays fully expanded,
 * cannot be dragged or hidden, and leaves the screen behind it undimmed. Arguments set by
 * newInstance are read in onViewCreated to fill the ButtonPanelBinding views. The close icon and
 * the action button dismiss the sheet. The secondary button reports confirmation to whichever host
 * implements Listener.
 */
package app.ui.camera

import android.app.Dialog
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import app.resources4.AppStyles
import app.resources4.LayoutIds2
import app.resources4.ResourceIds2
import app.resources5.IdResources
import app.ui.binding.ButtonPanelBinding
import common.AppBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.File

class CameraxConfirmationBottomSheet : AppBottomSheetFragment<ButtonPanelBinding>() {

    companion object {
        private const val KEY_IMAGE = "KEY_IMAGE"
        private const val KEY_DESCRIPTION = "KEY_DESCRIPTION"
        private const val KEY_BUTTON_CONFIRMATION = "key button confirmation"

        /**
         * The File goes in as a Serializable, and all three values are kept in the fragment
         * arguments so they are available again when the fragment is recreated.
         */
        fun newInstance(
            image: File,
            description: String,
            buttonConfirmationText: String
        ): CameraxConfirmationBottomSheet {
            val args = Bundle()
            args.putSerializable(KEY_IMAGE, image)
            args.putString(KEY_DESCRIPTION, description)
            args.putString(KEY_BUTTON_CONFIRMATION, buttonConfirmationText)
            val fragment = CameraxConfirmationBottomSheet()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * If the dialog has no sheet view, the behaviour is left unchanged. Otherwise the sheet opens
     * fully expanded and ignores swipes and hide requests.
     */
    override fun configureBottomSheet(dialog: BottomSheetDialog) {
        val sheet = dialog.findViewById<FrameLayout>(IdResources.bottomSheet)
        sheet?.let {
            val behavior = BottomSheetBehavior.from(it)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isHideable = false
            behavior.isDraggable = false
        }
    }

    /**
     * [AppBottomSheetFragment] override
     * Inflate the view
     *
     * @param inflater [LayoutInflater]
     * @param container [ViewGroup]
     * @return binding [ButtonPanelBinding]
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ButtonPanelBinding {
        return ButtonPanelBinding.inflate(inflater, container, false)
    }

    interface Listener {
        fun onConfirmed()
    }

    private lateinit var mContentView: View


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.let {
            it.attributes.windowAnimations = AppStyles.bottomSheetAnimation
            // A zero dim amount keeps the content behind the sheet fully visible, and
            // windowAnimations applies the bottomSheetAnimation style when the sheet shows and
            // hides.
            it.attributes.dimAmount = 0.0f
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Android 13 (TIRAMISU) added the typed getSerializable overload; older versions use the
        // untyped call followed by a cast.
        val imageFile = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(KEY_IMAGE, File::class.java)
        } else {
            arguments?.getSerializable(KEY_IMAGE) as File
        }
        binding.icon.setOnClickListener(::onCloseClicked)
        binding.title.text =
            arguments?.getString(KEY_DESCRIPTION)
        val buttonTextOperator = arguments?.getString(KEY_BUTTON_CONFIRMATION)
        // A missing or blank custom label falls back to the confirm string resource, so "" or "  "
        // shows the default text.
        if (buttonTextOperator.isNullOrBlank()) {
            binding.secondaryButton.text = getString(ResourceIds2.confirm)
        } else {
            binding.secondaryButton.text = buttonTextOperator
        }
        binding.image.setImageURI(if (imageFile != null) Uri.fromFile(imageFile) else null)
        binding.actionButton.setOnClickListener(::onCancelClicked)
        binding.secondaryButton.setOnClickListener(::onConfirmClicked)
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        mContentView =
            View.inflate(context, LayoutIds2.bottomSheetContent,
                null)
        dialog.setContentView(mContentView)
    }

    /**
     * Skips showing when this instance is already added, so repeated calls, such as a double tap,
     * do not add the same fragment twice.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        if (!isAdded) {
            super.show(manager, tag)
        }
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    /**
     * The host activity is checked before the parent fragment. If neither implements Listener, the
     * tap does nothing, and this handler does not dismiss the sheet in either case.
     */
    private fun onConfirmClicked(view: View) {
        if (activity is Listener) {
            (activity as Listener).onConfirmed()
        } else if (parentFragment is Listener) {
            (parentFragment as Listener).onConfirmed()
        }
    }
}
