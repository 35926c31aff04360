/*
 * Dagger factory for WalletApiService: each get resolves a Retrofit, asks module.provideWalletApi
 * for the service and checks the result.
 */
package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.evvetra.lender.api.wallet.WalletApiService;
import retrofit2.Retrofit;

public final class WalletApiFactory implements Factory<WalletApiService> {

    private final ApiServiceModule module;
    /**
     * Resolved on every get; any sharing of the Retrofit comes from this provider's binding.
     */
    private final Provider<Retrofit> retrofitProvider;

    public WalletApiFactory(ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static WalletApiFactory create(ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
        return new WalletApiFactory(module, retrofitProvider);
    }

    public static WalletApiService provideWalletApi(ApiServiceModule module, Retrofit retrofitProvider) {
        // checkNotNull throws a NullPointerException if the module returns null.
        return Preconditions.checkNotNull(module.provideWalletApi(retrofitProvider));
    }

    @Override
    public WalletApiService get() {
        return provideWalletApi(module, retrofitProvider.get());
    }
}
