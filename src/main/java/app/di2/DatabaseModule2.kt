/*
 * Hands out DAOs from three Room-style databases that the caller passes in. Each method only reads
 * a DAO off its database argument. The DAO returned is the one the method body reads, whatever the
 * method name says: provideBankDao returns the country DAO, for example.
 */
package app.di2

import app.biometric.BiometricUserDao
import app.city.CountryDao
import app.data.district.DistrictDao
import app.logging.AnalyticDao
import com.evvetra.analytic.database.AnalyticDatabase
import com.evvetra.crowdfund.v3.app.database.MasterDatabase
import com.evvetra.crowdfund.v3.app.database.UserDatabase
import country.dao.ClientOptions
import village.cache.VillageDao

class DatabaseModule2 {

    fun provideUserDao(db: UserDatabase): BiometricUserDao {
        return db.biometricUserDao
    }

    fun provideAnalyticDao(db: AnalyticDatabase): AnalyticDao {
        // On AnalyticDatabase the DAO is reached through a function call, while the other
        // databases expose theirs as properties.
        return db.analyticDao()
    }

    fun provideBankDao(db: MasterDatabase): CountryDao {
        return db.countryDao
    }

    fun provideProjectDao(db: MasterDatabase): ClientOptions {
        return db.provinceDao
    }

    fun provideLoanDao(db: MasterDatabase): DistrictDao {
        return db.cityDao
    }

    /**
     * The return type is fully qualified because a different DistrictDao, from app.data.district,
     * is already imported for provideLoanDao.
     */
    fun provideInvestmentDao(db: MasterDatabase): app.province.DistrictDao {
        return db.districtDao
    }

    fun provideReportDao(db: MasterDatabase): VillageDao {
        return db.villageDao
    }
}
