/*
 * Turns one fixed CampaignDashboard and an optional CampaignDetail into display strings and flags
 * for a campaign summary. The dashboard and enabled flag are set at construction. The detail is
 * supplied later through setCampaignDetail and may be replaced or cleared. Every getter recomputes
 * on each read, so values follow the latest detail. Until a detail is set, detail-based getters
 * fall back to null, an empty string, "-", 0 or false, while dashboard-based money, status and
 * partner values are available immediately.
 */
package portfolio.campaign.summary

import android.content.Context
import com.evvetra.crowdfund.view.campaign.detail.model.detail.CampaignDetail
import com.evvetra.crowdfund.view.portofolio.model.dashboard.CampaignDashboard
import config.AppEnvironment
import app.format2.MoneyFormat
import app.format.PairFormat
import app.resources4.ResourceIds2
import app.ui.DateUtils2
import app.ui.NumberFormatter

/**
 * The context is used only to resolve string resources for labels and unit comparisons.
 */
class CampaignDashboardViewModel(
    private val dashboard: CampaignDashboard,
    private val enabled: Boolean,
    private val context: Context,

) {

    /**
     * Starts null and is read through safe calls everywhere, so each getter tolerates a missing
     * detail.
     */
    private var detail: CampaignDetail? = null
    var note: String? = null
    /**
     * Only the combination of campaign transferred and not transferred yields true: (true, false)
     * gives true, (true, true) gives false.
     */
    val isActiveWithoutOverdue: Boolean
        get() = dashboard.isCampaignTransferred && !dashboard.isTransferred

    val isEnabled: Boolean
        get() = enabled

    /**
     * Passing null clears the detail, so detail-based getters return their fallbacks on the next
     * read.
     */
    fun setCampaignDetail(detail: CampaignDetail?) {
        this.detail = detail
    }

    val formattedPrimaryAmount: String
        get() = MoneyFormat.formatMoney2(dashboard.portfolioTransferInterestPayment)

    /**
     * toLong drops any fractional part before formatting; for a floating value, 1500.75 becomes
     * 1500.
     */
    val formattedPrimaryRupiah: String
        get() = NumberFormatter.formatRupiahLong(dashboard.transferredOutstandingFine.toLong())

    val formattedSecondaryAmount: String
        get() = MoneyFormat.formatMoney2(dashboard.transferredOutstandingInterest)

    val formattedSecondaryRupiah: String
        get() = NumberFormatter.formatRupiahLong(dashboard.transferredOutstandingPrincipal.toLong())

    val formattedAmountByStatus: String
        get() {
            // Exact, case-sensitive match; any other status, including null, takes the
            // decimal-format branch.
            if (dashboard.portfolioStatus == "ON_PROGRESS") {
                return MoneyFormat.formatMoney2(dashboard.totalInvestorPayout)
            }
            // The `!!` requires formatDecimal to return a value here; a null result throws instead
            // of showing an empty amount.
            return NumberFormatter.formatDecimal("Rp", dashboard.totalInvestorReceived, '.', ',', "")!!
        }

    val formattedDisplayCount: String
        get() = MoneyFormat.formatMoney2(dashboard.totalInvestorReceivedInterest)

    val formattedWorkInProgress: String
        get() = MoneyFormat.formatMoney2(dashboard.totalInvestorReceivedPrincipal)

    val campaignStatus: String?
        get() = detail?.businessDescription

    val progressStatus: String
        get() {
            // Inclusive threshold: 100.0 or more shows "OK", while 99.9 shows the not-fully-funded
            // resource string.
            if (dashboard.fundedPercentage >= 100.0) {
                return "OK"
            }
            return context.getString(ResourceIds2.notFullyFunded)!!
        }

    val startDate: String
        get() {
            // A missing detail or start date passes null to reformatDateTime, and a null result
            // becomes "-"; output is day/month/two-digit year.
            return DateUtils2.reformatDateTime(detail?.campaignStart, "dd/MM/yy") ?: "-"
        }

    val endDate: String
        get() {
            return DateUtils2.reformatDateTime(detail?.campaignEnd, "dd/MM/yy") ?: "-"
        }

    val formattedProgress: String
        get() = dashboard.campaignName

    val campaignName: String?
        get() = detail?.campaignTimeRemaining

    val campaignCategory: String?
        get() = detail?.guaranteeCollateralDescription

    /**
     * Prefixes the environment's image base URL to the cover path on each read.
     */
    val campaignUrl: String
        get() = AppEnvironment.baseImageUrl() + detail?.coverUrl

    val formattedFee: String
        get() = MoneyFormat.formatMoney2(dashboard.totalInvestorReceivedFine)

    val paymentTermsText: String
        get() {
            // The interest value is cast to a Pair of Doubles and formatted as a range; a missing
            // detail or interest gives an empty string.
            return detail?.effectiveInterest?.let {
                PairFormat.formatPercentRange(it as Pair<Double, Double>)
            } ?: ""
        }

    val interestRateLabel: String
        get() = "${detail?.fundedPercentage}%"

    /**
     * toInt truncates toward zero, for example 87.9 becomes 87, and a missing detail gives 0.
     */
    val interestRate: Int
        get() = detail?.fundedPercentage?.toInt() ?: 0

    /**
     * Only an explicit true selects the with-collateral label; false or a missing detail both
     * select without-collateral.
     */
    val statusLabel: String
        get() = if (detail?.isHaveCollateral == true)
            context.getString(ResourceIds2.withCollateral)
        else
            context.getString(ResourceIds2.withoutCollateral)

    val lenderLabelByStatus: String
        get() {
            if (dashboard.portfolioStatus == "ON_PROGRESS") {
                return context.getString(ResourceIds2.lenderLabelOnProgress)!!
            }
            return context.getString(ResourceIds2.lenderLabelOther)!!
        }

    val lenderCountLabel: String
        get() = "${detail?.totalCampaignInvestors} lender"

    val formattedAmountWithUnit: String
        get() {
            // Units are matched by comparing the unit's value with localized resource strings, so
            // the match depends on the context's language.
            val freq = detail?.installmentLengthUnit
            return when {
                // Without a detail unit, the default unit label is used, giving the same text as
                // an explicit default-unit match.
                freq == null ->
                    "${detail?.installmentLength?.let { PairFormat.formatPairDash(it) }} ${context.getString(
                        ResourceIds2.tenorUnitDefault
                    )}"
                freq.value == context.getString(ResourceIds2.tenorUnitDefault) ->
                    "${detail?.installmentLength?.let { PairFormat.formatPairDash(it) }} ${context.getString(
                        ResourceIds2.tenorUnitDefault
                    )}"
                // Any unit matching neither resource string falls to the else branch, which takes
                // the unit from the dashboard rather than the detail.
                freq.value == context.getString(ResourceIds2.tenorUnitAlternative) ->
                    "${detail?.installmentLength?.let { PairFormat.formatPairDash(it) }} ${context.getString(
                        ResourceIds2.tenorUnitAlternative
                    )}"
                // Any other unit is shown with the dashboard's own unit
                else ->
                    "${detail?.installmentLength?.let { PairFormat.formatPairDash(it) }} ${dashboard.installmentLengthUnit?.value}"
            }
        }

    val repaymentType: String
        get() {
            // Only the exact text "Bullet Payment" is replaced by its localized label; other
            // frequencies pass through unchanged, and a missing one gives "".
            return if (detail?.installmentPaymentFreq?.value == "Bullet Payment")
                context.getString(ResourceIds2.bulletPayment)!!
            else
                detail?.installmentPaymentFreq?.value ?: ""
        }

    val repaymentSchedule: String
        get() {
            // Same rule as repaymentType, applied to the interest payment frequency.
            return if (detail?.interestPaymentFreq?.value == "Bullet Payment")
                context.getString(ResourceIds2.bulletPayment)!!
            else
                detail?.interestPaymentFreq?.value ?: ""
        }

    /**
     * Exactly 0.0 yields null, letting the caller hide the value; 12.5 yields "12.5%".
     */
    val formattedFeePercent: String?
        get() = if (dashboard.loanToValue == 0.0) null
            else "${dashboard.loanToValue}%"

    val isLoanPurchaseFinancing: Boolean
        get() = detail?.campaignType?.name == "P2P_LOAN_PURCHASE"

    /**
     * Membership test on the type name; a missing detail gives a null name, which is in no list,
     * so this and the other type flags are false.
     */
    val isLoanFinancingType: Boolean
        get() = detail?.campaignType?.name in listOf(
            "P2P_BUSINESS", "P2P_INVOICE_FINANCING", "P2P_RECEIVEABLE_FINANCING",
            "P2P_CAPEX_FINANCING", "P2P_INVENTORY_FINANCING", "P2P_PORTFOLIO_FINANCING",
            "P2P_ONLINE_MERCHANT", "P2P_LOAN_PURCHASE", "P2P_SUPPLY_CHAIN_FINANCING",
            "P2P_DISTRIBUTOR_FINANCING", "P2P_INSTANT_FINANCING", "P2P_ANDROID_LOAN_GROUP",
            "P2P_SWIFT_LOAN"
        )

    /**
     * Differs from isLoanFinancingType only in swapping P2P_ANDROID_LOAN_GROUP for
     * P2P_EMPLOYEE_LOAN.
     */
    val isDirectFinancingType: Boolean
        get() = detail?.campaignType?.name in listOf(
            "P2P_BUSINESS", "P2P_INVOICE_FINANCING", "P2P_RECEIVEABLE_FINANCING",
            "P2P_CAPEX_FINANCING", "P2P_INVENTORY_FINANCING", "P2P_PORTFOLIO_FINANCING",
            "P2P_ONLINE_MERCHANT", "P2P_LOAN_PURCHASE", "P2P_EMPLOYEE_LOAN",
            "P2P_SUPPLY_CHAIN_FINANCING", "P2P_DISTRIBUTOR_FINANCING", "P2P_INSTANT_FINANCING",
            "P2P_SWIFT_LOAN"
        )

    val isEmployeeLoanOnly: Boolean
        get() = detail?.campaignType?.name == "P2P_EMPLOYEE_LOAN"

    val isInstantFinancingType: Boolean
        get() = detail?.campaignType?.name in listOf(
            "P2P_ONLINE_MERCHANT", "P2P_LOAN_PURCHASE", "P2P_SUPPLY_CHAIN_FINANCING",
            "P2P_DISTRIBUTOR_FINANCING", "P2P_INSTANT_FINANCING"
        )

    val isAndroidLoanOrSwift: Boolean
        get() = detail?.campaignType?.name in listOf(
            "P2P_ANDROID_LOAN_GROUP", "P2P_SWIFT_LOAN"
        )

    /**
     * The credit rating is formatted with a context-resolved label; absent detail or rating gives
     * "".
     */
    val tenorText: String
        get() = detail?.loanCreditRating
            ?.let { PairFormat.formatPairWithLabel(it, context) }
            ?: ""

    val formattedRevenue: String
        get() = dashboard.loanPurpose

    /**
     * A missing detail or maximum is formatted as 0.0.
     */
    val formattedLimit: String
        get() = NumberFormatter.formatRupiah(detail?.maxFunding ?: 0.0)

    /**
     * Constant false, independent of dashboard and detail.
     */
    val isNonBusinessFinancing: Boolean
        get() = false

    val isLoanPurchase: Boolean
        get() = detail?.campaignType?.name == "P2P_LOAN_PURCHASE"

    /**
     * Excludes P2P_LOAN_PURCHASE, P2P_EMPLOYEE_LOAN, P2P_ANDROID_LOAN_GROUP and P2P_SWIFT_LOAN.
     */
    val isInstantFinancing: Boolean
        get() = detail?.campaignType?.name in listOf(
            "P2P_BUSINESS", "P2P_INVOICE_FINANCING", "P2P_RECEIVEABLE_FINANCING",
            "P2P_CAPEX_FINANCING", "P2P_INVENTORY_FINANCING", "P2P_PORTFOLIO_FINANCING",
            "P2P_ONLINE_MERCHANT", "P2P_SUPPLY_CHAIN_FINANCING", "P2P_DISTRIBUTOR_FINANCING",
            "P2P_INSTANT_FINANCING"
        )

    val isDistributorFinancing: Boolean
        get() = detail?.campaignType?.name in listOf(
            "P2P_DISTRIBUTOR_FINANCING", "P2P_INSTANT_FINANCING"
        )

    val isAndroidLoanGroup: Boolean
        get() = detail?.campaignType?.name == "P2P_ANDROID_LOAN_GROUP"

    /**
     * Takes the first eight standard types, with P2P_EMPLOYEE_LOAN added.
     */
    val isEmployeeLoanFinancing: Boolean
        get() = detail?.campaignType?.name in listOf(
            "P2P_BUSINESS", "P2P_INVOICE_FINANCING", "P2P_RECEIVEABLE_FINANCING",
            "P2P_CAPEX_FINANCING", "P2P_INVENTORY_FINANCING", "P2P_PORTFOLIO_FINANCING",
            "P2P_ONLINE_MERCHANT", "P2P_LOAN_PURCHASE", "P2P_EMPLOYEE_LOAN"
        )

    /**
     * Leaves out P2P_ONLINE_MERCHANT, unlike most other financing lists here.
     */
    val isSupplyChainFinancing: Boolean
        get() = detail?.campaignType?.name in listOf(
            "P2P_BUSINESS", "P2P_INVOICE_FINANCING", "P2P_RECEIVEABLE_FINANCING",
            "P2P_CAPEX_FINANCING", "P2P_INVENTORY_FINANCING", "P2P_PORTFOLIO_FINANCING",
            "P2P_LOAN_PURCHASE", "P2P_SUPPLY_CHAIN_FINANCING"
        )

    /**
     * Both a highlight type and the online-merchant campaign type are required.
     */
    val isOnlineMerchantWithDetail: Boolean
        get() = detail?.highlightType != null && detail?.campaignType?.name == "P2P_ONLINE_MERCHANT"

    /**
     * Equals the isLoanFinancingType list without P2P_ANDROID_LOAN_GROUP and P2P_SWIFT_LOAN.
     */
    val isStandardFinancingType: Boolean
        get() = detail?.campaignType?.name in listOf(
            "P2P_BUSINESS", "P2P_INVOICE_FINANCING", "P2P_RECEIVEABLE_FINANCING",
            "P2P_CAPEX_FINANCING", "P2P_INVENTORY_FINANCING", "P2P_PORTFOLIO_FINANCING",
            "P2P_ONLINE_MERCHANT", "P2P_LOAN_PURCHASE", "P2P_SUPPLY_CHAIN_FINANCING",
            "P2P_DISTRIBUTOR_FINANCING", "P2P_INSTANT_FINANCING"
        )

    val isLoanPurchaseType: Boolean
        get() = detail?.campaignType?.name == "P2P_LOAN_PURCHASE"

    /**
     * Exact string comparison with the dashboard's campaign status.
     */
    val isCampaignSuccess: Boolean
        get() = dashboard.campaignStatus == "CAMPAIGN_SUCCESS"

    /**
     * A null partner gives "-"; when a partner exists, its partnerName must be non-null or the
     * `!!` throws.
     */
    val partnerName: String
        get() = if (dashboard.partner != null) dashboard.partner!!.partnerName!! else "-"

    val formattedFundingRp: String
        get() = NumberFormatter.formatRupiahLong(dashboard.totalInvestorOutstanding.toLong())

    val formattedCollected: String
        get() = NumberFormatter.formatRupiahLong(dashboard.totalTransferredFundAmount.toLong())

    /**
     * Uses the same formatting as the non-ON_PROGRESS branch of formattedAmountByStatus,
     * regardless of portfolio status.
     */
    val formattedTotalMoney: String
        get() = NumberFormatter.formatDecimal("Rp", dashboard.totalInvestorReceived, '.', ',', "")

}
