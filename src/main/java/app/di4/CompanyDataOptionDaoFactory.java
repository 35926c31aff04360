/*
 * Dagger factory for CompanyDataOptionDao. It takes a MisaLioDatabase from its provider on each
 * get and lets MisaLioDaoModule derive the DAO from it.
 */
package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.data.kyc.CompanyDataOptionDao;
import javax.inject.Provider;
import com.evvetra.lender.database.misalio.MisaLioDatabase;

public final class CompanyDataOptionDaoFactory implements Factory<CompanyDataOptionDao> {
    private final MisaLioDaoModule module;
    /**
     * Resolved per get call rather than at construction, so building the factory never touches the
     * database binding.
     */
    private final Provider<MisaLioDatabase> databaseProvider;

    public CompanyDataOptionDaoFactory(MisaLioDaoModule module, Provider<MisaLioDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    public static CompanyDataOptionDaoFactory create(MisaLioDaoModule module, Provider<MisaLioDatabase> databaseProvider) {
        return new CompanyDataOptionDaoFactory(module, databaseProvider);
    }

    public static CompanyDataOptionDao provideCompanyDataOptionDao(MisaLioDaoModule module, MisaLioDatabase databaseProvider) {
        // Fails with a NullPointerException when the module returns null instead of a DAO.
        return Preconditions.checkNotNull(module.provideCompanyDataOptionDao(databaseProvider));
    }

    @Override
    public CompanyDataOptionDao get() {
        return provideCompanyDataOptionDao(this.module, this.databaseProvider.get());
    }
}
