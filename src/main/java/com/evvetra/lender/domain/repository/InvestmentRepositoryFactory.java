package com.evvetra.lender.domain.repository;

import Ud.a_2;
import api.BankAccountApi;
import contract.ConfigSource;
import dagger.internal.Factory;
import datasource.BeneficialOwnerIndividualPreferenceRepository;

/**
 * Dagger factory for TormeRioRepository with three providers for the api, local storage and
 * config.
 */
public final class InvestmentRepositoryFactory implements Factory<TormeRioRepository> {
    private final a_2 apiProvider;
    private final a_2 localProvider;
    private final a_2 preferencesProvider;

    public InvestmentRepositoryFactory(a_2 provider, a_2 provider2, a_2 provider3) {
        this.apiProvider = provider;
        this.localProvider = provider2;
        this.preferencesProvider = provider3;
    }

    public static InvestmentRepositoryFactory create(a_2 provider, a_2 provider2, a_2 provider3) {
        return new InvestmentRepositoryFactory(provider, provider2, provider3);
    }

    public static TormeRioRepository newInstance(BankAccountApi bankAccountApi, BeneficialOwnerIndividualPreferenceRepository tormeRioIndividualPreferenceRepository, ConfigSource configSource) {
        return new TormeRioRepository(bankAccountApi, tormeRioIndividualPreferenceRepository, configSource);
    }

    @Override
    public TormeRioRepository get() {
        // localProvider has to supply the beneficial-owner individual preference repository. Each
        // call gives a new repository, with no caching here.
        return newInstance((BankAccountApi) this.apiProvider.get(), (BeneficialOwnerIndividualPreferenceRepository) this.localProvider.get(), (ConfigSource) this.preferencesProvider.get());
    }
}
