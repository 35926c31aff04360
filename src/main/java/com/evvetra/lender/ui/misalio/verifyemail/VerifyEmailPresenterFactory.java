package com.evvetra.lender.ui.misalio.verifyemail;

import Dd.d_2;

import Ud.a_2;

import app.di.factory2.RequestMisaLioEmailVerificationUseCase;
import app.di.factory2.VerifyMisaLioEmailUseCase;
import individualdata.GetKycUpdateLenderIndividualDataUseCase;
import auth.GetProfileUseCase;
import app.factory5.GetMisaLioLenderCompanyDataUseCase;
import app.kyc.IsMisaLioLenderContactChangeUseCase;
import app.kyc.SubmitMisaLioDataUseCase;

/**
 * Builds an EmailVerificationViewModel from seven providers for the request, verify, data, profile
 * and submit steps.
 */
public final class VerifyEmailPresenterFactory implements d_2 {
  private final a_2 requestMisaLioEmailVerificationUseCaseProvider;

  private final a_2 verifyMisaLioEmailUseCaseProvider;

  private final a_2 getMisaLioLenderCompanyDataUseCaseProvider;

  private final a_2 getMisaLioLenderIndividualDataUseCaseProvider;

  private final a_2 getProfileUseCaseProvider;

  /**
   * Despite its name, this provider must yield an IsMisaLioLenderContactChangeUseCase, which is
   * what get() casts it to.
   */
  private final a_2 getMisaLioLenderDataOptionUseCaseProvider;

  private final a_2 submitMisaLioDataUseCaseProvider;

  /**
   * Providers are only stored here; nothing is resolved until get().
   */
  public VerifyEmailPresenterFactory(
      a_2 requestMisaLioEmailVerificationUseCaseProvider,
      a_2 verifyMisaLioEmailUseCaseProvider,
      a_2 getMisaLioLenderCompanyDataUseCaseProvider,
      a_2 getMisaLioLenderIndividualDataUseCaseProvider,
      a_2 getProfileUseCaseProvider,
      a_2 getMisaLioLenderDataOptionUseCaseProvider,
      a_2 submitMisaLioDataUseCaseProvider) {
    this.requestMisaLioEmailVerificationUseCaseProvider = requestMisaLioEmailVerificationUseCaseProvider;
    this.verifyMisaLioEmailUseCaseProvider = verifyMisaLioEmailUseCaseProvider;
    this.getMisaLioLenderCompanyDataUseCaseProvider = getMisaLioLenderCompanyDataUseCaseProvider;
    this.getMisaLioLenderIndividualDataUseCaseProvider = getMisaLioLenderIndividualDataUseCaseProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.getMisaLioLenderDataOptionUseCaseProvider = getMisaLioLenderDataOptionUseCaseProvider;
    this.submitMisaLioDataUseCaseProvider = submitMisaLioDataUseCaseProvider;
  }

  /**
   * The argument order must match the constructor; every parameter is a_2, so a swap still
   * compiles.
   */
  public static VerifyEmailPresenterFactory create(
      a_2 requestMisaLioEmailVerificationUseCaseProvider,
      a_2 verifyMisaLioEmailUseCaseProvider,
      a_2 getMisaLioLenderCompanyDataUseCaseProvider,
      a_2 getMisaLioLenderIndividualDataUseCaseProvider,
      a_2 getProfileUseCaseProvider,
      a_2 getMisaLioLenderDataOptionUseCaseProvider,
      a_2 submitMisaLioDataUseCaseProvider) {
    return new VerifyEmailPresenterFactory(requestMisaLioEmailVerificationUseCaseProvider, verifyMisaLioEmailUseCaseProvider, getMisaLioLenderCompanyDataUseCaseProvider, getMisaLioLenderIndividualDataUseCaseProvider, getProfileUseCaseProvider, getMisaLioLenderDataOptionUseCaseProvider, submitMisaLioDataUseCaseProvider);
  }

  /**
   * The argument order must match the EmailVerificationViewModel constructor: request, verify,
   * company, individual, profile, contact change, submit.
   */
  public static EmailVerificationViewModel newInstance(
      RequestMisaLioEmailVerificationUseCase requestMisaLioEmailVerificationUseCase,
      VerifyMisaLioEmailUseCase verifyMisaLioEmailUseCase,
      GetMisaLioLenderCompanyDataUseCase getMisaLioLenderCompanyDataUseCase,
      GetKycUpdateLenderIndividualDataUseCase getMisaLioLenderIndividualDataUseCase,
      GetProfileUseCase getProfileUseCase,
      IsMisaLioLenderContactChangeUseCase getMisaLioLenderDataOptionUseCase,
      SubmitMisaLioDataUseCase submitMisaLioDataUseCase) {
    return new EmailVerificationViewModel(requestMisaLioEmailVerificationUseCase, verifyMisaLioEmailUseCase, getMisaLioLenderCompanyDataUseCase, getMisaLioLenderIndividualDataUseCase, getProfileUseCase, getMisaLioLenderDataOptionUseCase, submitMisaLioDataUseCase);
  }

  /**
   * Each cast requires its provider to yield exactly that type, otherwise get() throws a
   * ClassCastException.
   */
  @Override
  public EmailVerificationViewModel get() {
    return newInstance(
        (RequestMisaLioEmailVerificationUseCase) requestMisaLioEmailVerificationUseCaseProvider.get(),
        (VerifyMisaLioEmailUseCase) verifyMisaLioEmailUseCaseProvider.get(),
        (GetMisaLioLenderCompanyDataUseCase) getMisaLioLenderCompanyDataUseCaseProvider.get(),
        (GetKycUpdateLenderIndividualDataUseCase) getMisaLioLenderIndividualDataUseCaseProvider.get(),
        (GetProfileUseCase) getProfileUseCaseProvider.get(),
        (IsMisaLioLenderContactChangeUseCase) getMisaLioLenderDataOptionUseCaseProvider.get(),
        (SubmitMisaLioDataUseCase) submitMisaLioDataUseCaseProvider.get());
  }
}
