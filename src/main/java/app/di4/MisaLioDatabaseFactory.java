/*
 * Dagger factory that builds the MisaLioDatabase from a Context; the DAO factories in this package
 * take their database through a Provider of this same type.
 */
package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import android.content.Context;
import javax.inject.Provider;
import com.evvetra.lender.database.misalio.MisaLioDatabase;

public final class MisaLioDatabaseFactory implements Factory<MisaLioDatabase> {

    private final MisaLioDatabaseModule module;
    /**
     * Queried on each get; the factory itself does not cache the database.
     */
    private final Provider<Context> contextProvider;

    public MisaLioDatabaseFactory(MisaLioDatabaseModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static MisaLioDatabaseFactory create(MisaLioDatabaseModule module, Provider<Context> contextProvider) {
        return new MisaLioDatabaseFactory(module, contextProvider);
    }

    public static MisaLioDatabase provideMisaLioDatabase(MisaLioDatabaseModule module, Context context) {
        // The module's database is null-checked, so a null becomes a NullPointerException at
        // provision time.
        return Preconditions.checkNotNull(module.provideMisaLioDatabase(context));
    }

    @Override
    public MisaLioDatabase get() {
        return provideMisaLioDatabase(module, contextProvider.get());
    }
}
