package com.evvetra.lender.ui.portfolio;

import Dd.d_2;

import Ud.a_2;

import com.evvetra.lender.domain.usecase.campaign.GetCampaignDetailUseCase;
import com.evvetra.lender.domain.usecase.campaign.CampaignUseCase;

import app.investment.InvestCampaignUseCase;

/**
 * The field names say repository and mapper, but they hold a CampaignUseCase and an
 * InvestCampaignUseCase. Rely on the types, not the names.
 */
public final class PortfolioViewModelFactory implements d_2<PortfolioCampaignViewModel> {
    private final a_2<GetCampaignDetailUseCase> useCaseProvider;

    private final a_2<CampaignUseCase> repositoryProvider;
    private final a_2<InvestCampaignUseCase> mapperProvider;

    public PortfolioViewModelFactory(a_2<GetCampaignDetailUseCase> useCaseProvider,
                                     a_2<CampaignUseCase> repositoryProvider,
                                     a_2<InvestCampaignUseCase> mapperProvider) {
        this.useCaseProvider = useCaseProvider;
        this.repositoryProvider = repositoryProvider;
        this.mapperProvider = mapperProvider;
    }

    public static PortfolioViewModelFactory create(a_2<GetCampaignDetailUseCase> useCaseProvider,
                                                   a_2<CampaignUseCase> repositoryProvider,
                                                   a_2<InvestCampaignUseCase> mapperProvider) {
        return new PortfolioViewModelFactory(useCaseProvider, repositoryProvider, mapperProvider);
    }

    /**
     * The argument order is campaign detail, then campaign, then invest. All three types differ,
     * so the compiler catches any swap.
     */
    public static PortfolioCampaignViewModel newInstance(GetCampaignDetailUseCase getCampaignDetailUseCase,
                                                         CampaignUseCase campaignUseCase, InvestCampaignUseCase investCampaignUseCase) {
        return new PortfolioCampaignViewModel(getCampaignDetailUseCase,campaignUseCase, investCampaignUseCase);
    }

    @Override
    public PortfolioCampaignViewModel get() {
        // Every get builds a new PortfolioCampaignViewModel from the current output of the three
        // providers.
        return newInstance(useCaseProvider.get(), repositoryProvider.get(), mapperProvider.get());
    }
}
