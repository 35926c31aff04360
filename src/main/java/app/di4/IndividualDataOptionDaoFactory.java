/*
 * Dagger factory whose get reads a MisaLioDatabase from its provider and asks MisaLioDaoModule for
 * the IndividualDataOptionDao built on it.
 */
package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.data.kyc.IndividualDataOptionDao;
import javax.inject.Provider;
import com.evvetra.lender.database.misalio.MisaLioDatabase;

public final class IndividualDataOptionDaoFactory implements Factory<IndividualDataOptionDao> {
    private final MisaLioDaoModule module;
    /**
     * Looked up only in get, so constructing this factory resolves no database.
     */
    private final Provider<MisaLioDatabase> databaseProvider;

    public IndividualDataOptionDaoFactory(MisaLioDaoModule module, Provider<MisaLioDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    public static IndividualDataOptionDaoFactory create(MisaLioDaoModule module, Provider<MisaLioDatabase> databaseProvider) {
        // Static create only calls the constructor and performs no lookups of its own.
        return new IndividualDataOptionDaoFactory(module, databaseProvider);
    }

    public static IndividualDataOptionDao provideIndividualDataOptionDao(MisaLioDaoModule module, MisaLioDatabase databaseProvider) {
        // checkNotNull makes a null DAO from the module fail here with a NullPointerException.
        return Preconditions.checkNotNull(module.provideIndividualDataOptionDao(databaseProvider));
    }

    @Override
    public IndividualDataOptionDao get() {
        return provideIndividualDataOptionDao(this.module, this.databaseProvider.get());
    }
}
