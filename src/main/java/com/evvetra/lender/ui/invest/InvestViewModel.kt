/*
 * Runs the campaign investment screen. On creation it registers its use cases, fires an onboarding
 * checkpoint, wires every use-case callback and starts the wallet and profile loads; the campaign
 * detail loads only when getCampaignDetailLoad is called. Each result comes back through a private
 * on… callback, which stores the raw data in a private field and folds display values into one
 * InvestState held in a MutableStateFlow; every write replaces it through copy. Typed amounts go
 * through onEvent, which re-checks the promo, clears old results, resubmits the calculator and
 * validates the amount. The Next event posts a one-shot action only when no error is showing.
 */
package com.evvetra.lender.ui.invest

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth.GetProfileUseCase
import app.di.factory.GetWalletUseCase
import app.format2.MoneyFormat
import app.identity.Profile
import app.promo.usecase.InvestPromoUseCase
import app.promo.usecase.PromoActionUseCase
import app.resources.ResourceIdBlockF
import app.resources4.ResourceIds2
import app.ui.DateUtils2
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder
import app.text.UiText
import com.evvetra.crowdfund.view.campaign.detail.model.detail.CampaignDetail
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.DeactiveAccountStatus
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserStatus
import com.evvetra.crowdfund.view.investasi.model.calculator.InvestasiCalculator
import com.evvetra.crowdfund.view.investasi.model.history.InvestasiHistory
import com.evvetra.crowdfund.view.promo.model.applied.UserAppliedPromo
import com.evvetra.crowdfund.view.wallet.model.saldo.WalletSaldo
import com.evvetra.design.v2.component.akseleranamountsuggestion.EvvetraAmountSuggestionState
import com.evvetra.design.v2.component.akseleranvoucher.EvvetraVoucherState
import com.evvetra.lender.domain.entity.mission.OnboardingMission
import com.evvetra.lender.domain.usecase.campaign.CalculateCampaignUseCase
import com.evvetra.lender.domain.usecase.campaign.GetCampaignDetailUseCase
import com.evvetra.lender.domain.usecase.campaign.InvestmentHistoryUseCase
import com.evvetra.lender.domain.usecase.mission.CheckpointMissionUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * ViewModel for the campaign investment flow.
 *
 * Responsibilities:
 *  - Load the wallet balance and profile on creation, and the campaign detail on request.
 *  - Drive the amount [InvestEvent2.InvestAmount] input,
 *    calculate expected returns via [CalculateCampaignUseCase], fetch applied promo,
 *    and pass the promo to the calculator.
 *  - Fire [actionEvents] (SingleUseHolder) when all checks pass.
 *
 */
