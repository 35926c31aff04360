/*
 * Dagger factory that builds a MyDocumentListViewModel from one GetDocumentUseCase provider. It
 * uses the same use case type as the single-document factory.
 */
package com.evvetra.lender.ui.mydocumentlist;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.lender.domain.usecase.user.GetDocumentUseCase;

public final class MyDocumentListViewModelFactory implements Factory<MyDocumentListViewModel> {
    private final Provider<GetDocumentUseCase> useCaseProvider;

    public MyDocumentListViewModelFactory(Provider<GetDocumentUseCase> useCaseProvider) {
        this.useCaseProvider = useCaseProvider;
    }

    public static MyDocumentListViewModelFactory create(Provider<GetDocumentUseCase> useCaseProvider) {
        return new MyDocumentListViewModelFactory(useCaseProvider);
    }

    public static MyDocumentListViewModel newInstance(GetDocumentUseCase getDocumentUseCase) {
        return new MyDocumentListViewModel(getDocumentUseCase);
    }

    @Override
    public MyDocumentListViewModel get() {
        // The provider is resolved on every call, and no view model is cached, so each call
        // returns a new instance.
        return newInstance(useCaseProvider.get());
    }
}
