package com.evvetra.lender.ui.mydocumentlist;

import Dd.d_2;

import Ud.a_2;

import com.evvetra.lender.domain.usecase.user.GetDocumentUseCase;

/**
 * Supplies MyDocumentListViewModel. It uses the same GetDocumentUseCase type as the single
 * document screen.
 */
public final class MyDocumentListViewModelFactory implements d_2<MyDocumentListViewModel> {
    private final a_2<GetDocumentUseCase> useCaseProvider;

    public MyDocumentListViewModelFactory(a_2<GetDocumentUseCase> useCaseProvider) {
        this.useCaseProvider = useCaseProvider;
    }

    public static MyDocumentListViewModelFactory create(a_2<GetDocumentUseCase> useCaseProvider) {
        return new MyDocumentListViewModelFactory(useCaseProvider);
    }

    public static MyDocumentListViewModel newInstance(GetDocumentUseCase getDocumentUseCase) {
        return new MyDocumentListViewModel(getDocumentUseCase);
    }

    @Override
    public MyDocumentListViewModel get() {
        // Each get builds a fresh list view model. The provider decides whether the use case
        // instance is shared.
        return newInstance(useCaseProvider.get());
    }
}
