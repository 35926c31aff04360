/*
 * Supplies NpwpUpdateViewModel for dependency injection from five providers: the individual data
 * lookup, the individual NPWP save, an NPWP ownership use case, and two profile sources,
 * UserProfileUseCase and GetProfileUseCase. The constructor and create() only keep the providers.
 * Each get() resolves all five once, in field order, and passes the results to newInstance(),
 * which constructs a new view model. It is the only factory here that takes two profile use cases,
 * and they come from different packages.
 */
package com.evvetra.lender.ui.misalio.lender.individual.npwp;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.lender.domain.usecase.user.UserProfileUseCase;

import app.usecase.masterdata.NpwpOwnershipUseCase;

import app.auth.GetProfileUseCase;

import app.di5.SaveMisaLioLenderIndividualNpwpUseCase;
import app.di5.GetMisaLioLenderIndividualDataUseCase;

public final class DocumentNpwpPresenterFactory implements Factory<NpwpUpdateViewModel> {
    private final Provider<GetMisaLioLenderIndividualDataUseCase>
            getMisaLioLenderIndividualDataUseCaseProvider;

    private final Provider<SaveMisaLioLenderIndividualNpwpUseCase>
            saveMisaLioLenderIndividualNpwpUseCaseProvider;

    /**
     * Ownership provider; get() resolves it third, between the NPWP save and the two profile
     * providers.
     */
    private final Provider<NpwpOwnershipUseCase> npwpOwnershipUseCaseProvider;

    /**
     * UserProfileUseCase and GetProfileUseCase are separate types, so the compiler rejects an
     * exchange of these two arguments.
     */
    private final Provider<UserProfileUseCase> userProfileUseCaseProvider;

    private final Provider<GetProfileUseCase> getProfileUseCaseProvider;

    /**
     * Stores all five providers without calling them or checking for null; a null provider fails
     * only when get() reaches it.
     */
    public DocumentNpwpPresenterFactory(
            Provider<GetMisaLioLenderIndividualDataUseCase>
                    getMisaLioLenderIndividualDataUseCaseProvider,
            Provider<SaveMisaLioLenderIndividualNpwpUseCase>
                    saveMisaLioLenderIndividualNpwpUseCaseProvider,
            Provider<NpwpOwnershipUseCase> npwpOwnershipUseCaseProvider,
            Provider<UserProfileUseCase> userProfileUseCaseProvider,
            Provider<GetProfileUseCase> getProfileUseCaseProvider) {

        this.getMisaLioLenderIndividualDataUseCaseProvider =
                getMisaLioLenderIndividualDataUseCaseProvider;

        this.saveMisaLioLenderIndividualNpwpUseCaseProvider =
                saveMisaLioLenderIndividualNpwpUseCaseProvider;

        this.npwpOwnershipUseCaseProvider = npwpOwnershipUseCaseProvider;

        this.userProfileUseCaseProvider = userProfileUseCaseProvider;

        this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    }

    @Override
    public NpwpUpdateViewModel get() {

        // Providers run left to right; if one throws, the rest are skipped and no view model is
        // returned.
        return newInstance(
                getMisaLioLenderIndividualDataUseCaseProvider.get(),
                saveMisaLioLenderIndividualNpwpUseCaseProvider.get(),
                npwpOwnershipUseCaseProvider.get(),
                userProfileUseCaseProvider.get(),
                getProfileUseCaseProvider.get());
    }

    /**
     * Static equivalent of the constructor, returning a new factory around the same providers.
     */
    public static DocumentNpwpPresenterFactory create(
            Provider<GetMisaLioLenderIndividualDataUseCase>
                    getMisaLioLenderIndividualDataUseCaseProvider,
            Provider<SaveMisaLioLenderIndividualNpwpUseCase>
                    saveMisaLioLenderIndividualNpwpUseCaseProvider,
            Provider<NpwpOwnershipUseCase> npwpOwnershipUseCaseProvider,
            Provider<UserProfileUseCase> userProfileUseCaseProvider,
            Provider<GetProfileUseCase> getProfileUseCaseProvider) {

        return new DocumentNpwpPresenterFactory(
                getMisaLioLenderIndividualDataUseCaseProvider,
                saveMisaLioLenderIndividualNpwpUseCaseProvider,
                npwpOwnershipUseCaseProvider,
                userProfileUseCaseProvider,
                getProfileUseCaseProvider);
    }

    public static NpwpUpdateViewModel newInstance(
            GetMisaLioLenderIndividualDataUseCase getMisaLioLenderIndividualDataUseCase,
            SaveMisaLioLenderIndividualNpwpUseCase saveMisaLioLenderIndividualNpwpUseCase,
            NpwpOwnershipUseCase npwpOwnershipUseCase,
            UserProfileUseCase userProfileUseCase,
            GetProfileUseCase getProfileUseCase) {

        // Passes the five use cases straight through in parameter order; the factory keeps no
        // reference to them.
        return new NpwpUpdateViewModel(
                getMisaLioLenderIndividualDataUseCase,
                saveMisaLioLenderIndividualNpwpUseCase,
                npwpOwnershipUseCase,
                userProfileUseCase,
                getProfileUseCase);
    }
}
