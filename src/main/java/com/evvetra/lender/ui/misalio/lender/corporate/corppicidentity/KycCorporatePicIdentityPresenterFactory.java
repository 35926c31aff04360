/*
 * Builds CorpPicIdentityViewModel instances for dependency injection from three providers: the
 * company PIC identity save, the company data lookup and the gender use case. Unlike the other two
 * corporate factories, the save provider comes first here, and no profile use case is involved.
 * get() resolves each provider once per call, in that order, and passes the results to
 * newInstance(), which calls the view model constructor.
 */
package com.evvetra.lender.ui.misalio.lender.corporate.corppicidentity;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.usecase.masterdata.GenderUseCase;

import app.factory5.SaveMisaLioLenderCompanyPicIdentityUseCase;
import app.factory5.GetMisaLioLenderCompanyDataUseCase;

public final class KycCorporatePicIdentityPresenterFactory implements Factory<CorpPicIdentityViewModel> {
    /**
     * The save provider comes first in every signature here, matching the first parameter of the
     * CorpPicIdentityViewModel constructor.
     */
    private final Provider<SaveMisaLioLenderCompanyPicIdentityUseCase> saveCompanyPicIdentityUseCaseProvider;

    private final Provider<GetMisaLioLenderCompanyDataUseCase> getMisaLioLenderCompanyDataUseCaseProvider;

    private final Provider<GenderUseCase> genderUseCaseProvider;

    public KycCorporatePicIdentityPresenterFactory(
            Provider<SaveMisaLioLenderCompanyPicIdentityUseCase> saveCompanyPicIdentityUseCaseProvider,
            Provider<GetMisaLioLenderCompanyDataUseCase> getMisaLioLenderCompanyDataUseCaseProvider,
            Provider<GenderUseCase> genderUseCaseProvider) {

        this.saveCompanyPicIdentityUseCaseProvider = saveCompanyPicIdentityUseCaseProvider;

        this.getMisaLioLenderCompanyDataUseCaseProvider = getMisaLioLenderCompanyDataUseCaseProvider;

        this.genderUseCaseProvider = genderUseCaseProvider;
    }

    @Override
    public CorpPicIdentityViewModel get() {

        return newInstance(
                saveCompanyPicIdentityUseCaseProvider.get(),
                getMisaLioLenderCompanyDataUseCaseProvider.get(),
                genderUseCaseProvider.get());
    }

    /**
     * Static equivalent of the constructor; the providers are stored, not called, so no use case
     * is obtained until get().
     */
    public static KycCorporatePicIdentityPresenterFactory create(
            Provider<SaveMisaLioLenderCompanyPicIdentityUseCase> saveCompanyPicIdentityUseCaseProvider,
            Provider<GetMisaLioLenderCompanyDataUseCase> getMisaLioLenderCompanyDataUseCaseProvider,
            Provider<GenderUseCase> genderUseCaseProvider) {

        return new KycCorporatePicIdentityPresenterFactory(
                saveCompanyPicIdentityUseCaseProvider,
                getMisaLioLenderCompanyDataUseCaseProvider,
                genderUseCaseProvider);
    }

    /**
     * Each parameter type is distinct, so passing the arguments in the wrong order fails to
     * compile.
     */
    public static CorpPicIdentityViewModel newInstance(
            SaveMisaLioLenderCompanyPicIdentityUseCase saveCompanyPicIdentityUseCase,
            GetMisaLioLenderCompanyDataUseCase getMisaLioLenderCompanyDataUseCase,
            GenderUseCase genderUseCase) {

        return new CorpPicIdentityViewModel(
                saveCompanyPicIdentityUseCase,
                getMisaLioLenderCompanyDataUseCase,
                genderUseCase);
    }
}
