/*
 * Dagger factory that, on each get, resolves a MisaLioDatabase and passes it to
 * module.provideKycTormeRioDao, returning the checked DAO.
 */
package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.kyc.tormerio2.TormeRioDao;
import javax.inject.Provider;
import com.evvetra.lender.database.misalio.MisaLioDatabase;

/**
 * Supplies the tormerio2 TormeRioDao, not the type from app.kyc.tormerio that
 * another factory provides.
 */
public final class KycTormeRioDaoFactory implements Factory<TormeRioDao> {
    private final MisaLioDaoModule module;
    /**
     * Resolved inside get, so the constructor touches no database.
     */
    private final Provider<MisaLioDatabase> databaseProvider;

    public KycTormeRioDaoFactory(MisaLioDaoModule module, Provider<MisaLioDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    public static KycTormeRioDaoFactory create(MisaLioDaoModule module, Provider<MisaLioDatabase> databaseProvider) {
        // Plain wrapper around the constructor.
        return new KycTormeRioDaoFactory(module, databaseProvider);
    }

    public static TormeRioDao provideKycTormeRioDao(MisaLioDaoModule module, MisaLioDatabase databaseProvider) {
        // A null from provideKycTormeRioDao becomes a NullPointerException here, rather than an
        // injected null.
        return Preconditions.checkNotNull(module.provideKycTormeRioDao(databaseProvider));
    }

    @Override
    public TormeRioDao get() {
        return provideKycTormeRioDao(this.module, this.databaseProvider.get());
    }
}
