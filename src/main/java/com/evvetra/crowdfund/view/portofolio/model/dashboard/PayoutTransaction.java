/*
 * Gson model of one installment in a payout schedule: the installment number and date, a
 * description, a next-payment flag, Item payment and payout statuses, a transferred flag, and two
 * nested lists of LendersPayout and PaymentPayout entries. Gson fills the annotated fields
 * directly, and the setters let code build or change an instance. Most fields have getters.
 */
package com.evvetra.crowdfund.view.portofolio.model.dashboard;

import com.evvetra.crowdfund.v3.app.domain.entity.Item;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class PayoutTransaction implements Serializable {
    @SerializedName("description")
    private String description;
    /**
     * installment_number is a long, and it reads as 0 both when the key is absent and when it is
     * sent as 0.
     */
    @SerializedName("installment_number")
    private long installment_number;
    @SerializedName("installment_payment_date")
    private String installment_payment_date;
    @SerializedName("is_next_payment")
    private boolean is_next_payment;
    @SerializedName("lenders_payout")
    private List<LendersPayout> lenders_payout;
    /**
     * The element type is a wildcard bounded by PaymentPayout, so Gson builds each element as a
     * PaymentPayout. The typed field accepts no additions, so setPaymentPayout replaces the whole
     * list instead.
     */
    @SerializedName("payment_payout")
    private List<? extends PaymentPayout> payment_payout;
    @SerializedName("payment_status")
    private Item payment_status;
    @SerializedName("payout_status")
    private Item payout_status;
    @SerializedName("transferred_status")
    private boolean transferred_status;

    public final long getInstallmentNumber() {
        return this.installment_number;
    }

    public final String getInstallmentPaymentDate() {
        return this.installment_payment_date;
    }

    /**
     * Both list getters return raw lists, so callers must cast elements to LendersPayout or
     * PaymentPayout. The matching setters store raw lists unchecked, so a wrong element type fails
     * only at that cast.
     */
    public final List getLendersPayout() {
        return this.lenders_payout;
    }

    public final List getPaymentPayout() {
        return this.payment_payout;
    }

    public final Item getPaymentStatus() {
        return this.payment_status;
    }

    public final Item getPayoutStatus() {
        return this.payout_status;
    }

    public final boolean isTransferredStatus() {
        return this.transferred_status;
    }

    public final boolean isNextPayment() {
        return this.is_next_payment;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setInstallmentNumber(long installmentNumber) {
        this.installment_number = installmentNumber;
    }

    public final void setInstallmentPaymentDate(String installmentPaymentDate) {
        this.installment_payment_date = installmentPaymentDate;
    }

    public final void setLendersPayout(List list) {
        this.lenders_payout = list;
    }

    public final void setPaymentPayout(List list) {
        this.payment_payout = list;
    }

    public final void setPaymentStatus(Item item) {
        this.payment_status = item;
    }

    public final void setPayoutStatus(Item item) {
        this.payout_status = item;
    }

    public final void setTransferredStatus(boolean transferredStatus) {
        this.transferred_status = transferredStatus;
    }

    public final void setNextPayment(boolean nextPayment) {
        this.is_next_payment = nextPayment;
    }
}
