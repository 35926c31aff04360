package com.evvetra.lender.domain.repository;

import T4.d_2;
import Ud.a_2;
import api.TransferApi;
import contract.ConfigSource;
import dagger.internal.Factory;

/**
 * Dagger factory that builds a WalletRepository even though its name says campaign.
 */
public final class CampaignRepositoryFactory implements Factory<WalletRepository> {
    private final a_2 apiProvider;
    private final a_2 dbProvider;
    private final a_2 preferencesProvider;

    public CampaignRepositoryFactory(a_2 provider, a_2 provider2, a_2 provider3) {
        this.apiProvider = provider;
        this.dbProvider = provider2;
        this.preferencesProvider = provider3;
    }

    public static CampaignRepositoryFactory create(a_2 provider, a_2 provider2, a_2 provider3) {
        return new CampaignRepositoryFactory(provider, provider2, provider3);
    }

    public static WalletRepository newInstance(TransferApi transferApi, d_2 remoteConfig, ConfigSource configSource) {
        return new WalletRepository(transferApi, remoteConfig, configSource);
    }

    @Override
    public WalletRepository get() {
        // dbProvider gives the d_2 value, which newInstance receives as remoteConfig. Each get()
        // call builds a new instance.
        return newInstance((TransferApi) this.apiProvider.get(), (d_2) this.dbProvider.get(), (ConfigSource) this.preferencesProvider.get());
    }
}
