/*
 * Dagger factory that assembles a MisaLioRepository from eleven dependencies: a SchedulerProvider;
 * eight misalio local repositories, in Lender and TormeRio variants, each in Individual and
 * Company forms and as option and data stores; a ProfileApi; and a MisaLioLocalRepository. The
 * constructor and create take eleven raw providers in one fixed order. get() reads each provider
 * once, casts the value and passes the results to newInstance, which hands them to the
 * MisaLioRepository constructor in that same order, so each get() call yields a fresh repository.
 */
package com.evvetra.lender.domain.repository;

import javax.inject.Provider;
import api.ProfileApi;
import contract.SchedulerProvider;
import dagger.internal.Factory;
import misalio.MisaLioTormeRioCompanyDataLocalRepository;
import misalio.MisaLioTormeRioCompanyDataOptionLocalRepository;
import misalio.MisaLioTormeRioIndividualDataLocalRepository;
import misalio.MisaLioTormeRioIndividualDataOptionLocalRepository;
import misalio.MisaLioLenderCompanyDataLocalRepository;
import misalio.MisaLioLenderCompanyDataOptionLocalRepository;
import misalio.MisaLioLenderIndividualDataLocalRepository;
import misalio.MisaLioLenderIndividualDataOptionLocalRepository;
import misalio.MisaLioLocalRepository;

/**
 * Dagger factory for MisaLioRepository that brings together eleven providers: config, four
 * option stores, four data stores, the profile api and the KYC update local store.
 */
public final class LoanRepositoryFactory implements Factory<MisaLioRepository> {
    /**
     * Fields are declared in a different order from the constructor parameters; each field is
     * assigned by name, so only the parameter order affects the wiring.
     */
    private final Provider profileApiProvider;
    private final Provider misaLioTormeRioCompanyDataLocalRepositoryProvider;
    private final Provider misaLioTormeRioCompanyDataOptionLocalRepositoryProvider;
    private final Provider misaLioTormeRioIndividualDataLocalRepositoryProvider;
    private final Provider misaLioTormeRioIndividualDataOptionLocalRepositoryProvider;
    private final Provider misaLioLenderCompanyDataLocalRepositoryProvider;
    private final Provider misaLioLenderCompanyDataOptionLocalRepositoryProvider;
    private final Provider misaLioLenderIndividualDataLocalRepositoryProvider;
    private final Provider misaLioLenderIndividualDataOptionLocalRepositoryProvider;
    /**
     * Supplies the MisaLioLocalRepository, which is passed last to MisaLioRepository.
     */
    private final Provider misaLioLocalRepositoryProvider;
    /**
     * Supplies the SchedulerProvider, which is passed first.
     */
    private final Provider schedulerProvider;

    /**
     * These eleven providers are positional: config, four option stores, four data stores, the api
     * and the update store.
     */
    public LoanRepositoryFactory(Provider schedulerProvider, Provider misaLioLenderIndividualDataOptionLocalRepositoryProvider, Provider misaLioLenderCompanyDataOptionLocalRepositoryProvider, Provider misaLioTormeRioIndividualDataOptionLocalRepositoryProvider, Provider misaLioTormeRioCompanyDataOptionLocalRepositoryProvider, Provider misaLioLenderIndividualDataLocalRepositoryProvider, Provider misaLioLenderCompanyDataLocalRepositoryProvider, Provider misaLioTormeRioIndividualDataLocalRepositoryProvider, Provider misaLioTormeRioCompanyDataLocalRepositoryProvider, Provider profileApiProvider, Provider misaLioLocalRepositoryProvider) {
        this.schedulerProvider = schedulerProvider;
        // Option-store providers come in the order Lender Individual, Lender Company, TormeRio
        // Individual, TormeRio Company.
        this.misaLioLenderIndividualDataOptionLocalRepositoryProvider = misaLioLenderIndividualDataOptionLocalRepositoryProvider;
        this.misaLioLenderCompanyDataOptionLocalRepositoryProvider = misaLioLenderCompanyDataOptionLocalRepositoryProvider;
        this.misaLioTormeRioIndividualDataOptionLocalRepositoryProvider = misaLioTormeRioIndividualDataOptionLocalRepositoryProvider;
        this.misaLioTormeRioCompanyDataOptionLocalRepositoryProvider = misaLioTormeRioCompanyDataOptionLocalRepositoryProvider;
        // Data-store providers repeat the option-store pattern: Lender Individual, Lender Company,
        // TormeRio Individual, TormeRio Company.
        this.misaLioLenderIndividualDataLocalRepositoryProvider = misaLioLenderIndividualDataLocalRepositoryProvider;
        this.misaLioLenderCompanyDataLocalRepositoryProvider = misaLioLenderCompanyDataLocalRepositoryProvider;
        this.misaLioTormeRioIndividualDataLocalRepositoryProvider = misaLioTormeRioIndividualDataLocalRepositoryProvider;
        this.misaLioTormeRioCompanyDataLocalRepositoryProvider = misaLioTormeRioCompanyDataLocalRepositoryProvider;
        // profileApiProvider supplies the ProfileApi, so it is cast to that type in get().
        this.profileApiProvider = profileApiProvider;
        // Assigned last, matching the final constructor argument.
        this.misaLioLocalRepositoryProvider = misaLioLocalRepositoryProvider;
    }

