package app.di2;

import analytics.AnalyticsApiFactory;
import analytics.CoreAnalyticManager;
import android.content.Context;
import android.content.SharedPreferences;
import androidx.lifecycle.ViewModel;
import api.AnalyticApi;
import app.analytics.binding.AnalyticsInjector;
import app.analytics2.DocumentDataSource;
import app.analytics2.DocumentPageRepository;
import app.auth.AllowUpdateUserDataUseCase;
import app.auth.GetProfileUseCase;
import app.auth.UserAnalyticsFactory;
import app.push.SyncPushTokenUseCase;
import app.usecase.CampaignDashboardFactory;
import app.usecase.CampaignDetailFactory;
import app.usecase.FetchAppUseCase;
import com.evvetra.crowdfund.v3.app.ui.onboarding.OnBoardingViewModel;
import com.evvetra.crowdfund.v3.app.ui.onboarding.Onboarding_Factory;
import com.evvetra.crowdfund.view.splashscreen.SplashScreenFactory;
import com.evvetra.crowdfund.view.splashscreen.SplashScreenViewModel;
import app.auth.LogoutUseCase;
import app.auth.RepositoryCoreUseCaseFactory;
import app.config.RemoteConfigSource;
import app.config.url.UrlSelector;
import app.contactus.viewmodel.VirtualAccountFragment;
import app.contactus.viewmodel.VirtualAccountFragmentInjector;
import app.contract.AccountSettings;
import app.contract.ActionCallback;
import app.contract.StringResolver;
import app.contract.UriFileSource;
import app.core.CoreUseCase;
import app.coroutines.DispatcherProvider;
import app.dalrelin.DalreLinAccessor;
import app.dalrelin.DalreLinFragment;
import app.di.MasterBusinessApiFactory;
import app.di.factory3.TokenStore;
import app.di.location.MasterLocationServiceFactory;
import app.di.provider.LenderEntryPoint_Factory;
import app.factory.deactiveaccount.DeactiveAccountApiFactory;
import app.factory3.GetLanguageUseCase;
import app.factory3.UseCaseFactory;
import app.filter.HomeCampaignListFragment;
import app.injection.fields.AppFlowNavigator;
import app.injection.fields.Target;
import app.location.GetCityUseCase;
import app.location.GetProvinceUseCase;
import app.logging.AnalyticDao;
import message.MessageProvider;
import app.monitoring.UserInfo;
import app.network.INetworkClient;
import app.notif.AutomaticNotifUseCase;
import app.platform.CrashlyticsLogger;
import app.push.RefreshAnalyticsUseCase;
import app.resources4.MyApplicationInjector;
import app.storage.CoachMarkStorage;
import app.storage.DateStorage;
import app.storage.NetworkStore;
import app.storage.ProfileStorage;
import app.storage.SessionStorage;
import app.storage.UserIdentityStorage;
import app.ui2.ActivityCallbacks;
import app.ui2.BaseActivity;
import app.ui2.BaseFragment;
import app.ui2.BindingActivity;
import app.ui2.ComponentBinder;
import app.ui2.FragmentCallbacks;
import app.ui2.MapProviderFactory;
import app.ui2.PresenterBinder;
import app.ui2.ServiceBinder;
import app.ui2.SimpleBinder;
import app.ui2.ViewModelFactory;
import app.upload.UploadIdentityUseCase;
import app.usecase.BaseUseCaseImpl;
import app.usecase.master.DocumentTypeUseCase;
import app.usecase.master.GetMonthlyIncomeUseCase;
import app.usecase.master.GetFeaturedUseCase;
import app.usecase.master.GetItemsUseCase;
import app.usecase.master.GetSourceOfFundUseCase;
import app.usecase.master.GetFundPurposeUseCase;
import app.usecase.master.GetBankUseCase;
import app.usecase.masterdata.CitizenshipUseCase;
import app.usecase.masterdata.GenderUseCase;
import app.usecase.masterdata.GetEducationUseCase;
import app.usecase.masterdata.GetReligionUseCase;
import app.usecase.masterdata.NpwpOwnershipUseCase;
import app.usecase.masterdata.RelationshipItemsUseCase;
import app.version2.CheckNewVersionRecommendUseCase;
import biometric.BiometricDialogFragment;
import com.evvetra.analytic.AnalyticDaoProvider;
import com.evvetra.analytic.IxlaRexRepository;
import com.evvetra.analytic.api.AnalyticApiService;
import com.evvetra.analytic.database.AnalyticDatabase;
import com.evvetra.analytic.database.appsflyerdocumentpage.AppsFlyerDocumentPageDaoImpl;
import com.evvetra.analytic.database.appsflyerreferral.AppsFlyerRefferalDaoImpl;
import com.evvetra.analytic.domain.AnalyticManager;
import com.evvetra.analytic.domain.AnalyticManagerFactory;
import com.evvetra.core.domain.usecase.UseCase;
import com.evvetra.crowdfund.MyApplication;
import com.evvetra.crowdfund.v2.data.api.UserApi;
import com.evvetra.crowdfund.v2.ui.facility.cashloan.lanvira.LanviraIntroFragment;
import com.evvetra.crowdfund.v2.ui.user.lender.corporate.correction.signature.LenderCorporateCorrectionLanviraSigningFragment;
import com.evvetra.crowdfund.v2.ui.user.login.LoginActivity;
import com.evvetra.crowdfund.v2.ui.user.register.fingerprint.RegisterFingerprintActivity;
import com.evvetra.crowdfund.v3.MyFirebaseMessagingService;
import com.evvetra.crowdfund.v3.app.api.app.AppApiService;
import com.evvetra.crowdfund.v3.app.api.deactiveaccount.DeactiveApiService;
import com.evvetra.crowdfund.v3.app.api.flagfeature.FirebaseRemoteConfigImpl;
import com.evvetra.crowdfund.v3.app.api.master.business.CoreMasterBusinessApiService;
import com.evvetra.crowdfund.v3.app.api.master.business.MasterBusinessApiService;
import com.evvetra.crowdfund.v3.app.api.master.location.CoreMasterLocationApiService;
import com.evvetra.crowdfund.v3.app.api.misalio.MisaLioApiService;
import com.evvetra.crowdfund.v3.app.api.user.UserApiService;
import com.evvetra.crowdfund.v3.app.api.user.UserApiImplFactory;
import app.api.services.AccountApi;
import com.evvetra.crowdfund.v3.app.database.MasterDatabase;
import com.evvetra.crowdfund.v3.app.database.UserDatabase;
import com.evvetra.crowdfund.v3.app.domain.repository.AppStatisticRepository;
import com.evvetra.crowdfund.v3.app.domain.repository.BankRepository;
import com.evvetra.crowdfund.v3.app.domain.repository.BiometricUserRepository;
import com.evvetra.crowdfund.v3.app.domain.repository.DeactiveAccountRepository;
import com.evvetra.crowdfund.v3.app.domain.repository.DualInputRepositoryFactory2;
import com.evvetra.crowdfund.v3.app.domain.repository.MasterLocationRepository;
import com.evvetra.crowdfund.v3.app.domain.repository.MasterLocationRepositoryFactory;
import com.evvetra.crowdfund.v3.app.domain.repository.MasterPersonalRepository;
import com.evvetra.crowdfund.v3.app.domain.repository.MisaLioRepository;
import com.evvetra.crowdfund.v3.app.domain.repository.SingleInputRepositoryFactory;
import com.evvetra.crowdfund.v3.app.domain.repository.TripleInputRepositoryFactory;
import com.evvetra.crowdfund.v3.app.domain.repository.UrlRepository;
import com.evvetra.crowdfund.v3.app.domain.repository.UserRepository;
import com.evvetra.crowdfund.v3.app.domain.repository.UserRepositoryFactory;
import com.evvetra.crowdfund.v3.app.domain.usecase.biometric.BiometricAuthenticator;
import com.evvetra.crowdfund.v3.app.domain.usecase.biometric.BiometricSessionUseCaseFactory;
import com.evvetra.crowdfund.v3.app.domain.usecase.biometric.BiometricUseCaseFactory;
import com.evvetra.crowdfund.v3.app.domain.usecase.biometric.BiometricUseCaseProduct;
import com.evvetra.crowdfund.v3.app.domain.usecase.biometric.GetStatusBiometricUseCase;
import com.evvetra.crowdfund.v3.app.ui.acceptnewagreement.AcceptNewAgreementActivity;
import com.evvetra.crowdfund.v3.app.ui.acceptnewagreement.AcceptNewAgreementActivity_MembersInjector;
import com.evvetra.crowdfund.v3.app.ui.changeemail.submission.ChangeEmailFragment;
import com.evvetra.crowdfund.v3.app.ui.changepassword.submission.ChangePasswordFragment;
import com.evvetra.crowdfund.v3.app.ui.choosearea.ChooseAreaBottomSheet;
import com.evvetra.crowdfund.v3.app.ui.choosearea.ChooseAreaBottomSheet_MembersInjector;
import com.evvetra.crowdfund.v3.app.ui.correction.agreement.IndividualCorrectionAgreementFragment;
import com.evvetra.crowdfund.v3.app.ui.dashboard.HomeGuestDashboardFragment;
import com.evvetra.crowdfund.v3.app.ui.dashboard.HomeGuestDashboardFragment_MembersInjector;
import com.evvetra.crowdfund.v3.app.ui.downloadfeature.DownloadFeatureActivity;
import com.evvetra.crowdfund.v3.app.ui.home.HomeGuestActivity;
import com.evvetra.crowdfund.v3.app.ui.onboarding.OnBoardingActivity;
import com.evvetra.crowdfund.v3.app.ui.other.OtherGuestFragment;
import com.evvetra.crowdfund.v3.app.ui.placeofbirth.PlaceOfBirthFragment;
import com.evvetra.crowdfund.v3.app.ui.rearcamera.RearCameraxActivity;
import com.evvetra.crowdfund.v3.app.ui.register.RegisterActivity;
import com.evvetra.crowdfund.v3.app.ui.register.chooseaccounttype.ChooseAccountTypeActivity;
import com.evvetra.crowdfund.v3.app.ui.register.verificationotp.verificationemail.VerificationEmailBottomsheet;
import com.evvetra.crowdfund.v3.app.ui.register.verificationotp.verificationemail.VerificationEmailBottomsheetInjector;
import com.evvetra.crowdfund.v3.app.ui.register.verificationotp.verificationphonenumber.VerificationPhoneNumberBottomsheet;
import com.evvetra.crowdfund.v3.app.ui.register.verificationotp.verificationphonenumber.VerificationPhoneNumberBottomsheetInjector;
import com.evvetra.crowdfund.v3.app.ui.registeragreement.RegisterAgreementActivity;
import com.evvetra.crowdfund.v3.app.ui.renewpassword.RenewPasswordActivity;
import com.evvetra.crowdfund.v3.app.ui.settingbasedev.SettingBaseDevActivity;
import com.evvetra.crowdfund.v3.app.ui.webview.WebViewActivity;
import com.evvetra.crowdfund.v3.app.ui.webview.WebViewActivityInjector;
import com.evvetra.crowdfund.view.help.help.HelpFragment;
import com.evvetra.crowdfund.view.help.helpcontent.HelpContentActivity;
import com.evvetra.crowdfund.view.individual.individualcorporatecorrection.IndividualCorporateCorrectionFragment;
import com.evvetra.crowdfund.view.individual.individualedit.IndividualEditActivity;
import com.evvetra.crowdfund.view.individual.individualpreviewphototaked.IndividualPreviewPhotoTakedFragment;
import com.evvetra.crowdfund.view.my.MyActivity;
import com.evvetra.crowdfund.view.my.mybankaccount.MyBankAccountFragment;
import com.evvetra.crowdfund.view.my.myreport.MyReportFragment;
import com.evvetra.crowdfund.view.settings.SettingsIndividualFragment;
import com.evvetra.crowdfund.view.splashscreen.SplashScreenActivity;
import com.evvetra.crowdfund.view.splashscreen.SplashScreenMembersInjector;
import com.evvetra.lender.domain.repository.WalletRepository;
import com.evvetra.navigation.PageNavigator;
import com.evvetra.navigation.RemoteConfig;
import com.google.gson.Gson;
import contract.SchedulerProvider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.OkHttpClient;
import portfolio.factory.CheckIdentityUseCase;
import provider.factory.GetGoogleClientIdUseCase;
import retrofit2.Retrofit;
import ui.signature.LoginDigitalSignatureDialog;

