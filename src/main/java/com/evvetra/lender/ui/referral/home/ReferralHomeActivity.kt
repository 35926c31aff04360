/*
 * Shows the lender referral home screen by wiring dependency injection, back navigation and a
 * Compose tree that is driven by the LiveData streams of ReferralHomeViewModel. When the content
 * is first composed, it starts loading the user status and the referral program. It then observes
 * loading, error, program, verification and link state, and opens a web view whenever the link
 * state yields a value. Three remembered values for the bottom sheets are passed, with their
 * setters, to ReferralHomeSurfaceContent. referralHomeContent lays out the scrolling page: the
 * code share card, the benefit stats and, when details are on, the mission progress and two menu
 * links, with a circular progress indicator drawn on top.
 */
package com.evvetra.lender.ui.referral.home

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import theme.ThemeContent
import app.ui2.BaseActivity
import app.benefit.BenefitBottomSheetModel
import com.evvetra.analytic.domain.AnalyticManager
import com.evvetra.analytic.domain.entity.ReferralSharingType
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.util.ToastUtils
import com.evvetra.crowdfund.v3.app.ui.webview.WebViewActivity
import com.evvetra.crowdfund.v3.lender.domain.enums.LenderMenuEnum
import com.evvetra.design.v2.component.akseleranappbar.EvvetraAppBar
import com.evvetra.design.v2.component.akselerancard.EvvetraCardShareReferralMain as shareReferralMain
import com.evvetra.design.v2.component.akseleranprogressbar.EvvetraProgressBarCircular
import com.evvetra.design.v2.component.akselerantext.EvvetraTextPlain
import com.evvetra.design.v2.component.akseleranthumbnail.EvvetraThumbnailMenuDefault
import app.di3.AppComponents
import app.di3.ScreenInjector
import com.evvetra.lender.ui.home.HomeLenderActivity
import com.evvetra.lender.ui.referral.home.section.BenefitStatsSection
import com.evvetra.lender.ui.referral.home.section.ProgressSectionContent
import resources.ResourceIds
import theme.headline2
import theme.typography
import javax.inject.Inject
import referral.model.ReferralProgram
import com.evvetra.crowdfund.R
import app.ui.ActivityFragmentUtils

class ReferralHomeActivity : BaseActivity() {
    /**
     * Filled by injectReferralHomeActivity in setupViews. It is read only inside the share and
     * copy click handlers of referralHomeContent.
     */
    @Inject
    lateinit var analyticManager: AnalyticManager

    /**
     * Created lazily on first access through viewModelFactory, so the factory must be usable by
     * the time setContent first reads viewModel.
     */
    val viewModel: ReferralHomeViewModel by viewModels { viewModelFactory }

