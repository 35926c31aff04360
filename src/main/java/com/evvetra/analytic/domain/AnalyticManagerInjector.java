/*
 * Assigns a listener to the ixlaRexAnalytic field of an AnalyticManager that is already built.
 */
package com.evvetra.analytic.domain;

import com.evvetra.analytic.IxlaRexRepository;

public abstract class AnalyticManagerInjector {
  public static void injectListener(AnalyticManager instance, IxlaRexRepository listener) {
    instance.ixlaRexAnalytic = listener;
  }
}
