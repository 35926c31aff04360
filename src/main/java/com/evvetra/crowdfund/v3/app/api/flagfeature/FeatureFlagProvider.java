/*
 * Dagger factory for FirebaseRemoteConfigImpl. get delegates to create, which builds a new
 * instance on every call. The factory itself is one shared instance held in SingletonHolder and
 * created the first time getInstance runs.
 */
package com.evvetra.crowdfund.v3.app.api.flagfeature;

import dagger.internal.Factory;

public final class FeatureFlagProvider implements Factory {

   public static FeatureFlagProvider getInstance() {
      return SingletonHolder.getInstance();
   }

   public static FirebaseRemoteConfigImpl create() {

      return new FirebaseRemoteConfigImpl();
   }


   @Override
   public FirebaseRemoteConfigImpl get() {
      return create();
   }

   private abstract static class SingletonHolder {
      private static final FeatureFlagProvider INSTANCE = new FeatureFlagProvider();

      static FeatureFlagProvider getInstance() {
         return SingletonHolder.INSTANCE;
      }
   }
}
