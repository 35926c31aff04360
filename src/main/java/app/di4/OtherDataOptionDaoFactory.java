/*
 * Dagger factory that gets OtherDataOptionDao from MisaLioDaoModule, built on a MisaLioDatabase
 * taken from its provider whenever get runs.
 */
package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.data.kyc.OtherDataOptionDao;
import javax.inject.Provider;
import com.evvetra.lender.database.misalio.MisaLioDatabase;

public final class OtherDataOptionDaoFactory implements Factory<OtherDataOptionDao> {
    private final MisaLioDaoModule module;
    /**
     * Stored only; the constructor never resolves a database.
     */
    private final Provider<MisaLioDatabase> databaseProvider;

    public OtherDataOptionDaoFactory(MisaLioDaoModule module, Provider<MisaLioDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    public static OtherDataOptionDaoFactory create(MisaLioDaoModule module, Provider<MisaLioDatabase> databaseProvider) {
        // Static create wraps the constructor unchanged.
        return new OtherDataOptionDaoFactory(module, databaseProvider);
    }

    public static OtherDataOptionDao provideOtherDataOptionDao(MisaLioDaoModule module, MisaLioDatabase databaseProvider) {
        // Null DAOs from the module are rejected with a NullPointerException rather than injected.
        return Preconditions.checkNotNull(module.provideOtherDataOptionDao(databaseProvider));
    }

    @Override
    public OtherDataOptionDao get() {
        return provideOtherDataOptionDao(this.module, this.databaseProvider.get());
    }
}
