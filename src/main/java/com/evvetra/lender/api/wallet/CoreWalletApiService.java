package com.evvetra.lender.api.wallet;

import Gd.v_2;

import com.evvetra.crowdfund.v3.app.api.user.response.WalletResponse;
import com.evvetra.crowdfund.view.wallet.model.transferfee.TransferFee;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CoreWalletApiService {


    @GET("api/v1/disbursement/transfer-types")
    v_2<List<TransferFee>> getTransferType(@Query("user_uuid") String userUuid);

    @GET("api/v1/users/fund-invest")
    v_2<WalletResponse> getWallet(@Query("ud_only") Boolean udOnly, @Query("investment_summary") Boolean investmentSummary);
}
