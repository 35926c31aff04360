/*
 * Dagger factory for ApiLanviraService. Each get call asks its provider for a Retrofit and passes
 * it to the static provide method, so whether instances are shared depends on how the provider and
 * module are bound.
 */
package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.evvetra.lender.api.lanvira.ApiLanviraService;
import retrofit2.Retrofit;

/**
 * Supplies the Lanvira API service by giving the provided Retrofit to module.provideLanviraApi.
 */
public final class ApiLanviraFactory implements Factory<ApiLanviraService> {
    private final ApiServiceModule module;
    private final Provider<Retrofit> retrofitProvider;

    public ApiLanviraFactory(ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static ApiLanviraFactory create(ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
        return new ApiLanviraFactory(module, retrofitProvider);
    }

    public static ApiLanviraService provideApiLanvira(ApiServiceModule module, Retrofit retrofit) {
        // Preconditions.checkNotNull turns a null from the module into a NullPointerException
        // here, instead of a null being injected later.
        return Preconditions.checkNotNull(module.provideLanviraApi(retrofit));
    }

    @Override
    public ApiLanviraService get() {
        return provideApiLanvira(this.module, this.retrofitProvider.get());
    }
}
