package com.evvetra.crowdfund.v3.app.ui.register;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import javax.inject.Provider;
import dagger.internal.Factory;
import app.register2.RegisterFacebookUseCase;
import app.register2.RegisterUseCase;
import app.register2.SetRegisterGoogleUseCase;

/**
 * Builds a RegisterViewModel from four providers: register, Facebook register, Google register and
 * a FirebaseRemoteConfig value.
 */
public final class RegisterFactory implements Factory<RegisterViewModel> {
  private final Provider firstProvider;

  private final Provider secondProvider;

  private final Provider thirdProvider;

  private final Provider fourthProvider;

  public RegisterFactory(Provider firstProvider,
      Provider secondProvider,
      Provider thirdProvider,
      Provider fourthProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
  }

  @Override
  public RegisterViewModel get() {
    // Each cast assumes its provider's position; the fourth provider must yield a FirebaseRemoteConfig, which
    // newInstance takes as firebaseRemoteConfig.
    return newInstance((RegisterUseCase) firstProvider.get(), (RegisterFacebookUseCase) secondProvider.get(),
        (SetRegisterGoogleUseCase) thirdProvider.get(), (FirebaseRemoteConfig) fourthProvider.get());
  }

  public static RegisterFactory create(Provider firstProvider,
      Provider secondProvider,
      Provider thirdProvider,
      Provider fourthProvider) {
    return new RegisterFactory(firstProvider, secondProvider, thirdProvider, fourthProvider);
  }

  /**
   * Argument order here follows the RegisterViewModel constructor, so reordering either side needs
   * both changed.
   */
  public static RegisterViewModel newInstance(RegisterUseCase registerUseCase,
      RegisterFacebookUseCase registerFacebookUseCase,
      SetRegisterGoogleUseCase setRegisterGoogleUseCase,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    return new RegisterViewModel(registerUseCase, registerFacebookUseCase, setRegisterGoogleUseCase, firebaseRemoteConfig);
  }
}
