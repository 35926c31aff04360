package com.evvetra.crowdfund.view.tanamduit.model.registration;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Request body for registration; no getters, so it is only read through the SerializedName field mapping.
 */
public class TanamDuitRegistration implements Serializable {

    @SerializedName("digital_signature_image")
    private String digitalSignatureImage;

    @SerializedName("tanamduit_agreement")
    private boolean tanamduitAgreement;

    @SerializedName("user_uuid")
    private String userUuid;
}
