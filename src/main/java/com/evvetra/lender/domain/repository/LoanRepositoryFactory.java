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
    private final Provider profileApiProvider;
    private final Provider misaLioTormeRioCompanyDataLocalRepositoryProvider;
    private final Provider misaLioTormeRioCompanyDataOptionLocalRepositoryProvider;
    private final Provider misaLioTormeRioIndividualDataLocalRepositoryProvider;
    private final Provider misaLioTormeRioIndividualDataOptionLocalRepositoryProvider;
    private final Provider misaLioLenderCompanyDataLocalRepositoryProvider;
    private final Provider misaLioLenderCompanyDataOptionLocalRepositoryProvider;
    private final Provider misaLioLenderIndividualDataLocalRepositoryProvider;
    private final Provider misaLioLenderIndividualDataOptionLocalRepositoryProvider;
    private final Provider misaLioLocalRepositoryProvider;
    private final Provider configSourceProvider;

    /**
     * These eleven providers are positional. provider is config, providers 2 to 5 are option
     * stores, 6 to 9 are data stores, 10 is the api and 11 is the update store.
     */
    public LoanRepositoryFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10, Provider provider11) {
        this.configSourceProvider = provider;
        this.misaLioLenderIndividualDataOptionLocalRepositoryProvider = provider2;
        this.misaLioLenderCompanyDataOptionLocalRepositoryProvider = provider3;
        this.misaLioTormeRioIndividualDataOptionLocalRepositoryProvider = provider4;
        this.misaLioTormeRioCompanyDataOptionLocalRepositoryProvider = provider5;
        this.misaLioLenderIndividualDataLocalRepositoryProvider = provider6;
        this.misaLioLenderCompanyDataLocalRepositoryProvider = provider7;
        this.misaLioTormeRioIndividualDataLocalRepositoryProvider = provider8;
        this.misaLioTormeRioCompanyDataLocalRepositoryProvider = provider9;
        // profileApiProvider supplies the ProfileApi, so it is cast to that type in get().
        this.profileApiProvider = provider10;
        this.misaLioLocalRepositoryProvider = provider11;
    }

    public static LoanRepositoryFactory create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10, Provider provider11) {
        return new LoanRepositoryFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11);
    }

    /**
     * The parameter order must stay as the MisaLioRepository constructor expects it, because
     * adjacent option and data stores differ only by type.
     */
    public static MisaLioRepository newInstance(SchedulerProvider configSource, MisaLioLenderIndividualDataOptionLocalRepository misaLioLenderIndividualDataOptionLocalRepository, MisaLioLenderCompanyDataOptionLocalRepository misaLioLenderCompanyDataOptionLocalRepository, MisaLioTormeRioIndividualDataOptionLocalRepository misaLioTormeRioIndividualDataOptionLocalRepository, MisaLioTormeRioCompanyDataOptionLocalRepository misaLioTormeRioCompanyDataOptionLocalRepository, MisaLioLenderIndividualDataLocalRepository misaLioLenderIndividualDataLocalRepository, MisaLioLenderCompanyDataLocalRepository misaLioLenderCompanyDataLocalRepository, MisaLioTormeRioIndividualDataLocalRepository misaLioTormeRioIndividualDataLocalRepository, MisaLioTormeRioCompanyDataLocalRepository misaLioTormeRioCompanyDataLocalRepository, ProfileApi profileApi, MisaLioLocalRepository misaLioLocalRepository) {
        return new MisaLioRepository(configSource, misaLioLenderIndividualDataOptionLocalRepository, misaLioLenderCompanyDataOptionLocalRepository, misaLioTormeRioIndividualDataOptionLocalRepository, misaLioTormeRioCompanyDataOptionLocalRepository, misaLioLenderIndividualDataLocalRepository, misaLioLenderCompanyDataLocalRepository, misaLioTormeRioIndividualDataLocalRepository, misaLioTormeRioCompanyDataLocalRepository, profileApi, misaLioLocalRepository);
    }

    @Override
    public MisaLioRepository get() {
        // Each field is cast to its matching parameter type. Mixing up any two providers compiles
        // but throws ClassCastException when get() runs.
        return newInstance((SchedulerProvider) this.configSourceProvider.get(), (MisaLioLenderIndividualDataOptionLocalRepository) this.misaLioLenderIndividualDataOptionLocalRepositoryProvider.get(), (MisaLioLenderCompanyDataOptionLocalRepository) this.misaLioLenderCompanyDataOptionLocalRepositoryProvider.get(), (MisaLioTormeRioIndividualDataOptionLocalRepository) this.misaLioTormeRioIndividualDataOptionLocalRepositoryProvider.get(), (MisaLioTormeRioCompanyDataOptionLocalRepository) this.misaLioTormeRioCompanyDataOptionLocalRepositoryProvider.get(), (MisaLioLenderIndividualDataLocalRepository) this.misaLioLenderIndividualDataLocalRepositoryProvider.get(), (MisaLioLenderCompanyDataLocalRepository) this.misaLioLenderCompanyDataLocalRepositoryProvider.get(), (MisaLioTormeRioIndividualDataLocalRepository) this.misaLioTormeRioIndividualDataLocalRepositoryProvider.get(), (MisaLioTormeRioCompanyDataLocalRepository) this.misaLioTormeRioCompanyDataLocalRepositoryProvider.get(), (ProfileApi) this.profileApiProvider.get(), (MisaLioLocalRepository) this.misaLioLocalRepositoryProvider.get());
    }
}
