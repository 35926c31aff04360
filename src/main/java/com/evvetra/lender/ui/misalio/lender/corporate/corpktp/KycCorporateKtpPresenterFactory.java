/*
 * Builds CorporateKtpViewModel instances for dependency injection from three providers: the
 * company data lookup, the company identity card save and the profile lookup. The constructor and
 * create() only store the providers, so nothing is resolved until get() runs. Each get() asks
 * every provider once, in field order, and passes the results to newInstance(), which calls the
 * view model constructor, so each call yields a separate view model. newInstance() can also be
 * called directly with use cases already at hand, skipping the providers.
 */
package com.evvetra.lender.ui.misalio.lender.corporate.corpktp;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.auth.GetProfileUseCase;

import app.factory5.SaveMisaLioLenderCompanyIdentityCardUseCase;
import app.factory5.GetMisaLioLenderCompanyDataUseCase;

public final class KycCorporateKtpPresenterFactory implements Factory<CorporateKtpViewModel> {
    /**
     * Providers are kept rather than resolved values, so each get() fetches its use cases at call
     * time.
     */
    private final Provider<GetMisaLioLenderCompanyDataUseCase> getMisaLioLenderCompanyDataUseCaseProvider;

    private final Provider<SaveMisaLioLenderCompanyIdentityCardUseCase>
            saveMisaLioLenderCompanyIdentityCardUseCaseProvider;

    private final Provider<GetProfileUseCase> getProfileUseCaseProvider;

    public KycCorporateKtpPresenterFactory(
            Provider<GetMisaLioLenderCompanyDataUseCase> getMisaLioLenderCompanyDataUseCaseProvider,
            Provider<SaveMisaLioLenderCompanyIdentityCardUseCase>
                    saveMisaLioLenderCompanyIdentityCardUseCaseProvider,
            Provider<GetProfileUseCase> getProfileUseCaseProvider) {

        this.getMisaLioLenderCompanyDataUseCaseProvider = getMisaLioLenderCompanyDataUseCaseProvider;

        this.saveMisaLioLenderCompanyIdentityCardUseCaseProvider =
                saveMisaLioLenderCompanyIdentityCardUseCaseProvider;

        this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    }

    @Override
    public CorporateKtpViewModel get() {

        // The provider calls are evaluated left to right, so a provider that throws stops the
        // build before the view model exists.
        return newInstance(
                getMisaLioLenderCompanyDataUseCaseProvider.get(),
                saveMisaLioLenderCompanyIdentityCardUseCaseProvider.get(),
                getProfileUseCaseProvider.get());
    }

    /**
     * Static twin of the constructor; it performs no null checks, so a null provider fails only
     * later, when get() runs.
     */
    public static KycCorporateKtpPresenterFactory create(
            Provider<GetMisaLioLenderCompanyDataUseCase> getMisaLioLenderCompanyDataUseCaseProvider,
            Provider<SaveMisaLioLenderCompanyIdentityCardUseCase>
                    saveMisaLioLenderCompanyIdentityCardUseCaseProvider,
            Provider<GetProfileUseCase> getProfileUseCaseProvider) {

        return new KycCorporateKtpPresenterFactory(
                getMisaLioLenderCompanyDataUseCaseProvider,
                saveMisaLioLenderCompanyIdentityCardUseCaseProvider,
                getProfileUseCaseProvider);
    }

    public static CorporateKtpViewModel newInstance(
            GetMisaLioLenderCompanyDataUseCase getMisaLioLenderCompanyDataUseCase,
            SaveMisaLioLenderCompanyIdentityCardUseCase saveMisaLioLenderCompanyIdentityCardUseCase,
            GetProfileUseCase getProfileUseCase) {

        return new CorporateKtpViewModel(
                getMisaLioLenderCompanyDataUseCase,
                saveMisaLioLenderCompanyIdentityCardUseCase,
                getProfileUseCase);
    }
}
