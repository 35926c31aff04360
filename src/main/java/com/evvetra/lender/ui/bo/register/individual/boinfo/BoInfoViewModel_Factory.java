package com.evvetra.lender.ui.bo.register.individual.boinfo;

import Dd.d_2;

import Ud.a_2;

import app.usecase.masterdata.RelationshipItemsUseCase;

import app.contract.UriFileSource;

import kyc.form.KycFormUseCase;

/**
 * The factory is named after BoInfoViewModel but builds BoIndividualInfoViewModel from three
 * providers.
 */
public final class BoInfoViewModel_Factory implements d_2<BoIndividualInfoViewModel> {
  private final a_2<UriFileSource> fileSourceProvider;

  private final a_2<RelationshipItemsUseCase> relationshipItemsUseCaseProvider;

  private final a_2<KycFormUseCase> kycFormUseCaseProvider;

  public BoInfoViewModel_Factory(a_2<UriFileSource> fileSourceProvider,
      a_2<RelationshipItemsUseCase> relationshipItemsUseCaseProvider,
      a_2<KycFormUseCase> kycFormUseCaseProvider) {
    this.fileSourceProvider = fileSourceProvider;
    this.relationshipItemsUseCaseProvider = relationshipItemsUseCaseProvider;
    this.kycFormUseCaseProvider = kycFormUseCaseProvider;
  }

  @Override
  public BoIndividualInfoViewModel get() {
    // Providers are read left to right, matching the constructor order of file source,
    // relationship items, then KYC form.
    return newInstance(fileSourceProvider.get(), relationshipItemsUseCaseProvider.get(), kycFormUseCaseProvider.get());
  }

  public static BoInfoViewModel_Factory create(a_2<UriFileSource> fileSourceProvider,
      a_2<RelationshipItemsUseCase> relationshipItemsUseCaseProvider,
      a_2<KycFormUseCase> kycFormUseCaseProvider) {
    return new BoInfoViewModel_Factory(fileSourceProvider, relationshipItemsUseCaseProvider, kycFormUseCaseProvider);
  }

  /**
   * Static path for callers that already hold all three dependencies; no provider is touched.
   */
  public static BoIndividualInfoViewModel newInstance(UriFileSource fileSource,
      RelationshipItemsUseCase relationshipItemsUseCase, KycFormUseCase kycFormUseCase) {
    return new BoIndividualInfoViewModel(fileSource, relationshipItemsUseCase, kycFormUseCase);
  }
}
