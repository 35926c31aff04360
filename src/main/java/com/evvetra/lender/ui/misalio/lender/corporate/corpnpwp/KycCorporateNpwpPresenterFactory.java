/*
 * Builds CorporateNpwpViewModel instances for dependency injection, wiring in the company data
 * lookup, the company NPWP save use case and the profile lookup. The constructor and create() only
 * store the three providers. get() resolves each provider once per call and hands the results to
 * newInstance(), which constructs the view model; newInstance() can be used directly when the use
 * cases are already at hand.
 */
package com.evvetra.lender.ui.misalio.lender.corporate.corpnpwp;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.auth.GetProfileUseCase;

import app.factory5.SaveMisaLioLenderCompanyNpwpUseCase;
import app.factory5.GetMisaLioLenderCompanyDataUseCase;

public final class KycCorporateNpwpPresenterFactory implements Factory<CorporateNpwpViewModel> {
    private final Provider<GetMisaLioLenderCompanyDataUseCase> getMisaLioLenderCompanyDataUseCaseProvider;

    /**
     * Only this provider differs from the corporate KTP factory's set; the data and profile
     * providers have the same types there.
     */
    private final Provider<SaveMisaLioLenderCompanyNpwpUseCase> saveMisaLioLenderCompanyNpwpUseCaseProvider;

    private final Provider<GetProfileUseCase> getProfileUseCaseProvider;

    public KycCorporateNpwpPresenterFactory(
            Provider<GetMisaLioLenderCompanyDataUseCase> getMisaLioLenderCompanyDataUseCaseProvider,
            Provider<SaveMisaLioLenderCompanyNpwpUseCase> saveMisaLioLenderCompanyNpwpUseCaseProvider,
            Provider<GetProfileUseCase> getProfileUseCaseProvider) {

        this.getMisaLioLenderCompanyDataUseCaseProvider = getMisaLioLenderCompanyDataUseCaseProvider;

        this.saveMisaLioLenderCompanyNpwpUseCaseProvider = saveMisaLioLenderCompanyNpwpUseCaseProvider;

        this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    }

    @Override
    public CorporateNpwpViewModel get() {

        // Arguments go in the order the CorporateNpwpViewModel constructor takes them: data
        // lookup, NPWP save, profile; each get() builds a separate view model.
        return newInstance(
                getMisaLioLenderCompanyDataUseCaseProvider.get(),
                saveMisaLioLenderCompanyNpwpUseCaseProvider.get(),
                getProfileUseCaseProvider.get());
    }

    /**
     * Returns a new factory around the given providers without resolving them; a null provider
     * surfaces only when get() is called.
     */
    public static KycCorporateNpwpPresenterFactory create(
            Provider<GetMisaLioLenderCompanyDataUseCase> getMisaLioLenderCompanyDataUseCaseProvider,
            Provider<SaveMisaLioLenderCompanyNpwpUseCase> saveMisaLioLenderCompanyNpwpUseCaseProvider,
            Provider<GetProfileUseCase> getProfileUseCaseProvider) {

        return new KycCorporateNpwpPresenterFactory(
                getMisaLioLenderCompanyDataUseCaseProvider,
                saveMisaLioLenderCompanyNpwpUseCaseProvider,
                getProfileUseCaseProvider);
    }

    public static CorporateNpwpViewModel newInstance(
            GetMisaLioLenderCompanyDataUseCase getMisaLioLenderCompanyDataUseCase,
            SaveMisaLioLenderCompanyNpwpUseCase saveMisaLioLenderCompanyNpwpUseCase,
            GetProfileUseCase getProfileUseCase) {

        return new CorporateNpwpViewModel(
                getMisaLioLenderCompanyDataUseCase,
                saveMisaLioLenderCompanyNpwpUseCase,
                getProfileUseCase);
    }
}
