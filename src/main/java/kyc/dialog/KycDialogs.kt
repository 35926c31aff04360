/*
 * Builds and shows KYC bottom sheets. Each function reads its texts from string resources through
 * the given Context, creates a sheet with a newInstance factory, and shows it on the given
 * FragmentManager under a fixed tag. It then attaches a listener for the sheet's buttons. The
 * update, block-transaction and date functions use the same sheet type and differ only in their
 * texts, image and tag. The object keeps no state, so each call stands alone.
 */
package kyc.dialog

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentManager
import app.resources4.DrawableIds
import app.resources4.StringIds
import com.evvetra.design.bottomsheet.confirmationbottomsheet.ConfirmationBottomSheet
import com.evvetra.lender.ui.misalio.bottomsheet.MisaLioConfirmationBottomSheet
import com.evvetra.lender.ui.misalio.bottomsheet.submit.KycSubmitConfirmationBottomSheet
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object KycDialogs {

    fun showCancelConfirmation(
        context: Context,
        fragmentManager: FragmentManager
    ) {
        // isCancelable is passed to the factory here, while the other sheets set it afterwards
        // with apply.
        val bottomSheet = ConfirmationBottomSheet.newInstance(
            title = context.getString(StringIds.cancelConfirmationTitle),
            message = context.getString(StringIds.cancelConfirmationContent),
            primaryButton = context.getString(StringIds.cancelConfirmationPrimaryButton),
            secondaryButton = context.getString(StringIds.cancelConfirmationSecondaryButton),
            isCancelable = true
        )

        // The tag lets the FragmentManager find this sheet later, and each function uses its own
        // tag.
        bottomSheet.show(fragmentManager, "cancelConfirmation")
        // The listener is attached only after the sheet has been shown, and its callbacks close
        // the sheet or the screen.
        bottomSheet.setListener(
            object : ConfirmationBottomSheet.Listener {
                // The context must be an Activity, or the cast throws ClassCastException when the
                // positive button is pressed. The host activity is finished first and the sheet is
                // dismissed after that.
                override fun onPositiveClick() {
                    (context as Activity).finish()
                    bottomSheet.dismiss()
                }
                override fun onNegativeClick() {
                    bottomSheet.dismiss()
                }
            }
        )
    }

    fun showSubmitConfirmation(
        context: Context,
        fragmentManager: FragmentManager
    ) {
        // The factory takes positive and negative texts here, where the other sheets take
        // primaryButton and secondaryButton or positiveButtonText.
        val bottomSheet = KycSubmitConfirmationBottomSheet.newInstance(
            title = context.getString(StringIds.submitConfirmationTitle),
            message = context.getString(StringIds.submitConfirmationSubtitle),
            positive = context.getString(StringIds.submitConfirmationPrimaryButton),
            negative = context.getString(StringIds.submitConfirmationSecondaryButton)
        )
        bottomSheet.show(fragmentManager, "submitdatalender")
        bottomSheet.setListener(
            object : KycSubmitConfirmationBottomSheet.Listener {
                // onCancel is the only override, and it just dismisses the sheet.
                override fun onCancel() {
                    bottomSheet.dismiss()
                }
            }
        )
    }

    fun showUpdateConfirmation(
        context: Context,
        oldValue: String?,
        newValue: String?,
        fragmentManager: FragmentManager
    ) {

        // oldValue and newValue fill the update content string's format arguments in that order.
        // The apply block sets isCancelable on the sheet before it is shown.
        val bottomSheet = MisaLioConfirmationBottomSheet.newInstance(
            title = context.getString(StringIds.updateConfirmationTitle),
            message = context.getString(StringIds.updateConfirmationContent, oldValue, newValue),
            positiveButtonText = context.getString(StringIds.updateConfirmationButton),
            image = DrawableIds.confirmationIcon
        ).apply { isCancelable = true }

        bottomSheet.show(fragmentManager, "updateConfirmation")
        bottomSheet.setListener(
            object : MisaLioConfirmationBottomSheet.Listener {
                // Only the negative click is overridden, and it dismisses the sheet.
                override fun onNegativeClick() {
                    bottomSheet.dismiss()
                }
            }
        )
    }

    fun showBlockTransactionSheet(
        context: Context,
        fragmentManager: FragmentManager
    ) {
        // This uses the same sheet type and icon as the update confirmation, but the message is a
        // fixed block-transaction string with no format arguments.
        val bottomSheet = MisaLioConfirmationBottomSheet.newInstance(
            title = context.getString(StringIds.blockTransactionTitle),
            message = context.getString(StringIds.blockTransactionContent),
            positiveButtonText = context.getString(StringIds.blockTransactionButton),
            image = DrawableIds.confirmationIcon
        ).apply { isCancelable = true }

        bottomSheet.show(fragmentManager, "blockTransaction")
        bottomSheet.setListener(
            object : MisaLioConfirmationBottomSheet.Listener {
                override fun onNegativeClick() {
                    bottomSheet.dismiss()
                }
            }
        )
    }

    fun showDateSheet(
        context: Context,
        date: Date,
        fragmentManager: FragmentManager
    ) {
        // The pattern gives a two-digit day, a two-digit month and a four-digit year joined by
        // hyphens. The fixed Locale keeps the text from depending on the device's locale. A new
        // formatter is made on each call, so no instance is shared between calls.
        val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)

        // The formatted date is passed in place of a message, with the date icon. The title and
        // button reuse the block-transaction strings.
        val bottomSheet = MisaLioConfirmationBottomSheet.newInstance(
            title = context.getString(StringIds.blockTransactionTitle),
            date = sdf.format(date),
            positiveButtonText = context.getString(StringIds.blockTransactionButton),
            image = DrawableIds.dateIcon
        ).apply { isCancelable = true }

        bottomSheet.show(fragmentManager, "bottomSheetDate")
        bottomSheet.setListener(
            object : MisaLioConfirmationBottomSheet.Listener {
                override fun onNegativeClick() {
                    bottomSheet.dismiss()
                }
            }
        )
    }
}
