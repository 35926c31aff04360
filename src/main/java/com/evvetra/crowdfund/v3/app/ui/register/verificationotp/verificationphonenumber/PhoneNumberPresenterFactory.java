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
  private final Provider firstProvider;

  private final Provider secondProvider;

  private final Provider thirdProvider;

  public PhoneNumberPresenterFactory(Provider firstProvider,
      Provider secondProvider, Provider thirdProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  @Override
  public VerificationPhoneNumberViewModel get() {
    // Expected order: KYC email contact view model, resend-OTP use case, then SchedulerProvider; a
    // mismatched provider throws at the cast.
    return newInstance((VerifyOtpUseCase) firstProvider.get(),
        (SendOtpUseCase) secondProvider.get(), (SchedulerProvider) thirdProvider.get());
  }

  public static PhoneNumberPresenterFactory create(Provider firstProvider,
      Provider secondProvider, Provider thirdProvider) {
    return new PhoneNumberPresenterFactory(firstProvider, secondProvider, thirdProvider);
  }

  public static VerificationPhoneNumberViewModel newInstance(VerifyOtpUseCase kycEmailContactViewModel,
      SendOtpUseCase resendOtpUseCase, SchedulerProvider configSource) {
    return new VerificationPhoneNumberViewModel(kycEmailContactViewModel, resendOtpUseCase, configSource);
  }
}
