package com.evvetra.lender.domain.repository;

import Ud.a_2;
import api.CampaignApi;
import contract.ConfigSource;
import dagger.internal.Factory;

/**
 * Dagger factory that builds a CampaignRepository from a CampaignApi and a ConfigSource.
 */
public final class KycRepositoryFactory implements Factory<CampaignRepository> {
    private final a_2 apiProvider;
    private final a_2 preferencesProvider;

    public KycRepositoryFactory(a_2 provider, a_2 provider2) {
        this.apiProvider = provider;
        this.preferencesProvider = provider2;
    }

    public static KycRepositoryFactory create(a_2 provider, a_2 provider2) {
        return new KycRepositoryFactory(provider, provider2);
    }

    public static CampaignRepository newInstance(CampaignApi campaignApi, ConfigSource configSource) {
        return new CampaignRepository(campaignApi, configSource);
    }

    @Override
    public CampaignRepository get() {
        // The argument order in the constructor decides which provider is cast to which type.
        return newInstance((CampaignApi) this.apiProvider.get(), (ConfigSource) this.preferencesProvider.get());
    }
}
