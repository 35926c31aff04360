/*
 * Builds a VerificationPhoneNumberViewModel from an OTP verifier, an OTP sender and a
 * SchedulerProvider. The three providers are kept as given and resolved only inside get, once per
 * call, so each call creates a new view model from whatever the providers currently return. get
 * goes through newInstance, the one place that calls the view model constructor.
 */
package com.evvetra.crowdfund.v3.app.ui.register.verificationotp.verificationphonenumber;

import javax.inject.Provider;
import contract.SchedulerProvider;
import dagger.internal.Factory;
import auth.otp.VerifyOtpUseCase;
import auth.otp.SendOtpUseCase;

/**
 * Builds a VerificationPhoneNumberViewModel from three providers; their order differs from
 * VerificationEmailPresenterFactory's.
 */
public final class PhoneNumberPresenterFactory implements Factory<VerificationPhoneNumberViewModel> {
  private final Provider verifyOtpUseCaseProvider;

  private final Provider sendOtpUseCaseProvider;

  private final Provider schedulerProvider;

  public PhoneNumberPresenterFactory(Provider verifyOtpUseCaseProvider,
      Provider sendOtpUseCaseProvider, Provider schedulerProvider) {
    this.verifyOtpUseCaseProvider = verifyOtpUseCaseProvider;
    this.sendOtpUseCaseProvider = sendOtpUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public VerificationPhoneNumberViewModel get() {
    // Expected order: VerifyOtpUseCase, SendOtpUseCase, then SchedulerProvider; a
    // mismatched provider throws at the cast.
    return newInstance((VerifyOtpUseCase) verifyOtpUseCaseProvider.get(),
        (SendOtpUseCase) sendOtpUseCaseProvider.get(), (SchedulerProvider) schedulerProvider.get());
  }

  /**
   * The argument order must be verify, send, scheduler. All three are raw Providers, so passing
   * the email factory's scheduler-first order compiles but fails later in get.
   */
  public static PhoneNumberPresenterFactory create(Provider verifyOtpUseCaseProvider,
      Provider sendOtpUseCaseProvider, Provider schedulerProvider) {
    return new PhoneNumberPresenterFactory(verifyOtpUseCaseProvider, sendOtpUseCaseProvider, schedulerProvider);
  }

  /**
   * Takes the dependencies already resolved and passes them to the constructor in the same order,
   * with the scheduler last.
   */
  public static VerificationPhoneNumberViewModel newInstance(VerifyOtpUseCase verifyOtpUseCase,
      SendOtpUseCase sendOtpUseCase, SchedulerProvider schedulerProvider) {
    return new VerificationPhoneNumberViewModel(verifyOtpUseCase, sendOtpUseCase, schedulerProvider);
  }
}
