/*
 * Dagger factory for MisaLioLenderDao. The static method is named provideMisaLioDao, while the
 * module method it calls is provideMisaLioLenderDao.
 */
package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.kyc.dao.MisaLioLenderDao;
import javax.inject.Provider;
import com.evvetra.lender.database.misalio.MisaLioDatabase;

public final class MisaLioDaoFactory implements Factory<MisaLioLenderDao> {
    private final MisaLioDaoModule module;
    /**
     * The database is resolved from this provider on each get call, not at construction.
     */
    private final Provider<MisaLioDatabase> databaseProvider;

    public MisaLioDaoFactory(MisaLioDaoModule module, Provider<MisaLioDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    public static MisaLioDaoFactory create(MisaLioDaoModule module, Provider<MisaLioDatabase> databaseProvider) {
        return new MisaLioDaoFactory(module, databaseProvider);
    }

    public static MisaLioLenderDao provideMisaLioDao(MisaLioDaoModule module, MisaLioDatabase databaseProvider) {
        // checkNotNull rejects a null DAO from the module with a NullPointerException.
        return Preconditions.checkNotNull(module.provideMisaLioLenderDao(databaseProvider));
    }

    @Override
    public MisaLioLenderDao get() {
        return provideMisaLioDao(this.module, this.databaseProvider.get());
    }
}
