/*
 * Builds BoIndividualInfoViewModel instances from three providers: a URI file source, the
 * relationship items use case and the KYC form use case. create and the constructor only store the
 * providers; get resolves all three on each call and forwards them through newInstance to the view
 * model constructor.
 */
package com.evvetra.lender.ui.bo.register.individual.boinfo;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.usecase.masterdata.RelationshipItemsUseCase;

import app.contract.UriFileSource;

import kyc.form.KycFormUseCase;

public final class BoInfoViewModel_Factory implements Factory<BoIndividualInfoViewModel> {
  private final Provider<UriFileSource> fileSourceProvider;

  private final Provider<RelationshipItemsUseCase> relationshipItemsUseCaseProvider;

  private final Provider<KycFormUseCase> kycFormUseCaseProvider;

  public BoInfoViewModel_Factory(Provider<UriFileSource> fileSourceProvider,
      Provider<RelationshipItemsUseCase> relationshipItemsUseCaseProvider,
      Provider<KycFormUseCase> kycFormUseCaseProvider) {
    this.fileSourceProvider = fileSourceProvider;
    this.relationshipItemsUseCaseProvider = relationshipItemsUseCaseProvider;
    this.kycFormUseCaseProvider = kycFormUseCaseProvider;
  }

  @Override
  public BoIndividualInfoViewModel get() {
    // Providers are read in field order (file source, relationship items, KYC form), which is also
    // the constructor's parameter order.
    return newInstance(fileSourceProvider.get(), relationshipItemsUseCaseProvider.get(), kycFormUseCaseProvider.get());
  }

  public static BoInfoViewModel_Factory create(Provider<UriFileSource> fileSourceProvider,
      Provider<RelationshipItemsUseCase> relationshipItemsUseCaseProvider,
      Provider<KycFormUseCase> kycFormUseCaseProvider) {
    return new BoInfoViewModel_Factory(fileSourceProvider, relationshipItemsUseCaseProvider, kycFormUseCaseProvider);
  }

  /**
   * Static path for callers that already hold the three dependencies and need no provider lookup.
   */
  public static BoIndividualInfoViewModel newInstance(UriFileSource fileSource,
      RelationshipItemsUseCase relationshipItemsUseCase, KycFormUseCase kycFormUseCase) {
    return new BoIndividualInfoViewModel(fileSource, relationshipItemsUseCase, kycFormUseCase);
  }
}
