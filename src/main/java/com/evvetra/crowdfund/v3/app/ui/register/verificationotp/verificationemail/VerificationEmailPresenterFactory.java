package com.evvetra.crowdfund.v3.app.ui.register.verificationotp.verificationemail;

import javax.inject.Provider;
import contract.ConfigSource;
import dagger.internal.Factory;
import kyc.KycEmailContactViewModel;
import kyc.ResendOtpUseCase;

/**
 * Builds a VerificationEmailPresenter from providers in the order config, KYC email contact view
 * model, resend-OTP use case.
 */
public final class VerificationEmailPresenterFactory implements Factory<VerificationEmailPresenter> {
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
  public VerificationEmailPresenter get() {
    // This order differs from PhoneNumberPresenterFactory's, so providers cannot be passed in the
    // same positions to both factories.
    return newInstance((ConfigSource) firstProvider.get(),
        (KycEmailContactViewModel) secondProvider.get(), (ResendOtpUseCase) thirdProvider.get());
  }

  public static VerificationEmailPresenterFactory create(Provider firstProvider,
      Provider secondProvider,
      Provider thirdProvider) {
    return new VerificationEmailPresenterFactory(firstProvider, secondProvider, thirdProvider);
  }

  public static VerificationEmailPresenter newInstance(ConfigSource configSource,
      KycEmailContactViewModel kycEmailContactViewModel, ResendOtpUseCase resendOtpUseCase) {
    return new VerificationEmailPresenter(configSource, kycEmailContactViewModel, resendOtpUseCase);
  }
}
