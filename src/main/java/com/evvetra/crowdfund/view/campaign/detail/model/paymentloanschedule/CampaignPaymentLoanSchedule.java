/*
 * Gson wrapper for a campaign payment loan schedule, holding the list of DataCampaign installment
 * entries under the data key, with a getter and a setter.
 */
package com.evvetra.crowdfund.view.campaign.detail.model.paymentloanschedule;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CampaignPaymentLoanSchedule implements Serializable {
    @SerializedName("data")
    private List<DataCampaign> data;

    public List getData() {
        return data;
    }

    /**
     * Accepts a raw List and assigns it unchecked, so no element type is enforced at this point;
     * the elements should be DataCampaign.
     */
    public void setData(List data) {
        this.data = data;
    }

}
