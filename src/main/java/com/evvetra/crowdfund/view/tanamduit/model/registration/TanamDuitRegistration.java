package com.evvetra.crowdfund.view.tanamduit.model.registration;

import java.io.Serializable;

import jd.c_2;

/**
 * Request body for registration; no getters, so it is only read through the c_2 field mapping.
 */
public class TanamDuitRegistration implements Serializable {

    @c_2("digital_signature_image")
    private String digitalSignatureImage;

    @c_2("tanamduit_agreement")
    private boolean tanamduitAgreement;

    @c_2("user_uuid")
    private String userUuid;
}
