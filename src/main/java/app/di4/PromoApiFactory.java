/*
 * Dagger factory that yields PromoApiService from module.providePromoApi, fed a Retrofit taken
 * from its provider on each get call.
 */
package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.evvetra.lender.api.promo.PromoApiService;
import retrofit2.Retrofit;

public final class PromoApiFactory implements Factory<PromoApiService> {

    private final ApiServiceModule module;
    private final Provider<Retrofit> retrofitProvider;

    public PromoApiFactory(ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static PromoApiFactory create(ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
        // create only wraps the constructor; no Retrofit is resolved.
        return new PromoApiFactory(module, retrofitProvider);
    }

    public static PromoApiService providePromoApi(ApiServiceModule module, Retrofit retrofitProvider) {
        // A null service is turned into a NullPointerException here, so the PromoApiService values
        // this factory supplies are non-null.
        return Preconditions.checkNotNull(module.providePromoApi(retrofitProvider));
    }

    @Override
    public PromoApiService get() {
        return providePromoApi(module, retrofitProvider.get());
    }
}
