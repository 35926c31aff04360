/*
 * Exposes the DAOs of MisaLioDatabase to Dagger and layers the misalio local-repository interfaces
 * on top of them, so the stores never reach the database directly. Data flows from database to DAO
 * provider to store provider, with Dagger filling each DAO parameter from the providers above.
 * Option stores and the MisaLio store take only a DAO, while the data stores also take the
 * StringResolver. All providers are unscoped, so each injection calls the database getter again
 * and builds a new store object.
 */
package app.di4

import app.data.kyc.CompanyDataOptionDao
import dao.KycLenderCorporateDao
import app.data.kyc.IndividualDataOptionDao
import app.kyc.store.KycStoreDao
import app.data.kyc.KycLenderDao
import app.data.kyc.OtherDataOptionDao
import app.kyc.tormerio.TormeRioDao
import app.kyc.dao.MisaLioLenderDao
import com.evvetra.lender.database.misalio.MisaLioDatabase
import dagger.Module
import dagger.Provides

@Module
class MisaLioDaoModule {

    /**
     * Every DAO in this module comes from the same MisaLioDatabase instance passed in.
     */
    @Provides
    fun provideTormeRioDao(database: MisaLioDatabase): TormeRioDao {
        return database.getTormeRioDao()
    }

    /**
     * This is a different TormeRioDao type from the one above. The fully qualified name
     * keeps the two bindings apart, so do not shorten it to an import.
     */
    @Provides
    fun provideKycTormeRioDao(database: MisaLioDatabase): app.kyc.tormerio2.TormeRioDao {
        return database.getKycTormeRioDao()
    }

    @Provides
    fun provideCompanyDataOptionDao(database: MisaLioDatabase): CompanyDataOptionDao {
        return database.getCompanyDataOptionDao()
    }

    @Provides
    fun provideIndividualDataOptionDao(database: MisaLioDatabase): IndividualDataOptionDao {
        return database.getIndividualDataOptionDao()
    }

    @Provides
    fun provideKycStoreDao(database: MisaLioDatabase): KycStoreDao {
        return database.getKycStoreDao()
    }

    @Provides
    fun provideOtherDataOptionDao(database: MisaLioDatabase): OtherDataOptionDao {
        return database.getOtherDataOptionDao()
    }

    @Provides
    fun provideKycLenderCorporateDao(database: MisaLioDatabase): KycLenderCorporateDao {
        return database.getKycLenderCorporateDao()
    }

    @Provides
    fun provideMisaLioLenderDao(database: MisaLioDatabase): MisaLioLenderDao {
        return database.getMisaLioLenderDao()
    }

    @Provides
    fun provideKycLenderDao(database: MisaLioDatabase): KycLenderDao {
        return database.getKycLenderDao()
    }

    // The KYC option stores the lender MisaLioRepository reads, over the DAOs above.
    @Provides
    fun provideLenderIndividualDataOptionStore(dao: KycLenderDao): misalio.MisaLioLenderIndividualDataOptionLocalRepository =
        app.data.kyc.KycTormeRioCompanyDataRepository(dao)

    /**
     * The lender company option store reads OtherDataOptionDao, while the lender individual one
     * above reads KycLenderDao; CompanyDataOptionDao feeds only the TormeRio company option store
     * below.
     */
    @Provides
    fun provideLenderCompanyDataOptionStore(dao: OtherDataOptionDao): misalio.MisaLioLenderCompanyDataOptionLocalRepository =
        app.data.kyc.KycTormeRioCompanyOwnerRepository(dao)

    @Provides
    fun provideTormeRioIndividualDataOptionStore(dao: IndividualDataOptionDao): misalio.MisaLioTormeRioIndividualDataOptionLocalRepository =
        app.data.kyc.KycTormeRioCompanyDataOptionRepository(dao)

    @Provides
    fun provideTormeRioCompanyDataOptionStore(dao: CompanyDataOptionDao): misalio.MisaLioTormeRioCompanyDataOptionLocalRepository =
        app.data.kyc.KycTormeRioCompanyOptionRepository(dao)

    // The KYC data stores (the lender's and the beneficial owner's copies) MisaLioRepository reads.
    @Provides
    fun provideLenderIndividualDataStore(dao: MisaLioLenderDao, crypto: app.contract.StringResolver): misalio.MisaLioLenderIndividualDataLocalRepository =
        app.kyc.dao.LenderRepositoryImpl(dao, crypto)

    /**
     * The lender company data store reads KycLenderCorporateDao, while the individual one above
     * reads MisaLioLenderDao; both also take the StringResolver.
     */
    @Provides
    fun provideLenderCompanyDataStore(dao: KycLenderCorporateDao, crypto: app.contract.StringResolver): misalio.MisaLioLenderCompanyDataLocalRepository =
        app.data.kyc.KycLenderCompanyDataRepository(dao, crypto)

    /**
     * This store takes the tormerio2 DAO from provideKycTormeRioDao, whereas the TormeRio company
     * data store below takes the imported DAO from provideTormeRioDao; swapping the two types
     * would wire each store to the other DAO.
     */
    @Provides
    fun provideTormeRioIndividualDataStore(dao: app.kyc.tormerio2.TormeRioDao, crypto: app.contract.StringResolver): misalio.MisaLioTormeRioIndividualDataLocalRepository =
        app.kyc.tormerio2.ItemRepository(dao, crypto)

    @Provides
    fun provideTormeRioCompanyDataStore(dao: TormeRioDao, crypto: app.contract.StringResolver): misalio.MisaLioTormeRioCompanyDataLocalRepository =
        app.data.kyc.KycTormeRioCompanyLocalRepository(dao, crypto)

    /**
     * The MisaLio store is the only one over KycStoreDao and, like the option stores, takes no
     * StringResolver.
     */
    @Provides
    fun provideMisaLioStore(dao: KycStoreDao): misalio.MisaLioLocalRepository =
        app.data.kyc.KycMisaLioLocalRepository(dao)
}
