/*
 * Dagger factory that returns the KycLenderCorporateDao from the dao package, obtained by giving
 * the module a MisaLioDatabase that is resolved on each get.
 */
package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dao.KycLenderCorporateDao;
import javax.inject.Provider;
import com.evvetra.lender.database.misalio.MisaLioDatabase;

public final class KycLenderCorporateDaoFactory implements Factory<KycLenderCorporateDao> {
    private final MisaLioDaoModule module;
    /**
     * Resolved per call inside get; the constructor only stores the provider.
     */
    private final Provider<MisaLioDatabase> databaseProvider;

    public KycLenderCorporateDaoFactory(MisaLioDaoModule module, Provider<MisaLioDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    public static KycLenderCorporateDaoFactory create(MisaLioDaoModule module, Provider<MisaLioDatabase> databaseProvider) {
        // Static create is a plain wrapper around the constructor.
        return new KycLenderCorporateDaoFactory(module, databaseProvider);
    }

    public static KycLenderCorporateDao provideKycLenderCorporateDao(MisaLioDaoModule module, MisaLioDatabase databaseProvider) {
        // The module's result is null-checked, so a null DAO throws a NullPointerException at
        // provision time.
        return Preconditions.checkNotNull(module.provideKycLenderCorporateDao(databaseProvider));
    }

    @Override
    public KycLenderCorporateDao get() {
        return provideKycLenderCorporateDao(this.module, this.databaseProvider.get());
    }
}
