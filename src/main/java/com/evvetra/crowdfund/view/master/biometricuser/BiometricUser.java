package com.evvetra.crowdfund.view.master.biometricuser;

import java.io.Serializable;

import jd.c_2;

/**
 * Stored biometric login state for a user, serialized with the JSON keys shown.
 */
public class BiometricUser implements Serializable {
    @c_2("user_id")
    int user_id;

    @c_2("email")
    String email;

    /**
     * Holds a login token, so it should be kept out of logs and exports.
     */
    @c_2("token")
    String token;

    /**
     * The boolean flags default to false when their keys are missing.
     */
    @c_2("is_active")
    boolean is_active;

    @c_2("is_fingerprint")
    boolean is_fingerprint;

    /**
     * Controls whether the fingerprint prompt popup is shown, separate from whether fingerprint is
     * enabled.
     */
    @c_2("is_popup_fingerprint")
    boolean is_popup_fingerprint;

    public String getEmail() {
        return email;
    }

    public String getToken() {
        return token;
    }

    public int getUserId() {
        return user_id;
    }

    public boolean isActive() {
        return is_active;
    }

    public boolean isFingerprint() {
        return is_fingerprint;
    }

    public boolean isPopupFingerprint(){
        return is_popup_fingerprint;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setActive(boolean active) {
        is_active = active;
    }

    public void setFingerprint(boolean fingerprint) {
        is_fingerprint = fingerprint;
    }

    public void setPopupFingerprint(boolean popupFingerprint) {
        is_popup_fingerprint = popupFingerprint;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * The parameter name matches the field, hence the explicit this.
     */
    public void setUserId(int user_id) {
        this.user_id = user_id;
    }
}
