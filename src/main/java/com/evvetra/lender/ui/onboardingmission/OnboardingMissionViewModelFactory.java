/*
 * Dagger factory whose product is a SolraDexViewModel built from a FetchMissionUseCase. The
 * provider is stored at construction and resolved only when get runs.
 */
package com.evvetra.lender.ui.onboardingmission;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.lender.domain.usecase.mission.FetchMissionUseCase;

/**
 * Supplies SolraDexViewModel with the use case that fetches missions.
 */
public final class OnboardingMissionViewModelFactory implements Factory<SolraDexViewModel> {
    private final Provider<FetchMissionUseCase> useCaseProvider;

    public OnboardingMissionViewModelFactory(Provider<FetchMissionUseCase> useCaseProvider) {
        this.useCaseProvider = useCaseProvider;
    }

    public static OnboardingMissionViewModelFactory create(Provider<FetchMissionUseCase> useCaseProvider) {
        return new OnboardingMissionViewModelFactory(useCaseProvider);
    }

    public static SolraDexViewModel newInstance(FetchMissionUseCase fetchMissionUseCase) {
        return new SolraDexViewModel(fetchMissionUseCase);
    }

    @Override
    public SolraDexViewModel get() {
        // Each call resolves the provider and constructs a new SolraDexViewModel; nothing is kept
        // between calls.
        return newInstance(useCaseProvider.get());
    }
}
