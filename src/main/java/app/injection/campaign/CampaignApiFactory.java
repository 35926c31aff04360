/*
 * Builds a CampaignRepositoryImpl from two injected API services. get() pulls one
 * CampaignApiService and one CoreCampaignApiService from the providers and passes them to
 * newInstance in that order, so each call yields a new repository.
 */
package app.injection.campaign;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.lender.api.campaign.CampaignApiService;
import com.evvetra.lender.api.campaign.CampaignRepositoryImpl;
import com.evvetra.lender.api.campaign.CoreCampaignApiService;

public final class CampaignApiFactory implements Factory {
    private final Provider campaignProvider;
    private final Provider coreCampaignProvider;

    public CampaignApiFactory(Provider campaignProvider, Provider coreCampaignProvider) {
        this.campaignProvider = campaignProvider;
        this.coreCampaignProvider = coreCampaignProvider;
    }

    public static CampaignApiFactory create(Provider campaignProvider, Provider coreCampaignProvider) {
        return new CampaignApiFactory(campaignProvider, coreCampaignProvider);
    }

    public static CampaignRepositoryImpl newInstance(CampaignApiService campaignApiService, CoreCampaignApiService coreCampaignApiService) {
        return new CampaignRepositoryImpl(campaignApiService, coreCampaignApiService);
    }

    @Override
    public CampaignRepositoryImpl get() {
        // The raw providers are cast here, so a provider bound to the wrong type fails with
        // ClassCastException at this call rather than when the graph is wired.
        return newInstance((CampaignApiService) campaignProvider.get(), (CoreCampaignApiService) coreCampaignProvider.get());
    }
}
