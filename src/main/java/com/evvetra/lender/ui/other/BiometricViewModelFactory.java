/*
 * Dagger factory that assembles a BraveNixViewModel from eight dependencies: two biometric use
 * cases, a BraveNix use case, identity upload, logout, an AnalyticManager, a UrlSelector and a
 * language use case. The constructor or create stores the providers. Each get resolves all of them
 * in declaration order and passes them through newInstance to the view model constructor by
 * position.
 */
package com.evvetra.lender.ui.other;

import javax.inject.Provider;

import com.evvetra.analytic.domain.AnalyticManager;
import com.evvetra.crowdfund.v3.app.domain.usecase.biometric.GetStatusBiometricUseCase;
import com.evvetra.crowdfund.v3.app.domain.usecase.biometric.UpdateStatusBiometricUseCase;

import app.bravenix.GetBraveNixUseCase;

import app.upload.UploadIdentityUseCase;

import app.auth.LogoutUseCase;

import app.config.url.UrlSelector;

import app.factory3.GetLanguageUseCase;

import dagger.internal.Factory;

/**
 * Despite the class name, this builds a BraveNixViewModel. The field names such as settings,
 * preference, resource, token and log do not match their types; go by the generic type of each
 * field.
 */
public final class BiometricViewModelFactory implements Factory<BraveNixViewModel> {
    /**
     * Provider fields are kept in the same order as the constructor parameters, so comparing the
     * field list with newInstance is enough to check the wiring.
     */
    private final Provider<UpdateStatusBiometricUseCase> biometricProvider;

    private final Provider<GetStatusBiometricUseCase> statusUseCaseProvider;
    private final Provider<GetBraveNixUseCase> settingsProvider;
    private final Provider<UploadIdentityUseCase> preferenceProvider;
    private final Provider<LogoutUseCase> resourceProvider;
    /**
     * Unlike the other providers, which supply use cases, this one and the next supply an
     * analytics manager and a URL selector.
     */
    private final Provider<AnalyticManager> analyticsProvider;
    private final Provider<UrlSelector> tokenProvider;
    private final Provider<GetLanguageUseCase> logProvider;

    public BiometricViewModelFactory(Provider<UpdateStatusBiometricUseCase> biometricProvider,
                                     Provider<GetStatusBiometricUseCase> statusUseCaseProvider,
                                     Provider<GetBraveNixUseCase> settingsProvider,
                                     Provider<UploadIdentityUseCase> preferenceProvider,
                                     Provider<LogoutUseCase> resourceProvider,
                                     Provider<AnalyticManager> analyticsProvider,
                                     Provider<UrlSelector> tokenProvider,
                                     Provider<GetLanguageUseCase> logProvider) {
        this.biometricProvider = biometricProvider;
        this.statusUseCaseProvider = statusUseCaseProvider;
        this.settingsProvider = settingsProvider;
        this.preferenceProvider = preferenceProvider;
        this.resourceProvider = resourceProvider;
        this.analyticsProvider = analyticsProvider;
        this.tokenProvider = tokenProvider;
        this.logProvider = logProvider;
    }

    /**
     * Static equivalent of the constructor; it takes the eight providers in the same order.
     */
    public static BiometricViewModelFactory create(Provider<UpdateStatusBiometricUseCase> biometricProvider,
                                                   Provider<GetStatusBiometricUseCase> statusUseCaseProvider,
                                                   Provider<GetBraveNixUseCase> settingsProvider,
                                                   Provider<UploadIdentityUseCase> preferenceProvider,
                                                   Provider<LogoutUseCase> resourceProvider,
                                                   Provider<AnalyticManager> analyticsProvider,
                                                   Provider<UrlSelector> tokenProvider,
                                                   Provider<GetLanguageUseCase> logProvider) {
        return new BiometricViewModelFactory(biometricProvider, statusUseCaseProvider, settingsProvider, preferenceProvider, resourceProvider, analyticsProvider, tokenProvider, logProvider);
    }

    /**
     * The order here must follow the BraveNixViewModel constructor: biometric update,
     * biometric status, profile, identity upload, logout, analytics, url selector, language.
     */
    public static BraveNixViewModel newInstance(UpdateStatusBiometricUseCase updateStatusBiometricUseCase,
                                                     GetStatusBiometricUseCase statusUseCase,
                                                     GetBraveNixUseCase braveNixUseCase,
                                                     UploadIdentityUseCase uploadIdentityUseCase,
                                                     LogoutUseCase logoutUseCase,
                                                     AnalyticManager analyticManager,
                                                     UrlSelector urlManager,
                                                     GetLanguageUseCase getLanguageUseCase) {
        // The eight parameter types are all distinct, so any reordering against the view model
        // constructor is caught at compile time.
        return new BraveNixViewModel(updateStatusBiometricUseCase  ,statusUseCase , braveNixUseCase, uploadIdentityUseCase, logoutUseCase, analyticManager, urlManager, getLanguageUseCase);
    }

    @Override
    public BraveNixViewModel get() {
        // Every provider is resolved on each call. Whether that yields new dependency objects
        // depends on their bindings, but the view model is always new.
        return newInstance(biometricProvider.get(),
                statusUseCaseProvider.get(),
                settingsProvider.get(),
                preferenceProvider.get(),
                resourceProvider.get(),
                analyticsProvider.get(),
                tokenProvider.get(),
                logProvider.get());
    }
}
