/*
 * Dagger factory that builds a PortfolioListViewModel from a single PortfolioListUseCase provider,
 * resolved lazily when get is called.
 */
package com.evvetra.lender.ui.portfoliolist;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.investment.PortfolioListUseCase;

public final class PortfolioListViewModelFactory implements Factory<PortfolioListViewModel> {
    private final Provider<PortfolioListUseCase> useCaseProvider;

    public PortfolioListViewModelFactory(Provider<PortfolioListUseCase> useCaseProvider) {
        this.useCaseProvider = useCaseProvider;
    }

    public static PortfolioListViewModelFactory create(Provider<PortfolioListUseCase> useCaseProvider) {
        return new PortfolioListViewModelFactory(useCaseProvider);
    }

    public static PortfolioListViewModel newInstance(PortfolioListUseCase portfolioListUseCase) {
        return new PortfolioListViewModel(portfolioListUseCase);
    }

    @Override
    public PortfolioListViewModel get() {
        // The provider is resolved on every call, and each call returns a new view model instance.
        return newInstance(useCaseProvider.get());
    }
}