/**
 * The application's object graph (app.di2.AppComponent), written by hand in the form Dagger
 * generates (no annotation processor runs in this build): a Builder taking the modules, one
 * Provider per binding built from the module and constructor factories of the first commit
 * (DoubleCheck where a binding is kept for the whole process), and inject methods that call the
 * members injectors or set the injected fields.
 */
public final class AppComponent2 implements AppComponent {
  private final CoreModule coreModule;
  private final NetworkModule networkModule;
  private final RepositoryModule repositoryModule;
  private final DatabaseModule databaseModule;
  private final DatabaseModule2 databaseModule2;
  private final ApiServiceFactory apiServiceFactory;

  private Provider<Context> contextProvider;
  private Provider<CrashlyticsLogger> crashlyticsLoggerProvider;
  private Provider<AccountSettings> accountSettingsProvider;
  private Provider<StringResolver> stringResolverProvider;
  private Provider<ActionCallback> actionCallbackProvider;
  private Provider<SharedPreferences> sharedPreferencesProvider;
  private Provider<CoroutineScope> coroutineScopeProvider;
  private Provider<UriFileSource> uriFileSourceProvider;
  private Provider<MessageProvider> messageProviderProvider;
  private Provider<SessionStorage> sessionStorageProvider;
  private Provider<UserInfo> userInfoProvider;
  private Provider<ActivityCallbacks> activityCallbacksProvider;
  private Provider<FragmentCallbacks> fragmentCallbacksProvider;
  private Provider<RemoteConfig> remoteConfigProvider;
  private Provider<PageNavigator> pageNavigatorProvider;
  private Provider<ViewModelFactory> viewModelFactoryProvider;
  private Provider<SchedulerProvider> configSourceProvider;
  private Provider<DispatcherProvider> dispatcherProvider;
  private Provider<Gson> gsonProvider;
  private Provider<NetworkStore> networkStoreProvider;
  private Provider<UrlRepository> urlRepositoryProvider;
  private Provider<UrlSelector> urlSelectorProvider;
  private Provider<OkHttpClient> okHttpClientProvider;
  private Provider<Retrofit> apiRetrofitProvider;
  private Provider<Retrofit> authRetrofitProvider;
  private Provider<Retrofit> uploadRetrofitProvider;
  private Provider<RemoteConfigSource> remoteConfigSourceProvider;
  private Provider<api.RemoteConfigApi> remoteConfigApiProvider;
  private Provider<UseCase> useCaseProvider;
  private Provider<UserIdentityStorage> userIdentityStorageProvider;
  private Provider<ProfileStorage> profileStorageProvider;
  private Provider<DateStorage> dateStorageProvider;
  private Provider<CoachMarkStorage> coachMarkStorageProvider;
  private Provider<AnalyticDatabase> analyticDatabaseProvider;
  private Provider<MasterDatabase> masterDatabaseProvider;
  private Provider<UserDatabase> userDatabaseProvider;
  private Provider<AnalyticDao> analyticDaoProvider;
  private Provider<IxlaRexRepository> ixlaRexRepositoryProvider;
  private Provider<DocumentDataSource> referralDaoProvider;
  private Provider<DocumentPageRepository> documentPageDaoProvider;
  private Provider<AnalyticApiService> analyticApiServiceProvider;
  private Provider<AnalyticApi> analyticApiProvider;
  private Provider<AnalyticManager> analyticManagerProvider;
  private Provider<UserApiService> userApiServiceProvider;
  private Provider<AppApiService> appApiServiceProvider;
  private Provider<UserRepository> userRepositoryProvider;
  private Provider<AppStatisticRepository> appStatisticRepositoryProvider;
  private Provider<BaseUseCaseImpl> baseUseCaseImplProvider;
  private Provider<RefreshAnalyticsUseCase> refreshAnalyticsUseCaseProvider;
  private Provider<BiometricUserRepository> biometricUserRepositoryProvider;
  private Provider<BiometricAuthenticator> biometricAuthenticatorProvider;
  private Provider<BiometricUseCaseProduct> biometricUseCaseProvider;
  private Provider<GetGoogleClientIdUseCase> googleClientIdUseCaseProvider;
  private Provider<MasterLocationRepository> masterLocationRepositoryProvider;
  private Provider<BankRepository> bankRepositoryProvider;
  private Provider<MasterPersonalRepository> masterPersonalRepositoryProvider;
  private Provider<MisaLioRepository> misaLioRepositoryProvider;
  private Provider<DeactiveAccountRepository> deactiveAccountRepositoryProvider;
  private Provider<INetworkClient> networkClientProvider;

