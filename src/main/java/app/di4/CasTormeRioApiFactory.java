/*
 * Dagger factory that holds no state beyond the module and the Retrofit provider; every get call
 * resolves a Retrofit and asks the module again.
 */
package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.evvetra.lender.api.tormerio.CasTormeRioApiService;
import retrofit2.Retrofit;

/**
 * Supplies the CAS beneficial owner API through module.provideTormeRioApi, using the
 * Retrofit from the provider.
 */
public final class CasTormeRioApiFactory implements Factory<CasTormeRioApiService> {
    private final ApiServiceModule module;
    /**
     * This provider is read on each get, not in the constructor, so the Retrofit is resolved
     * lazily.
     */
    private final Provider<Retrofit> retrofitProvider;

    public CasTormeRioApiFactory(ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static CasTormeRioApiFactory create(ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
        return new CasTormeRioApiFactory(module, retrofitProvider);
    }

    /**
     * Static entry point for callers that already hold a Retrofit; it rejects a null service from
     * the module with a NullPointerException.
     */
    public static CasTormeRioApiService provideCasTormeRioApi(ApiServiceModule module, Retrofit retrofit) {
        return Preconditions.checkNotNull(module.provideTormeRioApi(retrofit));
    }

    @Override
    public CasTormeRioApiService get() {
        return provideCasTormeRioApi(this.module, this.retrofitProvider.get());
    }
}
