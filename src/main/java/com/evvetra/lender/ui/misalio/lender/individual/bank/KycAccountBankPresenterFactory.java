/*
 * Supplies MisaLioLenderBankViewModel for dependency injection from three providers: the
 * individual bank save, the individual data lookup and the bank list lookup. The constructor and
 * create() only store the providers. get() calls them in that order and hands the results to
 * newInstance(), which constructs the view model; newInstance() can also be used directly with use
 * cases built by hand.
 */
package com.evvetra.lender.ui.misalio.lender.individual.bank;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.usecase.master.GetBankUseCase;

import app.di5.SaveMisaLioLenderIndividualBankUseCase;
import app.di5.GetMisaLioLenderIndividualDataUseCase;

/**
 * Builds a new MisaLioLenderBankViewModel on each get() call; the bank list use case is obtained
 * again each time, not cached here.
 */
public final class KycAccountBankPresenterFactory implements Factory<MisaLioLenderBankViewModel> {
    /**
     * Field order mirrors the order in which get() resolves the providers and newInstance() takes
     * them.
     */
    private final Provider<SaveMisaLioLenderIndividualBankUseCase>
            saveMisaLioLenderIndividualBankUseCaseProvider;

    private final Provider<GetMisaLioLenderIndividualDataUseCase>
            getMisaLioLenderIndividualDataUseCaseProvider;

    /**
     * Bank list provider; get() resolves it last.
     */
    private final Provider<GetBankUseCase> getBankUseCaseProvider;

    /**
     * No null checks: a null provider is kept and fails only when get() dereferences it.
     */
    public KycAccountBankPresenterFactory(
            Provider<SaveMisaLioLenderIndividualBankUseCase>
                    saveMisaLioLenderIndividualBankUseCaseProvider,
            Provider<GetMisaLioLenderIndividualDataUseCase>
                    getMisaLioLenderIndividualDataUseCaseProvider,
            Provider<GetBankUseCase> getBankUseCaseProvider) {

        this.saveMisaLioLenderIndividualBankUseCaseProvider =
                saveMisaLioLenderIndividualBankUseCaseProvider;

        this.getMisaLioLenderIndividualDataUseCaseProvider =
                getMisaLioLenderIndividualDataUseCaseProvider;

        this.getBankUseCaseProvider = getBankUseCaseProvider;
    }

    @Override
    public MisaLioLenderBankViewModel get() {

        // A provider that throws aborts the build; the providers after it are then not called, and
        // no view model is returned.
        return newInstance(
                saveMisaLioLenderIndividualBankUseCaseProvider.get(),
                getMisaLioLenderIndividualDataUseCaseProvider.get(),
                getBankUseCaseProvider.get());
    }

    /**
     * Static factory equivalent to the constructor; each call returns a new factory sharing the
     * given providers.
     */
    public static KycAccountBankPresenterFactory create(
            Provider<SaveMisaLioLenderIndividualBankUseCase>
                    saveMisaLioLenderIndividualBankUseCaseProvider,
            Provider<GetMisaLioLenderIndividualDataUseCase>
                    getMisaLioLenderIndividualDataUseCaseProvider,
            Provider<GetBankUseCase> getBankUseCaseProvider) {

        return new KycAccountBankPresenterFactory(
                saveMisaLioLenderIndividualBankUseCaseProvider,
                getMisaLioLenderIndividualDataUseCaseProvider,
                getBankUseCaseProvider);
    }

    /**
     * The argument order must match the MisaLioLenderBankViewModel constructor: bank save,
     * individual data, then bank list.
     */
    public static MisaLioLenderBankViewModel newInstance(
            SaveMisaLioLenderIndividualBankUseCase saveMisaLioLenderIndividualBankUseCase,
            GetMisaLioLenderIndividualDataUseCase getMisaLioLenderIndividualDataUseCase,
            GetBankUseCase getBankUseCase) {

        return new MisaLioLenderBankViewModel(
                saveMisaLioLenderIndividualBankUseCase,
                getMisaLioLenderIndividualDataUseCase,
                getBankUseCase);
    }
}
