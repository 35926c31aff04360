/*
 * Supplies RegisterViewModel instances to Dagger by resolving four dependencies on demand: the
 * email, Facebook and Google registration use cases and a FirebaseRemoteConfig. The constructor
 * and create only capture providers. get resolves each one per call and passes them through
 * newInstance, which can also be called directly with ready-made objects.
 */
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
  private final Provider registerUseCaseProvider;

  private final Provider registerFacebookUseCaseProvider;

  private final Provider setRegisterGoogleUseCaseProvider;

  /**
   * Resolved on every get call, so each view model receives the FirebaseRemoteConfig this provider
   * returns at that moment, not one fixed when the factory was built.
   */
  private final Provider firebaseRemoteConfigProvider;

  public RegisterFactory(Provider registerUseCaseProvider,
      Provider registerFacebookUseCaseProvider,
      Provider setRegisterGoogleUseCaseProvider,
      Provider firebaseRemoteConfigProvider) {
    this.registerUseCaseProvider = registerUseCaseProvider;
    this.registerFacebookUseCaseProvider = registerFacebookUseCaseProvider;
    this.setRegisterGoogleUseCaseProvider = setRegisterGoogleUseCaseProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  @Override
  public RegisterViewModel get() {
    // Each cast assumes its provider's position; a swapped provider throws ClassCastException here.
    return newInstance((RegisterUseCase) registerUseCaseProvider.get(), (RegisterFacebookUseCase) registerFacebookUseCaseProvider.get(),
        (SetRegisterGoogleUseCase) setRegisterGoogleUseCaseProvider.get(), (FirebaseRemoteConfig) firebaseRemoteConfigProvider.get());
  }

  /**
   * Same as the constructor. All four parameters share the raw Provider type, so the compiler
   * cannot catch a swapped argument; the order must be register, Facebook, Google, remote config.
   */
  public static RegisterFactory create(Provider registerUseCaseProvider,
      Provider registerFacebookUseCaseProvider,
      Provider setRegisterGoogleUseCaseProvider,
      Provider firebaseRemoteConfigProvider) {
    return new RegisterFactory(registerUseCaseProvider, registerFacebookUseCaseProvider, setRegisterGoogleUseCaseProvider, firebaseRemoteConfigProvider);
  }

  /**
   * Skips providers entirely. Each argument goes straight to the RegisterViewModel constructor in
   * the same position.
   */
  public static RegisterViewModel newInstance(RegisterUseCase registerUseCase,
      RegisterFacebookUseCase registerFacebookUseCase,
      SetRegisterGoogleUseCase setRegisterGoogleUseCase,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    return new RegisterViewModel(registerUseCase, registerFacebookUseCase, setRegisterGoogleUseCase, firebaseRemoteConfig);
  }
}
