/*
 * Declares Retrofit calls for the user's identity data: reading and updating the identity record,
 * sending an image to the OCR endpoint, and uploading an identity file tagged with a file type.
 * The read and the OCR call return a Single with a parsed body. The update and the upload return a
 * Completable, which signals only success or error.
 */
package com.evvetra.crowdfund.v3.app.api.user;

import io.reactivex.Completable;
import io.reactivex.Single;

import com.evvetra.crowdfund.v3.app.api.ocr.OcrResponse;
import com.evvetra.crowdfund.v3.app.api.user.request.UpdateLenderIndividualIdentityNumberRequest;
import com.evvetra.crowdfund.view.user.model.identity.UserIdentity;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;

public interface CasUserApiService {

    @Headers({"Content-Type: application/json"})
    @GET("api/v1/user/identity")
    Single<UserIdentity > getUserIdentity();

    @Headers({"Content-Type: application/json"})
    @PUT("api/v1/user/identity")
    Completable updateLenderIndividualIdentityNumber(@Body
                                                             UpdateLenderIndividualIdentityNumberRequest request);

    /**
     * The path has no leading slash, so it resolves against the base URL's path. Because the part
     * annotation names nothing, the MultipartBody.Part passed in must carry its own part name and
     * filename.
     */
    @POST("ocr")
    @Multipart
    Single<OcrResponse> uploadOcr(@Part MultipartBody.Part image);


    @Multipart
    @POST("api/v1/uploader/user/identity")
    Completable uploadIdentity(@Part MultipartBody.Part fileUpload, @Part("file_type") RequestBody fileType);

}
