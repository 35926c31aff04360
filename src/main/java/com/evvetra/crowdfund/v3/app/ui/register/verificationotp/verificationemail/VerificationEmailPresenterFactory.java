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
  private final Provider firstProvider;

  private final Provider secondProvider;

  private final Provider thirdProvider;

  public VerificationEmailPresenterFactory(Provider firstProvider,
      Provider secondProvider,
      Provider thirdProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  @Override
  public VerificationEmailViewModel get() {
    // This order differs from PhoneNumberPresenterFactory's, so providers cannot be passed in the
    // same positions to both factories.
    return newInstance((SchedulerProvider) firstProvider.get(),
        (VerifyOtpUseCase) secondProvider.get(), (SendOtpUseCase) thirdProvider.get());
  }

  public static VerificationEmailPresenterFactory create(Provider firstProvider,
      Provider secondProvider,
      Provider thirdProvider) {
    return new VerificationEmailPresenterFactory(firstProvider, secondProvider, thirdProvider);
  }

  public static VerificationEmailViewModel newInstance(SchedulerProvider configSource,
      VerifyOtpUseCase kycEmailContactViewModel, SendOtpUseCase resendOtpUseCase) {
    return new VerificationEmailViewModel(configSource, kycEmailContactViewModel, resendOtpUseCase);
  }
}
