/*
 * Serializable holder for an alert's integer code and message text; both start unset, as zero and
 * null, until their setters run.
 */
package com.evvetra.crowdfund.data.source.remote;

import java.io.Serializable;

public final class Alerts implements Serializable {
    private int code;
    private String message;

    public final int getCode() {
        return this.code;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final String getMessage() {
        return this.message;
    }

    public final void setMessage(String message) {
        this.message = message;
    }
}
