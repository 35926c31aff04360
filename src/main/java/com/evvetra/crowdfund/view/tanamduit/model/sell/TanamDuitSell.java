/*
 * Sell response carrying one message string read by Gson; it has no getter.
 */
package com.evvetra.crowdfund.view.tanamduit.model.sell;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class TanamDuitSell implements Serializable {

    @SerializedName("message")
    private String message;
}