    /**
     * Static entry point that forwards all eleven providers to the constructor unchanged; swapping
     * two of them still compiles, because every parameter is a raw Provider, but the matching cast
     * in get() then fails.
     */
    public static LoanRepositoryFactory create(Provider schedulerProvider, Provider misaLioLenderIndividualDataOptionLocalRepositoryProvider, Provider misaLioLenderCompanyDataOptionLocalRepositoryProvider, Provider misaLioTormeRioIndividualDataOptionLocalRepositoryProvider, Provider misaLioTormeRioCompanyDataOptionLocalRepositoryProvider, Provider misaLioLenderIndividualDataLocalRepositoryProvider, Provider misaLioLenderCompanyDataLocalRepositoryProvider, Provider misaLioTormeRioIndividualDataLocalRepositoryProvider, Provider misaLioTormeRioCompanyDataLocalRepositoryProvider, Provider profileApiProvider, Provider misaLioLocalRepositoryProvider) {
        return new LoanRepositoryFactory(schedulerProvider, misaLioLenderIndividualDataOptionLocalRepositoryProvider, misaLioLenderCompanyDataOptionLocalRepositoryProvider, misaLioTormeRioIndividualDataOptionLocalRepositoryProvider, misaLioTormeRioCompanyDataOptionLocalRepositoryProvider, misaLioLenderIndividualDataLocalRepositoryProvider, misaLioLenderCompanyDataLocalRepositoryProvider, misaLioTormeRioIndividualDataLocalRepositoryProvider, misaLioTormeRioCompanyDataLocalRepositoryProvider, profileApiProvider, misaLioLocalRepositoryProvider);
    }

    /**
     * The parameter order must stay as the MisaLioRepository constructor expects it, because
     * adjacent option and data stores differ only by type.
     */
    public static MisaLioRepository newInstance(SchedulerProvider schedulerProvider, MisaLioLenderIndividualDataOptionLocalRepository misaLioLenderIndividualDataOptionLocalRepository, MisaLioLenderCompanyDataOptionLocalRepository misaLioLenderCompanyDataOptionLocalRepository, MisaLioTormeRioIndividualDataOptionLocalRepository misaLioTormeRioIndividualDataOptionLocalRepository, MisaLioTormeRioCompanyDataOptionLocalRepository misaLioTormeRioCompanyDataOptionLocalRepository, MisaLioLenderIndividualDataLocalRepository misaLioLenderIndividualDataLocalRepository, MisaLioLenderCompanyDataLocalRepository misaLioLenderCompanyDataLocalRepository, MisaLioTormeRioIndividualDataLocalRepository misaLioTormeRioIndividualDataLocalRepository, MisaLioTormeRioCompanyDataLocalRepository misaLioTormeRioCompanyDataLocalRepository, ProfileApi profileApi, MisaLioLocalRepository misaLioLocalRepository) {
        // Passes its arguments straight through; for example the fifth argument, the TormeRio
        // company option store, lands in the repository constructor's fifth parameter.
        return new MisaLioRepository(schedulerProvider, misaLioLenderIndividualDataOptionLocalRepository, misaLioLenderCompanyDataOptionLocalRepository, misaLioTormeRioIndividualDataOptionLocalRepository, misaLioTormeRioCompanyDataOptionLocalRepository, misaLioLenderIndividualDataLocalRepository, misaLioLenderCompanyDataLocalRepository, misaLioTormeRioIndividualDataLocalRepository, misaLioTormeRioCompanyDataLocalRepository, profileApi, misaLioLocalRepository);
    }

    @Override
    public MisaLioRepository get() {
        // Each provider is read once per call, in the order of newInstance's parameters. Java
        // evaluates the arguments left to right, so if one provider returns the wrong type, the
        // ClassCastException comes after every earlier provider's get() has already run and before
        // any repository is built.
        return newInstance((SchedulerProvider) this.schedulerProvider.get(), (MisaLioLenderIndividualDataOptionLocalRepository) this.misaLioLenderIndividualDataOptionLocalRepositoryProvider.get(), (MisaLioLenderCompanyDataOptionLocalRepository) this.misaLioLenderCompanyDataOptionLocalRepositoryProvider.get(), (MisaLioTormeRioIndividualDataOptionLocalRepository) this.misaLioTormeRioIndividualDataOptionLocalRepositoryProvider.get(), (MisaLioTormeRioCompanyDataOptionLocalRepository) this.misaLioTormeRioCompanyDataOptionLocalRepositoryProvider.get(), (MisaLioLenderIndividualDataLocalRepository) this.misaLioLenderIndividualDataLocalRepositoryProvider.get(), (MisaLioLenderCompanyDataLocalRepository) this.misaLioLenderCompanyDataLocalRepositoryProvider.get(), (MisaLioTormeRioIndividualDataLocalRepository) this.misaLioTormeRioIndividualDataLocalRepositoryProvider.get(), (MisaLioTormeRioCompanyDataLocalRepository) this.misaLioTormeRioCompanyDataLocalRepositoryProvider.get(), (ProfileApi) this.profileApiProvider.get(), (MisaLioLocalRepository) this.misaLioLocalRepositoryProvider.get());
    }
}
