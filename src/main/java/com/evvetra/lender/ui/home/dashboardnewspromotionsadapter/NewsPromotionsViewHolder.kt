/*
 * Renders one dashboard news and promotions card per list item and turns taps on it into
 * navigation, bottom sheets, list removal or a callback to the adapter's listener. The adapter
 * calls bind, which resets the card's containers, styles them by the item's snack bar type and
 * attaches fresh click listeners that capture that item and the profile read from the adapter. A
 * card tap goes to handleSnackBarClick, which routes by type into the correction, user status and
 * bank account sheet helpers below. The close icon and badge remove the card through the adapter
 * using the holder's live position, and the badge also schedules a full adapter refresh. Every
 * screen or sheet is opened from the activity unwrapped from the item view's ContextThemeWrapper
 * context.
 */
package com.evvetra.lender.ui.home.dashboardnewspromotionsadapter

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardItemBinding
import app.identity.Profile
import app.resources.ResourceIdBlockF
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.ui.tormerio.corporate.correction.form.TormeRioCorporateCorrectionFormActivity
import com.evvetra.crowdfund.v2.ui.tormerio.personal.correction.form.TormeRioCorrectionPersonalActivity
import com.evvetra.crowdfund.v2.ui.user.register.VerificationEmailActivity
import com.evvetra.crowdfund.v2.ui.user.register.VerificationOTPActivity
import com.evvetra.crowdfund.v2.util.ActivityNavigator
import com.evvetra.crowdfund.v3.app.domain.entity.NewsPromotionsSnackBarItem
import com.evvetra.crowdfund.v3.app.domain.entity.NewsPromotionsSnackBarItem.NewsPromotionsSnackBarType
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.BoType
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.ValriFenStatus
import com.evvetra.crowdfund.view.individual.IndividualCorrectionActivity
import com.evvetra.crowdfund.view.my.document.approval.MyDocumentApprovalActivity
import com.evvetra.lender.ui.autoinvestment.AutoInvestmentActivity
import com.evvetra.lender.ui.bottomsheet.AccountRejectedBottomSheet
import com.evvetra.lender.ui.bottomsheet.NotGeneratedBottomSheet
import com.evvetra.lender.ui.bottomsheet.PendingBottomSheet
import com.evvetra.lender.ui.bottomsheet.RejectedBottomSheet
import company.CompanyVerificationHelper
import ui.view.setVisible
import app.navigation.IndividualVerificationHelper

/**
 * Holds one card view and implements the adapter's ViewHolderBinder, so the adapter hands it the
 * item and listener instead of binding the views itself.
 */
