package com.evvetra.crowdfund.v3.app.ui.register;

import T4.d_2;
import Ud.a_2;
import dagger.internal.Factory;
import app.register2.RegisterFacebookUseCase;
import app.register2.RegisterUseCase;
import app.register2.SetRegisterGoogleUseCase;

/**
 * Builds a RegisterViewModel from four providers: register, Facebook register, Google register and
 * a d_2 value.
 */
public final class RegisterFactory implements Factory<RegisterViewModel> {
  private final a_2 firstProvider;

  private final a_2 secondProvider;

  private final a_2 thirdProvider;

  private final a_2 fourthProvider;

  public RegisterFactory(a_2 firstProvider,
      a_2 secondProvider,
      a_2 thirdProvider,
      a_2 fourthProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
  }

  @Override
  public RegisterViewModel get() {
    // Each cast assumes its provider's position; the fourth provider must yield a d_2, which
    // newInstance takes as firebaseRemoteConfig.
    return newInstance((RegisterUseCase) firstProvider.get(), (RegisterFacebookUseCase) secondProvider.get(),
        (SetRegisterGoogleUseCase) thirdProvider.get(), (d_2) fourthProvider.get());
  }

  public static RegisterFactory create(a_2 firstProvider,
      a_2 secondProvider,
      a_2 thirdProvider,
      a_2 fourthProvider) {
    return new RegisterFactory(firstProvider, secondProvider, thirdProvider, fourthProvider);
  }

  /**
   * Argument order here follows the RegisterViewModel constructor, so reordering either side needs
   * both changed.
   */
  public static RegisterViewModel newInstance(RegisterUseCase registerUseCase,
      RegisterFacebookUseCase registerFacebookUseCase,
      SetRegisterGoogleUseCase setRegisterGoogleUseCase,
      d_2 firebaseRemoteConfig) {
    return new RegisterViewModel(registerUseCase, registerFacebookUseCase, setRegisterGoogleUseCase, firebaseRemoteConfig);
  }
}
