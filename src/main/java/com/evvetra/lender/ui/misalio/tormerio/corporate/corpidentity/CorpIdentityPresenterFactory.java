/*
 * Keeps fourteen providers and, on each get, reads one instance from every provider and builds a
 * TormeRioCorpIdentityViewModel through newInstance. The constructor and create do nothing but
 * store references, so building the factory resolves no use case. The constructor, create, get and
 * newInstance all follow one fixed parameter order, the order the view model constructor expects.
 * Adding or removing a use case means editing all four of them and that constructor together.
 */
package com.evvetra.lender.ui.misalio.tormerio.corporate.corpidentity;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.auth.GetProfileUseCase;
import app.kyc.tormerio3.GetTormeRioCompanyDataUseCase;
import app.kyc.tormerio3.GetMisaLioCompanyDataUseCase;
import app.kyc.tormerio3.SaveCompanyIdentityUseCase;
import app.kyc.GetMisaLioDataOptionUseCase;
import app.factory5.GetMisaLioLenderCompanyDataUseCase;
import app.di5.GetMisaLioLenderIndividualDataUseCase;
import app.usecase.master.BusinessListUseCase;
import app.usecase.master.DocumentTypeUseCase;
import app.usecase.master.GetFeaturedUseCase;
import app.usecase.master.GetItemsUseCase;
import app.usecase.master.GetFundPurposeUseCase;
import app.usecase.master.ProjectListUseCase;
import app.usecase.masterdata.RelationshipItemsUseCase;

/**
 * Builds TormeRioCorpIdentityViewModel from fourteen use cases covering company data,
 * identity saving, master-data lists, profile and KYC update data.
 */
public final class CorpIdentityPresenterFactory implements Factory<TormeRioCorpIdentityViewModel> {
  /**
   * A field's name is no guide to its content; read its type. Slot order is company data, identity
   * save, relationship items, business list, document type, featured, project list, profile,
   * lender individual data, lender company data, fund purpose, data option, items, and MisaLio
   * company data.
   */
  private final Provider<GetTormeRioCompanyDataUseCase> useCaseProvider;

  private final Provider<SaveCompanyIdentityUseCase> routerProvider;

  private final Provider<RelationshipItemsUseCase> analyticsProvider;

  private final Provider<BusinessListUseCase> resourcesProvider;

  private final Provider<DocumentTypeUseCase> validatorProvider;

  private final Provider<GetFeaturedUseCase> repositoryProvider;

  private final Provider<ProjectListUseCase> schedulerProvider;

  /**
   * Every presenter factory shown here takes GetProfileUseCase; in this one it sits in the eighth
   * slot.
   */
  private final Provider<GetProfileUseCase> navigatorProvider;

  private final Provider<GetMisaLioLenderIndividualDataUseCase> stringsProvider;

  /**
   * Three company-data use cases are held: GetTormeRioCompanyDataUseCase in the first slot,
   * GetMisaLioLenderCompanyDataUseCase in the tenth and GetMisaLioCompanyDataUseCase in the last.
   * They are separate types in separate slots.
   */
  private final Provider<GetMisaLioLenderCompanyDataUseCase> configProvider;

  private final Provider<GetFundPurposeUseCase> dataProvider;

  private final Provider<GetMisaLioDataOptionUseCase> formatterProvider;

  private final Provider<GetItemsUseCase> imageProvider;

  private final Provider<GetMisaLioCompanyDataUseCase> storageProvider;

