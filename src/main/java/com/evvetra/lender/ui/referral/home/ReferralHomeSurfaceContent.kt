package com.evvetra.lender.ui.referral.home

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.benefit.BenefitBottomSheetModel
import app.resources4.StringIds
import app.ui.ActivityNavigator
import app.ui2.SingleUseHolder
import com.evvetra.crowdfund.v2.util.CampaignFormatter
import com.evvetra.crowdfund.v2.util.ToastUtils
import com.evvetra.design.v2.component.akseleranbottomsheet.EvvetraBottomSheet
import com.evvetra.design.v2.component.akselerantext.EvvetraTextPlain
import com.evvetra.lender.ui.referral.listfriend.ReferralListFriendActivity
import com.evvetra.lender.ui.referral.report.ReferralMonthlyReportActivity
import referral.model.ReferralProgram
import theme.body3Size13
import theme.typography

/**
 * The referral home's surface: the home content fed from the view model's states, with the tier
 * bottom sheet and the benefit detail bottom sheet it opens. The states are read with getValue, not
 * take(), so they stay on screen across recompositions; only an error is consumed, once, as a toast.
 */
@Composable
fun ReferralHomeSurfaceContent(
    referralHomeActivity: ReferralHomeActivity,
    context: Context,
    navigateToTieredTerm: (Boolean) -> Unit,
    openBenefitBottomSheet: (Boolean) -> Unit,
    setBenefitBottomSheet: (BenefitBottomSheetModel) -> Unit,
    isTierBottomSheet: Boolean,
    isBenefitBottomSheet: Boolean,
    benefitBottomSheet: BenefitBottomSheetModel?,
    referralState: SingleUseHolder<String>?,
    programState: SingleUseHolder<ReferralProgram>?,
    isLoading: Int?,
    verifiState: SingleUseHolder<Boolean>?,
    errorState: SingleUseHolder<*>?,
) {
    errorState?.take()?.let { ToastUtils.showShortToast(it as? String) }

    referralHomeActivity.referralHomeContent(
        title = referralState?.value,
        referralProgram = programState?.value,
        onAppBack = { referralHomeActivity.onBackPressedDispatcher.onBackPressed() },
        navigateToListFriend = {
            ActivityNavigator.startActivity(referralHomeActivity, ReferralListFriendActivity::class.java, false)
        },
        navigateToMonthlyReport = {
            ActivityNavigator.startActivity(referralHomeActivity, ReferralMonthlyReportActivity::class.java, false)
        },
        // Both term links open the tiered referral policy, the one link the view model serves.
        navigateToTiredTerm = { referralHomeActivity.viewModel.loadReferralLink() },
        navigateToTerm = { referralHomeActivity.viewModel.loadReferralLink() },
        isLoading = (isLoading ?: 0) > 0,
        context = context,
        // The friend list, report and tier progress are for verified lenders.
        showDetails = verifiState?.value == true,
        setOpenTierReferralBottomSheet = { navigateToTieredTerm(true) },
        setOpenBenefitBottomSheet = {
            setBenefitBottomSheet(it)
            openBenefitBottomSheet(true)
        },
    )

    EvvetraBottomSheet(
        title = stringResource(StringIds.tieredReferralTitle),
        isOpened = isTierBottomSheet,
        onDismissRequest = { navigateToTieredTerm(false) },
        content = ReferralHomeComposableSingletons.bottomSheetContentLambda,
    )

    benefitBottomSheet?.let { model ->
        EvvetraBottomSheet(
            title = model.title,
            isOpened = isBenefitBottomSheet,
            onDismissRequest = { openBenefitBottomSheet(false) },
        ) {
            EvvetraTextPlain(text = model.subTitle, textStyle = typography.body3Size13)
            Spacer(modifier = Modifier.height(8.dp))
            EvvetraTextPlain(text = model.description, textStyle = typography.body3Size13)
            // Each row is a (label, amount) pair, the amount shown in rupiah.
            model.data.filterIsInstance<Pair<*, *>>().forEach { (label, amount) ->
                Spacer(modifier = Modifier.height(8.dp))
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    EvvetraTextPlain(text = label.toString(), textStyle = typography.body3Size13)
                    EvvetraTextPlain(
                        text = CampaignFormatter.formatRupiah((amount as? Number)?.toLong() ?: 0L) ?: "",
                        textStyle = typography.body3Size13,
                    )
                }
            }
        }
    }
}
