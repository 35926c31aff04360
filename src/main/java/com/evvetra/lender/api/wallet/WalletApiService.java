/*
 * Retrofit interface with a single withdrawal call that posts a JSON body and completes without a
 * payload.
 */
package com.evvetra.lender.api.wallet;

import io.reactivex.Completable;

import com.evvetra.lender.api.wallet.request.WithdrawRequest;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface WalletApiService {

    /**
     * The Idempotency-Key header value is passed on each call rather than fixed in the annotation.
     */
    @Headers("Content-Type: application/json")
    @POST("withdrawal/user/withdraw")
    Completable doWithdraw(@Header("Idempotency-Key") String idempotencyKey, @Body WithdrawRequest request);
}
