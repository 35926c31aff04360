/*
 * Dagger factory that builds a PhoneNumberVerificationViewModel from six providers: verification
 * request, verification, data submission, company data, individual data and profile use cases. The
 * constructor or create stores the providers without resolving them. Each call to get resolves
 * every provider and passes the results to newInstance, which forwards them by position to the
 * view model constructor. Whether the use cases are new objects on each call depends on the
 * bindings behind the providers, not on this class.
 */
package com.evvetra.lender.ui.misalio.verifyphonenumber;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.di.factory2.VerifyMisaLioPhoneNumberUseCase;
import app.di.factory2.RequestMisaLioPhoneNumberVerificationUseCase;

import app.kyc.SubmitMisaLioDataUseCase;

import app.auth.GetProfileUseCase;

import app.factory5.GetMisaLioLenderCompanyDataUseCase;

import app.di5.GetMisaLioLenderIndividualDataUseCase;

public final class VerifyPhoneNumberViewModelFactory implements Factory<PhoneNumberVerificationViewModel> {
    /**
     * Holding providers rather than use cases defers building every dependency until get runs.
     */
    private final Provider<RequestMisaLioPhoneNumberVerificationUseCase> requestPhoneVerificationUseCaseProvider;

    private final Provider<VerifyMisaLioPhoneNumberUseCase> verifyPhoneUseCaseProvider;

    private final Provider<SubmitMisaLioDataUseCase> submitDataUseCaseProvider;

    private final Provider<GetMisaLioLenderCompanyDataUseCase> companyDataUseCaseProvider;

    private final Provider<GetMisaLioLenderIndividualDataUseCase> individualDataUseCaseProvider;

    private final Provider<GetProfileUseCase> getProfileUseCaseProvider;

    public VerifyPhoneNumberViewModelFactory(
            Provider<RequestMisaLioPhoneNumberVerificationUseCase> requestPhoneVerificationUseCaseProvider,
            Provider<VerifyMisaLioPhoneNumberUseCase> verifyPhoneUseCaseProvider,
            Provider<SubmitMisaLioDataUseCase> submitDataUseCaseProvider,
            Provider<GetMisaLioLenderCompanyDataUseCase> companyDataUseCaseProvider,
            Provider<GetMisaLioLenderIndividualDataUseCase> individualDataUseCaseProvider,
            Provider<GetProfileUseCase> getProfileUseCaseProvider) {
        this.requestPhoneVerificationUseCaseProvider = requestPhoneVerificationUseCaseProvider;
        this.verifyPhoneUseCaseProvider = verifyPhoneUseCaseProvider;
        this.submitDataUseCaseProvider = submitDataUseCaseProvider;
        this.companyDataUseCaseProvider = companyDataUseCaseProvider;
        this.individualDataUseCaseProvider = individualDataUseCaseProvider;
        this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    }

    /**
     * Static equivalent of the constructor; it takes the same six providers in the same order.
     */
    public static VerifyPhoneNumberViewModelFactory create(
            Provider<RequestMisaLioPhoneNumberVerificationUseCase> requestPhoneVerificationUseCaseProvider,
            Provider<VerifyMisaLioPhoneNumberUseCase> verifyPhoneUseCaseProvider,
            Provider<SubmitMisaLioDataUseCase> submitDataUseCaseProvider,
            Provider<GetMisaLioLenderCompanyDataUseCase> companyDataUseCaseProvider,
            Provider<GetMisaLioLenderIndividualDataUseCase> individualDataUseCaseProvider,
            Provider<GetProfileUseCase> getProfileUseCaseProvider) {
        return new VerifyPhoneNumberViewModelFactory(requestPhoneVerificationUseCaseProvider, verifyPhoneUseCaseProvider, submitDataUseCaseProvider, companyDataUseCaseProvider, individualDataUseCaseProvider, getProfileUseCaseProvider);
    }

    /**
     * Also usable without Dagger, for example in tests, since it takes plain use cases. All six
     * parameter types differ, so passing them to the constructor in the wrong order fails to
     * compile rather than wiring the wrong dependency.
     */
    public static PhoneNumberVerificationViewModel newInstance(RequestMisaLioPhoneNumberVerificationUseCase requestPhoneVerificationUseCase, VerifyMisaLioPhoneNumberUseCase verifyPhoneUseCase, SubmitMisaLioDataUseCase submitDataUseCase, GetMisaLioLenderCompanyDataUseCase companyDataUseCase, GetMisaLioLenderIndividualDataUseCase individualDataUseCase, GetProfileUseCase getProfileUseCase) {
        return new PhoneNumberVerificationViewModel(requestPhoneVerificationUseCase, verifyPhoneUseCase, submitDataUseCase, companyDataUseCase, individualDataUseCase, getProfileUseCase);
    }

    @Override
    public PhoneNumberVerificationViewModel get() {
        // Nothing is cached here, so two calls to get build two separate view models.
        return newInstance(requestPhoneVerificationUseCaseProvider.get(), verifyPhoneUseCaseProvider.get(), submitDataUseCaseProvider.get(), companyDataUseCaseProvider.get(), individualDataUseCaseProvider.get(), getProfileUseCaseProvider.get());
    }
}
