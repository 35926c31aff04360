/*
 * Callback that receives either a loaded AnalyticConfig or, on failure, a function that accepts a
 * String.
 */
package com.evvetra.analytic;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import model.AnalyticConfig;

public interface AnalyticCallback {
    
    void onSuccess(AnalyticConfig config);
    
    void onError(Function1<String, Unit> callback);
}
