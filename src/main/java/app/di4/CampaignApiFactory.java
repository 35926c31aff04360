/*
 * Dagger factory that yields a CampaignApiService by passing a Retrofit from its provider to the
 * module's provideCampaignApi on each get call.
 */
package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.evvetra.lender.api.campaign.CampaignApiService;
import retrofit2.Retrofit;

public final class CampaignApiFactory implements Factory<CampaignApiService> {

    private final ApiServiceModule module;
    private final Provider<Retrofit> retrofitProvider;

    public CampaignApiFactory(ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    /**
     * create only wraps the constructor; nothing is resolved until get is called.
     */
    public static CampaignApiFactory create(ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
        return new CampaignApiFactory(module, retrofitProvider);
    }

    public static CampaignApiService provideCampaignApi(ApiServiceModule module, Retrofit retrofitProvider) {
        // A null from the module fails at once with a NullPointerException, so this factory never
        // hands out null.
        return Preconditions.checkNotNull(module.provideCampaignApi(retrofitProvider));
    }

    @Override
    public CampaignApiService get() {
        return provideCampaignApi(module, retrofitProvider.get());
    }
}
