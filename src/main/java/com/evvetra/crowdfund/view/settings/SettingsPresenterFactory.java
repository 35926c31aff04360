/*
 * Dagger factory that builds a SettingsViewModel from two providers, one for
 * AllowUpdateUserDataUseCase and one for MisaLioCheckUseCase. On every call, get pulls a value
 * from each provider and passes both to the static create, which calls the view model constructor.
 * The static of method is a shortcut for the constructor. Whether each view model gets new use
 * case objects depends on how the providers are scoped.
 */
package com.evvetra.crowdfund.view.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.factory2.MisaLioCheckUseCase;

import app.auth.AllowUpdateUserDataUseCase;

public final class SettingsPresenterFactory implements Factory<SettingsViewModel> {
    private final Provider<AllowUpdateUserDataUseCase> allowUpdateUserDataUseCaseProvider;
    private final Provider<MisaLioCheckUseCase> misaLioCheckUseCaseProvider;

    public SettingsPresenterFactory(Provider<AllowUpdateUserDataUseCase> allowUpdateUserDataUseCaseProvider, Provider<MisaLioCheckUseCase> misaLioCheckUseCaseProvider) {
        this.allowUpdateUserDataUseCaseProvider = allowUpdateUserDataUseCaseProvider;
        this.misaLioCheckUseCaseProvider = misaLioCheckUseCaseProvider;
    }

    public static SettingsPresenterFactory of(Provider<AllowUpdateUserDataUseCase> allowUpdateUserDataUseCaseProvider, Provider<MisaLioCheckUseCase> misaLioCheckUseCaseProvider) {
        return new SettingsPresenterFactory(allowUpdateUserDataUseCaseProvider, misaLioCheckUseCaseProvider);
    }

    /**
     * The arguments are passed straight through, so their order must match the SettingsViewModel
     * constructor: the update-data use case first, then the second use case.
     */
    public static SettingsViewModel create(AllowUpdateUserDataUseCase allowUpdateUserDataUseCase, MisaLioCheckUseCase notifPreferenceAllowUseCase) {
        return new SettingsViewModel(allowUpdateUserDataUseCase, notifPreferenceAllowUseCase);
    }

    @Override
    public SettingsViewModel get() {
        return create(this.allowUpdateUserDataUseCaseProvider.get(), this.misaLioCheckUseCaseProvider.get());
    }
}
