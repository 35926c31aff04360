/*
 * Dagger factory that supplies MissionApiService by passing a Retrofit from its provider to
 * module.provideMissionApi each time get is called.
 */
package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.evvetra.lender.api.mission.MissionApiService;
import retrofit2.Retrofit;

public final class MissionApiFactory implements Factory<MissionApiService> {
    private final ApiServiceModule module;
    private final Provider<Retrofit> retrofitProvider;

    public MissionApiFactory(ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static MissionApiFactory create(ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
        // Only wraps the constructor; all lookups wait for get.
        return new MissionApiFactory(module, retrofitProvider);
    }

    public static MissionApiService provideMissionApi(ApiServiceModule module, Retrofit retrofit) {
        // A null service from the module throws a NullPointerException here, instead of reaching
        // an injection site.
        return Preconditions.checkNotNull(module.provideMissionApi(retrofit));
    }

    @Override
    public MissionApiService get() {
        return provideMissionApi(this.module, this.retrofitProvider.get());
    }
}
