/*
 * Callback contract receiving the current code string, and raw text-change offsets and counts.
 */
package com.evvetra.crowdfund.v2.component.otp;

public interface OtpInputListener {
    void onCodeChanged(String code);
    void onTextChanged(CharSequence s, int start, int before, int count);
}
