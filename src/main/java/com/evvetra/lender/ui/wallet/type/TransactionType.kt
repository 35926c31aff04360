/*
 * Defines the fixed set of wallet transaction kinds and, for each, the display data a list row
 * needs: a lookup name, an icon drawable id, an arrow flag, a balance-increase flag and a label
 * string resource id. Incoming names are mapped to an entry with findByTransactionName. getAmount
 * then formats an amount with a leading plus sign for entries that add to the balance. Every value
 * is a constant fixed at declaration.
 */
package com.evvetra.lender.ui.wallet.type

import app.format2.MoneyFormat
import app.resources4.DrawableRes
import app.resources4.ResourceIds2
import java.util.Locale

/**
 * Per-entry values: transactionName is the text findByTransactionName matches against, and icon is
 * a drawable id, or 0 where an entry has none. isArrowVisible is true only for InstallmentPayout
 * and PortfolioTransferFund. isAddBalance decides the plus sign in getAmount. displayName is a
 * string resource id, independent of transactionName.
 */
enum class TransactionType(
    val transactionName: String,
    val icon: Int,
    val isArrowVisible: Boolean,
    val isAddBalance: Boolean,
    val displayName: Int
) {
    /**
     * These four status entries, together with DividendPayout and PayoutFee, are the six that pass
     * 0 for icon instead of a drawable id.
     */
    AwaitingPayment(
        "Awaiting Payment",
        0,
        false,
        false,
        ResourceIds2.transaction_type_awaiting_payment
    ),
    AwaitingApproval(
        "Awaiting Approval",
        0,
        false,
        false,
        ResourceIds2.transaction_type_awaiting_approval
    ),
    Success(
        "Success",
        0,
        false,
        false,
        ResourceIds2.transaction_type_success
    ),
    Failed(
        "Failed",
        0,
        false,
        false,
        ResourceIds2.transaction_type_failed
    ),
    Invest(
        "Invest",
        DrawableRes.ic_transaction_invest,
        false,
        false,
        ResourceIds2.transaction_type_invest
    ),
    TopUpDeposit(
        "Top Up Deposit",
        DrawableRes.ic_transaction_top_up,
        false,
        true,
        ResourceIds2.transaction_type_top_up_deposit
    ),
    TopUpAdmin(
        "Top Up Admin",
        DrawableRes.ic_transaction_top_up,
        false,
        true,
        ResourceIds2.transaction_type_top_up_admin
    ),
    TopUpPromo(
        "Top Up Promo",
        DrawableRes.ic_transaction_promo,
        false,
        true,
        ResourceIds2.transaction_type_top_up_promo
    ),
    TopUpReferral(
        "Top Up Referral",
        DrawableRes.ic_transaction_promo,
        false,
        true,
        ResourceIds2.transaction_type_top_up_referral
    ),
    /**
     * The only entry with both isArrowVisible and isAddBalance true; InstallmentPayment below
     * shares its icon but neither flag.
     */
    InstallmentPayout(
        "Installment Payout",
        DrawableRes.ic_transaction_installment,
        true,
        true,
        ResourceIds2.transaction_type_installment_payout
    ),
    InstallmentPayment(
        "Installment Payment",
        DrawableRes.ic_transaction_installment,
        false,
        false,
        ResourceIds2.transaction_type_installment_payment
    ),
    Refund(
        "Refund",
        DrawableRes.ic_transaction_refund,
        false,
        false,
        ResourceIds2.transaction_type_refund
    ),
    Withdrawal(
        "Withdrawal",
        DrawableRes.ic_transaction_withdrawal,
        false,
        false,
        ResourceIds2.transaction_type_withdrawal
    ),
    AutoWithdrawal(
        "Auto Withdrawal",
        DrawableRes.ic_transaction_withdrawal,
        false,
        false,
        ResourceIds2.transaction_type_auto_withdrawal
    ),
    WithdrawalFee(
        "Withdrawal Fee",
        DrawableRes.ic_transaction_fee,
        false,
        false,
        ResourceIds2.transaction_type_withdrawal_fee
    ),
    AutoWithdrawalFee(
        "Auto Withdrawal Fee",
        DrawableRes.ic_transaction_fee,
        false,
        false,
        ResourceIds2.transaction_type_auto_withdrawal_fee
    ),
    DividendPayout(
        "Dividend Payout",
        0,
        false,
        false,
        ResourceIds2.transaction_type_dividend_payout
    ),
    DeductDeposit(
        "Deduct Deposit",
        DrawableRes.ic_transaction_deduct,
        false,
        false,
        ResourceIds2.transaction_type_deduct_deposit
    ),
    Drawdown(
        "Drawdown",
        DrawableRes.ic_transaction_withdrawal,
        false,
        false,
        ResourceIds2.transaction_type_drawdown
    ),
    PayoutFee(
        "Payout Fee",
        0,
        false,
        false,
        ResourceIds2.transaction_type_payout_fee
    ),
    CampaignFee(
        "Campaign Fee",
        DrawableRes.ic_transaction_fee,
        false,
        false,
        ResourceIds2.transaction_type_campaign_fee
    ),
    OtherFee(
        "Other Fee",
        DrawableRes.ic_transaction_fee,
        false,
        false,
        ResourceIds2.transaction_type_other_fee
    ),
    TanamduitBuy(
        "Tanamduit Buy",
        DrawableRes.ic_transaction_tanamduit_buy,
        false,
        false,
        ResourceIds2.transaction_type_tanamduit_buy
    ),
    TanamduitSell(
        "Tanamduit Sell",
        DrawableRes.ic_transaction_tanamduit_sell,
        false,
        false,
        ResourceIds2.transaction_type_tanamduit_sell
    ),
    TanamduitRefund(
        "Tanamduit Refund",
        DrawableRes.ic_transaction_refund,
        false,
        false,
        ResourceIds2.transaction_type_tanamduit_refund
    ),
    /**
     * Arrow shown but no plus sign: isArrowVisible is true while isAddBalance is false.
     */
    PortfolioTransferFund(
        "Portfolio Transfer Fund",
        DrawableRes.ic_transaction_installment,
        true,
        false,
        ResourceIds2.transaction_type_portfolio_transfer_fund
    ),
    PortfolioTransferInterestPayment(
        "Portfolio Transfer Interest Payment",
        DrawableRes.ic_transaction_fee,
        false,
        false,
        ResourceIds2.transaction_type_portfolio_transfer_interest_payment
    ),
    CashbackPromo(
        "Cashback Promo",
        DrawableRes.ic_transaction_promo,
        false,
        true,
        ResourceIds2.transaction_type_cashback_promo
    ),
    /**
     * The lookup text here is not a spaced copy of the constant name, so findByTransactionName
     * resolves this entry only for the exact string shown, ignoring case.
     */
    NetOffInterestAndTax(
        "Net Off Bunga & Pajak",
        DrawableRes.ic_transaction_net_off,
        false,
        false,
        ResourceIds2.transaction_type_net_off_interest_and_tax
    ),
    /**
     * Unlike Refund, this refund entry has isAddBalance true, so its amounts get the plus sign.
     */
    RefundTaxPayOut(
        "Refund Tax Payout",
        DrawableRes.ic_transaction_refund,
        false,
        true,
        ResourceIds2.transaction_type_refund_tax_payout
    ),
    DeductTaxPayout(
        "Deduct Tax Payout",
        DrawableRes.ic_transaction_deduct,
        false,
        false,
        ResourceIds2.transaction_type_deduct_tax_payout
    );

    /**
     * Prepends "+" only when isAddBalance is true; otherwise the formatter's output is returned
     * unchanged, and no sign is added here. For example, TopUpPromo yields "+" followed by the
     * formatted amount, while Withdrawal with the same amount yields just the formatted amount.
     */
    fun getAmount(amount: Double): String {
        return if (isAddBalance) "+${MoneyFormat.formatAmount(amount)}" else MoneyFormat.formatAmount(amount)
    }

    companion object {
        /**
         * Lowercases both sides with Locale.ROOT, so "top up deposit" and "TOP UP DEPOSIT" both
         * return TopUpDeposit whatever the device locale is. Entries are scanned in declaration
         * order, and null comes back when nothing matches.
         */
        fun findByTransactionName(transactionName: String): TransactionType? {
            return values().firstOrNull { it.transactionName.lowercase(Locale.ROOT) == transactionName.lowercase(Locale.ROOT) }
        }
    }
}
