/*
 * Checked exception type with no fields beyond a fixed serial version.
 */
package com.evvetra.crowdfund.helper.aes256;

public class EncoderException extends Exception {

    private static final long serialVersionUID = 1L;
}
