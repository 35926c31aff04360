package com.evvetra.lender.ui.other;

import Ud.a_2;

import com.evvetra.analytic.domain.AnalyticManager;
import com.evvetra.crowdfund.v3.app.domain.usecase.biometric.GetStatusBiometricUseCase;
import com.evvetra.crowdfund.v3.app.domain.usecase.biometric.UpdateStatusBiometricUseCase;

import app.bravenix.GetBraveNixUseCase;

import app.upload.UploadIdentityUseCase;

import app.auth.LogoutUseCase;

import app.config.url.UrlSelector;

import app.factory3.GetLanguageUseCase;

import Dd.d_2;

/**
 * Despite the class name, this builds a BraveNixViewModel. The field names such as settings,
 * preference, resource, token and log do not match their types; go by the generic type of each
 * field.
 */
public final class BiometricViewModelFactory implements d_2<BraveNixViewModel> {
    private final a_2<UpdateStatusBiometricUseCase> biometricProvider;

    private final a_2<GetStatusBiometricUseCase> statusUseCaseProvider;
    private final a_2<GetBraveNixUseCase> settingsProvider;
    private final a_2<UploadIdentityUseCase> preferenceProvider;
    private final a_2<LogoutUseCase> resourceProvider;
    private final a_2<AnalyticManager> analyticsProvider;
    private final a_2<UrlSelector> tokenProvider;
    private final a_2<GetLanguageUseCase> logProvider;

    /**
     * Parameter order ties each provider to its field. All eight types differ, so a mismatch would
     * not compile, but the names give no guide.
     */
    public BiometricViewModelFactory(a_2<UpdateStatusBiometricUseCase> biometricProvider,
                                     a_2<GetStatusBiometricUseCase> statusUseCaseProvider,
                                     a_2<GetBraveNixUseCase> settingsProvider,
                                     a_2<UploadIdentityUseCase> preferenceProvider,
                                     a_2<LogoutUseCase> resourceProvider,
                                     a_2<AnalyticManager> analyticsProvider,
                                     a_2<UrlSelector> tokenProvider,
                                     a_2<GetLanguageUseCase> logProvider) {
        this.biometricProvider = biometricProvider;
        this.statusUseCaseProvider = statusUseCaseProvider;
        this.settingsProvider = settingsProvider;
        this.preferenceProvider = preferenceProvider;
        this.resourceProvider = resourceProvider;
        this.analyticsProvider = analyticsProvider;
        this.tokenProvider = tokenProvider;
        this.logProvider = logProvider;
    }

    public static BiometricViewModelFactory create(a_2<UpdateStatusBiometricUseCase> biometricProvider,
                                                   a_2<GetStatusBiometricUseCase> statusUseCaseProvider,
                                                   a_2<GetBraveNixUseCase> settingsProvider,
                                                   a_2<UploadIdentityUseCase> preferenceProvider,
                                                   a_2<LogoutUseCase> resourceProvider,
                                                   a_2<AnalyticManager> analyticsProvider,
                                                   a_2<UrlSelector> tokenProvider,
                                                   a_2<GetLanguageUseCase> logProvider) {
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
        return new BraveNixViewModel(updateStatusBiometricUseCase  ,statusUseCase , braveNixUseCase, uploadIdentityUseCase, logoutUseCase, analyticManager, urlManager, getLanguageUseCase);
    }

    /**
     * Eight providers are resolved on every call, and the view model is never reused across calls.
     */
    @Override
    public BraveNixViewModel get() {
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
