package com.evvetra.lender.ui.misalio.verifyphonenumber;

import Dd.d_2;

import Ud.a_2;

import app.di.factory2.VerifyMisaLioPhoneNumberUseCase;
import app.di.factory2.RequestMisaLioPhoneNumberVerificationUseCase;

import app.kyc.SubmitMisaLioDataUseCase;

import auth.GetProfileUseCase;

import app.factory5.GetMisaLioLenderCompanyDataUseCase;

import individualdata.GetKycUpdateLenderIndividualDataUseCase;

/**
 * Builds a PhoneNumberVerificationViewModel from six providers. Each call to get asks every
 * provider afresh, so whether use cases are shared depends on how each provider is bound.
 */
public final class VerifyPhoneNumberViewModelFactory implements d_2<PhoneNumberVerificationViewModel> {
    private final a_2<RequestMisaLioPhoneNumberVerificationUseCase> requestPhoneVerificationUseCaseProvider;

    private final a_2<VerifyMisaLioPhoneNumberUseCase> verifyPhoneUseCaseProvider;

    private final a_2<SubmitMisaLioDataUseCase> submitDataUseCaseProvider;

    private final a_2<GetMisaLioLenderCompanyDataUseCase> companyDataUseCaseProvider;

    private final a_2<GetKycUpdateLenderIndividualDataUseCase> individualDataUseCaseProvider;

    private final a_2<GetProfileUseCase> getProfileUseCaseProvider;

    public VerifyPhoneNumberViewModelFactory(
            a_2<RequestMisaLioPhoneNumberVerificationUseCase> requestPhoneVerificationUseCaseProvider,
            a_2<VerifyMisaLioPhoneNumberUseCase> verifyPhoneUseCaseProvider,
            a_2<SubmitMisaLioDataUseCase> submitDataUseCaseProvider,
            a_2<GetMisaLioLenderCompanyDataUseCase> companyDataUseCaseProvider,
            a_2<GetKycUpdateLenderIndividualDataUseCase> individualDataUseCaseProvider,
            a_2<GetProfileUseCase> getProfileUseCaseProvider) {
        // Providers are stored unresolved, and nothing is fetched until get runs. That keeps
        // construction cheap.
        this.requestPhoneVerificationUseCaseProvider = requestPhoneVerificationUseCaseProvider;
        this.verifyPhoneUseCaseProvider = verifyPhoneUseCaseProvider;
        this.submitDataUseCaseProvider = submitDataUseCaseProvider;
        this.companyDataUseCaseProvider = companyDataUseCaseProvider;
        this.individualDataUseCaseProvider = individualDataUseCaseProvider;
        this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    }

    /**
     * Static entry point that just wraps the constructor. Argument order must match the
     * constructor exactly, because two swapped providers of the same type would still compile.
     */
    public static VerifyPhoneNumberViewModelFactory create(
            a_2<RequestMisaLioPhoneNumberVerificationUseCase> requestPhoneVerificationUseCaseProvider,
            a_2<VerifyMisaLioPhoneNumberUseCase> verifyPhoneUseCaseProvider,
            a_2<SubmitMisaLioDataUseCase> submitDataUseCaseProvider,
            a_2<GetMisaLioLenderCompanyDataUseCase> companyDataUseCaseProvider,
            a_2<GetKycUpdateLenderIndividualDataUseCase> individualDataUseCaseProvider,
            a_2<GetProfileUseCase> getProfileUseCaseProvider) {
        return new VerifyPhoneNumberViewModelFactory(requestPhoneVerificationUseCaseProvider, verifyPhoneUseCaseProvider, submitDataUseCaseProvider, companyDataUseCaseProvider, individualDataUseCaseProvider, getProfileUseCaseProvider);
    }

    /**
     * Argument order here is the order the view model constructor expects. Reordering the six use
     * cases changes which dependency each view model slot receives.
     */
    public static PhoneNumberVerificationViewModel newInstance(RequestMisaLioPhoneNumberVerificationUseCase requestPhoneVerificationUseCase, VerifyMisaLioPhoneNumberUseCase verifyPhoneUseCase, SubmitMisaLioDataUseCase submitDataUseCase, GetMisaLioLenderCompanyDataUseCase companyDataUseCase, GetKycUpdateLenderIndividualDataUseCase individualDataUseCase, GetProfileUseCase getProfileUseCase) {
        return new PhoneNumberVerificationViewModel(requestPhoneVerificationUseCase, verifyPhoneUseCase, submitDataUseCase, companyDataUseCase, individualDataUseCase, getProfileUseCase);
    }

    /**
     * Returns a new view model on every call; this factory never caches one.
     */
    @Override
    public PhoneNumberVerificationViewModel get() {
        return newInstance(requestPhoneVerificationUseCaseProvider.get(), verifyPhoneUseCaseProvider.get(), submitDataUseCaseProvider.get(), companyDataUseCaseProvider.get(), individualDataUseCaseProvider.get(), getProfileUseCaseProvider.get());
    }
}
