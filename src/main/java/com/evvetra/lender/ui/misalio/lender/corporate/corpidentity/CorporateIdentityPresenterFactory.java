/*
 * Supplies CorporateIdentityViewModel objects through Dagger's Factory interface. It stores ten
 * providers: the company identity save use case, the company data read, six master-data lookups
 * (business list, items, document types, featured, project list and fund purpose), a data-option
 * lookup, and GetMisaLioLenderCompanyDisableDataUseCase. Each get() resolves all ten and passes
 * them positionally to newInstance. newInstance forwards them unchanged to the view model
 * constructor, in the same order as the fields are declared.
 */
package com.evvetra.lender.ui.misalio.lender.corporate.corpidentity;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.usecase.master.GetFeaturedUseCase;
import app.usecase.master.GetItemsUseCase;
import app.usecase.master.GetFundPurposeUseCase;
import app.usecase.master.BusinessListUseCase;
import app.usecase.master.DocumentTypeUseCase;
import app.usecase.master.ProjectListUseCase;

import app.kyc.GetMisaLioDataOptionUseCase;

import app.factory5.SaveCompanyIdentityUseCase;
import app.factory5.GetMisaLioLenderCompanyDataUseCase;
import app.factory5.GetMisaLioLenderCompanyDisableDataUseCase;

public final class CorporateIdentityPresenterFactory implements Factory<CorporateIdentityViewModel> {
  private final Provider<SaveCompanyIdentityUseCase> useCaseProvider;

  private final Provider<GetMisaLioLenderCompanyDataUseCase> bankProvider;

  /**
   * Trace these slots by generic type rather than field name: documentProvider carries
   * BusinessListUseCase, addressProvider GetItemsUseCase, contactProvider DocumentTypeUseCase,
   * directorProvider GetFeaturedUseCase, shareholderProvider ProjectListUseCase,
   * beneficialProvider GetFundPurposeUseCase, validatorProvider GetMisaLioDataOptionUseCase and
   * mapperProvider GetMisaLioLenderCompanyDisableDataUseCase.
   */
  private final Provider<BusinessListUseCase> documentProvider;

  private final Provider<GetItemsUseCase> addressProvider;

  private final Provider<DocumentTypeUseCase> contactProvider;

  private final Provider<GetFeaturedUseCase> directorProvider;

  private final Provider<ProjectListUseCase> shareholderProvider;

  private final Provider<GetFundPurposeUseCase> beneficialProvider;

  private final Provider<GetMisaLioDataOptionUseCase> validatorProvider;

  private final Provider<GetMisaLioLenderCompanyDisableDataUseCase> mapperProvider;

  public CorporateIdentityPresenterFactory(Provider<SaveCompanyIdentityUseCase> useCaseProvider,
      Provider<GetMisaLioLenderCompanyDataUseCase> bankProvider,
      Provider<BusinessListUseCase> documentProvider,
      Provider<GetItemsUseCase> addressProvider,
      Provider<DocumentTypeUseCase> contactProvider,
      Provider<GetFeaturedUseCase> directorProvider,
      Provider<ProjectListUseCase> shareholderProvider,
      Provider<GetFundPurposeUseCase> beneficialProvider,
      Provider<GetMisaLioDataOptionUseCase> validatorProvider,
      Provider<GetMisaLioLenderCompanyDisableDataUseCase> mapperProvider) {
    this.useCaseProvider = useCaseProvider;
    this.bankProvider = bankProvider;
    this.documentProvider = documentProvider;
    this.addressProvider = addressProvider;
    this.contactProvider = contactProvider;
    this.directorProvider = directorProvider;
    this.shareholderProvider = shareholderProvider;
    this.beneficialProvider = beneficialProvider;
    this.validatorProvider = validatorProvider;
    this.mapperProvider = mapperProvider;
  }

  public static CorporateIdentityPresenterFactory create(
      Provider<SaveCompanyIdentityUseCase> useCaseProvider,
      Provider<GetMisaLioLenderCompanyDataUseCase> bankProvider,
      Provider<BusinessListUseCase> documentProvider,
      Provider<GetItemsUseCase> addressProvider,
      Provider<DocumentTypeUseCase> contactProvider,
      Provider<GetFeaturedUseCase> directorProvider,
      Provider<ProjectListUseCase> shareholderProvider,
      Provider<GetFundPurposeUseCase> beneficialProvider,
      Provider<GetMisaLioDataOptionUseCase> validatorProvider,
      Provider<GetMisaLioLenderCompanyDisableDataUseCase> mapperProvider) {
    return new CorporateIdentityPresenterFactory(useCaseProvider, bankProvider, documentProvider, addressProvider, contactProvider, directorProvider, shareholderProvider, beneficialProvider, validatorProvider, mapperProvider);
  }

  public static CorporateIdentityViewModel newInstance(SaveCompanyIdentityUseCase useCase,
      GetMisaLioLenderCompanyDataUseCase bank, BusinessListUseCase document,
      GetItemsUseCase address, DocumentTypeUseCase contact, GetFeaturedUseCase director,
      ProjectListUseCase shareholder, GetFundPurposeUseCase beneficial,
      GetMisaLioDataOptionUseCase validator,
      GetMisaLioLenderCompanyDisableDataUseCase mapper) {
    // The ten parameter types are distinct, so a swapped pair is caught at compile time unless one
    // type is assignable to the other. Adding a dependency means updating the fields, the
    // constructor, create(), newInstance and get() together, keeping the same position in each.
    return new CorporateIdentityViewModel(useCase, bank, document, address, contact, director, shareholder, beneficial, validator, mapper);
  }

  @Override
  public CorporateIdentityViewModel get() {
    // No instance is cached, so every call resolves all ten providers afresh and returns a new
    // view model.
    return newInstance(useCaseProvider.get(), bankProvider.get(), documentProvider.get(), addressProvider.get(), contactProvider.get(), directorProvider.get(), shareholderProvider.get(), beneficialProvider.get(), validatorProvider.get(), mapperProvider.get());
  }
}