    /**
     * Looks up the application's cached syncStore and builds a new component from appComponent and
     * this activity when the cached value is not a ScreenInjector, for example when it is still
     * null. The cast on the last line relies on that check having replaced any other type.
     * appComponent is asserted non-null with !!.
     */
    override fun setupViews() {
        val myApplication = application as MyApplication
        // The lender component is cached on the application and created on first use
        if (myApplication.syncStore !is ScreenInjector) {
            // Replaces whatever component was cached if it is not a ScreenInjector, so a
            // component of another type is discarded here.
            myApplication.syncStore =
                AppComponents.factory().create(
                    (application as MyApplication).appComponent!!,
                    this,
                )
        }
        (myApplication.syncStore as ScreenInjector).injectReferralHomeActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The callback is registered as enabled and tied to this activity's lifecycle, so it
        // handles every system back press while the activity is started.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // The BACK_HOME extra defaults to false, so an intent without it takes the
                    // else branch. Only the else branch calls finish.
                    if (intent.getBooleanExtra("BACK_HOME", false)) {
                        HomeLenderActivity.launch(
                            this@ReferralHomeActivity,
                            LenderMenuEnum.HOME,
                        )
                    } else {
                        finish()
                        // The transition is applied after finish so that it animates this
                        // activity's exit.
                        ActivityFragmentUtils.applyTransitionAnimation(this@ReferralHomeActivity)
                    }
                }
            },
        )

        setContent {
            // The Unit key makes these calls run once when the content enters composition, not on
            // each recomposition. A recreated activity calls setContent again and reloads both.
            LaunchedEffect(Unit) {
                viewModel.loadUserStatus()
                viewModel.loadReferralProgram()
            }
            val referralState by viewModel.referralState.observeAsState()
            val programState by viewModel.programState.observeAsState()
            val verifiedState by viewModel.verifiedState.observeAsState()
            // The initial value of 1 is what the UI receives until loadingState emits for the
            // first time.
            val isLoading by viewModel.loadingState.observeAsState(1)
            val errorState by viewModel.errorEvent.observeAsState()
            val navigate by viewModel.linkState.observeAsState()
            val context = LocalContext.current

            // take() is called on each composition in which navigate is non-null. WebViewActivity
            // opens only when take() returns a non-null link.
            navigate?.take()?.let {
                WebViewActivity.open(
                    this@ReferralHomeActivity,
                    it,
                )
            }

            // Each pair destructures a MutableState into its current value and its setter. Because
            // remember is used rather than rememberSaveable, these values reset to false or null
            // after a configuration change.
            val (showTierBottomSheet, setShowTierBottomSheet) = remember { mutableStateOf(false) }
            val (showBenefitBottomSheet, setShowBenefitBottomSheet) = remember { mutableStateOf(false) }
            val (benefitBottomSheet, setBenefitBottomSheetModel) =
                remember { mutableStateOf<BenefitBottomSheetModel?>(null) }

            ThemeContent(false) {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colorScheme.background,
                ) {
                    // The three lambdas only forward their argument to the matching setter.
                    // Calling one changes the remembered state and recomposes this tree with the
                    // new flags and model.
                    ReferralHomeSurfaceContent(
                        referralHomeActivity = this@ReferralHomeActivity,
                        context = context,
                        navigateToTieredTerm = { tierBottomSheet ->

                            setShowTierBottomSheet(tierBottomSheet)
                        },
                        openBenefitBottomSheet = { benefitBottomSheet ->

                            setShowBenefitBottomSheet(benefitBottomSheet)
                        },
                        setBenefitBottomSheet = {
                            setBenefitBottomSheetModel(it)
                        },
                        isTierBottomSheet = showTierBottomSheet,
                        isBenefitBottomSheet = showBenefitBottomSheet,
                        benefitBottomSheet = benefitBottomSheet,
                        referralState = referralState,
                        programState = programState,
                        isLoading = isLoading,
                        verifiState = verifiedState,
                        errorState = errorState,
                    )
                }
            }
        }
    }

    /**
     * Builds the page for one referral program snapshot. The title doubles as the invite code that
     * is shown, shared and copied. Navigation and bottom sheet actions are delegated to the
     * caller's lambdas.
     */
    @Composable
    fun referralHomeContent(
        modifier: Modifier = Modifier,
        title: String?,
        referralProgram: ReferralProgram? = null,
        onAppBack: () -> Unit,
        navigateToListFriend: () -> Unit,
        navigateToMonthlyReport: () -> Unit,
        navigateToTiredTerm: () -> Unit,
        navigateToTerm: () -> Unit,
        isLoading: Boolean,
        context: Context,
        showDetails: Boolean,
        setOpenTierReferralBottomSheet: () -> Unit,
        setOpenBenefitBottomSheet: (BenefitBottomSheetModel) -> Unit,
    ) {
        val scrollState = rememberScrollState()

        // paddingValues from the Scaffold is applied before fillMaxWidth and verticalScroll, so
        // the scrolling area starts below the app bar.
        Scaffold(
            topBar = {
                EvvetraAppBar(
                    onClickLeftIcon = { onAppBack() },
                )
            },
        ) { paddingValues ->
            Box(
                modifier = modifier.padding(paddingValues).fillMaxWidth().verticalScroll(scrollState),
                contentAlignment = Alignment.TopCenter,
            ) {
                Column(
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    EvvetraTextPlain(
                        text = stringResource(R.string.referral_home_title),
                        textStyle = typography.headline2,
                    )

                    Spacer(modifier = Modifier.height(12.dp))

                    // Only a null title is shown as "-". For example, a blank title such as "" is
                    // displayed as is, yet both buttons treat it as missing and show the invite
                    // code error toast instead of sharing or copying.
                    shareReferralMain(
                        text = title ?: "-",
                        textShare = stringResource(R.string.referral_home_label_your_code),
                        onClickShareButton = {
                            if (!title.isNullOrBlank()) {
                                analyticManager.trackAppsFlyerReferral(this@ReferralHomeActivity, title)
                            } else {
                                ToastUtils.showShortToast(
                                    context.getString(
                                        R.string.referral_error_invite_code,
                                    ),
                                )
                            }
                        },
                        onClickCopyButton = {
                            if (!title.isNullOrBlank()) {
                                // The share event is recorded as type CODE before the text is put
                                // on the clipboard, so it is sent even if the clipboard call
                                // fails.
                                analyticManager.sendReferralShareEvent(
                                    title,
                                    ReferralSharingType.CODE,
                                )
                                // The clip carries the plain code text under the label from
                                // ResourceIds.clipboard_label. setPrimaryClip replaces whatever
                                // the clipboard held before.
                                val clipboard =
                                    context.getSystemService(
                                        Context.CLIPBOARD_SERVICE,
                                    ) as ClipboardManager
                                val clip =
                                    ClipData.newPlainText(
                                        context.getString(ResourceIds.clipboard_label),
                                        title,
                                    )
                                clipboard.setPrimaryClip(clip)
                                ToastUtils.showShortToast(context.getString(ResourceIds.code_copied))
                            } else {
                                ToastUtils.showShortToast(
                                    context.getString(
                                        R.string.referral_error_invite_code,
                                    ),
                                )
                            }
                        },
                        onClickPrivacyAndPolicy = {
                            navigateToTerm()
                        },
                    )
                    Spacer(modifier = Modifier.height(16.dp))

                    val totalSummary = referralProgram?.totalReferralSummary
                    val monthlySummary = referralProgram?.thisMonthReferralSummary

                    // Values are passed exactly as mapped here: the three total summary bonuses,
                    // the three monthly summary bonuses, and the total activeReferral count as
                    // iconRes. A null program or summary makes every value 0.0 and the count 0, so
                    // the section still renders before data arrives.
                    BenefitStatsSection(
                        amount = totalSummary?.referralBonus ?: 0.0,
                        rate = totalSummary?.tieredReferralBonus ?: 0.0,
                        bonus = totalSummary?.totalReferralBonus ?: 0.0,
                        ratio = monthlySummary?.referralBonus ?: 0.0,
                        minValue = monthlySummary?.tieredReferralBonus ?: 0.0,
                        maxValue = monthlySummary?.totalReferralBonus ?: 0.0,
                        iconRes = totalSummary?.activeReferral ?: 0,
                        setOpenDetailBottomSheet = {
                            setOpenBenefitBottomSheet(it)
                        },
                    )

                    // When showDetails is false, the progress section and both menu links are left
                    // out entirely, and only the title, share card and stats remain.
                    if (showDetails) {
                        val activeMission =
                            referralProgram?.activeMission?.rewards ?: emptyList()

                        // A non-empty list can only come from a non-null referralProgram, because
                        // a null program falls back to emptyList. That is why referralProgram!!
                        // cannot fail here, while thisMonthReferralSummary!! throws
                        // NullPointerException if the summary is null.
                        if (activeMission.isNotEmpty()) {
                            Spacer(modifier = Modifier.height(24.dp))

                            // requiredTotalFriend falls back to 0 when activeReferral is null.
                            // remainingReferrals and the tiered active bonus are passed through
                            // unchanged.
                            ProgressSectionContent(
                                totalBenefit = referralProgram!!.thisMonthReferralSummary!!.tieredActiveReferralBonus,
                                requiredTotalFriend = referralProgram.thisMonthReferralSummary!!.activeReferral ?: 0,
                                rewards = activeMission,
                                remainingReferrals = referralProgram.remainingReferrals,
                                setOpenTierBottomSheet = {
                                    setOpenTierReferralBottomSheet()
                                },
                                tieredReferralTerm = {
                                    navigateToTiredTerm()
                                },
                            )
                        }

                        Spacer(modifier = Modifier.height(12.dp))

                        // Both menu rows only call the navigation lambdas supplied by the caller,
                        // and this function keeps no state of its own for them.
                        EvvetraThumbnailMenuDefault(
                            text = stringResource(R.string.referral_home_menu_friend_list),
                            rightIcon = R.drawable.ic_arrow_right_static,
                            onClick = {
                                navigateToListFriend()
                            },
                        )

                        Spacer(modifier = Modifier.height(12.dp))

                        EvvetraThumbnailMenuDefault(
                            text = stringResource(R.string.referral_home_menu_report_history),
                            rightIcon = R.drawable.ic_arrow_right_static,
                            onClick = {
                                navigateToMonthlyReport()
                            },
                        )
                    }
                }
            }

            // Emitted after the scrolling Box inside the same Scaffold content, so the indicator
            // is drawn over the page rather than replacing it while loading is true.
            EvvetraProgressBarCircular(isLoading = isLoading)
        }
    }
}
