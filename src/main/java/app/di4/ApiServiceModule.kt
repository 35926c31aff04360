/*
 * Turns one injected Retrofit into proxy implementations of each HTTP service interface, then
 * wraps those services in repository classes bound to the api.* interfaces. Dagger links the two
 * groups: each repository provider asks for service types and receives them from the
 * retrofit.create providers. No provider has a scope annotation, so Dagger calls it on every
 * injection and each consumer gets its own proxy or repository, except that the idempotency store
 * is whatever InvestIdempotencyRepository.getInstance returns. provideRemoteConfigApi casts the
 * injected source, so a RemoteConfigSource binding that does not also implement RemoteConfigApi
 * throws ClassCastException when injected.
 */
package app.di4

import com.evvetra.lender.api.tormerio.CasTormeRioApiService
import com.evvetra.lender.api.campaign.CampaignApiService
import com.evvetra.lender.api.campaign.CoreCampaignApiService
import com.evvetra.lender.api.inbox.InboxLenderApiService
import com.evvetra.lender.api.misalio.CasMisaLioApiService
import com.evvetra.lender.api.mission.MissionApiService
import com.evvetra.lender.api.notificationsubscription.NotificationSubscriptionApiService
import com.evvetra.lender.api.portfolio.CorePortfolioApiService
import com.evvetra.lender.api.lanvira.ApiLanviraService
import com.evvetra.lender.api.promo.CorePromoApiService
import com.evvetra.lender.api.promo.PromoApiService
import com.evvetra.lender.api.referral.CoreReferralApiService
import com.evvetra.lender.api.user.CasUserApiService
import com.evvetra.lender.api.user.CoreUserApiService
import com.evvetra.lender.api.wallet.CoreWalletApiService
import com.evvetra.lender.api.wallet.WalletApiService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class ApiServiceModule {

    /**
     * retrofit.create builds a dynamic proxy for the interface; each call on it becomes a request
     * made with the base URL, client and converters of the Retrofit passed in, which every service
     * in this module shares.
     */
    @Provides
    fun provideCoreUserApi(retrofit: Retrofit): CoreUserApiService {
        return retrofit.create(CoreUserApiService::class.java)
    }

    @Provides
    fun provideCampaignApi(retrofit: Retrofit): CampaignApiService {
        return retrofit.create(CampaignApiService::class.java)
    }

    @Provides
    fun provideTormeRioApi(retrofit: Retrofit): CasTormeRioApiService {
        return retrofit.create(CasTormeRioApiService::class.java)
    }

    @Provides
    fun provideCasMisaLioApi(retrofit: Retrofit): CasMisaLioApiService {
        return retrofit.create(CasMisaLioApiService::class.java)
    }

    @Provides
    fun provideCasUserApi(retrofit: Retrofit): CasUserApiService {
        return retrofit.create(CasUserApiService::class.java)
    }

    @Provides
    fun provideCoreCampaignApi(retrofit: Retrofit): CoreCampaignApiService {
        return retrofit.create(CoreCampaignApiService::class.java)
    }

    @Provides
    fun provideCorePortfolioApi(retrofit: Retrofit): CorePortfolioApiService {
        return retrofit.create(CorePortfolioApiService::class.java)
    }

    @Provides
    fun provideCorePromoApi(retrofit: Retrofit): CorePromoApiService {
        return retrofit.create(CorePromoApiService::class.java)
    }

    @Provides
    fun provideCoreReferralApi(retrofit: Retrofit): CoreReferralApiService {
        return retrofit.create(CoreReferralApiService::class.java)
    }

    @Provides
    fun provideCoreWalletApi(retrofit: Retrofit): CoreWalletApiService {
        return retrofit.create(CoreWalletApiService::class.java)
    }

    @Provides
    fun provideInboxLenderApi(retrofit: Retrofit): InboxLenderApiService {
        return retrofit.create(InboxLenderApiService::class.java)
    }

    @Provides
    fun provideMissionApi(retrofit: Retrofit): MissionApiService {
        return retrofit.create(MissionApiService::class.java)
    }

    @Provides
    fun provideNotificationSubscriptionApi(retrofit: Retrofit): NotificationSubscriptionApiService {
        return retrofit.create(NotificationSubscriptionApiService::class.java)
    }

    @Provides
    fun provideLanviraApi(retrofit: Retrofit): ApiLanviraService {
        return retrofit.create(ApiLanviraService::class.java)
    }

    @Provides
    fun providePromoApi(retrofit: Retrofit): PromoApiService {
        return retrofit.create(PromoApiService::class.java)
    }

    @Provides
    fun provideWalletApi(retrofit: Retrofit): WalletApiService {
        return retrofit.create(WalletApiService::class.java)
    }

    // The api.* interfaces the lender repositories take, over the services above.
    @Provides
    fun provideLoanApi(service: ApiLanviraService): api.LoanApi = com.evvetra.lender.api.lanvira.LanviraRepositoryImpl(service)

    /**
     * api.SubscriptionApi is backed by CorePortfolioApiService, not by
     * NotificationSubscriptionApiService, which backs api.NotificationApi further down.
     */
    @Provides
    fun provideSubscriptionApi(service: CorePortfolioApiService): api.SubscriptionApi =
        com.evvetra.lender.api.portfolio.PortfolioRepositoryImpl(service)

    /**
     * The campaign repository needs both campaign services, so Dagger resolves provideCampaignApi
     * and provideCoreCampaignApi before calling this.
     */
    @Provides
    fun provideCampaignApiImpl(campaign: CampaignApiService, core: CoreCampaignApiService): api.CampaignApi =
        com.evvetra.lender.api.campaign.CampaignRepositoryImpl(campaign, core)

    /**
     * The promo repository takes the Core promo service first, then the plain one.
     */
    @Provides
    fun providePromoApiImpl(core: CorePromoApiService, promoService: PromoApiService): api.PromoApi =
        promo.repository.PromoRepositoryImpl(core, promoService)

    /**
     * This is the only provider that creates its Retrofit service inline; CasOccupationApiService
     * has no provider in this module, so it reaches the graph only inside this repository.
     */
    @Provides
    fun provideOfferApi(retrofit: Retrofit): app.api.services.OccupationApi =
        com.evvetra.crowdfund.v3.app.api.occupation.OccupationRepository(
            retrofit.create(com.evvetra.crowdfund.v3.app.api.occupation.CasOccupationApiService::class.java)
        )

    /**
     * api.BraveNixApi is backed by the identity repository over both user services, Cas first and
     * then Core.
     */
    @Provides
    fun provideUserIdentityApi(cas: CasUserApiService, core: CoreUserApiService): api.BraveNixApi =
        identity.UserIdentityRepositoryImpl(cas, core)

    @Provides
    fun provideMissionApiImpl(service: MissionApiService): api.MissionApi = app.mission2.MissionRepositoryImpl(service)

    /**
     * api.ProfileApi is served by the MisaLio service, api.BankAccountApi below by TormeRio and
     * api.ReferralApi by the core referral service, so when tracing a call, follow these service
     * types rather than the api names.
     */
    @Provides
    fun provideProfileApi(service: CasMisaLioApiService): api.ProfileApi =
        com.evvetra.lender.api.misalio.CasMisaLioRepository(service)

    @Provides
    fun provideBankAccountApi(service: CasTormeRioApiService): api.BankAccountApi =
        app.tormerio.di.TormeRioRepositoryImpl(service)

    @Provides
    fun provideReferralApi(service: CoreReferralApiService): api.ReferralApi = referral.impl.ReferralRepositoryImpl(service)

    // The app's one FirebaseRemoteConfigImpl is both the RemoteConfigSource and the RemoteConfigApi.
    @Provides
    fun provideRemoteConfigApi(source: app.config.RemoteConfigSource): api.RemoteConfigApi = source as api.RemoteConfigApi

    @Provides
    fun provideNotificationApi(service: NotificationSubscriptionApiService): api.NotificationApi =
        com.evvetra.lender.api.notificationsubscription.NotificationSubscriptionRepositoryImpl(service)

    /**
     * api.TransactionApi is backed by the inbox lender service.
     */
    @Provides
    fun provideTransactionApi(service: InboxLenderApiService): api.TransactionApi = app.di.inbox.InboxRepositoryImpl(service)

    /**
     * api.TransferApi is built from both wallet services, CoreWalletApiService first, in the order
     * the constructor takes them.
     */
    @Provides
    fun provideTransferApi(core: CoreWalletApiService, wallet: WalletApiService): api.TransferApi =
        app.wallet.bridge.DocumentViewModel(core, wallet)

    // The one per-process invest idempotency store (single and loan-group invest use cases).
    @Provides
    fun provideInvestIdempotencyRepository(context: android.content.Context):
        com.evvetra.crowdfund.v3.app.domain.repository.InvestIdempotencyRepository =
        com.evvetra.crowdfund.v3.app.domain.repository.InvestIdempotencyRepository.getInstance(context)

    // The coach-mark flags store the app graph also uses (RepositoryModule.provideAnalyticsStore).
    @Provides
    fun provideCoachMarkStorage(context: android.content.Context): app.storage.CoachMarkStorage =
        app.di.factory3.CoachMarkStore(context)
}
