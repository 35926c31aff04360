package com.evvetra.lender.domain.repository;

import Ud.a_2;
import contract.ConfigSource;
import dagger.internal.Factory;
import datasource.WalletApi;

/**
 * Dagger factory for WithdrawIdempotencyKeyRepository. The name of the class does not match the
 * type it builds.
 */
public final class WalletRepositoryFactory implements Factory<WithdrawIdempotencyKeyRepository> {
    private final a_2 apiProvider;
    private final a_2 preferencesProvider;

    public WalletRepositoryFactory(a_2 provider, a_2 provider2) {
        this.apiProvider = provider;
        this.preferencesProvider = provider2;
    }

    public static WalletRepositoryFactory create(a_2 provider, a_2 provider2) {
        return new WalletRepositoryFactory(provider, provider2);
    }

    public static WithdrawIdempotencyKeyRepository newInstance(WalletApi walletApi, ConfigSource configSource) {
        return new WithdrawIdempotencyKeyRepository(walletApi, configSource);
    }

    @Override
    public WithdrawIdempotencyKeyRepository get() {
        // The first provider must give a WalletApi and the second a ConfigSource, otherwise the
        // cast fails at runtime.
        return newInstance((WalletApi) this.apiProvider.get(), (ConfigSource) this.preferencesProvider.get());
    }
}
