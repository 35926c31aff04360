package app.ui

import android.content.Context
import androidx.fragment.app.FragmentManager
import app.dialog.CustomInfoDialog
import app.ui.dialog.ActionDialog
import com.evvetra.crowdfund.R

/**
 * Shows the help dialogs opened from the bank account and document forms' help labels. The help
 * dialog is the plain title-and-message CustomInfoDialog; the image source prompt is an
 * ActionDialog whose confirm result reaches the hosting activity or fragment as its
 * ActionDialog.Listener.
 */
object DialogHelper {

    private const val IMAGE_SOURCE_REQUEST_CODE = 1039

    fun show(context: Context, fragmentManager: FragmentManager) {
        CustomInfoDialog.newInstance(
            context.getString(R.string.help_title),
            context.getString(R.string.help_description)
        ).show(fragmentManager, CustomInfoDialog::class.java.simpleName)
    }

    fun showDialog(context: Context, fragmentManager: FragmentManager) = show(context, fragmentManager)

    fun showInfoDialog(context: Context, fragmentManager: FragmentManager) = show(context, fragmentManager)

    fun showBankInfoDialog(context: Context, fragmentManager: FragmentManager) = show(context, fragmentManager)

    fun showImageSourceOptions(context: Context, fragmentManager: FragmentManager) {
        ActionDialog.newInstance(
            context.getString(R.string.npwp_photo_dialog_title),
            context.getString(R.string.npwp_photo_dialog_message),
            context.getString(R.string.npwp_photo_dialog_button),
            IMAGE_SOURCE_REQUEST_CODE
        ).show(fragmentManager, null)
    }
}
