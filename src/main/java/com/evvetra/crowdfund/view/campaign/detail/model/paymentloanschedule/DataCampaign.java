/*
 * Gson model for one installment in a campaign's payment loan schedule: its amounts (interest,
 * principal, penalty, total, summarized fee), due date, nested payment and payout status Items,
 * and campaign identity fields. Setters let instances be filled in code as well as by Gson, but
 * only the interest, principal, due date and summarized fee can be read back.
 */
package com.evvetra.crowdfund.view.campaign.detail.model.paymentloanschedule;

import com.evvetra.crowdfund.v3.app.domain.entity.Item;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class DataCampaign implements Serializable {
    /**
     * Amounts are double here, unlike the long amounts in the other loan models, so fractional
     * values survive deserialization.
     */
    @SerializedName("interest_amount")
    private double interest_amount;

    @SerializedName("payment_due_date")
    private String payment_due_date;

    /**
     * Payment and payout status arrive as nested JSON objects deserialized into Item, not as plain
     * strings.
     */
    @SerializedName("payment_status")
    private Item payment_status;

    @SerializedName("payout_status")
    private Item payout_status;

    @SerializedName("campaign_name")
    private String campaign_name;

    @SerializedName("campaign_owner")
    private String campaign_owner;

    @SerializedName("campaign_uuid")
    private String campaign_uuid;

    @SerializedName("created")
    private String created;

    @SerializedName("debt_penalty")
    private double debt_penalty;

    @SerializedName("description")
    private String description;

    @SerializedName("installment_number")
    private int installment_number;

    @SerializedName("installment_total_amount")
    private double installment_total_amount;

    @SerializedName("plschedule_id")
    private int plschedule_id;

    @SerializedName("principal_amount")
    private double principal_amount;

    /**
     * Kept as a boxed Double so an absent summarized_fee key stays null instead of becoming 0.
     */
    @SerializedName("summarized_fee")
    private Double summarized_fee;

    public double getInterestAmount() {
        return interest_amount;
    }

    public String getPaymentDueDate() {
        return payment_due_date;
    }

    public double getPrincipalAmount() {
        return principal_amount;
    }

    /**
     * Unboxes summarized_fee, returning 0 if the fee was never set, like the primitive fields.
     */
    public double getSummarizedFee() {
        return summarized_fee == null ? 0d : summarized_fee;
    }

    public void setCampaignName(String campaign_name) {
        this.campaign_name = campaign_name;
    }

    public void setCampaignOwner(String campaign_owner) {
        this.campaign_owner = campaign_owner;
    }

    public void setCampaignUuid(String campaign_uuid) {
        this.campaign_uuid = campaign_uuid;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setDebtPenalty(double debt_penalty) {
        this.debt_penalty = debt_penalty;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setInstallmentNumber(int installment_number) {
        this.installment_number = installment_number;
    }

    public void setInstallmentTotalAmount(double installment_total_amount) {
        this.installment_total_amount = installment_total_amount;
    }

    public void setInterestAmount(double interest_amount) {
        this.interest_amount = interest_amount;
    }

    public void setPaymentDueDate(String payment_due_date) {
        this.payment_due_date = payment_due_date;
    }

    public void setPaymentStatus(Item payment_status) {
        this.payment_status = payment_status;
    }

    public void setPayoutStatus(Item payout_status) {
        this.payout_status = payout_status;
    }

    public void setPlscheduleId(int plschedule_id) {
        this.plschedule_id = plschedule_id;
    }

    public void setPrincipalAmount(double principal_amount) {
        this.principal_amount = principal_amount;
    }

    /**
     * The primitive argument is autoboxed into the Double field, so after this call the field is
     * never null and getSummarizedFee returns the stored value.
     */
    public void setSummarizedFee(double summarizedFee) {
        this.summarized_fee = summarizedFee;
    }
}
