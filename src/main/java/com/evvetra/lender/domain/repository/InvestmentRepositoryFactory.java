/*
 * Dagger factory that builds a TormeRioRepository from a BankAccountApi, a
 * BeneficialOwnerIndividualPreferenceRepository and a SchedulerProvider. The three providers
 * arrive positionally, and get() reads each one once, casting it to the type newInstance expects.
 */
package com.evvetra.lender.domain.repository;

import javax.inject.Provider;
import api.BankAccountApi;
import contract.SchedulerProvider;
import dagger.internal.Factory;
import preference.BeneficialOwnerIndividualPreferenceRepository;

/**
 * Dagger factory for TormeRioRepository with three providers for the api, local storage and
 * config.
 */
public final class InvestmentRepositoryFactory implements Factory<TormeRioRepository> {
    private final Provider apiProvider;
    /**
     * Cast to BeneficialOwnerIndividualPreferenceRepository in get(), so it must supply one.
     */
    private final Provider localProvider;
    /**
     * Cast to SchedulerProvider in get(), so it must supply one.
     */
    private final Provider preferencesProvider;

    /**
     * provider, provider2 and provider3 fill apiProvider, localProvider and preferencesProvider in
     * that order.
     */
    public InvestmentRepositoryFactory(Provider provider, Provider provider2, Provider provider3) {
        this.apiProvider = provider;
        this.localProvider = provider2;
        this.preferencesProvider = provider3;
    }

    public static InvestmentRepositoryFactory create(Provider provider, Provider provider2, Provider provider3) {
        return new InvestmentRepositoryFactory(provider, provider2, provider3);
    }

    /**
     * The parameter named tormeRioIndividualPreferenceRepository receives the
     * BeneficialOwnerIndividualPreferenceRepository instance.
     */
    public static TormeRioRepository newInstance(BankAccountApi bankAccountApi, BeneficialOwnerIndividualPreferenceRepository tormeRioIndividualPreferenceRepository, SchedulerProvider configSource) {
        return new TormeRioRepository(bankAccountApi, tormeRioIndividualPreferenceRepository, configSource);
    }

    @Override
    public TormeRioRepository get() {
        return newInstance((BankAccountApi) this.apiProvider.get(), (BeneficialOwnerIndividualPreferenceRepository) this.localProvider.get(), (SchedulerProvider) this.preferencesProvider.get());
    }
}
