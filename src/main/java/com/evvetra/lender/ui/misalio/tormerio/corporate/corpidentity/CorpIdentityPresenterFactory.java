package com.evvetra.lender.ui.misalio.tormerio.corporate.corpidentity;

import Dd.d_2;

import Ud.a_2;

import auth.GetProfileUseCase;
import app.kyc.tormerio3.GetTormeRioCompanyDataUseCase;
import app.kyc.tormerio3.GetMisaLioCompanyDataUseCase;
import app.kyc.tormerio3.SaveCompanyIdentityUseCase;
import app.kyc.GetMisaLioDataOptionUseCase;
import app.factory5.GetMisaLioLenderCompanyDataUseCase;
import lenderindividual.GetMisaLioLenderIndividualDataUseCase;
import app.usecase.master.BusinessListUseCase;
import app.usecase.master.DocumentTypeUseCase;
import app.usecase.master.GetFeaturedUseCase;
import app.usecase.master.GetItemsUseCase;
import app.usecase.master.GetProjectsUseCase;
import app.usecase.master.ProjectListUseCase;
import app.usecase.masterdata.RelationshipItemsUseCase;

/**
 * Builds TormeRioCorpIdentityViewModel from fourteen use cases covering company data,
 * identity saving, master-data lists, profile and KYC update data.
 */
public final class CorpIdentityPresenterFactory implements d_2<TormeRioCorpIdentityViewModel> {
  /**
   * Field names do not describe their contents; read each field's type argument to see which use
   * case it holds.
   */
  private final a_2<GetTormeRioCompanyDataUseCase> useCaseProvider;

  private final a_2<SaveCompanyIdentityUseCase> routerProvider;

  private final a_2<RelationshipItemsUseCase> analyticsProvider;

  private final a_2<BusinessListUseCase> resourcesProvider;

  private final a_2<DocumentTypeUseCase> validatorProvider;

  private final a_2<GetFeaturedUseCase> repositoryProvider;

  private final a_2<ProjectListUseCase> schedulerProvider;

  private final a_2<GetProfileUseCase> navigatorProvider;

  private final a_2<GetMisaLioLenderIndividualDataUseCase> stringsProvider;

  private final a_2<GetMisaLioLenderCompanyDataUseCase> configProvider;

  private final a_2<GetProjectsUseCase> dataProvider;

  private final a_2<GetMisaLioDataOptionUseCase> formatterProvider;

  private final a_2<GetItemsUseCase> imageProvider;

  private final a_2<GetMisaLioCompanyDataUseCase> storageProvider;

  /**
   * Each parameter is stored in the field of the same name, so the parameter order here defines
   * which source feeds which constructor slot.
   */
  public CorpIdentityPresenterFactory(
      a_2<GetTormeRioCompanyDataUseCase> useCaseProvider,
      a_2<SaveCompanyIdentityUseCase> routerProvider,
      a_2<RelationshipItemsUseCase> analyticsProvider,
      a_2<BusinessListUseCase> resourcesProvider,
      a_2<DocumentTypeUseCase> validatorProvider,
      a_2<GetFeaturedUseCase> repositoryProvider,
      a_2<ProjectListUseCase> schedulerProvider,
      a_2<GetProfileUseCase> navigatorProvider,
      a_2<GetMisaLioLenderIndividualDataUseCase> stringsProvider,
      a_2<GetMisaLioLenderCompanyDataUseCase> configProvider,
      a_2<GetProjectsUseCase> dataProvider,
      a_2<GetMisaLioDataOptionUseCase> formatterProvider,
      a_2<GetItemsUseCase> imageProvider,
      a_2<GetMisaLioCompanyDataUseCase> storageProvider) {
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

  /**
   * All fourteen sources are read again on every call, and each call returns a new view model.
   */
  @Override
  public TormeRioCorpIdentityViewModel get() {
    // The argument order must match the constructor below; several parameters share no type, so a
    // misplaced one fails to compile, but keep the sequence as listed.
    return newInstance(useCaseProvider.get(), routerProvider.get(), analyticsProvider.get(), resourcesProvider.get(), validatorProvider.get(), repositoryProvider.get(), schedulerProvider.get(), navigatorProvider.get(), stringsProvider.get(), configProvider.get(), dataProvider.get(), formatterProvider.get(), imageProvider.get(), storageProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, with the same fourteen-parameter order.
   */
  public static CorpIdentityPresenterFactory create(
      a_2<GetTormeRioCompanyDataUseCase> useCaseProvider,
      a_2<SaveCompanyIdentityUseCase> routerProvider,
      a_2<RelationshipItemsUseCase> analyticsProvider,
      a_2<BusinessListUseCase> resourcesProvider,
      a_2<DocumentTypeUseCase> validatorProvider,
      a_2<GetFeaturedUseCase> repositoryProvider,
      a_2<ProjectListUseCase> schedulerProvider,
      a_2<GetProfileUseCase> navigatorProvider,
      a_2<GetMisaLioLenderIndividualDataUseCase> stringsProvider,
      a_2<GetMisaLioLenderCompanyDataUseCase> configProvider,
      a_2<GetProjectsUseCase> dataProvider,
      a_2<GetMisaLioDataOptionUseCase> formatterProvider,
      a_2<GetItemsUseCase> imageProvider,
      a_2<GetMisaLioCompanyDataUseCase> storageProvider) {
    return new CorpIdentityPresenterFactory(useCaseProvider, routerProvider, analyticsProvider, resourcesProvider, validatorProvider, repositoryProvider, schedulerProvider, navigatorProvider, stringsProvider, configProvider, dataProvider, formatterProvider, imageProvider, storageProvider);
  }

  /**
   * The same order as get(): company data, save identity, relationships, business list, document
   * type, featured, project list, profile, individual data, company data, projects, data options,
   * items, company KYC data.
   */
  public static TormeRioCorpIdentityViewModel newInstance(
      GetTormeRioCompanyDataUseCase useCase, SaveCompanyIdentityUseCase router,
      RelationshipItemsUseCase analytics, BusinessListUseCase resources,
      DocumentTypeUseCase validator, GetFeaturedUseCase repository, ProjectListUseCase scheduler,
      GetProfileUseCase navigator, GetMisaLioLenderIndividualDataUseCase strings,
      GetMisaLioLenderCompanyDataUseCase config, GetProjectsUseCase data,
      GetMisaLioDataOptionUseCase formatter, GetItemsUseCase image,
      GetMisaLioCompanyDataUseCase storage) {
    return new TormeRioCorpIdentityViewModel(useCase, router, analytics, resources, validator, repository, scheduler, navigator, strings, config, data, formatter, image, storage);
  }
}
