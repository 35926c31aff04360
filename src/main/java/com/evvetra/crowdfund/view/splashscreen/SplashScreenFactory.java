/*
 * Builds SplashScreenViewModel instances from four injected use-case providers, in the shape of a
 * Dagger Factory. create wraps the providers in a factory, and get pulls one instance from each
 * provider and passes them to newSplashScreenPresenter, which calls the view-model constructor
 * directly. Every method keeps the constructor's order: SyncPushTokenUseCase, FetchAppUseCase,
 * AutomaticNotifUseCase, GetProfileUseCase.
 */
package com.evvetra.crowdfund.view.splashscreen;

import dagger.internal.Factory;

import javax.inject.Provider;
import app.notif.AutomaticNotifUseCase;
import app.auth.GetProfileUseCase;
import app.push.SyncPushTokenUseCase;
import app.usecase.FetchAppUseCase;

public final class SplashScreenFactory implements Factory<SplashScreenViewModel> {
    private final Provider<SyncPushTokenUseCase> apiProvider;
    private final Provider<AutomaticNotifUseCase> configProvider;
    private final Provider<GetProfileUseCase> clientProvider;
    private final Provider<FetchAppUseCase> fetcherProvider;

    public SplashScreenFactory(Provider<SyncPushTokenUseCase> apiProvider, Provider<FetchAppUseCase> fetcherProvider, Provider<AutomaticNotifUseCase> configProvider, Provider<GetProfileUseCase> clientProvider) {
        this.apiProvider = apiProvider;
        this.fetcherProvider = fetcherProvider;
        this.configProvider = configProvider;
        this.clientProvider = clientProvider;
    }

    @Override
    public SplashScreenViewModel get() {
        // Providers are resolved on each call rather than at construction, so every get builds a
        // new view model from whatever the providers return at that moment.
        return newSplashScreenPresenter(this.apiProvider.get(), this.fetcherProvider.get(), this.configProvider.get(), this.clientProvider.get());
    }

    public static SplashScreenFactory create(Provider<SyncPushTokenUseCase> apiProvider, Provider<FetchAppUseCase> fetcherProvider, Provider<AutomaticNotifUseCase> configProvider, Provider<GetProfileUseCase> clientProvider) {
        return new SplashScreenFactory(apiProvider, fetcherProvider, configProvider, clientProvider);
    }

    public static SplashScreenViewModel newSplashScreenPresenter(SyncPushTokenUseCase apiProvider, FetchAppUseCase fetcherProvider, AutomaticNotifUseCase configProvider, GetProfileUseCase clientProvider) {
        return new SplashScreenViewModel(apiProvider, fetcherProvider, configProvider, clientProvider);
    }
}
