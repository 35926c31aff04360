/*
 * Gson model of one payment's payout state: the paid value and percentages, a description, the
 * payment number and date, two Item statuses, a transferred flag and a list of UserPayout entries.
 * Gson writes the annotated fields directly, and the setters build or change an instance the same
 * way. Getters expose only some of the fields. Implementing Serializable lets instances go through
 * Java serialization.
 */
package com.evvetra.crowdfund.view.portofolio.model.dashboard;

import com.evvetra.crowdfund.v3.app.domain.entity.Item;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PaymentPayout implements Serializable {
    /**
     * debitor_paid is a String, so Gson reads a numeric JSON value into it as text, while the
     * percentage fields must arrive as numbers.
     */
    @SerializedName("debitor_paid")
    private String debitor_paid;
    @SerializedName("debitor_paid_percentage")
    private double debitor_paid_percentage;
    @SerializedName("description")
    private String description;
    /**
     * payment_number is an int, so a fractional JSON value such as 2.5 fails the parse.
     */
    @SerializedName("payment_number")
    private int payment_number;
    @SerializedName("payment_paid_percentage")
    private double payment_paid_percentage;
    @SerializedName("payment_status")
    private Item payment_status;
    @SerializedName("payout_date")
    private String payout_date;
    @SerializedName("payout_status")
    private Item payout_status;
    @SerializedName("transferred_status")
    private boolean transferred_status;
    @SerializedName("user_payouts")
    private List<UserPayout> user_payouts;

    public String getDebitorPaid() {
        return this.debitor_paid;
    }

    public String getDescription() {
        return this.description;
    }

    public Item getPaymentStatus() {
        return this.payment_status;
    }

    public String getPayoutDate() {
        return this.payout_date;
    }

    public Item getPayoutStatus() {
        return this.payout_status;
    }

    /**
     * Returns the raw list, so callers cast each element to UserPayout. setUserPayouts stores a
     * raw list without checking element types, so a wrong element fails only when it is read and
     * cast.
     */
    public List getUserPayouts() {
        return this.user_payouts;
    }

    public boolean isTransferredStatus() {
        return this.transferred_status;
    }

    public void setDebitorPaid(String debitorPaid) {
        this.debitor_paid = debitorPaid;
    }

    public void setDebitorPaidPercentage(double debitorPaidPercentage) {
        this.debitor_paid_percentage = debitorPaidPercentage;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPaymentNumber(int paymentNumber) {
        this.payment_number = paymentNumber;
    }

    public void setPaymentPaidPercentage(double paymentPaidPercentage) {
        this.payment_paid_percentage = paymentPaidPercentage;
    }

    public void setPaymentStatus(Item item) {
        this.payment_status = item;
    }

    public void setPayoutDate(String payoutDate) {
        this.payout_date = payoutDate;
    }

    public void setPayoutStatus(Item item) {
        this.payout_status = item;
    }

    public void setTransferredStatus(boolean transferredStatus) {
        this.transferred_status = transferredStatus;
    }

    public void setUserPayouts(List list) {
        this.user_payouts = list;
    }
}
