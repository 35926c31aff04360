/*
 * Callback pair for an OTP input: onTextChanged relays each edit's start, before and count values,
 * and onOtpComplete receives the code as a String.
 */
package com.evvetra.design.component.akseleranotp;

public interface EvvetraOtpListener {
    void onTextChanged(CharSequence charSequence, int start, int before, int count);
    void onOtpComplete(String otp);
}
