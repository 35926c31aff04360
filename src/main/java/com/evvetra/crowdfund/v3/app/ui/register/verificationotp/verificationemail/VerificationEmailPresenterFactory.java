package com.evvetra.crowdfund.v3.app.ui.register.verificationotp.verificationemail;

import Ud.a_2;
import contract.ConfigSource;
import dagger.internal.Factory;
import kyc.KycEmailContactViewModel;
import kyc.ResendOtpUseCase;

/**
 * Builds a VerificationEmailPresenter from providers in the order config, KYC email contact view
 * model, resend-OTP use case.
 */
public final class VerificationEmailPresenterFactory implements Factory<VerificationEmailPresenter> {
  private final a_2 firstProvider;

  private final a_2 secondProvider;

  private final a_2 thirdProvider;

  public VerificationEmailPresenterFactory(a_2 firstProvider,
      a_2 secondProvider,
      a_2 thirdProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  @Override
  public VerificationEmailPresenter get() {
    // This order differs from PhoneNumberPresenterFactory's, so providers cannot be passed in the
    // same positions to both factories.
    return newInstance((ConfigSource) firstProvider.get(),
        (KycEmailContactViewModel) secondProvider.get(), (ResendOtpUseCase) thirdProvider.get());
  }

  public static VerificationEmailPresenterFactory create(a_2 firstProvider,
      a_2 secondProvider,
      a_2 thirdProvider) {
    return new VerificationEmailPresenterFactory(firstProvider, secondProvider, thirdProvider);
  }

  public static VerificationEmailPresenter newInstance(ConfigSource configSource,
      KycEmailContactViewModel kycEmailContactViewModel, ResendOtpUseCase resendOtpUseCase) {
    return new VerificationEmailPresenter(configSource, kycEmailContactViewModel, resendOtpUseCase);
  }
}
