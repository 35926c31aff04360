/*
 * Dagger factory that hands a Retrofit, resolved from its provider, to the module's
 * provideCoreUserApi each time get is called, and returns the checked service.
 */
package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.evvetra.lender.api.user.CoreUserApiService;
import retrofit2.Retrofit;

public final class CoreUserApiFactory implements Factory<CoreUserApiService> {
    private final ApiServiceModule module;
    private final Provider<Retrofit> retrofitProvider;

    public CoreUserApiFactory(ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    /**
     * Only wraps the constructor; no dependency is touched until get.
     */
    public static CoreUserApiFactory create(ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
        return new CoreUserApiFactory(module, retrofitProvider);
    }

    public static CoreUserApiService provideCoreUserApi(ApiServiceModule module, Retrofit retrofit) {
        // checkNotNull throws a NullPointerException on a null module result, so this factory
        // never supplies the service as null.
        return Preconditions.checkNotNull(module.provideCoreUserApi(retrofit));
    }

    @Override
    public CoreUserApiService get() {
        return provideCoreUserApi(this.module, this.retrofitProvider.get());
    }
}