class NewsPromotionsViewHolder(view: View) :
        RecyclerView.ViewHolder(view), DashboardNewsPromotionsAdapter.ViewHolderBinder {

        /**
         * Created on first access and then reused for every later bind of this holder, so the view
         * lookups run once per item view.
         */
        private val binding: CardItemBinding by lazy { createBinding(view) }

        private fun createBinding(view: View): CardItemBinding {
                return CardItemBinding.bind(view)
        }


        /**
         * Picks the correction screen from the profile: a correctionExist of "BO" or "USER_BO"
         * chooses by boType, and anything else, including a null profile, falls through to the
         * generic correction screen keyed by user type.
         */
        private fun openCorrectionScreen(profileDetails: Profile?) {
                val type = profileDetails?.userType?.name
                val correctionType = profileDetails?.correctionExist
                val boType = profileDetails?.details?.boType
                // Both casts assume the item view was inflated with a ContextThemeWrapper whose
                // base context is the activity; any other context throws ClassCastException before
                // a screen opens.
                val context = itemView.context as ContextThemeWrapper
                val activity = context.baseContext as Activity

                when (correctionType) {
                        "BO", "USER_BO" -> {
                                // A boType that is neither INDIVIDUAL nor COMPANY, or null,
                                // matches neither check, so nothing opens for a BO correction.
                                if (boType == BoType.INDIVIDUAL) {
                                        ActivityNavigator.replaceScreen(
                                                activity,
                                                TormeRioCorrectionPersonalActivity::class.java,
                                                false
                                        )
                                } else if (boType == BoType.COMPANY) {
                                        ActivityNavigator.replaceScreen(
                                                activity,
                                                TormeRioCorporateCorrectionFormActivity::class.java,
                                                false
                                        )
                                }
                        }

                        else -> {
                                val bundle = Bundle()
                                // A null user type, which also covers a null profile, opens
                                // nothing; any non-null type opens IndividualCorrectionActivity.
                                if (type != null) {
                                        // For example, a user type named COMPANY sends PAGE 59 and
                                        // INDIVIDUAL sends PAGE 58, while any other name launches
                                        // the same activity with an empty bundle.
                                        when (type) {
                                                "COMPANY" -> {
                                                        bundle.putInt("PAGE", 59)
                                                }

                                                "INDIVIDUAL" -> {
                                                        bundle.putInt("PAGE", 58)
                                                }
                                        }
                                        ActivityNavigator.replaceScreenWithData(
                                                activity,
                                                IndividualCorrectionActivity::class.java,
                                                false,
                                                bundle
                                        )
                                }

                        }
                }

        }

        /**
         * Shows the sheet that matches the profile's bank account status when the RDL card is
         * tapped; each sheet is shown on the activity's supportFragmentManager, so the activity
         * must be an AppCompatActivity.
         */
        private fun showRdlBottomSheet(profile: Profile?) {
                val valriFenStatus = profile?.details?.valriFenStatus
                when (valriFenStatus) {
                        ValriFenStatus.NOT_GENERATED -> {
                                val bottomSheet = NotGeneratedBottomSheet.newInstance()

                                val context = itemView.context as ContextThemeWrapper
                                val activity =
                                        context.baseContext as AppCompatActivity

                                // Shown with a null tag, so repeated taps each add another sheet
                                // instance instead of replacing one found by tag.
                                bottomSheet.show(
                                        activity.supportFragmentManager,
                                        null
                                )
                        }

                        ValriFenStatus.ACCOUNT_REJECTED -> {
                                // The non-null assertion holds here because this branch needs a
                                // non-null valriFenStatus, which can only come from a non-null
                                // profile.
                                val bottomSheet =
                                        AccountRejectedBottomSheet.newInstance(profile!!.valriFenRemark)

                                val context = itemView.context as ContextThemeWrapper
                                val activity =
                                        context.baseContext as AppCompatActivity

                                bottomSheet.show(
                                        activity.supportFragmentManager,
                                        null
                                )
                        }

                        ValriFenStatus.TEMPORARY_PENDING -> {
                                val bottomSheet =
                                        PendingBottomSheet.newInstance()

                                val context = itemView.context as ContextThemeWrapper
                                val activity =
                                        context.baseContext as AppCompatActivity

                                bottomSheet.show(
                                        activity.supportFragmentManager,
                                        null
                                )
                        }

                        ValriFenStatus.REJECTED_BY_USER -> {
                                val bottomSheet = RejectedBottomSheet.newInstance()

                                val context = itemView.context as ContextThemeWrapper
                                val activity =
                                        context.baseContext as AppCompatActivity

                                bottomSheet.show(
                                        activity.supportFragmentManager,
                                        null
                                )
                        }

                        else -> {
                                // SENDING_TO_BCA, any status not listed and a null status all
                                // return without showing a sheet, even though bindRdlText gives
                                // SENDING_TO_BCA its own text.
                                return
                        }
                }
        }

        /**
         * Handles a tap on the USER_STATUS card by comparing the profile's status and user type
         * names as strings.
         */
        private fun handleUserStatus(profile: Profile?) {
                val type = profile?.userType?.name
                val context = itemView.context as ContextThemeWrapper
                // The activity is resolved before the status check, so the cast runs, and can
                // throw, even for statuses that lead to no action.
                val activity = context.baseContext as Activity

                // Only DATA_NEEDS_TO_BE_CHANGED and NOT_VERIFIED act; any other status or a null
                // profile does nothing.
                when (profile?.status?.name) {
                        "DATA_NEEDS_TO_BE_CHANGED" -> {
                                if (type != null) {
                                        openCorrectionScreen(profile)
                                }
                        }

                        "NOT_VERIFIED" -> {
                                if (type != null) {
                                        // A NOT_VERIFIED user whose type is neither INDIVIDUAL nor
                                        // COMPANY gets no screen.
                                        if (type == "INDIVIDUAL") {
                                                IndividualVerificationHelper().openIdCardGuideline(activity)
                                        } else if (type == "COMPANY") {
                                                CompanyVerificationHelper().openCompanyVerification(activity)
                                        }
                                }
                        }
                }
        }

        /**
         * Rebinds every card after a removal by calling notifyDataSetChanged on the holder's
         * current adapter.
         */
        private fun refreshAdapter(holder: NewsPromotionsViewHolder) {
                val adapter = holder.bindingAdapter
                // The type check is false when the holder has no adapter at that moment, so a
                // detached holder skips the refresh.
                if (adapter is DashboardNewsPromotionsAdapter) {
                        adapter.notifyDataSetChanged()
                }
        }

        /**
         * Replaces the RDL card's text with status-specific strings; five statuses have text, and
         * any other or null status leaves both strings empty, which blanks the card.
         */
        private fun bindRdlText(profile: Profile?) {
                val valriFenStatus = profile?.details?.valriFenStatus

                var title = ""
                var subtitle = ""

                when (valriFenStatus) {
                        ValriFenStatus.NOT_GENERATED -> {
                                title = itemView.context.getString(ResourceIdBlockF.rdlNotGeneratedTitle)
                                subtitle = itemView.context.getString(ResourceIdBlockF.rdlNotGeneratedDescription)
                        }

                        ValriFenStatus.SENDING_TO_BCA -> {
                                title = itemView.context.getString(ResourceIdBlockF.rdlSendingToBcaTitle)
                                subtitle = itemView.context.getString(ResourceIdBlockF.rdlSendingToBcaDescription)
                        }

                        ValriFenStatus.ACCOUNT_REJECTED -> {
                                title = itemView.context.getString(ResourceIdBlockF.rdlAccountRejectedTitle)
                                subtitle = itemView.context.getString(ResourceIdBlockF.rdlAccountRejectedDescription)
                        }

                        ValriFenStatus.TEMPORARY_PENDING -> {
                                title = itemView.context.getString(ResourceIdBlockF.rdlTemporaryPendingTitle)
                                subtitle = itemView.context.getString(ResourceIdBlockF.rdlTemporaryPendingDescription)
                        }

                        ValriFenStatus.REJECTED_BY_USER -> {
                                title = itemView.context.getString(ResourceIdBlockF.rdlRejectedByUserTitle)
                                subtitle = itemView.context.getString(ResourceIdBlockF.rdlRejectedByUserDescription)
                        }

                        else -> {

                        }
                }

                // The subtitle string goes to titleText and the title string to subtitleText, the
                // same crossing bind uses for bean.description and bean.title.
                binding.titleText.text = subtitle
                binding.subtitleText.text = title
        }

        /**
         * Runs on every bind of this holder, including after recycling, so everything it sets and
         * every listener it attaches must be reapplied here rather than kept from an earlier item.
         */
        override fun bind(
                holder: RecyclerView.ViewHolder,
                position: Int,
                item: Any,
                listener: DashboardNewsPromotionsAdapter.ActionListener
        ) {

                // Parsed on each bind; colorAuto strokes the AUTO_LENDING card and colorSnackBar
                // strokes every other listed type.
                val colorAuto = Color.parseColor("#D4E2EF")
                val colorSnackBar = Color.parseColor("#FADAE7")

                // Mengambil callback profile dari adapter
                val profile =
                        (bindingAdapter as DashboardNewsPromotionsAdapter).callback

                // An item of any other class returns here, leaving the views and click listeners
                // from whatever item this holder showed before.
                val bean = item as? NewsPromotionsSnackBarItem ?: return

                // Bind data info ke UI
                binding.subtitleText.text = bean.title
                // The item's title goes to subtitleText and its description to titleText; for RDL
                // both are overwritten further down by bindRdlText.
                binding.titleText.text = bean.description

                // Restores one baseline layout first, since a recycled holder may still carry the
                // visibility changes of a different card type.
                binding.leftContainer.setVisible(true)
                binding.rightContainer.setVisible(true)
                binding.iconView.setVisible(false)
                binding.badgeView.setVisible(false)
                // Six types hide the right container and use colorSnackBar, AUTO_LENDING hides the
                // left one instead, and types not listed set no stroke, keeping the stroke from
                // this holder's previous item.
                when (bean.type) {

                        NewsPromotionsSnackBarType.PHONE_NUMBER_VERIFICATION -> {
                                binding.rightContainer.setVisible(false)
                                binding.cardView.setStrokeColor(colorSnackBar)
                        }

                        NewsPromotionsSnackBarType.EMAIL -> {
                                binding.rightContainer.setVisible(false)
                                binding.cardView.setStrokeColor(colorSnackBar)
                        }

                        NewsPromotionsSnackBarType.USER_STATUS -> {
                                binding.rightContainer.setVisible(false)
                                binding.cardView.setStrokeColor(colorSnackBar)

                        }

                        NewsPromotionsSnackBarType.KYC_UPDATE_STATUS -> {
                                binding.rightContainer.setVisible(false)
                                binding.cardView.setStrokeColor(colorSnackBar)
                        }

                        NewsPromotionsSnackBarType.RDL -> {
                                binding.rightContainer.setVisible(false)
                                // Only RDL and AUTO_LENDING turn on a close icon. Every bind hides
                                // it first, so other types do not show one.
                                binding.iconView.setVisible(true)
                                binding.cardView.setStrokeColor(colorSnackBar)

                                bindRdlText(profile)
                        }

                        NewsPromotionsSnackBarType.LANVIRA_DOC -> {
                                binding.rightContainer.setVisible(false)
                                binding.cardView.setStrokeColor(colorSnackBar)
                        }

                        // Unlike the other types, the right container stays visible here, and the
                        // badge shown is the control that dismisses this card.
                        NewsPromotionsSnackBarType.AUTO_LENDING -> {

                                binding.leftContainer.setVisible(false)
                                binding.badgeView.setVisible(true)
                                binding.cardView.setStrokeColor(colorAuto)
                        }

                        else -> {
                        }
                }

                // Replaced on each bind so the tap always uses this bind's item and profile, not
                // those of the item the recycled holder showed before.
                binding.root.setOnClickListener {
                        handleSnackBarClick(
                                bean,
                                listener,
                                profile,
                        )
                }

                // The close action looks up the holder's current position when tapped, so items
                // that shifted without a rebind do not make it remove another card.
                binding.iconView.setOnClickListener {

                        // Only RDL cards react; the icon is hidden for all other types, so their
                        // branch is not reached through the UI.
                        when (bean.type) {
                                NewsPromotionsSnackBarType.RDL -> {
                                        // The card is removed first; the flag chosen below uses
                                        // the profile captured at bind time, not any status that
                                        // changed since.
                                        removeThisItem()

                                        val valriFenStatus = profile?.details?.valriFenStatus
                                        when (valriFenStatus) {
                                                // These four statuses set one application-wide flag
                                                // through MyApplication, and REJECTED_BY_USER sets a
                                                // different one; other statuses only remove the
                                                // card.
                                                ValriFenStatus.NOT_GENERATED,
                                                ValriFenStatus.SENDING_TO_BCA,
                                                ValriFenStatus.ACCOUNT_REJECTED,
                                                ValriFenStatus.TEMPORARY_PENDING -> {
                                                        MyApplication.getInstance().setRdlWalletDialogDisabled(
                                                                true
                                                        )
                                                }

                                                ValriFenStatus.REJECTED_BY_USER -> {
                                                        MyApplication.getInstance().setWaitingProfileDialogHidden(
                                                                true
                                                        )
                                                }

                                                else -> {

                                                }
                                        }
                                }

                                else -> {

                                }
                        }

                }

                // Removes the AUTO_LENDING card and then rebinds all cards once the delayed
                // refresh runs.
                binding.badgeView.setOnClickListener {
                        removeThisItem()
                        // Posts the refresh 150 milliseconds later on the main thread; this inside
                        // the lambda is the holder, whose adapter is looked up again when the
                        // refresh runs.
                        Handler(Looper.getMainLooper()).postDelayed(
                                { refreshAdapter(this) },
                                150
                        )
                }
        }

        /**
         * Asks the adapter to drop the item at this holder's current position.
         */
        private fun removeThisItem() {
                // NO_POSITION while the card is already leaving the list, e.g. on a second tap.
                val current = bindingAdapterPosition
                if (current != RecyclerView.NO_POSITION) {
                        (bindingAdapter as DashboardNewsPromotionsAdapter).removeItem(current)
                }
        }

        /**
         * Performs the card tap for one item; bind calls it from the root click listener with the
         * item, listener and profile it captured.
         */
        fun handleSnackBarClick(
                snackBarItem: NewsPromotionsSnackBarItem,
                listener: DashboardNewsPromotionsAdapter.ActionListener,
                profile: Profile?
        ) {
                // Recomputed here because the RDL, KYC, document and auto lending branches reapply
                // the same stroke that bind set before acting.
                val colorAuto = Color.parseColor("#D4E2EF")
                val colorSnackBar = Color.parseColor("#FADAE7")

                when (snackBarItem.type) {

                        // Phone and email verification open their screens directly from the
                        // unwrapped activity without involving the listener.
                        NewsPromotionsSnackBarType.PHONE_NUMBER_VERIFICATION -> {

                                ActivityNavigator.replaceScreen(
                                        ((itemView.context as ContextThemeWrapper).baseContext as Activity),
                                        VerificationOTPActivity::class.java,
                                        false
                                )
                        }

                        NewsPromotionsSnackBarType.EMAIL -> {
                                ActivityNavigator.replaceScreen(
                                        ((itemView.context as ContextThemeWrapper).baseContext as Activity),
                                        VerificationEmailActivity::class.java,
                                        false
                                )
                        }

                        // Delegates to handleUserStatus, which may open a correction or
                        // verification screen or nothing at all.
                        NewsPromotionsSnackBarType.USER_STATUS -> {
                                handleUserStatus(profile)
                        }

                        // The only type handed to the adapter's ActionListener; what happens next
                        // is decided by the listener.
                        NewsPromotionsSnackBarType.KYC_UPDATE_STATUS -> {
                                binding.rightContainer.setVisible(false)
                                binding.cardView.setStrokeColor(colorSnackBar)
                                listener.onAction(snackBarItem)
                        }

                        // Opens the status sheet from showRdlBottomSheet, which shows nothing for
                        // statuses outside its four cases.
                        NewsPromotionsSnackBarType.RDL -> {
                                binding.rightContainer.setVisible(false)
                                binding.cardView.setStrokeColor(colorSnackBar)
                                showRdlBottomSheet(profile)
                        }

                        NewsPromotionsSnackBarType.LANVIRA_DOC -> {
                                binding.rightContainer.setVisible(false)
                                binding.cardView.setStrokeColor(colorSnackBar)
                                ActivityNavigator.replaceScreen(
                                        ((itemView.context as ContextThemeWrapper).baseContext as Activity),
                                        MyDocumentApprovalActivity::class.java,
                                        false
                                )
                        }

                        // Reapplies the auto lending layout and opens the auto investment screen;
                        // the badge's own click listener handles removal separately.
                        NewsPromotionsSnackBarType.AUTO_LENDING -> {
                                binding.leftContainer.setVisible(false)
                                binding.cardView.setStrokeColor(colorAuto)
                                ActivityNavigator.replaceScreen(
                                        ((itemView.context as ContextThemeWrapper).baseContext as Activity),
                                        AutoInvestmentActivity::class.java,
                                        false
                                )
                        }

                        else -> {
                        }
                }
        }


}
