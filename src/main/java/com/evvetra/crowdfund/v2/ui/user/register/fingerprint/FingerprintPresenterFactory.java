/*
 * Dagger factory for RegisterFingerprintViewModel. Each get call pulls a GetProfileUseCase from
 * the stored provider and builds a fresh view model through newInstance.
 */
package com.evvetra.crowdfund.v2.ui.user.register.fingerprint;

import app.auth.GetProfileUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FingerprintPresenterFactory implements Factory {
   private final Provider provider;

   public FingerprintPresenterFactory(Provider provider) {
      this.provider = provider;
   }

   public static FingerprintPresenterFactory create(Provider provider) {
      return new FingerprintPresenterFactory(provider);
   }

   public static RegisterFingerprintViewModel newInstance(GetProfileUseCase getProfileUseCase) {
      return new RegisterFingerprintViewModel(getProfileUseCase);
   }

   @Override
   public RegisterFingerprintViewModel get() {
      // The Provider is untyped, so its result is cast, and a provider that yields another type
      // fails here with ClassCastException.
      return newInstance((GetProfileUseCase)this.provider.get());
   }
}
