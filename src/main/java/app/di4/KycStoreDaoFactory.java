/*
 * Dagger factory that supplies KycStoreDao by asking MisaLioDaoModule to derive it from a
 * MisaLioDatabase resolved on every get call.
 */
package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.kyc.store.KycStoreDao;
import javax.inject.Provider;
import com.evvetra.lender.database.misalio.MisaLioDatabase;

public final class KycStoreDaoFactory implements Factory<KycStoreDao> {
    private final MisaLioDaoModule module;
    private final Provider<MisaLioDatabase> databaseProvider;

    public KycStoreDaoFactory(MisaLioDaoModule module, Provider<MisaLioDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    public static KycStoreDaoFactory create(MisaLioDaoModule module, Provider<MisaLioDatabase> databaseProvider) {
        // create simply wraps the constructor; nothing is resolved yet.
        return new KycStoreDaoFactory(module, databaseProvider);
    }

    public static KycStoreDao provideKycStoreDao(MisaLioDaoModule module, MisaLioDatabase databaseProvider) {
        // Throws a NullPointerException if the module yields null, so this factory never provides
        // a null KycStoreDao.
        return Preconditions.checkNotNull(module.provideKycStoreDao(databaseProvider));
    }

    @Override
    public KycStoreDao get() {
        return provideKycStoreDao(this.module, this.databaseProvider.get());
    }
}
