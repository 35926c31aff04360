/*
 * Gson model of one top-up transaction record: amount, status, type, note, code, user id and name,
 * and created, modified and deleted times kept as raw strings; only the amount and status have
 * getters.
 */
package com.evvetra.crowdfund.view.wallet.topup;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class WalletTopupTransaction implements Serializable {

    @SerializedName("amount")
	private long amount;

    @SerializedName("created")
	private String created;

    @SerializedName("deleted")
	private String deleted;

    @SerializedName("id")
	private int id;

    /**
     * The flag is false when the key is absent, and the numeric ids fall back to 0.
     */
    @SerializedName("is_deleted")
	private boolean is_deleted;

    @SerializedName("modified")
	private String modified;

    @SerializedName("transaction_code")
	private String transaction_code;

    @SerializedName("transaction_note")
	private String transaction_note;

    @SerializedName("transaction_status")
	private String transaction_status;

    @SerializedName("transaction_type")
	private String transaction_type;

    @SerializedName("user_id")
	private int user_id;

    @SerializedName("user_name")
	private String user_name;

	public long getAmount() {
		return amount;
	}

	/**
	 * Returns the status string as sent, with no mapping to a fixed set of values.
	 */
	public String getTransactionStatus() {
		return transaction_status;
	}
}
