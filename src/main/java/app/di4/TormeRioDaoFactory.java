package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.kyc.tormerio.TormeRioDao;
import javax.inject.Provider;
import com.evvetra.lender.database.misalio.MisaLioDatabase;

/**
 * Gets this beneficial owner DAO from the KYC update database; it has the same name as the
 * tormerio2 type, so check the import.
 */
public final class TormeRioDaoFactory implements Factory<TormeRioDao> {
    private final MisaLioDaoModule module;
    private final Provider<MisaLioDatabase> databaseProvider;

    public TormeRioDaoFactory(MisaLioDaoModule module, Provider<MisaLioDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    public static TormeRioDaoFactory create(MisaLioDaoModule module, Provider<MisaLioDatabase> databaseProvider) {
        return new TormeRioDaoFactory(module, databaseProvider);
    }

    public static TormeRioDao provideTormeRioDao(MisaLioDaoModule module, MisaLioDatabase databaseProvider) {
        // A null DAO from the module fails here, when the provider is resolved.
        return Preconditions.checkNotNull(module.provideTormeRioDao(databaseProvider));
    }

    @Override
    public TormeRioDao get() {
        return provideTormeRioDao(this.module, this.databaseProvider.get());
    }
}
