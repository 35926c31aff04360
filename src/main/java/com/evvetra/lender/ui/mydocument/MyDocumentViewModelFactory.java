/*
 * Dagger factory that builds a MyDocumentViewModel from one GetDocumentUseCase provider. get
 * resolves the provider and passes the result through newInstance to the constructor.
 */
package com.evvetra.lender.ui.mydocument;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.lender.domain.usecase.user.GetDocumentUseCase;

public final class MyDocumentViewModelFactory implements Factory<MyDocumentViewModel> {
    private final Provider<GetDocumentUseCase> useCaseProvider;

    public MyDocumentViewModelFactory(Provider<GetDocumentUseCase> useCaseProvider) {
        this.useCaseProvider = useCaseProvider;
    }

    public static MyDocumentViewModelFactory create(Provider<GetDocumentUseCase> useCaseProvider) {
        return new MyDocumentViewModelFactory(useCaseProvider);
    }

    public static MyDocumentViewModel newInstance(GetDocumentUseCase getDocumentUseCase) {
        return new MyDocumentViewModel(getDocumentUseCase);
    }

    @Override
    public MyDocumentViewModel get() {
        // The provider is resolved on every call, and each call returns a new view model.
        return newInstance(useCaseProvider.get());
    }
}
