/*
 * Dagger factory that assembles a WalletRepository from three providers, a TransferApi, a
 * FirebaseRemoteConfig and a SchedulerProvider. get() reads each provider once, casts its value
 * and passes the three through newInstance in that order.
 */
package com.evvetra.lender.domain.repository;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import javax.inject.Provider;
import api.TransferApi;
import contract.SchedulerProvider;
import dagger.internal.Factory;

public final class CampaignRepositoryFactory implements Factory<WalletRepository> {
    private final Provider apiProvider;
    private final Provider remoteConfigProvider;
    /**
     * Supplies the SchedulerProvider that newInstance receives as configSource.
     */
    private final Provider schedulerProvider;

    public CampaignRepositoryFactory(Provider apiProvider, Provider remoteConfigProvider, Provider schedulerProvider) {
        this.apiProvider = apiProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Static twin of the constructor; the argument order is api, remote config, scheduler.
     */
    public static CampaignRepositoryFactory create(Provider apiProvider, Provider remoteConfigProvider, Provider schedulerProvider) {
        return new CampaignRepositoryFactory(apiProvider, remoteConfigProvider, schedulerProvider);
    }

    /**
     * configSource is the SchedulerProvider; the repository constructor takes the three values in
     * the order given here.
     */
    public static WalletRepository newInstance(TransferApi transferApi, FirebaseRemoteConfig remoteConfig, SchedulerProvider configSource) {
        return new WalletRepository(transferApi, remoteConfig, configSource);
    }

    @Override
    public WalletRepository get() {
        // remoteConfigProvider gives the FirebaseRemoteConfig value, which newInstance receives as remoteConfig. Each get()
        // call builds a new instance.
        return newInstance((TransferApi) this.apiProvider.get(), (FirebaseRemoteConfig) this.remoteConfigProvider.get(), (SchedulerProvider) this.schedulerProvider.get());
    }
}
