/*
 * Declares one Retrofit endpoint that posts a list of IxlaRexDataModel entries to the relative
 * path logs and reads back a list of the same type.
 */
package com.evvetra.crowdfund.v2.data.api;

import com.evvetra.crowdfund.v2.data.model.ixlarex.IxlaRexDataModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface IxlaRexAPI {
    @POST("logs")
    Call<List<IxlaRexDataModel>> sendLogs(@Body List<IxlaRexDataModel> data);
}
