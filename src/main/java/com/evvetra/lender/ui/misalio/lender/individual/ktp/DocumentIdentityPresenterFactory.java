/*
 * Supplies KtpViewModel for dependency injection from three providers: the individual data lookup,
 * the individual identity card save and the profile lookup. The constructor and create() only keep
 * the providers. get() resolves all three once per call, in that order, and passes them to
 * newInstance(), which constructs a new view model. It has the same shape as the corporate KTP
 * factory but draws on the individual use cases.
 */
package com.evvetra.lender.ui.misalio.lender.individual.ktp;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.auth.GetProfileUseCase;

import app.di5.SaveMisaLioLenderIndividualIdentityCardUseCase;
import app.di5.GetMisaLioLenderIndividualDataUseCase;

public final class DocumentIdentityPresenterFactory implements Factory<KtpViewModel> {
    private final Provider<GetMisaLioLenderIndividualDataUseCase>
            getMisaLioLenderIndividualDataUseCaseProvider;

    private final Provider<SaveMisaLioLenderIndividualIdentityCardUseCase>
            saveMisaLioLenderIndividualIdentityCardUseCaseProvider;

    private final Provider<GetProfileUseCase> getProfileUseCaseProvider;

    /**
     * Providers are stored as given, with no null check; a null one fails only when get() calls
     * it.
     */
    public DocumentIdentityPresenterFactory(
            Provider<GetMisaLioLenderIndividualDataUseCase>
                    getMisaLioLenderIndividualDataUseCaseProvider,
            Provider<SaveMisaLioLenderIndividualIdentityCardUseCase>
                    saveMisaLioLenderIndividualIdentityCardUseCaseProvider,
            Provider<GetProfileUseCase> getProfileUseCaseProvider) {

        this.getMisaLioLenderIndividualDataUseCaseProvider =
                getMisaLioLenderIndividualDataUseCaseProvider;

        this.saveMisaLioLenderIndividualIdentityCardUseCaseProvider =
                saveMisaLioLenderIndividualIdentityCardUseCaseProvider;

        this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    }

    @Override
    public KtpViewModel get() {

        // Resolution runs left to right; a throwing provider stops the build before the later
        // providers are called.
        return newInstance(
                getMisaLioLenderIndividualDataUseCaseProvider.get(),
                saveMisaLioLenderIndividualIdentityCardUseCaseProvider.get(),
                getProfileUseCaseProvider.get());
    }

    /**
     * Static equivalent of the constructor; each call returns a separate factory sharing the same
     * providers.
     */
    public static DocumentIdentityPresenterFactory create(
            Provider<GetMisaLioLenderIndividualDataUseCase>
                    getMisaLioLenderIndividualDataUseCaseProvider,
            Provider<SaveMisaLioLenderIndividualIdentityCardUseCase>
                    saveMisaLioLenderIndividualIdentityCardUseCaseProvider,
            Provider<GetProfileUseCase> getProfileUseCaseProvider) {

        return new DocumentIdentityPresenterFactory(
                getMisaLioLenderIndividualDataUseCaseProvider,
                saveMisaLioLenderIndividualIdentityCardUseCaseProvider,
                getProfileUseCaseProvider);
    }

    public static KtpViewModel newInstance(
            GetMisaLioLenderIndividualDataUseCase getMisaLioLenderIndividualDataUseCase,
            SaveMisaLioLenderIndividualIdentityCardUseCase
                    saveMisaLioLenderIndividualIdentityCardUseCase,
            GetProfileUseCase getProfileUseCase) {

        // The constructor order is data lookup, identity card save, profile; the distinct
        // parameter types make a swap a compile error.
        return new KtpViewModel(
                getMisaLioLenderIndividualDataUseCase,
                saveMisaLioLenderIndividualIdentityCardUseCase,
                getProfileUseCase);
    }
}
