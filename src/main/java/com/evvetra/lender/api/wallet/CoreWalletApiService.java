/*
 * Retrofit interface for two wallet reads, each returning a Single: the transfer types for a user
 * uuid, and the wallet, whose two Boolean flags become the ud_only and investment_summary query
 * parameters.
 */
package com.evvetra.lender.api.wallet;

import io.reactivex.Single;

import com.evvetra.crowdfund.v3.app.api.user.response.WalletResponse;
import com.evvetra.crowdfund.view.wallet.model.transferfee.TransferFee;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CoreWalletApiService {


    @GET("api/v1/disbursement/transfer-types")
    Single<List<TransferFee>> getTransferType(@Query("user_uuid") String userUuid);

    @GET("api/v1/users/fund-invest")
    Single<WalletResponse> getWallet(@Query("ud_only") Boolean udOnly, @Query("investment_summary") Boolean investmentSummary);
}
