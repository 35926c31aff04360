/*
 * Dagger factory that builds an InboxLenderApiService from the module and a Retrofit pulled from
 * its provider each time get runs.
 */
package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.evvetra.lender.api.inbox.InboxLenderApiService;
import retrofit2.Retrofit;

public final class InboxLenderApiFactory implements Factory<InboxLenderApiService> {

    private final ApiServiceModule module;
    private final Provider<Retrofit> retrofitProvider;

    public InboxLenderApiFactory(ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static InboxLenderApiFactory create(ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
        // create wraps the constructor and leaves all provider lookups to get.
        return new InboxLenderApiFactory(module, retrofitProvider);
    }

    public static InboxLenderApiService provideInboxLenderApi(ApiServiceModule module, Retrofit retrofitProvider) {
        // Null results from the module are rejected with a NullPointerException, so callers may
        // assume a non-null service.
        return Preconditions.checkNotNull(module.provideInboxLenderApi(retrofitProvider));
    }

    @Override
    public InboxLenderApiService get() {
        return provideInboxLenderApi(module, retrofitProvider.get());
    }
}
