/*
 * Supplies EmailVerificationViewModel instances from seven raw providers: requesting and verifying
 * the email, reading company and individual lender data, the profile, the contact-change check and
 * submission. The constructor or create() stores the providers. Each get() call draws one value
 * from each in field order and casts it, and newInstance() hands all seven to the view model
 * constructor. Types are checked only by those casts.
 */
package com.evvetra.lender.ui.misalio.verifyemail;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.di.factory2.RequestMisaLioEmailVerificationUseCase;
import app.di.factory2.VerifyMisaLioEmailUseCase;
import app.di5.GetMisaLioLenderIndividualDataUseCase;
import app.auth.GetProfileUseCase;
import app.factory5.GetMisaLioLenderCompanyDataUseCase;
import app.kyc.IsMisaLioLenderContactChangeUseCase;
import app.kyc.SubmitMisaLioDataUseCase;

public final class VerifyEmailPresenterFactory implements Factory {
  /**
   * Must yield a RequestMisaLioEmailVerificationUseCase; get() calls it first.
   */
  private final Provider requestMisaLioEmailVerificationUseCaseProvider;

  /**
   * Must yield a VerifyMisaLioEmailUseCase, the type get() casts it to.
   */
  private final Provider verifyMisaLioEmailUseCaseProvider;

  /**
   * get() always calls both the company and the individual lender data providers, whichever kind
   * of lender is involved.
   */
  private final Provider getMisaLioLenderCompanyDataUseCaseProvider;

  /**
   * Must yield a GetMisaLioLenderIndividualDataUseCase, the same type the occupation and personal
   * identity factories inject.
   */
  private final Provider getMisaLioLenderIndividualDataUseCaseProvider;

  private final Provider getProfileUseCaseProvider;

  /**
   * Despite its name, this provider must yield an IsMisaLioLenderContactChangeUseCase, which is
   * what get() casts it to.
   */
  private final Provider getMisaLioLenderDataOptionUseCaseProvider;

  /**
   * Must yield a SubmitMisaLioDataUseCase. The option factory's provider of the same name is cast
   * to LenderSubmitMisaLioUseCase instead.
   */
  private final Provider submitMisaLioDataUseCaseProvider;

  /**
   * Only stores the seven providers; none is called until get().
   */
  public VerifyEmailPresenterFactory(
      Provider requestMisaLioEmailVerificationUseCaseProvider,
      Provider verifyMisaLioEmailUseCaseProvider,
      Provider getMisaLioLenderCompanyDataUseCaseProvider,
      Provider getMisaLioLenderIndividualDataUseCaseProvider,
      Provider getProfileUseCaseProvider,
      Provider getMisaLioLenderDataOptionUseCaseProvider,
      Provider submitMisaLioDataUseCaseProvider) {
    this.requestMisaLioEmailVerificationUseCaseProvider = requestMisaLioEmailVerificationUseCaseProvider;
    this.verifyMisaLioEmailUseCaseProvider = verifyMisaLioEmailUseCaseProvider;
    this.getMisaLioLenderCompanyDataUseCaseProvider = getMisaLioLenderCompanyDataUseCaseProvider;
    this.getMisaLioLenderIndividualDataUseCaseProvider = getMisaLioLenderIndividualDataUseCaseProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.getMisaLioLenderDataOptionUseCaseProvider = getMisaLioLenderDataOptionUseCaseProvider;
    this.submitMisaLioDataUseCaseProvider = submitMisaLioDataUseCaseProvider;
  }

  /**
   * The argument order must match the constructor; every parameter is Provider, so a swap still
   * compiles.
   */
  public static VerifyEmailPresenterFactory create(
      Provider requestMisaLioEmailVerificationUseCaseProvider,
      Provider verifyMisaLioEmailUseCaseProvider,
      Provider getMisaLioLenderCompanyDataUseCaseProvider,
      Provider getMisaLioLenderIndividualDataUseCaseProvider,
      Provider getProfileUseCaseProvider,
      Provider getMisaLioLenderDataOptionUseCaseProvider,
      Provider submitMisaLioDataUseCaseProvider) {
    return new VerifyEmailPresenterFactory(requestMisaLioEmailVerificationUseCaseProvider, verifyMisaLioEmailUseCaseProvider, getMisaLioLenderCompanyDataUseCaseProvider, getMisaLioLenderIndividualDataUseCaseProvider, getProfileUseCaseProvider, getMisaLioLenderDataOptionUseCaseProvider, submitMisaLioDataUseCaseProvider);
  }

  /**
   * The contact-change use case arrives under the parameter name getMisaLioLenderDataOptionUseCase
   * and is passed sixth, before the submit use case.
   */
  public static EmailVerificationViewModel newInstance(
      RequestMisaLioEmailVerificationUseCase requestMisaLioEmailVerificationUseCase,
      VerifyMisaLioEmailUseCase verifyMisaLioEmailUseCase,
      GetMisaLioLenderCompanyDataUseCase getMisaLioLenderCompanyDataUseCase,
      GetMisaLioLenderIndividualDataUseCase getMisaLioLenderIndividualDataUseCase,
      GetProfileUseCase getProfileUseCase,
      IsMisaLioLenderContactChangeUseCase getMisaLioLenderDataOptionUseCase,
      SubmitMisaLioDataUseCase submitMisaLioDataUseCase) {
    return new EmailVerificationViewModel(requestMisaLioEmailVerificationUseCase, verifyMisaLioEmailUseCase, getMisaLioLenderCompanyDataUseCase, getMisaLioLenderIndividualDataUseCase, getProfileUseCase, getMisaLioLenderDataOptionUseCase, submitMisaLioDataUseCase);
  }

  /**
   * Each call creates a new view model. A failed cast stops the build before the constructor runs,
   * and the providers after it are not called.
   */
  @Override
  public EmailVerificationViewModel get() {
    return newInstance(
        (RequestMisaLioEmailVerificationUseCase) requestMisaLioEmailVerificationUseCaseProvider.get(),
        (VerifyMisaLioEmailUseCase) verifyMisaLioEmailUseCaseProvider.get(),
        (GetMisaLioLenderCompanyDataUseCase) getMisaLioLenderCompanyDataUseCaseProvider.get(),
        (GetMisaLioLenderIndividualDataUseCase) getMisaLioLenderIndividualDataUseCaseProvider.get(),
        (GetProfileUseCase) getProfileUseCaseProvider.get(),
        (IsMisaLioLenderContactChangeUseCase) getMisaLioLenderDataOptionUseCaseProvider.get(),
        (SubmitMisaLioDataUseCase) submitMisaLioDataUseCaseProvider.get());
  }
}
