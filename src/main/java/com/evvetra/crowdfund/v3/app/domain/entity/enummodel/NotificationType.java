/*
 * Gives each notification kind the drawable resource id shown as its icon, read through getIcon.
 * Ids come from two holders, DrawableRes and DrawableIds, and many kinds share one id, so an icon
 * cannot tell the kinds apart. getEntries returns every constant in declaration order.
 */
package com.evvetra.crowdfund.v3.app.domain.entity.enummodel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import app.resources4.DrawableIds;
import app.resources4.DrawableRes;

public enum NotificationType {
    ACCOUNT_IDENTITY_CORRECTIONS(DrawableRes.icAccountDocument),
    RDL_AGREEMENT_GENERATED(DrawableRes.icAccountDocument),
    /**
     * IDENTITY through INVEST_SUCCESS all pass DrawableIds.icSuccess, so these eleven kinds show
     * the same icon.
     */
    IDENTITY(DrawableIds.icSuccess),
    APPROVAL_IDENTITY_ACCEPTED(DrawableIds.icSuccess),
    APPROVAL(DrawableIds.icSuccess),
    CAMPAIGN_PROPOSAL_ACCEPTED(DrawableIds.icSuccess),
    CAMPAIGN_CLOSE(DrawableIds.icSuccess),
    CAMPAIGN_OPEN(DrawableIds.icSuccess),
    CAMPAIGN_SUCCESS(DrawableIds.icSuccess),
    WITHDRAW_SUCCESS(DrawableIds.icSuccess),
    PARTNER_DATA_VALIDATION_ACCEPTED(DrawableIds.icSuccess),
    DRAWDOWN_SUCCESS(DrawableIds.icSuccess),
    INVEST_SUCCESS(DrawableIds.icSuccess),
    REFERRAL_REGISTER(DrawableRes.icReferralRegister),
    DEPOSIT_TOPUP_ADD(DrawableRes.icDepositTopupAdd),
    REFERRAL_BONUS(DrawableRes.icBonus),
    DEPOSIT_TOPUP_PROMO(DrawableRes.icBonus),
    REFUND_SUCCESS(DrawableRes.icRefund),
    CAMPAIGN_PROPOSAL_REVIEW(DrawableRes.icReview),
    CAMPAIGN_FINAL_VERIFICATION(DrawableRes.icReview),
    /**
     * The rejection and failure kinds from here through INVEST_FAILED all share
     * DrawableIds.icFailed.
     */
    APPROVAL_IDENTITY_REJECTED(DrawableIds.icFailed),
    CAMPAIGN_FINAL_VERIFICATION_FAILED(DrawableIds.icFailed),
    CAMPAIGN_FAILED(DrawableIds.icFailed),
    CAMPAIGN_PROPOSAL_REJECTED(DrawableIds.icFailed),
    WITHDRAW_FAILED(DrawableIds.icFailed),
    DEPOSIT_TOPUP_DOCUMENT_REJECTED(DrawableIds.icFailed),
    PARTNER_DATA_VALIDATION_REJECTED(DrawableIds.icFailed),
    FACILITY_STATUS_REJECTED(DrawableIds.icFailed),
    INVEST_FAILED(DrawableIds.icFailed),
    PAYOUT(DrawableRes.icPayout),
    DEPOSIT_TOPUP_DEDUCT(DrawableRes.icDeduct),
    AUTO_WITHDRAWAL(DrawableRes.icDeduct),
    NOTIF_CAMPAIGN_OPEN(DrawableRes.icCampaignOpen),
    SHOULD_UPDATE_USER_DATA(DrawableRes.icUpdateUserData),
    TANAMDUIT_BUY_NOTIFICATION(DrawableRes.icTanamduitBuy),
    TANAMDUIT_SELL_NOTIFICATION(DrawableRes.icTanamduitSell),
    /**
     * PORTFOLIO_TRANSFER reuses the payout icon and FACILITY_STATUS_NEED_UPDATE reuses the
     * referral-register one, so sharing also crosses unrelated kinds.
     */
    PORTFOLIO_TRANSFER(DrawableRes.icPayout),
    CAMPAIGN_SUCCESS_DISBURSEMENT(DrawableIds.icDisbursement),
    FACILITY_STATUS_NEED_UPDATE(DrawableRes.icReferralRegister),
    DEDUCT_TAX_PAYOUT(DrawableRes.icDeduct),
    REFUND_TAX_PAYOUT(DrawableIds.icDisbursement);

    /**
     * Set once in the constructor and final, so a kind always reports the same icon.
     */
    private final int icon;

    public static EnumEntries<NotificationType> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries<NotificationType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public final int getIcon() {
        return this.icon;
    }

    /**
     * This is the only constructor, so every new kind must pass an int icon or the enum does not
     * compile.
     */
    private NotificationType(int icon) {

        this.icon = icon;
    }
}
