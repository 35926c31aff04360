package com.evvetra.lender.domain.repository;

import javax.inject.Provider;
import api.ProfileApi;
import contract.ConfigSource;
import dagger.internal.Factory;
import local.KycUpdateBeneficialOwnerCompanyDataLocalRepository;
import local.KycUpdateBeneficialOwnerCompanyDataOptionLocalRepository;
import local.KycUpdateBeneficialOwnerIndividualDataLocalRepository;
import local.KycUpdateBeneficialOwnerIndividualDataOptionLocalRepository;
import local.KycUpdateLenderCompanyDataLocalRepository;
import local.KycUpdateLenderCompanyDataOptionLocalRepository;
import local.KycUpdateLenderIndividualDataLocalRepository;
import local.KycUpdateLenderIndividualDataOptionLocalRepository;
import local.KycUpdateLocalRepository;

/**
 * Dagger factory for MisaLioRepository that brings together eleven providers: config, four
 * option stores, four data stores, the profile api and the KYC update local store.
 */
public final class LoanRepositoryFactory implements Factory<MisaLioRepository> {
    private final Provider misaLioApiProvider;
    private final Provider misaLioTormeRioCompanyDataLocalRepositoryProvider;
    private final Provider misaLioTormeRioCompanyDataOptionLocalRepositoryProvider;
    private final Provider misaLioTormeRioIndividualDataLocalRepositoryProvider;
    private final Provider misaLioTormeRioIndividualDataOptionLocalRepositoryProvider;
    private final Provider misaLioLenderCompanyDataLocalRepositoryProvider;
    private final Provider misaLioLenderCompanyDataOptionLocalRepositoryProvider;
    private final Provider misaLioLenderIndividualDataLocalRepositoryProvider;
    private final Provider misaLioLenderIndividualDataOptionLocalRepositoryProvider;
    private final Provider misaLioLocalRepositoryProvider;
    private final Provider sessionProvider;

    /**
     * These eleven providers are positional. provider is config, providers 2 to 5 are option
     * stores, 6 to 9 are data stores, 10 is the api and 11 is the update store.
     */
    public LoanRepositoryFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10, Provider provider11) {
        // sessionProvider holds the ConfigSource here, even though its name suggests something
        // else.
        this.sessionProvider = provider;
        this.misaLioLenderIndividualDataOptionLocalRepositoryProvider = provider2;
        this.misaLioLenderCompanyDataOptionLocalRepositoryProvider = provider3;
        this.misaLioTormeRioIndividualDataOptionLocalRepositoryProvider = provider4;
        this.misaLioTormeRioCompanyDataOptionLocalRepositoryProvider = provider5;
        this.misaLioLenderIndividualDataLocalRepositoryProvider = provider6;
        this.misaLioLenderCompanyDataLocalRepositoryProvider = provider7;
        this.misaLioTormeRioIndividualDataLocalRepositoryProvider = provider8;
        this.misaLioTormeRioCompanyDataLocalRepositoryProvider = provider9;
        // misaLioApiProvider supplies the ProfileApi, so it is cast to that type in get().
        this.misaLioApiProvider = provider10;
        this.misaLioLocalRepositoryProvider = provider11;
    }

    public static LoanRepositoryFactory create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10, Provider provider11) {
        return new LoanRepositoryFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11);
    }

    /**
     * The parameter order must stay as the MisaLioRepository constructor expects it, because
     * adjacent option and data stores differ only by type.
     */
    public static MisaLioRepository newInstance(ConfigSource configSource, KycUpdateLenderIndividualDataOptionLocalRepository misaLioLenderIndividualDataOptionLocalRepository, KycUpdateLenderCompanyDataOptionLocalRepository misaLioLenderCompanyDataOptionLocalRepository, KycUpdateBeneficialOwnerIndividualDataOptionLocalRepository misaLioTormeRioIndividualDataOptionLocalRepository, KycUpdateBeneficialOwnerCompanyDataOptionLocalRepository misaLioTormeRioCompanyDataOptionLocalRepository, KycUpdateLenderIndividualDataLocalRepository misaLioLenderIndividualDataLocalRepository, KycUpdateLenderCompanyDataLocalRepository misaLioLenderCompanyDataLocalRepository, KycUpdateBeneficialOwnerIndividualDataLocalRepository misaLioTormeRioIndividualDataLocalRepository, KycUpdateBeneficialOwnerCompanyDataLocalRepository misaLioTormeRioCompanyDataLocalRepository, ProfileApi profileApi, KycUpdateLocalRepository misaLioLocalRepository) {
        return new MisaLioRepository(configSource, misaLioLenderIndividualDataOptionLocalRepository, misaLioLenderCompanyDataOptionLocalRepository, misaLioTormeRioIndividualDataOptionLocalRepository, misaLioTormeRioCompanyDataOptionLocalRepository, misaLioLenderIndividualDataLocalRepository, misaLioLenderCompanyDataLocalRepository, misaLioTormeRioIndividualDataLocalRepository, misaLioTormeRioCompanyDataLocalRepository, profileApi, misaLioLocalRepository);
    }

    @Override
    public MisaLioRepository get() {
        // Each field is cast to its matching parameter type. Mixing up any two providers compiles
        // but throws ClassCastException when get() runs.
        return newInstance((ConfigSource) this.sessionProvider.get(), (KycUpdateLenderIndividualDataOptionLocalRepository) this.misaLioLenderIndividualDataOptionLocalRepositoryProvider.get(), (KycUpdateLenderCompanyDataOptionLocalRepository) this.misaLioLenderCompanyDataOptionLocalRepositoryProvider.get(), (KycUpdateBeneficialOwnerIndividualDataOptionLocalRepository) this.misaLioTormeRioIndividualDataOptionLocalRepositoryProvider.get(), (KycUpdateBeneficialOwnerCompanyDataOptionLocalRepository) this.misaLioTormeRioCompanyDataOptionLocalRepositoryProvider.get(), (KycUpdateLenderIndividualDataLocalRepository) this.misaLioLenderIndividualDataLocalRepositoryProvider.get(), (KycUpdateLenderCompanyDataLocalRepository) this.misaLioLenderCompanyDataLocalRepositoryProvider.get(), (KycUpdateBeneficialOwnerIndividualDataLocalRepository) this.misaLioTormeRioIndividualDataLocalRepositoryProvider.get(), (KycUpdateBeneficialOwnerCompanyDataLocalRepository) this.misaLioTormeRioCompanyDataLocalRepositoryProvider.get(), (ProfileApi) this.misaLioApiProvider.get(), (KycUpdateLocalRepository) this.misaLioLocalRepositoryProvider.get());
    }
}
