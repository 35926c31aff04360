/*
 * Dagger factory that creates a WithdrawIdempotencyKeyRepository from a
 * WithdrawIdempotencyKeyLocalRepository and a SchedulerProvider, both taken from providers when
 * get() is called; each call makes a new repository.
 */
package com.evvetra.lender.domain.repository;

import javax.inject.Provider;
import contract.SchedulerProvider;
import dagger.internal.Factory;
import preference.WithdrawIdempotencyKeyLocalRepository;

public final class WalletRepositoryFactory implements Factory<WithdrawIdempotencyKeyRepository> {
    private final Provider withdrawIdempotencyKeyLocalRepositoryProvider;
    /**
     * Cast to SchedulerProvider in get() and passed on as configSource.
     */
    private final Provider preferencesProvider;

    /**
     * provider supplies the local idempotency-key store and provider2 the scheduler; both are only
     * stored here.
     */
    public WalletRepositoryFactory(Provider provider, Provider provider2) {
        this.withdrawIdempotencyKeyLocalRepositoryProvider = provider;
        this.preferencesProvider = provider2;
    }

    public static WalletRepositoryFactory create(Provider provider, Provider provider2) {
        return new WalletRepositoryFactory(provider, provider2);
    }

    /**
     * Builds the repository directly from ready instances, with the same argument order the
     * providers follow in get().
     */
    public static WithdrawIdempotencyKeyRepository newInstance(WithdrawIdempotencyKeyLocalRepository withdrawIdempotencyKeyLocalRepository, SchedulerProvider configSource) {
        return new WithdrawIdempotencyKeyRepository(withdrawIdempotencyKeyLocalRepository, configSource);
    }

    @Override
    public WithdrawIdempotencyKeyRepository get() {
        // The first provider must give a WithdrawIdempotencyKeyLocalRepository and the second a SchedulerProvider, otherwise the
        // cast fails at runtime.
        return newInstance((WithdrawIdempotencyKeyLocalRepository) this.withdrawIdempotencyKeyLocalRepositoryProvider.get(), (SchedulerProvider) this.preferencesProvider.get());
    }
}
