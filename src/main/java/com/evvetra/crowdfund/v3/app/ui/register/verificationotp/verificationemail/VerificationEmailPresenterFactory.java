/*
 * Builds a VerificationEmailViewModel from a SchedulerProvider, a VerifyOtpUseCase and a
 * SendOtpUseCase, resolved from providers in that order on each get call. The constructor and
 * create store the providers unchanged, and newInstance passes its three arguments to the view
 * model constructor in the same order. The phone-number factory takes these dependencies in a
 * different order, so one argument list cannot be reused for both.
 */
package com.evvetra.crowdfund.v3.app.ui.register.verificationotp.verificationemail;

import javax.inject.Provider;
import contract.SchedulerProvider;
import dagger.internal.Factory;
import auth.otp.VerifyOtpUseCase;
import auth.otp.SendOtpUseCase;

/**
 * Builds a VerificationEmailViewModel from providers in the order config, KYC email contact view
 * model, resend-OTP use case.
 */
public final class VerificationEmailPresenterFactory implements Factory<VerificationEmailViewModel> {
  private final Provider schedulerProvider;

  private final Provider verifyOtpUseCaseProvider;

  private final Provider sendOtpUseCaseProvider;

  public VerificationEmailPresenterFactory(Provider schedulerProvider,
      Provider verifyOtpUseCaseProvider,
      Provider sendOtpUseCaseProvider) {
    this.schedulerProvider = schedulerProvider;
    this.verifyOtpUseCaseProvider = verifyOtpUseCaseProvider;
    this.sendOtpUseCaseProvider = sendOtpUseCaseProvider;
  }

  @Override
  public VerificationEmailViewModel get() {
    return newInstance((SchedulerProvider) schedulerProvider.get(),
        (VerifyOtpUseCase) verifyOtpUseCaseProvider.get(), (SendOtpUseCase) sendOtpUseCaseProvider.get());
  }

  public static VerificationEmailPresenterFactory create(Provider schedulerProvider,
      Provider verifyOtpUseCaseProvider,
      Provider sendOtpUseCaseProvider) {
    return new VerificationEmailPresenterFactory(schedulerProvider, verifyOtpUseCaseProvider, sendOtpUseCaseProvider);
  }

  /**
   * The parameter names do not follow their types: configSource receives the SchedulerProvider,
   * kycEmailContactViewModel the VerifyOtpUseCase and resendOtpUseCase the SendOtpUseCase. Each
   * goes to the constructor in this position.
   */
  public static VerificationEmailViewModel newInstance(SchedulerProvider configSource,
      VerifyOtpUseCase kycEmailContactViewModel, SendOtpUseCase resendOtpUseCase) {
    return new VerificationEmailViewModel(configSource, kycEmailContactViewModel, resendOtpUseCase);
  }
}
