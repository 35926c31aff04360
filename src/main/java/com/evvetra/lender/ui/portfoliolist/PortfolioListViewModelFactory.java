package com.evvetra.lender.ui.portfoliolist;

import Dd.d_2;

import Ud.a_2;

import app.investment.PortfolioListUseCase;

/**
 * Supplies PortfolioListViewModel with the use case that lists portfolios.
 */
public final class PortfolioListViewModelFactory implements d_2<PortfolioListViewModel> {
    private final a_2<PortfolioListUseCase> useCaseProvider;

    public PortfolioListViewModelFactory(a_2<PortfolioListUseCase> useCaseProvider) {
        this.useCaseProvider = useCaseProvider;
    }

    public static PortfolioListViewModelFactory create(a_2<PortfolioListUseCase> useCaseProvider) {
        return new PortfolioListViewModelFactory(useCaseProvider);
    }

    public static PortfolioListViewModel newInstance(PortfolioListUseCase portfolioListUseCase) {
        return new PortfolioListViewModel(portfolioListUseCase);
    }

    @Override
    public PortfolioListViewModel get() {
        // No instance is kept here, so each call returns a separate view model.
        return newInstance(useCaseProvider.get());
    }
}