  public CorpIdentityPresenterFactory(
      Provider<GetTormeRioCompanyDataUseCase> useCaseProvider,
      Provider<SaveCompanyIdentityUseCase> routerProvider,
      Provider<RelationshipItemsUseCase> analyticsProvider,
      Provider<BusinessListUseCase> resourcesProvider,
      Provider<DocumentTypeUseCase> validatorProvider,
      Provider<GetFeaturedUseCase> repositoryProvider,
      Provider<ProjectListUseCase> schedulerProvider,
      Provider<GetProfileUseCase> navigatorProvider,
      Provider<GetMisaLioLenderIndividualDataUseCase> stringsProvider,
      Provider<GetMisaLioLenderCompanyDataUseCase> configProvider,
      Provider<GetFundPurposeUseCase> dataProvider,
      Provider<GetMisaLioDataOptionUseCase> formatterProvider,
      Provider<GetItemsUseCase> imageProvider,
      Provider<GetMisaLioCompanyDataUseCase> storageProvider) {
    // Stores the providers without checking them; a null provider fails only when get calls it.
    this.useCaseProvider = useCaseProvider;
    this.routerProvider = routerProvider;
    this.analyticsProvider = analyticsProvider;
    this.resourcesProvider = resourcesProvider;
    this.validatorProvider = validatorProvider;
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.navigatorProvider = navigatorProvider;
    this.stringsProvider = stringsProvider;
    this.configProvider = configProvider;
    this.dataProvider = dataProvider;
    this.formatterProvider = formatterProvider;
    this.imageProvider = imageProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public TormeRioCorpIdentityViewModel get() {
    // Fourteen Provider.get calls run left to right on every call. This factory caches none of the
    // results, so a second get repeats all of them.
    return newInstance(useCaseProvider.get(), routerProvider.get(), analyticsProvider.get(), resourcesProvider.get(), validatorProvider.get(), repositoryProvider.get(), schedulerProvider.get(), navigatorProvider.get(), stringsProvider.get(), configProvider.get(), dataProvider.get(), formatterProvider.get(), imageProvider.get(), storageProvider.get());
  }

  public static CorpIdentityPresenterFactory create(
      Provider<GetTormeRioCompanyDataUseCase> useCaseProvider,
      Provider<SaveCompanyIdentityUseCase> routerProvider,
      Provider<RelationshipItemsUseCase> analyticsProvider,
      Provider<BusinessListUseCase> resourcesProvider,
      Provider<DocumentTypeUseCase> validatorProvider,
      Provider<GetFeaturedUseCase> repositoryProvider,
      Provider<ProjectListUseCase> schedulerProvider,
      Provider<GetProfileUseCase> navigatorProvider,
      Provider<GetMisaLioLenderIndividualDataUseCase> stringsProvider,
      Provider<GetMisaLioLenderCompanyDataUseCase> configProvider,
      Provider<GetFundPurposeUseCase> dataProvider,
      Provider<GetMisaLioDataOptionUseCase> formatterProvider,
      Provider<GetItemsUseCase> imageProvider,
      Provider<GetMisaLioCompanyDataUseCase> storageProvider) {
    // Equivalent to the constructor; returns a new factory on each call.
    return new CorpIdentityPresenterFactory(useCaseProvider, routerProvider, analyticsProvider, resourcesProvider, validatorProvider, repositoryProvider, schedulerProvider, navigatorProvider, stringsProvider, configProvider, dataProvider, formatterProvider, imageProvider, storageProvider);
  }

  public static TormeRioCorpIdentityViewModel newInstance(
      GetTormeRioCompanyDataUseCase useCase, SaveCompanyIdentityUseCase router,
      RelationshipItemsUseCase analytics, BusinessListUseCase resources,
      DocumentTypeUseCase validator, GetFeaturedUseCase repository, ProjectListUseCase scheduler,
      GetProfileUseCase navigator, GetMisaLioLenderIndividualDataUseCase strings,
      GetMisaLioLenderCompanyDataUseCase config, GetFundPurposeUseCase data,
      GetMisaLioDataOptionUseCase formatter, GetItemsUseCase image,
      GetMisaLioCompanyDataUseCase storage) {
    // Forwards all fourteen arguments unchanged and in their declared order.
    return new TormeRioCorpIdentityViewModel(useCase, router, analytics, resources, validator, repository, scheduler, navigator, strings, config, data, formatter, image, storage);
  }
}
