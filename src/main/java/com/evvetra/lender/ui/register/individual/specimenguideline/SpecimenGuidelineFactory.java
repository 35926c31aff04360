/*
 * Builds SpecimenGuidelineViewModel from a single UploadDocumentUseCase, looked up from its
 * provider each time get() runs.
 */
package com.evvetra.lender.ui.register.individual.specimenguideline;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.lender.domain.usecase.user.UploadDocumentUseCase;

public final class SpecimenGuidelineFactory implements Factory<SpecimenGuidelineViewModel> {
  private final Provider<UploadDocumentUseCase> provider;

  public SpecimenGuidelineFactory(Provider<UploadDocumentUseCase> provider) {
    this.provider = provider;
  }

  public static SpecimenGuidelineFactory create(Provider<UploadDocumentUseCase> provider) {
    return new SpecimenGuidelineFactory(provider);
  }

  public static SpecimenGuidelineViewModel newInstance(UploadDocumentUseCase uploadDocumentUseCase) {
    return new SpecimenGuidelineViewModel(uploadDocumentUseCase);
  }

  @Override
  public SpecimenGuidelineViewModel get() {
    // Makes one provider lookup and creates one new view model per call. An exception from
    // provider.get() propagates before any view model exists.
    return newInstance(provider.get());
  }
}
