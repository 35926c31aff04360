/*
 * Builds IdCardGuidelineViewModel instances from two providers, UploadOcrUseCase and
 * UploadDocumentUseCase, fulfilling Dagger's Factory contract. get draws one value from each, and
 * newInstance passes them to the view model constructor in that order. create is a static
 * alternative to the constructor.
 */
package com.evvetra.lender.ui.register.company.idcardguideline;

import app.factory.UploadOcrUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.lender.domain.usecase.user.UploadDocumentUseCase;

public final class IdCardGuidelineViewModelFactory implements Factory<IdCardGuidelineViewModel> {
  private final Provider<UploadOcrUseCase> idCardUseCaseProvider;

  private final Provider<UploadDocumentUseCase> userUseCaseProvider;

  public IdCardGuidelineViewModelFactory(Provider<UploadOcrUseCase> idCardUseCaseProvider,
      Provider<UploadDocumentUseCase> userUseCaseProvider) {
    this.idCardUseCaseProvider = idCardUseCaseProvider;
    this.userUseCaseProvider = userUseCaseProvider;
  }

  @Override
  public IdCardGuidelineViewModel get() {
    // Both providers are asked on every call, OCR first. An exception from either stops the view
    // model from being built.
    return newInstance(idCardUseCaseProvider.get(), userUseCaseProvider.get());
  }

  public static IdCardGuidelineViewModelFactory create(
      Provider<UploadOcrUseCase> idCardUseCaseProvider,
      Provider<UploadDocumentUseCase> userUseCaseProvider) {
    return new IdCardGuidelineViewModelFactory(idCardUseCaseProvider, userUseCaseProvider);
  }

  public static IdCardGuidelineViewModel newInstance(UploadOcrUseCase idCardUseCase,
      UploadDocumentUseCase userUseCase) {
    return new IdCardGuidelineViewModel(idCardUseCase, userUseCase);
  }
}
