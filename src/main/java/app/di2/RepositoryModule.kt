package app.di2

import android.content.Context
import android.content.SharedPreferences
import app.city.CountryDao
import app.city.InvestmentRepositoryImpl
import app.contract.StringResolver
import app.data.district.DistrictRepository
import app.di.factory3.CoachMarkStore
import app.di.factory3.ExpiryPreferences
import app.di.factory3.TokenStore
import app.di.factory3.UrlPreferences
import app.di.factory3.UserIdentityStore
import app.profile.SecureStoreLegacyImpl
import app.province.ProvinceRepositoryImpl
import app.storage.CoachMarkStorage
import app.storage.DateStorage
import app.storage.NetworkStore
import app.storage.ProfileStorage
import app.storage.SessionStorage
import app.storage.UserIdentityStorage
import app.cache.CacheService
import app.biometric.BiometricUserDao
import country.dao.ClientOptions
import country.dao.CountryRepositoryImpl
import local.CampaignRepository
import local.CityLocalRepository
import local.ClientService
import local.ConfigService
import local.ProvinceLocalRepository
import village.cache.VillageDao
import village.cache.VillageRepositoryImpl

/**
 * The preference stores and the local (Room) repositories of the graph. Each store is built over
 * its own preference file; each local repository over the DAO it is given.
 */
class RepositoryModule {

    fun provideFileStore(context: Context): NetworkStore = UrlPreferences(context)

    fun provideSettingsStore(context: Context): DateStorage = ExpiryPreferences(context)

    fun provideSecurePreferences(context: Context, config: StringResolver): UserIdentityStorage =
        UserIdentityStore(context, config)

    fun provideSecureStorage(context: Context, config: StringResolver): ProfileStorage =
        SecureStoreLegacyImpl(context, config)

    fun provideSharedPreferencesStore(preferences: SharedPreferences): SessionStorage =
        TokenStore(preferences)

    fun provideAnalyticsStore(context: Context): CoachMarkStorage = CoachMarkStore(context)

    fun provideNotificationRepository(dao: app.data.district.DistrictDao): CacheService =
        DistrictRepository(dao)

    fun provideInvestmentRepository(dao: CountryDao): CityLocalRepository =
        InvestmentRepositoryImpl(dao)

    fun provideTransactionRepository(dao: VillageDao): ConfigService = VillageRepositoryImpl(dao)

    fun provideWalletRepository(dao: app.province.DistrictDao): ProvinceLocalRepository =
        ProvinceRepositoryImpl(dao)

    fun provideProfileRepository(dao: ClientOptions): ClientService = CountryRepositoryImpl(dao)

    fun provideCampaignRepository(dao: BiometricUserDao): CampaignRepository = CampaignRepository(dao)
}
