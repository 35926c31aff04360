/*
 * Holds the identity and biometric preference flags of one user, parsed by Gson from snake_case
 * keys and Serializable so it can pass through Java serialization. The fields are package-private,
 * so other code goes through the getters and setters, whose names drop the is_ prefix and the
 * snake_case form. For example, setActive writes is_active and isPopupFingerprint reads
 * is_popup_fingerprint.
 */
package com.evvetra.crowdfund.view.master.biometricuser;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class BiometricUser implements Serializable {
    @SerializedName("user_id")
    int user_id;

    @SerializedName("email")
    String email;

    @SerializedName("token")
    String token;

    /**
     * If one of these boolean keys is missing from the JSON, Gson leaves that flag false.
     */
    @SerializedName("is_active")
    boolean is_active;

    @SerializedName("is_fingerprint")
    boolean is_fingerprint;

    @SerializedName("is_popup_fingerprint")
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

    public void setUserId(int user_id) {
        this.user_id = user_id;
    }
}
