package com.evvetra.lender.ui.onboardingmission;

import Dd.d_2;

import Ud.a_2;

import com.evvetra.lender.domain.usecase.mission.FetchMissionUseCase;

/**
 * Supplies OnboardingMissionViewModel with the use case that fetches missions.
 */
public final class OnboardingMissionViewModelFactory implements d_2<OnboardingMissionViewModel> {
    private final a_2<FetchMissionUseCase> useCaseProvider;

    public OnboardingMissionViewModelFactory(a_2<FetchMissionUseCase> useCaseProvider) {
        this.useCaseProvider = useCaseProvider;
    }

    public static OnboardingMissionViewModelFactory create(a_2<FetchMissionUseCase> useCaseProvider) {
        return new OnboardingMissionViewModelFactory(useCaseProvider);
    }

    public static OnboardingMissionViewModel newInstance(FetchMissionUseCase fetchMissionUseCase) {
        return new OnboardingMissionViewModel(fetchMissionUseCase);
    }

    @Override
    public OnboardingMissionViewModel get() {
        // No caching is done here; every get constructs a new view model with a freshly provided
        // use case.
        return newInstance(useCaseProvider.get());
    }
}
