/*
 * Dagger factory for KycLenderDao: get resolves a MisaLioDatabase and hands it, with the module,
 * to the static provide method.
 */
package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.data.kyc.KycLenderDao;
import javax.inject.Provider;
import com.evvetra.lender.database.misalio.MisaLioDatabase;

public final class KycLenderDaoFactory implements Factory<KycLenderDao> {
    private final MisaLioDaoModule module;
    /**
     * Only stored by the constructor; the database is resolved each time get runs.
     */
    private final Provider<MisaLioDatabase> databaseProvider;

    public KycLenderDaoFactory(MisaLioDaoModule module, Provider<MisaLioDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    public static KycLenderDaoFactory create(MisaLioDaoModule module, Provider<MisaLioDatabase> databaseProvider) {
        return new KycLenderDaoFactory(module, databaseProvider);
    }

    public static KycLenderDao provideKycLenderDao(MisaLioDaoModule module, MisaLioDatabase databaseProvider) {
        // A null DAO from provideKycLenderDao is turned into a NullPointerException instead of
        // being returned.
        return Preconditions.checkNotNull(module.provideKycLenderDao(databaseProvider));
    }

    @Override
    public KycLenderDao get() {
        return provideKycLenderDao(this.module, this.databaseProvider.get());
    }
}