class InvestViewModel(
    private val getCampaignDetailUseCase: GetCampaignDetailUseCase,
    private val calculateCampaignUseCase: CalculateCampaignUseCase,
    getWalletUseCase: GetWalletUseCase,
    private val promoAppliedUseCase: InvestPromoUseCase,
    private val releasePromoUseCase: PromoActionUseCase,
    checkpointUseCase: CheckpointMissionUseCase,
    private val investmentHistoryUseCase: InvestmentHistoryUseCase,
    private val profileUseCase: GetProfileUseCase
) : BaseViewModel() {

    /**
     * Null until onCampaignDetailLoaded runs. While it is null, amount input only updates the
     * suggestion chip, and loadAppliedPromo does nothing.
     */
    private var campaignDetail: CampaignDetail? = null
    /**
     * Last parsed amount. It is null before any input, and text that does not parse is stored as
     * 0.
     */
    private var investAmount: Long? = null
    /**
     * Promo plus discount amount. The discount becomes 0.0 when the use case returns none. The
     * field is null before a promo result arrives and again after a release.
     */
    private var appliedPromo: Pair<UserAppliedPromo?, Number>? = null
    /**
     * While this is null, validateAmount skips the insufficient-balance check.
     */
    private var walletSaldo: WalletSaldo? = null
    /**
     * Cleared on every amount change and set again by onCalculatorLoaded, so the getter returns
     * null until the new result arrives rather than a stale one.
     */
    private var calculator: InvestasiCalculator? = null

    /**
     * Kept private so only this class writes state; the screen reads the read-only view below.
     */
    private val uiState = MutableStateFlow(InvestState())
    val uiStateFlow = uiState.asStateFlow()

    /**
     * Fires a [SingleUseHolder] carrying an opaque Any when the user has met all
     * conditions to continue.
     */
    val actionEvents: MutableLiveData<SingleUseHolder<Any>> = MutableLiveData()

    /**
     * Use cases are registered before any of them is executed or given a listener.
     */
    init {
        registerUseCase(getCampaignDetailUseCase)
        registerUseCase(getWalletUseCase)
        registerUseCase(calculateCampaignUseCase)
        registerUseCase(promoAppliedUseCase)
        registerUseCase(releasePromoUseCase)
        registerUseCase(checkpointUseCase)
        registerUseCase(investmentHistoryUseCase)

        // Mark SEE_CAMPAIGN checkpoint (fire-and-forget)
        viewModelScope.launch {
            // Launched in viewModelScope and never awaited, so the checkpoint result does not gate
            // any loading.
            checkpointUseCase.execute(OnboardingMission.SEE_CAMPAIGN)
        }

        // Load data
        setLoading(true)
        // The loading flag set just above is cleared in onWalletLoaded.
        getWalletUseCase.execute(GetWalletUseCase.Input(true, false), GetWalletUseCase.Output { onWalletLoaded(it) })

        // Listeners are attached in init so that later submitInput, applyPromo and performAction
        // calls already have a target for their results.
        calculateCampaignUseCase.setOutputListener(CalculateCampaignUseCase.Output { onCalculatorLoaded(it) })
        promoAppliedUseCase.setListener(
            InvestPromoUseCase.InvestPromoOutput({ onPromoApplied(Pair(it.first, it.second ?: 0.0)) }, { onPromoApplyFailed() })
        )
        releasePromoUseCase.setOutput(PromoActionUseCase.PromoActionOutput { onPromoReleased() })
        investmentHistoryUseCase.setCallback(
            InvestmentHistoryUseCase.Output { onHistoryLoaded(it) }
        )
        // The result goes to onProfileLoaded, which can hide the amount input.
        profileUseCase.execute(
            GetProfileUseCase.GetProfileParams(fresh = false),
            GetProfileUseCase.GetProfileCallback({ onProfileLoaded(it) })
        )
    }

    /**
     * Exposes the stored campaign detail, or null before it has loaded.
     */
    fun getCampaignDetailUseCase() = campaignDetail
    fun getInvestAmount() = investAmount
    fun getAppliedPromo() = appliedPromo
    fun getCalculator() = calculator

    // ── load ─────────────────────────────────────────────────────────────────

    fun getCampaignDetailLoad(uuid: String) {
        // Loading is cleared in onCampaignDetailLoaded.
        setLoading(true)
        getCampaignDetailUseCase.getCampaignDetail(uuid) { onCampaignDetailLoaded(it) }
    }

    private fun onCampaignDetailLoaded(detail: CampaignDetail) {
        setLoading(false)
        this.campaignDetail = detail
        // This runs after the detail is stored because loadAppliedPromo does nothing while
        // campaignDetail is null. If no amount has been typed yet, the promo is requested with 0.
        loadAppliedPromo()
        investmentHistoryUseCase.execute(InvestmentHistoryUseCase.Input(detail, false))
        // Each side is reformatted to dd/MM/yy, and a blank side stays empty, so with neither date
        // present the text is " - ".
        val campaignDate = "${
            if (detail.campaignStart.isNullOrBlank()) {
                ""
            } else {
                DateUtils2.reformatDateTime(detail.campaignStart, "dd/MM/yy")
            }
        } - ${
            if (detail.campaignEnd.isNullOrBlank()) {
                ""
            } else {
                DateUtils2.reformatDateTime(detail.campaignEnd, "dd/MM/yy")
            }
        }"
        // Only the exact value "Bullet Payment" maps to a resource string. Any other value is
        // shown as it is, and a missing frequency gives empty text.
        val installment = detail.interestPaymentFreq?.value?.let { if (it == "Bullet Payment") UiText.ResourceError(ResourceIds2.bulletPayment) else UiText.InputErrorText(it) } ?: UiText.InputErrorText("")
        // Each Triple holds a visible flag, a title and a body. Loan-purchase campaigns also show
        // the business description and loan-to-value rows, and the latter is rendered as the raw
        // value followed by " %".
        val descriptions = arrayListOf(
            Triple(!detail.loanPurpose.isNullOrBlank(), UiText.ResourceError(ResourceIds2.loanPurposeTitle), UiText.InputErrorText(detail.loanPurpose.orEmpty())),
            Triple(detail.campaignType?.name == "P2P_LOAN_PURCHASE", UiText.ResourceError(ResourceIds2.businessDescriptionTitle), UiText.InputErrorText(detail.businessDescription.orEmpty())),
            Triple(!detail.collateralType?.value.isNullOrBlank(), UiText.ResourceError(ResourceIds2.collateralTypeTitle), UiText.InputErrorText(detail.collateralType?.value.orEmpty())),
            Triple(!detail.guaranteeCollateralDescription.isNullOrBlank(), UiText.ResourceError(ResourceIds2.guaranteeCollateralTitle), UiText.InputErrorText(detail.guaranteeCollateralDescription.orEmpty())),
            Triple(detail.campaignType?.name == "P2P_LOAN_PURCHASE", UiText.ResourceError(ResourceIds2.loanToValueTitle), UiText.InputErrorText("${detail.loanToValue} %"))
        )
        // Keys and labels share the same resource id. mutableMapOf keeps insertion order, so the
        // order of the puts in each branch is the order of the entries. A type not listed below
        // leaves the map empty.
        val campaignMenu = mutableMapOf<Int, UiText>().apply {
            when (detail.campaignType?.name) {
                "P2P_INSTANT_FINANCING" -> {
                    put(ResourceIds2.menuFinancingOverview, UiText.ResourceError(ResourceIds2.menuFinancingOverview))
                    // The extra-info entry is added only when extraInfo is present. This type uses
                    // the distributor label.
                    if (detail.extraInfo != null) {
                        put(ResourceIds2.menuExtraInfoDistributor, UiText.ResourceError(ResourceIds2.menuExtraInfoDistributor))
                    }
                    put(ResourceIds2.menuCommonPrimary, UiText.ResourceError(ResourceIds2.menuCommonPrimary))
                    put(ResourceIds2.menuCommonSecondary, UiText.ResourceError(ResourceIds2.menuCommonSecondary))
                }
                "P2P_RECEIVEABLE_FINANCING", "P2P_INVOICE_FINANCING", "P2P_CAPEX_FINANCING",
                "P2P_PORTFOLIO_FINANCING", "P2P_BUSINESS", "P2P_INVENTORY_FINANCING" -> {
                    put(ResourceIds2.menuFinancingOverview, UiText.ResourceError(ResourceIds2.menuFinancingOverview))
                    if (detail.extraInfo != null) {
                        put(ResourceIds2.menuExtraInfo, UiText.ResourceError(ResourceIds2.menuExtraInfo))
                    }
                    put(ResourceIds2.menuCommonPrimary, UiText.ResourceError(ResourceIds2.menuCommonPrimary))
                    put(ResourceIds2.menuCommonSecondary, UiText.ResourceError(ResourceIds2.menuCommonSecondary))
                }
                "P2P_SUPPLY_CHAIN_FINANCING" -> {
                    put(ResourceIds2.menuFinancingOverview, UiText.ResourceError(ResourceIds2.menuFinancingOverview))
                    if (detail.extraInfo != null) {
                        put(ResourceIds2.menuExtraInfo, UiText.ResourceError(ResourceIds2.menuExtraInfo))
                    }
                    put(ResourceIds2.menuCommonPrimary, UiText.ResourceError(ResourceIds2.menuCommonPrimary))
                    put(ResourceIds2.menuCommonSecondary, UiText.ResourceError(ResourceIds2.menuCommonSecondary))
                }
                "P2P_LOAN_PURCHASE" -> {
                    // Loan purchase has no financing-overview entry and adds its own loan-purchase
                    // entry last.
                    if (detail.extraInfo != null) {
                        put(ResourceIds2.menuExtraInfo, UiText.ResourceError(ResourceIds2.menuExtraInfo))
                    }
                    put(ResourceIds2.menuCommonPrimary, UiText.ResourceError(ResourceIds2.menuCommonPrimary))
                    put(ResourceIds2.menuCommonSecondary, UiText.ResourceError(ResourceIds2.menuCommonSecondary))
                    put(ResourceIds2.menuLoanPurchase, UiText.ResourceError(ResourceIds2.menuLoanPurchase))
                }
                "P2P_DISTRIBUTOR_FINANCING" -> {
                    put(ResourceIds2.menuFinancingOverview, UiText.ResourceError(ResourceIds2.menuFinancingOverview))
                    if (detail.extraInfo != null) {
                        put(ResourceIds2.menuExtraInfoDistributor, UiText.ResourceError(ResourceIds2.menuExtraInfoDistributor))
                    }
                    put(ResourceIds2.menuCommonPrimary, UiText.ResourceError(ResourceIds2.menuCommonPrimary))
                    put(ResourceIds2.menuCommonSecondary, UiText.ResourceError(ResourceIds2.menuCommonSecondary))
                }
                "P2P_EMPLOYEE_LOAN" -> {
                    // Employee loans get neither the overview entry nor an extra-info entry.
                    put(ResourceIds2.menuCommonPrimary, UiText.ResourceError(ResourceIds2.menuCommonPrimary))
                    put(ResourceIds2.menuCommonSecondary, UiText.ResourceError(ResourceIds2.menuCommonSecondary))
                    put(ResourceIds2.menuEmployeeLoan, UiText.ResourceError(ResourceIds2.menuEmployeeLoan))
                }
                "P2P_ONLINE_MERCHANT" -> {
                    put(ResourceIds2.menuFinancingOverview, UiText.ResourceError(ResourceIds2.menuFinancingOverview))
                    // Online merchants use the merchant variant of the extra-info label.
                    if (detail.extraInfo != null) {
                        put(ResourceIds2.menuExtraInfoMerchant, UiText.ResourceError(ResourceIds2.menuExtraInfoMerchant))
                    }
                    put(ResourceIds2.menuCommonPrimary, UiText.ResourceError(ResourceIds2.menuCommonPrimary))
                    put(ResourceIds2.menuCommonSecondary, UiText.ResourceError(ResourceIds2.menuCommonSecondary))
                }
            }
        }
        // For example, a maximum of 10,000,000 with 7,500,000 already invested gives 2,500,000.
        // The suggestion then starts with amount 1, remaining 2,500,000, min equal to
        // minimumInvestment and max 2,500,000. toLong drops any fraction.
        val remainingAmount = detail.maxFunding - detail.totalInvestment
        val minimumInvestment = detail.minimumInvestment
        val suggestions = EvvetraAmountSuggestionState(
            1,
            remainingAmount.toLong(),
            minimumInvestment.toLong(),
            remainingAmount.toLong()
        )
        // hideInputField stays true once the profile has set it, and it also becomes true when
        // nothing is left to fund. This way neither load order overwrites the other's reason to
        // hide the input.
        uiState.value = uiState.value.copy(
            campaignName = detail.campaignName.orEmpty(),
            suggestions = suggestions,
            menu = campaignMenu,
            remainingInvest = MoneyFormat.formatMoney2(remainingAmount),
            descriptions = descriptions,
            fundraisingPeriod = campaignDate,
            interestInstallmentFrequency = installment,
            hideInputField = uiState.value.hideInputField == true || remainingAmount == .0
        )
    }

    // ── amount input ─────────────────────────────────────────────────────────

    fun onEvent(event: InvestEvent2) {
        when (event) {
            is InvestEvent2.InvestAmount -> {
                if (campaignDetail != null) {
                    // Empty or non-numeric text becomes 0, which validateAmount then reports as an
                    // empty amount.
                    val amountInvest = event.value.toLongOrNull() ?: 0L
                    this.investAmount = amountInvest
                    // Runs before the calculator so the promo's minimum is checked against the new
                    // amount. Falling below it turns the voucher to ERROR, which blocks Next.
                    applyPromoState()

                    // Reset errors and results
                    uiState.value = uiState.value.copy(
                        errorBalanceField = null,
                        interestAmount = null, // hide while calculating
                        repaymentTarget = null,
                        showRepaymentTargetTooltip = false
                    )
                    // The calculator is cleared together with the shown results, so nothing from
                    // the previous amount survives until onCalculatorLoaded.
                    this.calculator = null

                    // Re-run the calculator; its callback sets interestAmount etc.
                    calculateCampaignUseCase.submitInput(
                        CalculateCampaignUseCase.Input(
                            amount = amountInvest,
                            campaignDetail = campaignDetail!!,
                            promo = appliedPromo?.first
                        )
                    )

                    // Validation runs after the error was reset above, so any error now shown
                    // belongs to the new amount only.
                    validateAmount(amountInvest)
                }
                // Runs whether or not the campaign detail has loaded, so the suggestion chip
                // tracks typed text on its own. event.value.toLong() throws on empty or non-numeric
                // text, and the catch resets the suggestion amount to 0 instead of leaving a stale
                // value.
                try {
                    val suggestions = uiState.value.suggestions
                    // The copy arguments are positional: the typed amount replaces the first
                    // value, and remainingAmount, min and max are kept.
                    uiState.value = uiState.value.copy(suggestions = suggestions?.let { it.copy(event.value.toLong(), it.remainingAmount, it.min, it.max) })
                } catch (e: Exception) {
                    val suggestions = uiState.value.suggestions
                    uiState.value = uiState.value.copy(suggestions = suggestions?.let { it.copy(0L, it.remainingAmount, it.min, it.max) })
                }
            }
            is InvestEvent2.NextEvent -> {
                // Validate before navigating
                if (this.investAmount == 0L || this.investAmount == null) {
                    // Checks the stored amount, not the current text, so an empty or zero entry
                    // shows the empty-amount error here as well.
                    uiState.value = uiState.value.copy(
                        errorBalanceField = UiText.ResourceError(ResourceIds2.errorEmptyAmount)
                    )
                    return
                }

                // Any amount error, or a voucher in ERROR because its promo minimum is not met,
                // stops navigation without posting anything.
                if (uiState.value.errorBalanceField != null ||
                    uiState.value.voucherStatus.status == EvvetraVoucherState.Status.ERROR
                ) {
                    return // Don't navigate if there are any errors
                }

                val investmentInput = Any()
                // postValue hands the value to the main thread. If it is posted several times
                // before delivery, observers see only the last value.
                actionEvents.postValue(SingleUseHolder(investmentInput))
            }
            // The other events are the screen's own (back, menu, tooltip, promo sheet).
            else -> {}
        }
    }

    // ── promo ────────────────────────────────────────────────────────────────

    fun loadAppliedPromo() {
        // The result is handled by onPromoApplied or onPromoApplyFailed.
        setLoading(true)
        campaignDetail?.let { detail ->
            promoAppliedUseCase.applyPromo(
                InvestPromoUseCase.InvestPromoInput(
                    investAmount = investAmount ?: 0L,
                    campaignDetail = detail
                )
            )
        }
    }

    fun releasePromo() {
        setLoading(true)
        // A release is requested only when the stored promo has an id. onPromoReleased then clears
        // the promo and resets the voucher.
        appliedPromo?.first?.promoId?.let { promoId ->
            releasePromoUseCase.performAction(PromoActionUseCase.PromoIdInput(promoId))
        }
    }

    // ── helpers ──────────────────────────────────────────────────────────────

    private fun validateAmount(amount: Long) {
        // Only the first matching branch reports, and this method never clears an error itself.
        // For example, with a 1,000,000 balance, an amount of 1,500,000 gets the
        // insufficient-balance error even if it also exceeds the remaining funding.
        when {
            amount == 0L -> {
                uiState.value = uiState.value.copy(
                    errorBalanceField = UiText.ResourceError(ResourceIds2.errorEmptyAmount)
                )
            }

            // Skipped until the wallet has loaded.
            walletSaldo != null && amount > walletSaldo!!.deposit -> {
                uiState.value = uiState.value.copy(
                    errorBalanceField = UiText.ResourceError(ResourceIdBlockF.errorInsufficientBalance)
                )
            }

            campaignDetail != null -> {
                val remaining = campaignDetail!!.let { it.maxFunding - it.totalInvestment }
                // With 2,500,000 remaining and a 100,000 minimum, an amount of 3,000,000 exceeds
                // the remaining funding and 50,000 is below the minimum. If only 80,000 remains,
                // which is not above the minimum, 50,000 passes, so a small leftover can still be
                // filled.
                if (amount > remaining.toLong()) {
                    uiState.value = uiState.value.copy(
                        errorBalanceField = UiText.ResourceError(
                            ResourceIdBlockF.errorExceedsRemaining,
                            arrayOf(MoneyFormat.formatMoney2(remaining))
                        )
                    )
                } else if (amount < campaignDetail!!.minimumInvestment &&
                    remaining > campaignDetail!!.minimumInvestment
                ) {
                    uiState.value = uiState.value.copy(
                        errorBalanceField = UiText.ResourceError(
                            ResourceIds2.errorBelowMinimum,
                            arrayOf(
                                MoneyFormat.formatMoney2(
                                    campaignDetail!!.minimumInvestment
                                )
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * The wallet is stored even when it is null. The balance text is updated only when the
     * formatted value is non-null.
     */
    private fun onWalletLoaded(
        result: Pair<WalletSaldo?, *>,
    ) {
        setLoading(false)
        this.walletSaldo = result.first
        result.first?.let {
            MoneyFormat.formatMoney2(it.deposit)?.let { saldo ->
                uiState.value = uiState.value.copy(
                    currentBalance = saldo
                )
            }
        }
    }

    /**
     * Both totals are formatted as Rupiah, and the repayment tooltip is turned back on after the
     * reset in onEvent.
     */
    private fun onCalculatorLoaded(calc: InvestasiCalculator) {
        this.calculator = calc
        uiState.value = uiState.value.copy(
            interestAmount = MoneyFormat.formatRupiah(calc.totalReceivedInterest),
            repaymentTarget = MoneyFormat.formatRupiah(calc.totalReceivedPayout),
            showRepaymentTargetTooltip = true
        )
    }

    /**
     * Storing the promo and then re-evaluating means the voucher reflects whatever amount is
     * already typed.
     */
    private fun onPromoApplied(pair: Pair<UserAppliedPromo?, Number>) {
        this.appliedPromo = pair
        applyPromoState()
    }

    /**
     * Does nothing while no promo result is stored. A promo whose minimum is met gives ACTIVE with
     * the discount text, one whose minimum is not met gives ERROR, and a result with no promo
     * gives ACTIVE with no-promo texts.
     */
    private fun applyPromoState() {
        if (appliedPromo != null) {
            val promo = appliedPromo!!.first
            val discount = appliedPromo!!.second.toDouble()
            if (promo != null) {
                // Check for minimum investment promo check
                if ((investAmount?.toDouble() ?: 0.0) >= (promo.minimumInvestment ?: 0.0)) {
                    uiState.value = uiState.value.copy(
                        voucherStatus = EvvetraVoucherState(
                            status = EvvetraVoucherState.Status.ACTIVE,
                            promoText = UiText.InputErrorText(promo.promoTitle),
                            buttonText = UiText.ResourceError(ResourceIds2.voucherAppliedTrailing)
                        ),
                        promoDescription = UiText.ResourceError(
                            ResourceIds2.promoDiscountDescription,
                            arrayOf(MoneyFormat.formatMoney2(discount))
                        )
                    )
                } else {
                    uiState.value = uiState.value.copy(
                        voucherStatus = EvvetraVoucherState(
                            status = EvvetraVoucherState.Status.ERROR,
                            promoText = UiText.InputErrorText(promo.promoTitle),
                            buttonText = UiText.ResourceError(ResourceIds2.voucherAppliedTrailing)
                        ),
                        promoDescription = UiText.ResourceError(ResourceIds2.promoMinimumNotMet)
                    )
                }
            } else {
                uiState.value = uiState.value.copy(
                    voucherStatus = EvvetraVoucherState(
                        status = EvvetraVoucherState.Status.ACTIVE,
                        promoText = UiText.ResourceError(ResourceIds2.voucherNoPromo),
                        buttonText = UiText.ResourceError(ResourceIds2.voucherNoPromo)
                    ),
                    promoDescription = null
                )
            }
        }
    }

    /**
     * Only clears loading; any previously stored promo and the voucher state stay as they were.
     */
    private fun onPromoApplyFailed() {
        setLoading(false)
    }

    private fun onPromoReleased() {
        setLoading(false)
        // Clearing the promo means later amount changes skip applyPromoState and calculate without
        // a promo.
        this.appliedPromo = null
        uiState.value = uiState.value.copy(
            voucherStatus = EvvetraVoucherState(
                status = EvvetraVoucherState.Status.INACTIVE,
                promoText = UiText.ResourceError(ResourceIds2.voucherReleased),
                buttonText = UiText.ResourceError(ResourceIds2.voucherNoPromo)
            ),
            promoDescription = null
        )
    }

    private fun onHistoryLoaded(history: InvestasiHistory) {
        // With no created time the date stays null.
        val date = history.created?.let {
            UiText.InputErrorText(
                DateUtils2.formatDate(
                    it,
                    "dd/MM/yy"
                )
            )
        }
        // A total of exactly 0.0 is treated as having no earlier investment, so no amount is
        // shown.
        val amount = if (history.total == .0) {
            null
        } else {
            UiText.InputErrorText(MoneyFormat.formatRupiah(history.total))
        }
        uiState.value = uiState.value.copy(
            latestInvestDate = date,
            latestInvestAmount = amount
        )
    }

    private fun onProfileLoaded(result: Profile) {
        // Reading the current hideInputField keeps the fully-funded flag from the campaign detail.
        // Otherwise the input is hidden when the user is not VERIFIED or when an account
        // deactivation is waiting for approval or has succeeded.
        val hideInput = if (uiState.value.hideInputField == true || result.status != UserStatus.VERIFIED) {
            true
        } else {
            result.deactiveAccount?.deactiveStatus == DeactiveAccountStatus.WAITING_FOR_APPROVAL ||
                result.deactiveAccount?.deactiveStatus == DeactiveAccountStatus.SUCCESS
        }
        uiState.value = uiState.value.copy(
            hideInputField = hideInput
        )
    }
}
