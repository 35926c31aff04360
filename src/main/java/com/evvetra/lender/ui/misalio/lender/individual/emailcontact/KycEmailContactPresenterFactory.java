/*
 * Supplies EmailContactViewModel for dependency injection from two providers: the individual data
 * lookup and the individual contact save. The constructor and create() keep the providers
 * unresolved. Each get() calls both, data lookup first, and passes the results to newInstance(),
 * which constructs a new view model. No other use case is involved.
 */
package com.evvetra.lender.ui.misalio.lender.individual.emailcontact;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.di5.GetMisaLioLenderIndividualDataUseCase;
import app.di5.SaveMisaLioLenderIndividualContactUseCase;

public final class KycEmailContactPresenterFactory implements Factory<EmailContactViewModel> {
    private final Provider<GetMisaLioLenderIndividualDataUseCase>
            getMisaLioLenderIndividualDataUseCaseProvider;

    private final Provider<SaveMisaLioLenderIndividualContactUseCase>
            saveMisaLioLenderIndividualContactUseCaseProvider;

    /**
     * Keeps both providers as given, null included; a null provider fails only when get() calls
     * it.
     */
    public KycEmailContactPresenterFactory(
            Provider<GetMisaLioLenderIndividualDataUseCase>
                    getMisaLioLenderIndividualDataUseCaseProvider,
            Provider<SaveMisaLioLenderIndividualContactUseCase>
                    saveMisaLioLenderIndividualContactUseCaseProvider) {

        this.getMisaLioLenderIndividualDataUseCaseProvider =
                getMisaLioLenderIndividualDataUseCaseProvider;

        this.saveMisaLioLenderIndividualContactUseCaseProvider =
                saveMisaLioLenderIndividualContactUseCaseProvider;
    }

    @Override
    public EmailContactViewModel get() {

        // The data lookup is resolved before the contact save; if either provider throws, no view
        // model is built.
        return newInstance(
                getMisaLioLenderIndividualDataUseCaseProvider.get(),
                saveMisaLioLenderIndividualContactUseCaseProvider.get());
    }

    public static KycEmailContactPresenterFactory create(
            Provider<GetMisaLioLenderIndividualDataUseCase>
                    getMisaLioLenderIndividualDataUseCaseProvider,
            Provider<SaveMisaLioLenderIndividualContactUseCase>
                    saveMisaLioLenderIndividualContactUseCaseProvider) {

        return new KycEmailContactPresenterFactory(
                getMisaLioLenderIndividualDataUseCaseProvider,
                saveMisaLioLenderIndividualContactUseCaseProvider);
    }

    public static EmailContactViewModel newInstance(
            GetMisaLioLenderIndividualDataUseCase getMisaLioLenderIndividualDataUseCase,
            SaveMisaLioLenderIndividualContactUseCase
                    saveMisaLioLenderIndividualContactUseCase) {

        // Argument order must match the EmailContactViewModel constructor: data lookup, then
        // contact save.
        return new EmailContactViewModel(
                getMisaLioLenderIndividualDataUseCase,
                saveMisaLioLenderIndividualContactUseCase);
    }
}
