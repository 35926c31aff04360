/*
 * Dagger factory that builds a PortfolioCampaignViewModel from three providers: campaign detail,
 * campaign and invest-campaign use cases. get resolves them in that order and newInstance passes
 * them to the view model constructor by position. The field names repositoryProvider and
 * mapperProvider do not describe their types; each holds a use case.
 */
package com.evvetra.lender.ui.portfolio;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.lender.domain.usecase.campaign.GetCampaignDetailUseCase;
import com.evvetra.lender.domain.usecase.campaign.CampaignUseCase;

import app.investment.InvestCampaignUseCase;

public final class PortfolioViewModelFactory implements Factory<PortfolioCampaignViewModel> {
    private final Provider<GetCampaignDetailUseCase> useCaseProvider;

    /**
     * Holds the CampaignUseCase provider; the next field holds the InvestCampaignUseCase provider.
     */
    private final Provider<CampaignUseCase> repositoryProvider;
    private final Provider<InvestCampaignUseCase> mapperProvider;

    public PortfolioViewModelFactory(Provider<GetCampaignDetailUseCase> useCaseProvider,
                                     Provider<CampaignUseCase> repositoryProvider,
                                     Provider<InvestCampaignUseCase> mapperProvider) {
        this.useCaseProvider = useCaseProvider;
        this.repositoryProvider = repositoryProvider;
        this.mapperProvider = mapperProvider;
    }

    public static PortfolioViewModelFactory create(Provider<GetCampaignDetailUseCase> useCaseProvider,
                                                   Provider<CampaignUseCase> repositoryProvider,
                                                   Provider<InvestCampaignUseCase> mapperProvider) {
        return new PortfolioViewModelFactory(useCaseProvider, repositoryProvider, mapperProvider);
    }

    /**
     * All three parameter types differ, so a mismatch with the constructor order would not
     * compile.
     */
    public static PortfolioCampaignViewModel newInstance(GetCampaignDetailUseCase getCampaignDetailUseCase,
                                                         CampaignUseCase campaignUseCase, InvestCampaignUseCase investCampaignUseCase) {
        return new PortfolioCampaignViewModel(getCampaignDetailUseCase,campaignUseCase, investCampaignUseCase);
    }

    @Override
    public PortfolioCampaignViewModel get() {
        // Each call resolves all three providers and returns a new view model.
        return newInstance(useCaseProvider.get(), repositoryProvider.get(), mapperProvider.get());
    }
}
