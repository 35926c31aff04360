package com.evvetra.crowdfund.view.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.factory2.MisaLioCheckUseCase;

import app.auth.AllowUpdateUserDataUseCase;

/**
 * Builds a SettingsViewModel from two providers; each get() pulls fresh instances from both
 * providers and returns a new view model.
 */
public final class SettingsPresenterFactory implements Factory<SettingsViewModel> {
    private final Provider<AllowUpdateUserDataUseCase> firstProvider;
    private final Provider<MisaLioCheckUseCase> secondProvider;

    public SettingsPresenterFactory(Provider<AllowUpdateUserDataUseCase> provider, Provider<MisaLioCheckUseCase> provider2) {
        this.firstProvider = provider;
        this.secondProvider = provider2;
    }

    public static SettingsPresenterFactory of(Provider<AllowUpdateUserDataUseCase> provider, Provider<MisaLioCheckUseCase> provider2) {
        return new SettingsPresenterFactory(provider, provider2);
    }

    /**
     * Order matters: the update-permission use case comes first, the KYC check second, matching
     * the view model constructor.
     */
    public static SettingsViewModel create(AllowUpdateUserDataUseCase allowUpdateUserDataUseCase, MisaLioCheckUseCase notifPreferenceAllowUseCase) {
        return new SettingsViewModel(allowUpdateUserDataUseCase, notifPreferenceAllowUseCase);
    }

    @Override
    public SettingsViewModel get() {
        return create(this.firstProvider.get(), this.secondProvider.get());
    }
}
