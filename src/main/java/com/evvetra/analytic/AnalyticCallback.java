package com.evvetra.analytic;

import handlers.ErrorHandler;

import models.AnalyticConfig;

/**
 * Delivers a loaded analytics config or the error that prevented it.
 */
public interface AnalyticCallback {
    
    void onSuccess(AnalyticConfig config);
    
    void onError(ErrorHandler handler);
}
