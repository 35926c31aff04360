package com.evvetra.crowdfund.view.settings;

import Dd.d_2;

import Ud.a_2;

import app.factory2.MisaLioCheckUseCase;

import app.auth.AllowUpdateUserDataUseCase;

/**
 * Builds a SettingsViewModel from two providers; each get() pulls fresh instances from both
 * providers and returns a new view model.
 */
public final class SettingsPresenterFactory implements d_2<SettingsViewModel> {
    private final a_2<AllowUpdateUserDataUseCase> firstProvider;
    private final a_2<MisaLioCheckUseCase> secondProvider;

    public SettingsPresenterFactory(a_2<AllowUpdateUserDataUseCase> provider, a_2<MisaLioCheckUseCase> provider2) {
        this.firstProvider = provider;
        this.secondProvider = provider2;
    }

    public static SettingsPresenterFactory of(a_2<AllowUpdateUserDataUseCase> provider, a_2<MisaLioCheckUseCase> provider2) {
        return new SettingsPresenterFactory(provider, provider2);
    }

    /**
     * Order matters: the update-permission use case comes first, the KYC check second, matching
     * the view model constructor.
     */
    public static SettingsViewModel create(AllowUpdateUserDataUseCase obj, MisaLioCheckUseCase obj2) {
        return new SettingsViewModel(obj, obj2);
    }

    @Override
    public SettingsViewModel get() {
        return create(this.firstProvider.get(), this.secondProvider.get());
    }
}
