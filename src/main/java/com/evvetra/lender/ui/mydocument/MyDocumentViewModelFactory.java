package com.evvetra.lender.ui.mydocument;

import Dd.d_2;

import Ud.a_2;

import com.evvetra.lender.domain.usecase.user.GetDocumentUseCase;

/**
 * Supplies MyDocumentViewModel with its single document use case.
 */
public final class MyDocumentViewModelFactory implements d_2<MyDocumentViewModel> {
    private final a_2<GetDocumentUseCase> useCaseProvider;

    public MyDocumentViewModelFactory(a_2<GetDocumentUseCase> useCaseProvider) {
        this.useCaseProvider = useCaseProvider;
    }

    public static MyDocumentViewModelFactory create(a_2<GetDocumentUseCase> useCaseProvider) {
        return new MyDocumentViewModelFactory(useCaseProvider);
    }

    public static MyDocumentViewModel newInstance(GetDocumentUseCase getDocumentUseCase) {
        return new MyDocumentViewModel(getDocumentUseCase);
    }

    @Override
    public MyDocumentViewModel get() {
        // A new view model is created on each get, with the use case fetched from the provider at
        // that moment.
        return newInstance(useCaseProvider.get());
    }
}
