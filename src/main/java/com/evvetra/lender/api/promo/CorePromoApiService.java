/*
 * Retrofit endpoints for promos. They apply a promo, release an applied promo, claim a promo, read
 * the applied promo, fetch one promo and search the user's promos by mode. The write calls return
 * Completable, so only success or failure is reported. The reads return RxJava Singles of the
 * response models. Every path starts with a slash, so it resolves from the host root.
 */
package com.evvetra.lender.api.promo;

import io.reactivex.Completable;
import io.reactivex.Single;

import com.evvetra.crowdfund.view.promo.model.applied.PromoApplied;
import com.evvetra.lender.api.promo.request.ApplyPromoRequest;
import com.evvetra.lender.api.promo.request.ReleasePromoRequest;
import com.evvetra.lender.api.promo.request.TakePromoRequest;
import com.evvetra.lender.api.promo.response.PromoResponse;
import com.evvetra.lender.api.promo.response.PromosResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CorePromoApiService {
    @POST("/api/v1/promos/application")
    @Headers("Content-Type: application/json")
    Completable applyPromo(@Body ApplyPromoRequest applyPromoRequest);

    @HTTP(method = "DELETE", path = "/api/v1/promos/application", hasBody = true)
    @Headers("Content-Type: application/json")
    Completable releaseAppliedPromo(@Body ReleasePromoRequest releasePromoRequest);

    @POST("/api/v1/promos/claim")
    @Headers("Content-Type: application/json")
    Completable takePromo(@Body TakePromoRequest takePromoRequest);

    @GET("/api/v1/promos/application")
    @Headers("Content-Type: application/json")
    Single<PromoApplied> getPromoApplied();

    /**
     * generatedCodeId is a boxed Integer, and a null value leaves promo_generated_code_id out of
     * the query.
     */
    @GET("/api/v1/promos/{promo_id}")
    @Headers("Content-Type: application/json")
    Single<PromoResponse> getPromo(@Path("promo_id") int promoId, @Query("promo_generated_code_id") Integer generatedCodeId);

    /**
     * promoCode and isExternalPartner are nullable, so either filter is left out when null; offset
     * and limit are primitives and are always sent.
     */
    @GET("/api/v1/promos/list/user/{mode}")
    @Headers("Content-Type: application/json")
    Single<PromosResponse> searchPromos(@Path("mode") String mode, @Query("offset") int offset,
                                        @Query("limit") int limit, @Query("promo_code") String promoCode,
                                        @Query("is_external_partner") Boolean isExternalPartner);
}
