/*
 * Builds IdCardGuidelineViewModel from an UploadOcrUseCase and an UploadDocumentUseCase, each
 * taken from its provider when get() runs.
 */
package com.evvetra.lender.ui.register.individual.idcardguideline;

import app.factory.UploadOcrUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.lender.domain.usecase.user.UploadDocumentUseCase;

public final class IdCardGuidelineFactory implements Factory<IdCardGuidelineViewModel> {
  private final Provider<UploadOcrUseCase> firstProvider;

  private final Provider<UploadDocumentUseCase> secondProvider;

  public IdCardGuidelineFactory(Provider<UploadOcrUseCase> firstProvider,
      Provider<UploadDocumentUseCase> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static IdCardGuidelineFactory create(Provider<UploadOcrUseCase> firstProvider,
      Provider<UploadDocumentUseCase> secondProvider) {
    return new IdCardGuidelineFactory(firstProvider, secondProvider);
  }

  public static IdCardGuidelineViewModel newInstance(UploadOcrUseCase uploadOcrUseCase,
      UploadDocumentUseCase uploadDocumentUseCase) {
    return new IdCardGuidelineViewModel(uploadOcrUseCase, uploadDocumentUseCase);
  }

  @Override
  public IdCardGuidelineViewModel get() {
    // firstProvider fills the UploadOcrUseCase slot and secondProvider fills the
    // UploadDocumentUseCase slot; their generic types stop the two from being swapped.
    return newInstance(firstProvider.get(), secondProvider.get());
  }
}
