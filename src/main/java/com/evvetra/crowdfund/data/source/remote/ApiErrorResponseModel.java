/*
 * Serializable error payload whose Alerts object is created on construction, so getAlerts starts
 * non-null, plus an error flag that has only a setter.
 */
package com.evvetra.crowdfund.data.source.remote;

import java.io.Serializable;

public final class ApiErrorResponseModel implements Serializable {
    private Alerts alerts = new Alerts();
    private boolean isError;

    public final void setIsError(boolean isError) {
        this.isError = isError;
    }

    public final Alerts getAlerts() {
        return this.alerts;
    }
}