  private AppComponent2(CoreModule coreModuleParam, NetworkModule networkModuleParam,
      RepositoryModule repositoryModuleParam, DatabaseModule databaseModuleParam,
      DatabaseModule2 databaseModule2Param, ApiServiceFactory apiServiceFactoryParam) {
    this.coreModule = coreModuleParam;
    this.networkModule = networkModuleParam;
    this.repositoryModule = repositoryModuleParam;
    this.databaseModule = databaseModuleParam;
    this.databaseModule2 = databaseModule2Param;
    this.apiServiceFactory = apiServiceFactoryParam;
    initialize(coreModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final CoreModule coreModuleParam) {
    this.contextProvider = ContextFactory.create(coreModuleParam);
    this.crashlyticsLoggerProvider = DoubleCheck.provider(ComponentDependencyFactory.create(coreModuleParam));
    this.accountSettingsProvider = DoubleCheck.provider(LocalDataSourceFactory.create(coreModuleParam));
    this.stringResolverProvider = DoubleCheck.provider(DataSourceFactory.create(coreModuleParam));
    this.actionCallbackProvider = DataProviderFactory.create(coreModuleParam);
    this.sharedPreferencesProvider = DoubleCheck.provider(SharedPreferencesFactory.create(coreModuleParam));
    this.coroutineScopeProvider = DoubleCheck.provider(CoroutineScopeFactory.create(coreModuleParam));
    this.uriFileSourceProvider = ContextDataFactory.create(coreModuleParam, contextProvider);
    this.messageProviderProvider = DoubleCheck.provider(ContextScopedFactory.create(coreModuleParam, contextProvider));
    // The session store over the "evvetra-preference" file (TokenStore).
    this.sessionStorageProvider = DoubleCheck.provider(SettingsProvider.create(repositoryModule, sharedPreferencesProvider));
    this.userInfoProvider = () -> Preconditions.checkNotNull(coreModuleParam.providePreferenceStore(sessionStorageProvider.get()));
    Provider<ActivityCallbacks> activityCallbacks = Target::new;
    this.activityCallbacksProvider = DoubleCheck.provider(activityCallbacks);
    Provider<FragmentCallbacks> fragmentCallbacks = AppFlowNavigator::new;
    this.fragmentCallbacksProvider = DoubleCheck.provider(fragmentCallbacks);
    Provider<RemoteConfig> remoteConfig = RemoteConfig::new;
    this.remoteConfigProvider = DoubleCheck.provider(remoteConfig);
    Provider<PageNavigator> pageNavigator = () -> new PageNavigator(remoteConfigProvider.get(), activityCallbacksProvider.get(), userInfoProvider.get());
    this.pageNavigatorProvider = DoubleCheck.provider(pageNavigator);

    // Network: schedulers, Gson, the url-preference store that picks the hosts, the client and
    // the three Retrofits.
    this.configSourceProvider = DoubleCheck.provider(SyncServiceProvider.create(networkModule));
    this.dispatcherProvider = DoubleCheck.provider(TrackerProvider.create(networkModule));
    this.gsonProvider = DoubleCheck.provider(GsonProvider.create(networkModule));
    this.networkStoreProvider = DoubleCheck.provider(NetworkStoreProvider.create(repositoryModule, contextProvider));
    this.urlRepositoryProvider = DoubleCheck.provider(SingleInputRepositoryFactory.create(networkStoreProvider));
    Provider<UrlSelector> urlSelector = () -> new UrlSelector(accountSettingsProvider.get(), urlRepositoryProvider.get());
    this.urlSelectorProvider = DoubleCheck.provider(urlSelector);
    this.okHttpClientProvider = DoubleCheck.provider(OkHttpClientProvider.create(networkModule, urlSelectorProvider, accountSettingsProvider, contextProvider));
    this.apiRetrofitProvider = DoubleCheck.provider(ApiRetrofitProvider.create(networkModule, okHttpClientProvider, gsonProvider, configSourceProvider, urlSelectorProvider));
    this.authRetrofitProvider = DoubleCheck.provider(AuthRetrofitProvider.create(networkModule, okHttpClientProvider, gsonProvider, configSourceProvider, urlSelectorProvider));
    this.uploadRetrofitProvider = DoubleCheck.provider(UploadRetrofitProvider.create(networkModule, okHttpClientProvider, gsonProvider, configSourceProvider, urlSelectorProvider));
    this.networkClientProvider = DoubleCheck.provider(app.network.ConnectionManager::new);

    // One FirebaseRemoteConfigImpl serves both of its interfaces.
    Provider<FirebaseRemoteConfigImpl> remoteConfigSource = DoubleCheck.provider(FirebaseRemoteConfigImpl::new);
    this.remoteConfigSourceProvider = remoteConfigSource::get;
    this.remoteConfigApiProvider = remoteConfigSource::get;
    // Each use case gets its own executor: it holds that use case's subscriptions and result callback.
    this.useCaseProvider = CoreUseCaseFactory.create(coreModuleParam, accountSettingsProvider, remoteConfigSourceProvider, crashlyticsLoggerProvider);

    // Preference stores.
    this.userIdentityStorageProvider = DoubleCheck.provider(ManagerProvider.create(repositoryModule, contextProvider, stringResolverProvider));
    this.profileStorageProvider = DoubleCheck.provider(SessionProvider.create(repositoryModule, contextProvider, stringResolverProvider));
    this.dateStorageProvider = DoubleCheck.provider(LocalStoreProvider.create(repositoryModule, contextProvider));
    this.coachMarkStorageProvider = DoubleCheck.provider(StorageProvider.create(repositoryModule, contextProvider));

    // Databases and the analytics graph.
    this.analyticDatabaseProvider = DoubleCheck.provider(AnalyticDatabaseProvider.create(databaseModule, contextProvider));
    this.masterDatabaseProvider = DoubleCheck.provider(MasterDatabaseProvider.create(databaseModule, contextProvider));
    this.userDatabaseProvider = DoubleCheck.provider(UserDatabaseProvider.create(databaseModule, contextProvider));
    this.analyticDaoProvider = () -> Preconditions.checkNotNull(databaseModule2.provideAnalyticDao(analyticDatabaseProvider.get()));
    this.ixlaRexRepositoryProvider = DoubleCheck.provider(AnalyticDaoProvider.create(analyticDaoProvider));
    this.referralDaoProvider = DoubleCheck.provider(() -> new AppsFlyerRefferalDaoImpl(contextProvider.get()));
    this.documentPageDaoProvider = DoubleCheck.provider(() -> new AppsFlyerDocumentPageDaoImpl(contextProvider.get()));
    this.analyticApiServiceProvider = DoubleCheck.provider(() -> new AnalyticsApiFactory().provideAnalyticApiService(apiRetrofitProvider.get()));
    this.analyticApiProvider = DoubleCheck.provider(() -> new AnalyticApi(analyticApiServiceProvider.get()));
    this.analyticManagerProvider = DoubleCheck.provider(AnalyticManagerFactory.create(contextProvider, referralDaoProvider, documentPageDaoProvider, analyticApiProvider, coroutineScopeProvider, ixlaRexRepositoryProvider));

    // Repositories and use cases.
    this.userApiServiceProvider = DoubleCheck.provider(UserApiServiceFactory.create(apiServiceFactory, apiRetrofitProvider));
    this.appApiServiceProvider = DoubleCheck.provider(AppApiServiceFactory.create(apiServiceFactory, apiRetrofitProvider));
    Provider<AccountApi> userApi = UserApiImplFactory.create(CoreUserApiServiceFactory.create(apiServiceFactory, apiRetrofitProvider), userApiServiceProvider, CasUserApiServiceFactory.create(apiServiceFactory, apiRetrofitProvider), accountSettingsProvider)::get;
    this.userRepositoryProvider = DoubleCheck.provider(UserRepositoryFactory.create(userApi, configSourceProvider, dispatcherProvider, userIdentityStorageProvider, accountSettingsProvider, profileStorageProvider, remoteConfigSourceProvider));
    this.appStatisticRepositoryProvider = DoubleCheck.provider(TripleInputRepositoryFactory.create(() -> new service.StatisticRepositoryImpl(apiServiceFactory.createCoreAppApi(apiRetrofitProvider.get()), appApiServiceProvider.get()), sessionStorageProvider, configSourceProvider));
    this.baseUseCaseImplProvider = () -> (BaseUseCaseImpl) useCaseProvider.get();
    this.refreshAnalyticsUseCaseProvider = () -> new RefreshAnalyticsUseCase(baseUseCaseImplProvider.get(), appStatisticRepositoryProvider.get(), userRepositoryProvider.get(), analyticManagerProvider.get(), actionCallbackProvider.get(), configSourceProvider.get());
    Provider<app.biometric.BiometricUserDao> biometricUserDao = () -> Preconditions.checkNotNull(databaseModule2.provideUserDao(userDatabaseProvider.get()));
    this.biometricUserRepositoryProvider = DoubleCheck.provider(DualInputRepositoryFactory2.create(EngineProvider.create(repositoryModule, biometricUserDao), configSourceProvider));
    this.biometricAuthenticatorProvider = BiometricSessionUseCaseFactory.create(useCaseProvider, crashlyticsLoggerProvider, configSourceProvider, biometricUserRepositoryProvider);
    this.biometricUseCaseProvider = BiometricUseCaseFactory.create(useCaseProvider, crashlyticsLoggerProvider, configSourceProvider, biometricUserRepositoryProvider);
    this.googleClientIdUseCaseProvider = () -> new GetGoogleClientIdUseCase(urlSelectorProvider.get(), com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance());
    Provider<CoreMasterLocationApiService> coreMasterLocationApi = CoreMasterLocationApiServiceFactory.create(apiServiceFactory, apiRetrofitProvider);
    this.masterLocationRepositoryProvider = DoubleCheck.provider(MasterLocationRepositoryFactory.create(
        MasterLocationServiceFactory.create(coreMasterLocationApi),
        ClientProvider.create(repositoryModule, () -> databaseModule2.provideProjectDao(masterDatabaseProvider.get())),
        RepositoryProvider.create(repositoryModule, () -> databaseModule2.provideInvestmentDao(masterDatabaseProvider.get())),
        ParserProvider.create(repositoryModule, () -> databaseModule2.provideBankDao(masterDatabaseProvider.get())),
        CacheProvider.create(repositoryModule, () -> databaseModule2.provideLoanDao(masterDatabaseProvider.get())),
        ConfigProvider.create(repositoryModule, () -> databaseModule2.provideReportDao(masterDatabaseProvider.get())),
        configSourceProvider, remoteConfigApiProvider, dateStorageProvider));
    Provider<MasterBusinessApiService> masterBusinessApi = MasterBusinessApiServiceFactory.create(apiServiceFactory, apiRetrofitProvider);
    Provider<CoreMasterBusinessApiService> coreMasterBusinessApi = CoreMasterBusinessApiServiceFactory.create(apiServiceFactory, apiRetrofitProvider);
    Provider masterBusinessRepository = MasterBusinessApiFactory.create(masterBusinessApi, coreMasterBusinessApi);
    this.bankRepositoryProvider = () -> new BankRepository((com.evvetra.crowdfund.v3.app.api.master.business.MasterBusinessRepository) masterBusinessRepository.get(), configSourceProvider.get());
    this.masterPersonalRepositoryProvider = () -> new MasterPersonalRepository(app.injection.masterpersonal.MasterPersonalApiServiceFactory.create(() -> apiRetrofitProvider.get().create(com.evvetra.crowdfund.v3.app.api.master.personal.MasterPersonalApiService.class)).get(), configSourceProvider.get());
    Provider<MisaLioApiService> misaLioApi = MisaLioApiServiceFactory.create(apiServiceFactory, apiRetrofitProvider);
    this.misaLioRepositoryProvider = () -> new MisaLioRepository(new app.misalio.MisaLioRepositoryImpl(misaLioApi.get()), configSourceProvider.get());
    Provider<DeactiveApiService> deactiveApi = DeactiveApiServiceFactory.create(apiServiceFactory, apiRetrofitProvider);
    this.deactiveAccountRepositoryProvider = () -> new DeactiveAccountRepository(DeactiveAccountApiFactory.create(deactiveApi).get(), configSourceProvider.get());

    this.viewModelFactoryProvider = MapProviderFactory.create(this::viewModelProviders);
  }

  /**
   * The view models the screens ask the ViewModelFactory for, keyed by class.
   */
  private Map<Class<? extends ViewModel>, Provider<? extends ViewModel>> viewModelProviders() {
    Map<Class<? extends ViewModel>, Provider<? extends ViewModel>> map = new LinkedHashMap<>();
    // The start route: the splash screen's use cases (SplashScreenFactory) and onboarding's
    // (Onboarding_Factory), built by the first commit's factories.
    Provider<SyncPushTokenUseCase> syncPushTokenUseCase = () -> new SyncPushTokenUseCase(useCaseProvider.get(), appStatisticRepositoryProvider.get(), userRepositoryProvider.get(), analyticManagerProvider.get(), actionCallbackProvider.get(), configSourceProvider.get());
    Provider<FetchAppUseCase> fetchAppUseCase = CampaignDashboardFactory.create(baseUseCaseImplProvider, appStatisticRepositoryProvider, configSourceProvider);
    Provider<GetProfileUseCase> getProfileUseCase = UserAnalyticsFactory.create(useCaseProvider, userRepositoryProvider, configSourceProvider, crashlyticsLoggerProvider, analyticManagerProvider);
    map.put(SplashScreenViewModel.class, SplashScreenFactory.create(syncPushTokenUseCase, fetchAppUseCase, this::getAutomaticNotifUseCase, getProfileUseCase));
    map.put(OnBoardingViewModel.class, Onboarding_Factory.create(CampaignDetailFactory.create(baseUseCaseImplProvider, appStatisticRepositoryProvider, configSourceProvider)));
    // The guest home's tabs: the dashboard (coach marks and the TKB figure) and "other"
    // (links and language).
    Provider<com.evvetra.crowdfund.v3.app.domain.repository.CoachMarkRepository> coachMarkRepository = () -> new com.evvetra.crowdfund.v3.app.domain.repository.CoachMarkRepository(coachMarkStorageProvider.get(), configSourceProvider.get());
    map.put(com.evvetra.crowdfund.v3.app.ui.dashboard.HomeDashboardViewModel.class, com.evvetra.crowdfund.v3.app.ui.dashboard.Dashboard_Factory.create(
        () -> new tkb.GetTKBUseCase(baseUseCaseImplProvider.get(), appStatisticRepositoryProvider.get(), configSourceProvider.get()),
        () -> new app.coachmark.MarkCoachMarkShownUseCase(useCaseProvider.get(), coachMarkRepository.get(), configSourceProvider.get()),
        () -> new app.coachmark.ObserveCoachMarkShownUseCase(useCaseProvider.get(), coachMarkRepository.get(), configSourceProvider.get())));
    map.put(com.evvetra.crowdfund.v3.app.ui.other.OtherViewModel.class, com.evvetra.crowdfund.v3.app.ui.other.OtherDualFactory.create(urlSelectorProvider, this::getLanguageUseCase));
    map.put(com.evvetra.crowdfund.v3.app.ui.other.LanguageViewModel.class, com.evvetra.crowdfund.v3.app.ui.other.OtherSingleFactory.create(this::getLanguageUseCase));
    // The other screens of this graph whose view models are built from bindings it holds.
    map.put(com.evvetra.crowdfund.v3.app.ui.register.chooseaccounttype.ChooseAccountTypeViewModel.class, com.evvetra.crowdfund.v3.app.ui.register.chooseaccounttype.ChooseAccountTypeFactory.create(googleClientIdUseCaseProvider));
    map.put(com.evvetra.crowdfund.v3.app.ui.settingbasedev.SettingDevViewModel.class, com.evvetra.crowdfund.v3.app.ui.settingbasedev.SettingPresenterFactory.create(() -> new app.config.url.DevCloudUrlSetter(urlRepositoryProvider.get())));
    map.put(com.evvetra.crowdfund.v3.app.ui.webview.WebViewModel.class, () -> new com.evvetra.crowdfund.v3.app.ui.webview.WebViewModel(urlSelectorProvider.get()));
    map.put(com.evvetra.crowdfund.view.help.helpcontent.HelpContentViewModel.class, com.evvetra.crowdfund.view.help.helpcontent.HelpContentFactory.create());
    map.put(com.evvetra.crowdfund.view.my.mybankaccount.MyBankAccountViewModel.class, () -> new com.evvetra.crowdfund.view.my.mybankaccount.MyBankAccountViewModel(getAllowUpdateUserDataUseCase()));
    map.put(com.evvetra.crowdfund.view.individual.individualedit.IndividualEditViewModel.class, () -> new com.evvetra.crowdfund.view.individual.individualedit.IndividualEditViewModel(getAllowUpdateUserDataUseCase()));
    // Login and the register flow: the login/register use cases share the profile, push-token and
    // biometric-clearing use cases.
    Provider<com.evvetra.crowdfund.v3.app.domain.usecase.biometric.DeactivateAllBiometricUseCase> deactivateAllBiometric = () -> new com.evvetra.crowdfund.v3.app.domain.usecase.biometric.DeactivateAllBiometricUseCase(useCaseProvider.get(), crashlyticsLoggerProvider.get(), configSourceProvider.get(), biometricUserRepositoryProvider.get());
    map.put(login.LoginViewModel.class, () -> new login.LoginViewModel(
        new app.auth.LoginEmailUseCase(baseUseCaseImplProvider.get(), getProfileUseCase.get(), userRepositoryProvider.get(), analyticManagerProvider.get(), syncPushTokenUseCase.get(), configSourceProvider.get(), deactivateAllBiometric.get()),
        new app.auth.LoginWithGoogleUseCase(baseUseCaseImplProvider.get(), getProfileUseCase.get(), userRepositoryProvider.get(), analyticManagerProvider.get(), syncPushTokenUseCase.get(), configSourceProvider.get(), messageProviderProvider.get(), deactivateAllBiometric.get()),
        new app.auth.LoginFacebookUseCase(baseUseCaseImplProvider.get(), getProfileUseCase.get(), userRepositoryProvider.get(), analyticManagerProvider.get(), syncPushTokenUseCase.get(), configSourceProvider.get(), messageProviderProvider.get(), deactivateAllBiometric.get()),
        new app.auth.LoginBiometricUseCase(baseUseCaseImplProvider.get(), userRepositoryProvider.get(), analyticManagerProvider.get(), syncPushTokenUseCase.get(), configSourceProvider.get(), getProfileUseCase.get(), sessionStorageProvider.get(), biometricAuthenticatorProvider.get()),
        googleClientIdUseCaseProvider.get()));
    map.put(com.evvetra.crowdfund.v3.app.ui.register.RegisterViewModel.class, () -> new com.evvetra.crowdfund.v3.app.ui.register.RegisterViewModel(
        new app.register2.RegisterUseCase(baseUseCaseImplProvider.get(), userRepositoryProvider.get(), configSourceProvider.get(), analyticManagerProvider.get(), messageProviderProvider.get(), crashlyticsLoggerProvider.get(), syncPushTokenUseCase.get(), deactivateAllBiometric.get()),
        new app.register2.RegisterFacebookUseCase(baseUseCaseImplProvider.get(), userRepositoryProvider.get(), configSourceProvider.get(), analyticManagerProvider.get(), syncPushTokenUseCase.get(), messageProviderProvider.get(), crashlyticsLoggerProvider.get(), deactivateAllBiometric.get()),
        new app.register2.SetRegisterGoogleUseCase(baseUseCaseImplProvider.get(), userRepositoryProvider.get(), configSourceProvider.get(), analyticManagerProvider.get(), syncPushTokenUseCase.get(), messageProviderProvider.get(), crashlyticsLoggerProvider.get(), deactivateAllBiometric.get()),
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance()));
    map.put(com.evvetra.crowdfund.v3.app.ui.register.verificationotp.verificationemail.VerificationEmailViewModel.class, () -> new com.evvetra.crowdfund.v3.app.ui.register.verificationotp.verificationemail.VerificationEmailViewModel(configSourceProvider.get(),
        new auth.otp.VerifyOtpUseCase(useCaseProvider.get(), userRepositoryProvider.get(), configSourceProvider.get()), new auth.otp.SendOtpUseCase(useCaseProvider.get(), userRepositoryProvider.get(), configSourceProvider.get())));
    map.put(com.evvetra.crowdfund.v3.app.ui.register.verificationotp.verificationphonenumber.VerificationPhoneNumberViewModel.class, () -> new com.evvetra.crowdfund.v3.app.ui.register.verificationotp.verificationphonenumber.VerificationPhoneNumberViewModel(
        new auth.otp.VerifyOtpUseCase(useCaseProvider.get(), userRepositoryProvider.get(), configSourceProvider.get()), new auth.otp.SendOtpUseCase(useCaseProvider.get(), userRepositoryProvider.get(), configSourceProvider.get()), configSourceProvider.get()));
    map.put(com.evvetra.crowdfund.v3.app.ui.registeragreement.RegisterAgreementViewModel.class, () -> new com.evvetra.crowdfund.v3.app.ui.registeragreement.RegisterAgreementViewModel(new app.auth.GetUserAgreementUseCase(userRepositoryProvider.get(), accountSettingsProvider.get())));
    map.put(com.evvetra.crowdfund.v2.ui.user.register.fingerprint.RegisterFingerprintViewModel.class, () -> new com.evvetra.crowdfund.v2.ui.user.register.fingerprint.RegisterFingerprintViewModel(getProfileUseCase.get()));
    map.put(app.biometric3.BiometricRegisterViewModel.class, () -> new app.biometric3.BiometricRegisterViewModel(new com.evvetra.crowdfund.v3.app.domain.usecase.biometric.BiometricAuthUseCaseProduct(useCaseProvider.get(), configSourceProvider.get(), crashlyticsLoggerProvider.get(), userRepositoryProvider.get(), biometricUseCaseProvider.get(), sessionStorageProvider.get()), biometricUseCaseProvider.get()));
    map.put(com.evvetra.crowdfund.v3.app.ui.placeofbirth.PlaceOfBirthViewModel.class, () -> new com.evvetra.crowdfund.v3.app.ui.placeofbirth.PlaceOfBirthViewModel(new app.location.GetCountryUseCase(useCaseProvider.get(), masterLocationRepositoryProvider.get(), configSourceProvider.get()), getCitizenshipUseCase(), getProfileUseCase.get()));
    map.put(com.evvetra.crowdfund.v3.app.ui.choosearea.ChooseAreaViewModel.class, () -> new com.evvetra.crowdfund.v3.app.ui.choosearea.ChooseAreaViewModel(getProvinceUseCase(), getCityUseCase(),
        new app.location.DistrictListUseCase(useCaseProvider.get(), masterLocationRepositoryProvider.get(), configSourceProvider.get()), new app.location.GetVillageUseCase(useCaseProvider.get(), masterLocationRepositoryProvider.get(), configSourceProvider.get()), configSourceProvider.get()));
    // The account screens: agreements, e-mail and password changes, settings, help.
    map.put(com.evvetra.crowdfund.v3.app.ui.acceptnewagreement.AgreementViewModel.class, () -> new com.evvetra.crowdfund.v3.app.ui.acceptnewagreement.AgreementViewModel(new app.auth.AgreeTnCUseCase(baseUseCaseImplProvider.get(), userRepositoryProvider.get(), configSourceProvider.get()), getProfileUseCase.get(), new app.auth.GetUserAgreementUseCase(userRepositoryProvider.get(), accountSettingsProvider.get())));
    map.put(com.evvetra.crowdfund.v3.app.ui.correction.agreement.AgreementViewModel.class, () -> new com.evvetra.crowdfund.v3.app.ui.correction.agreement.AgreementViewModel(new app.auth.AgreeTnCUseCase(baseUseCaseImplProvider.get(), userRepositoryProvider.get(), configSourceProvider.get())));
    map.put(com.evvetra.crowdfund.v3.app.ui.changeemail.submission.ChangeEmailViewModel.class, () -> new com.evvetra.crowdfund.v3.app.ui.changeemail.submission.ChangeEmailViewModel(contextProvider.get(), new app.account.email.ChangeEmailUseCase(baseUseCaseImplProvider.get(), configSourceProvider.get(), userRepositoryProvider.get(), messageProviderProvider.get()), getAllowUpdateUserDataUseCase()));
    map.put(com.evvetra.crowdfund.v3.app.ui.changepassword.submission.ChangePasswordViewModel.class, () -> new com.evvetra.crowdfund.v3.app.ui.changepassword.submission.ChangePasswordViewModel(new app.changepassword.ChangePasswordUseCase(baseUseCaseImplProvider.get(), configSourceProvider.get(), userRepositoryProvider.get(), messageProviderProvider.get())));
    map.put(com.evvetra.crowdfund.v3.app.ui.renewpassword.RenewPasswordViewModel.class, com.evvetra.crowdfund.v3.app.ui.renewpassword.RenewPasswordFactory.create(() -> new usecase.RenewPasswordUseCase(useCaseProvider.get(), userApiServiceProvider.get(), configSourceProvider.get(), messageProviderProvider.get())));
    map.put(com.evvetra.crowdfund.v3.app.ui.downloadfeature.DownloadFeatureViewModel.class, com.evvetra.crowdfund.v3.app.ui.downloadfeature.DownloadFeature_Factory.create());
    map.put(com.evvetra.crowdfund.view.individual.individualcorporatecorrection.IndividualCorporateCorrectionViewModel.class, () -> new com.evvetra.crowdfund.view.individual.individualcorporatecorrection.IndividualCorporateCorrectionViewModel(getCheckIdentityUseCase()));
    map.put(com.evvetra.crowdfund.view.individual.individualpreviewphototaked.IndividualPreviewPhotoViewModel.class, () -> new com.evvetra.crowdfund.view.individual.individualpreviewphototaked.IndividualPreviewPhotoViewModel(getCheckIdentityUseCase(), new app.auth.IdentityCardUploadUseCase(userRepositoryProvider.get(), useCaseProvider.get(), configSourceProvider.get())));
    map.put(app.dalrelin.IdentityCheckViewModel.class, () -> new app.dalrelin.IdentityCheckViewModel(getCheckIdentityUseCase()));
    map.put(com.evvetra.crowdfund.view.my.myreport.MyReportViewModel.class, () -> new com.evvetra.crowdfund.view.my.myreport.MyReportViewModel(urlSelectorProvider.get()));
    map.put(com.evvetra.crowdfund.view.settings.SettingsViewModel.class, () -> new com.evvetra.crowdfund.view.settings.SettingsViewModel(getAllowUpdateUserDataUseCase(),
        new app.factory2.MisaLioCheckUseCase(new com.evvetra.crowdfund.v3.app.domain.repository.RemoteConfigRepository(remoteConfigApiProvider.get()), accountSettingsProvider.get())));
    Provider<app.contactus.usecase.ContactUsUseCase> contactUsUseCase = () -> new app.contactus.usecase.ContactUsUseCase(sessionStorageProvider.get(), userRepositoryProvider.get(), urlSelectorProvider.get(), accountSettingsProvider.get(), analyticManagerProvider.get(), configSourceProvider.get(), useCaseProvider.get());
    map.put(com.evvetra.crowdfund.view.help.help.HelpViewModel.class, () -> new com.evvetra.crowdfund.view.help.help.HelpViewModel(contextProvider.get(), contactUsUseCase.get(), urlSelectorProvider.get()));
    map.put(app.contactus.viewmodel.ContactUsViewModel.class, () -> new app.contactus.viewmodel.ContactUsViewModel(contactUsUseCase.get()));
    return map;
  }

  private void injectBindingActivity(BindingActivity<?> instance) {
    ComponentBinder.setPresenter(instance, viewModelFactoryProvider.get());
    ComponentBinder.setActivityCallbacks(instance, activityCallbacksProvider.get());
    ComponentBinder.setRouter(instance, analyticManagerProvider.get());
  }

  private void injectBaseActivity(BaseActivity instance) {
    ServiceBinder.setController(instance, viewModelFactoryProvider.get());
    ServiceBinder.setNavigator(instance, analyticManagerProvider.get());
    ServiceBinder.setActivityCallbacks(instance, activityCallbacksProvider.get());
  }

  private void injectBaseFragment(BaseFragment<?> instance) {
    PresenterBinder.setPresenter(instance, viewModelFactoryProvider.get());
    PresenterBinder.setRouter(instance, analyticManagerProvider.get());
    PresenterBinder.setFragmentCallbacks(instance, fragmentCallbacksProvider.get());
  }

  @Override
  public LogoutUseCase getLogoutUseCase() {
    return new LogoutUseCase(useCaseProvider.get(), userRepositoryProvider.get(), configSourceProvider.get(), analyticManagerProvider.get(), refreshAnalyticsUseCaseProvider.get());
  }

  @Override
  public void inject(ChangePasswordFragment instance) {
    injectBaseFragment(instance);
  }

  @Override
  public void inject(LenderCorporateCorrectionLanviraSigningFragment instance) {
    injectBaseFragment(instance);
    instance.firebaseRemoteConfig = remoteConfigSourceProvider.get();
  }

  @Override
  public void inject(MyActivity instance) {
    injectBindingActivity(instance);
  }

  @Override
  public CheckIdentityUseCase getCheckIdentityUseCase() {
    return new CheckIdentityUseCase(useCaseProvider.get(), configSourceProvider.get(), userRepositoryProvider.get(), messageProviderProvider.get(), remoteConfigSourceProvider.get());
  }

  @Override
  public void inject(RegisterActivity instance) {
    injectBaseActivity(instance);
  }

  @Override
  public void inject(WebViewActivity instance) {
    injectBindingActivity(instance);
    WebViewActivityInjector.injectAnalytics(instance, analyticManagerProvider.get());
  }

  @Override
  public GetCityUseCase getCityUseCase() {
    return new GetCityUseCase(useCaseProvider.get(), masterLocationRepositoryProvider.get(), configSourceProvider.get());
  }

  @Override
  public void inject(LanviraIntroFragment instance) {
    injectBaseFragment(instance);
    AnalyticsInjector.injectAnalyticManager(instance, analyticManagerProvider.get());
  }

  @Override
  public PageNavigator getNavigator() {
    return pageNavigatorProvider.get();
  }

  @Override
  public AnalyticManager getAnalyticManager() {
    return analyticManagerProvider.get();
  }

  @Override
  public GetFeaturedUseCase getFeaturedUseCase() {
    return new GetFeaturedUseCase(useCaseProvider.get(), bankRepositoryProvider.get(), configSourceProvider.get());
  }

  @Override
  public UploadIdentityUseCase getUploadIdentityUseCase() {
    return new UploadIdentityUseCase(useCaseProvider.get(), configSourceProvider.get(), crashlyticsLoggerProvider.get(), userRepositoryProvider.get());
  }

  @Override
  public void injectMyApplication(MyApplication instance) {
    MyApplicationInjector.setAnalyticManager(instance, analyticManagerProvider.get());
    MyApplicationInjector.setCrashlyticsLogger(instance, crashlyticsLoggerProvider.get());
    MyApplicationInjector.setBiometricAuthenticator(instance, biometricAuthenticatorProvider.get());
    MyApplicationInjector.setGoogleClientIdUseCase(instance, googleClientIdUseCaseProvider.get());
    MyApplicationInjector.setNavigator(instance, pageNavigatorProvider.get());
    MyApplicationInjector.setRefreshAnalyticsUseCase(instance, refreshAnalyticsUseCaseProvider.get());
  }

  @Override
  public void inject(app.ixlarex.IxlaRexUploader instance) {
    instance.logDBDao = analyticDaoProvider.get();
  }

  @Override
  public void inject(BiometricDialogFragment instance) {
    SimpleBinder.setPresenter(instance, viewModelFactoryProvider.get());
  }

  @Override
  public void inject(HomeGuestDashboardFragment instance) {
    injectBaseFragment(instance);
    HomeGuestDashboardFragment_MembersInjector.injectAnalyticManager(instance, analyticManagerProvider.get());
  }

  @Override
  public RemoteConfigSource getRemoteConfigSource() {
    return remoteConfigSourceProvider.get();
  }

  @Override
  public CoreAnalyticManager getCoreAnalyticManager() {
    return analyticManagerProvider.get();
  }

  @Override
  public void inject(ChooseAccountTypeActivity instance) {
    injectBaseActivity(instance);
  }

  @Override
  public GetProvinceUseCase getProvinceUseCase() {
    return new GetProvinceUseCase(useCaseProvider.get(), masterLocationRepositoryProvider.get(), configSourceProvider.get());
  }

  @Override
  public void inject(AcceptNewAgreementActivity instance) {
    injectBindingActivity(instance);
    AcceptNewAgreementActivity_MembersInjector.injectAnalyticManager(instance, analyticManagerProvider.get());
  }

  @Override
  public GetReligionUseCase getMasterPersonalOptionsUseCase() {
    return new GetReligionUseCase(useCaseProvider.get(), masterPersonalRepositoryProvider.get(), configSourceProvider.get());
  }

  @Override
  public UserRepository getUserRepository() {
    return userRepositoryProvider.get();
  }

  @Override
  public MasterLocationRepository getMasterLocationRepository() {
    return masterLocationRepositoryProvider.get();
  }

  @Override
  public BankRepository getBankRepository() {
    return bankRepositoryProvider.get();
  }

  @Override
  public MasterPersonalRepository getMasterPersonalRepository() {
    return masterPersonalRepositoryProvider.get();
  }

  @Override
  public app.biometric.BiometricUserDao getBiometricUserDao() {
    return Preconditions.checkNotNull(databaseModule2.provideUserDao(userDatabaseProvider.get()));
  }

  @Override
  public UrlSelector getUrlSelector() {
    return urlSelectorProvider.get();
  }

  @Override
  public StringResolver getStringResolver() {
    return stringResolverProvider.get();
  }

  @Override
  public void inject(HelpContentActivity instance) {
    injectBindingActivity(instance);
  }

  @Override
  public void inject(com.evvetra.crowdfund.view.autoinvestment.list.AutoInvestTermsAndConditionActivity instance) {
    injectBindingActivity(instance);
  }

  @Override
  public void inject(DalreLinFragment instance) {
    injectBaseFragment(instance);
    DalreLinAccessor.setFactory(instance, viewModelFactoryProvider.get());
  }

  @Override
  public void inject(RegisterAgreementActivity instance) {
    injectBindingActivity(instance);
  }

  @Override
  public AccountSettings getAccountSettings() {
    return accountSettingsProvider.get();
  }

  @Override
  public void inject(IndividualPreviewPhotoTakedFragment instance) {
    injectBaseFragment(instance);
    instance.analyticManager = analyticManagerProvider.get();
  }

  @Override
  public void inject(RegisterFingerprintActivity instance) {
    injectBindingActivity(instance);
  }

  @Override
  public void injectHomeGuestActivity(HomeGuestActivity instance) {
    injectBindingActivity(instance);
    instance.analyticManager = analyticManagerProvider.get();
  }

  @Override
  public CoreUseCase getCoreUseCase() {
    return (CoreUseCase) useCaseProvider.get();
  }

  @Override
  public MessageProvider getMessageProvider() {
    return messageProviderProvider.get();
  }

  @Override
  public void inject(RenewPasswordActivity instance) {
    injectBindingActivity(instance);
  }

  @Override
  public void inject(LoginDigitalSignatureDialog instance) {
    SimpleBinder.setPresenter(instance, viewModelFactoryProvider.get());
    instance.firebaseRemoteConfig = remoteConfigSourceProvider.get();
    instance.analyticManager = analyticManagerProvider.get();
  }

  @Override
  public void inject(ChangeEmailFragment instance) {
    injectBaseFragment(instance);
  }

  @Override
  public GetSourceOfFundUseCase getNewsUseCase() {
    return new GetSourceOfFundUseCase(useCaseProvider.get(), bankRepositoryProvider.get(), configSourceProvider.get());
  }

  @Override
  public void inject(IndividualCorporateCorrectionFragment instance) {
    injectBaseFragment(instance);
    instance.analyticManager = analyticManagerProvider.get();
  }

  @Override
  public void inject(SettingBaseDevActivity instance) {
    injectBaseActivity(instance);
  }

  @Override
  public GetEducationUseCase getMasterPersonalListUseCase() {
    return new GetEducationUseCase(useCaseProvider.get(), masterPersonalRepositoryProvider.get(), configSourceProvider.get());
  }

  @Override
  public BiometricUseCaseProduct getBiometricUseCase() {
    return biometricUseCaseProvider.get();
  }

  @Override
  public void inject(IndividualEditActivity instance) {
    injectBindingActivity(instance);
  }

  @Override
  public UseCase getUseCase() {
    return useCaseProvider.get();
  }

  @Override
  public void inject(HelpFragment instance) {
    injectBaseFragment(instance);
  }

  @Override
  public void inject(IndividualCorrectionAgreementFragment instance) {
    injectBaseFragment(instance);
  }

  @Override
  public NpwpOwnershipUseCase getNpwpOwnershipUseCase() {
    return new NpwpOwnershipUseCase(useCaseProvider.get());
  }

  @Override
  public void inject(VirtualAccountFragment instance) {
    injectBaseFragment(instance);
    VirtualAccountFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @Override
  public GetFundPurposeUseCase getProjectsUseCase() {
    return new GetFundPurposeUseCase(useCaseProvider.get(), bankRepositoryProvider.get(), configSourceProvider.get());
  }

  @Override
  public GetItemsUseCase getItemsUseCase() {
    return new GetItemsUseCase(useCaseProvider.get(), bankRepositoryProvider.get(), configSourceProvider.get());
  }

  @Override
  public CitizenshipUseCase getCitizenshipUseCase() {
    return new CitizenshipUseCase(useCaseProvider.get());
  }

  @Override
  public void inject(RearCameraxActivity instance) {
    injectBindingActivity(instance);
    instance.analyticManager = analyticManagerProvider.get();
  }

  @Override
  public MisaLioRepository getKycRepository() {
    return misaLioRepositoryProvider.get();
  }

  @Override
  public GenderUseCase getGenderUseCase() {
    return new GenderUseCase(useCaseProvider.get());
  }

  @Override
  public GetMonthlyIncomeUseCase getBannersUseCase() {
    return new GetMonthlyIncomeUseCase(useCaseProvider.get(), bankRepositoryProvider.get(), configSourceProvider.get());
  }

  @Override
  public void inject(SettingsIndividualFragment instance) {
    injectBaseFragment(instance);
  }

  @Override
  public void inject(VerificationEmailBottomsheet instance) {
    VerificationEmailBottomsheetInjector.injectBottomsheet(instance, viewModelFactoryProvider.get());
  }

  @Override
  public Retrofit getAuthRetrofit() {
    return authRetrofitProvider.get();
  }

  @Override
  public void inject(LoginActivity instance) {
    injectBindingActivity(instance);
  }

  @Override
  public void inject(DownloadFeatureActivity instance) {
    injectBaseActivity(instance);
  }

  @Override
  public RelationshipItemsUseCase getRelationshipItemsUseCase() {
    return new RelationshipItemsUseCase(useCaseProvider.get(), masterPersonalRepositoryProvider.get(), configSourceProvider.get());
  }

  @Override
  public void inject(PlaceOfBirthFragment instance) {
    injectBaseFragment(instance);
  }

  @Override
  public void inject(HomeCampaignListFragment instance) {
    injectBaseFragment(instance);
    instance.lenderEntryPoint = LenderEntryPoint_Factory.create().get();
  }

  @Override
  public void inject(ChooseAreaBottomSheet instance) {
    ChooseAreaBottomSheet_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @Override
  public void inject(MyBankAccountFragment instance) {
    injectBaseFragment(instance);
  }

  @Override
  public SchedulerProvider getConfigSource() {
    return configSourceProvider.get();
  }

  @Override
  public DispatcherProvider getDispatcherProvider() {
    return dispatcherProvider.get();
  }

  @Override
  public SessionStorage getSessionStorage() {
    return sessionStorageProvider.get();
  }

  @Override
  public DeactiveAccountRepository getDeactiveAccountRepository() {
    return deactiveAccountRepositoryProvider.get();
  }

  @Override
  public Retrofit getRetrofit() {
    return apiRetrofitProvider.get();
  }

  @Override
  public CrashlyticsLogger getCrashlyticsLogger() {
    return crashlyticsLoggerProvider.get();
  }

  @Override
  public void inject(VerificationPhoneNumberBottomsheet instance) {
    VerificationPhoneNumberBottomsheetInjector.injectBottomsheet(instance, viewModelFactoryProvider.get());
  }

  @Override
  public GetStatusBiometricUseCase getBiometricStatusUseCase() {
    return new GetStatusBiometricUseCase(useCaseProvider.get(), crashlyticsLoggerProvider.get(), accountSettingsProvider.get(), biometricUserRepositoryProvider.get(), configSourceProvider.get());
  }

  @Override
  public FragmentCallbacks getFragmentCallbacks() {
    return fragmentCallbacksProvider.get();
  }

  @Override
  public GetBankUseCase getItemUseCase() {
    return new GetBankUseCase(baseUseCaseImplProvider.get(), bankRepositoryProvider.get(), configSourceProvider.get());
  }

  @Override
  public AllowUpdateUserDataUseCase getAllowUpdateUserDataUseCase() {
    return RepositoryCoreUseCaseFactory.create(useCaseProvider, userRepositoryProvider, configSourceProvider).get();
  }

  @Override
  public DocumentTypeUseCase getDocumentTypeUseCase() {
    return new DocumentTypeUseCase(baseUseCaseImplProvider.get(), contextProvider.get());
  }

  @Override
  public void inject(MyFirebaseMessagingService instance) {
    instance.registerFirebaseTokenUseCase = new SyncPushTokenUseCase(useCaseProvider.get(), appStatisticRepositoryProvider.get(), userRepositoryProvider.get(), analyticManagerProvider.get(), actionCallbackProvider.get(), configSourceProvider.get());
    instance.analyticManager = analyticManagerProvider.get();
    instance.notificationManager = ContextBoundFactory.provideContextBound(coreModule, contextProvider.get());
    instance.appInfo = accountSettingsProvider.get();
  }

  @Override
  public INetworkClient getNetworkClient() {
    return networkClientProvider.get();
  }

  @Override
  public Retrofit getSecondaryRetrofit() {
    return uploadRetrofitProvider.get();
  }

  @Override
  public UriFileSource getUriFileSource() {
    return uriFileSourceProvider.get();
  }

  @Override
  public void inject(MyReportFragment instance) {
    injectBaseFragment(instance);
  }

  @Override
  public void injectSplashScreenActivity(SplashScreenActivity instance) {
    injectBindingActivity(instance);
    SplashScreenMembersInjector.injectAnalyticManager(instance, analyticManagerProvider.get());
    SplashScreenMembersInjector.injectAppSession(instance, crashlyticsLoggerProvider.get());
  }

  @Override
  public CheckNewVersionRecommendUseCase getCheckNewVersionRecommendUseCase() {
    return new CheckNewVersionRecommendUseCase(remoteConfigSourceProvider.get(), accountSettingsProvider.get());
  }

  @Override
  public WalletRepository getWalletRepository() {
    return new WalletRepository(new app.wallet.bridge.DocumentViewModel(apiRetrofitProvider.get().create(com.evvetra.lender.api.wallet.CoreWalletApiService.class), apiRetrofitProvider.get().create(com.evvetra.lender.api.wallet.WalletApiService.class)), com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance(), configSourceProvider.get());
  }

  @Override
  public void inject(OtherGuestFragment instance) {
    injectBaseFragment(instance);
  }

  @Override
  public GetLanguageUseCase getLanguageUseCase() {
    return UseCaseFactory.create(useCaseProvider, accountSettingsProvider, crashlyticsLoggerProvider).get();
  }

  @Override
  public void injectOnBoardingActivity(OnBoardingActivity instance) {
    injectBaseActivity(instance);
  }

  @Override
  public AutomaticNotifUseCase getAutomaticNotifUseCase() {
    return new AutomaticNotifUseCase(useCaseProvider.get(), configSourceProvider.get(), new com.evvetra.crowdfund.v3.app.domain.repository.ClickActionRepository(CoreAutomaticNotifApiServiceFactory.create(apiServiceFactory, apiRetrofitProvider).get(), configSourceProvider.get()));
  }

  public static final class Builder {
    private CoreModule coreModule;
    private NetworkModule networkModule;
    private RepositoryModule repositoryModule;
    private DatabaseModule databaseModule;
    private DatabaseModule2 databaseModule2;
    private ApiServiceFactory apiServiceFactory;

    private Builder() {
    }

    public Builder coreModule(CoreModule coreModule) {
      this.coreModule = Preconditions.checkNotNull(coreModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    public Builder databaseModule2(DatabaseModule2 databaseModule2) {
      this.databaseModule2 = Preconditions.checkNotNull(databaseModule2);
      return this;
    }

    public Builder apiServiceFactory(ApiServiceFactory apiServiceFactory) {
      this.apiServiceFactory = Preconditions.checkNotNull(apiServiceFactory);
      return this;
    }

    public AppComponent build() {
      Preconditions.checkBuilderRequirement(coreModule, CoreModule.class);
      // Modules without constructor arguments are made here when the caller gave none.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (databaseModule2 == null) {
        this.databaseModule2 = new DatabaseModule2();
      }
      if (apiServiceFactory == null) {
        this.apiServiceFactory = new ApiServiceFactory();
      }
      return new AppComponent2(coreModule, networkModule, repositoryModule, databaseModule, databaseModule2, apiServiceFactory);
    }
  }
}
