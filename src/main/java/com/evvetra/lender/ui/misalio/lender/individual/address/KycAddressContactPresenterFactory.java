/*
 * Supplies MisaLioLenderIndividualAddressViewModel for dependency injection from seven providers:
 * an address save, four location lookups (province, city, district list, village), the individual
 * data lookup and a mailing address use case. The constructor and create() only keep the
 * providers. get() resolves each one once per call and passes the results to newInstance() in
 * constructor order, so the four location use cases reach the view model together in the same
 * call.
 */
package com.evvetra.lender.ui.misalio.lender.individual.address;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.location.GetProvinceUseCase;
import app.location.GetCityUseCase;
import app.location.DistrictListUseCase;
import app.location.GetVillageUseCase;
import app.location.MailingAddressUseCase;

import app.di5.SaveKycLenderAddressUseCase;
import app.di5.GetMisaLioLenderIndividualDataUseCase;

/**
 * Builds a new MisaLioLenderIndividualAddressViewModel from seven use cases on each get() call;
 * nothing here caches the view model or the use cases.
 */
public final class KycAddressContactPresenterFactory implements Factory<MisaLioLenderIndividualAddressViewModel> {
    /**
     * The seven provider fields are declared in the same order that get() reads them and
     * newInstance() receives them; keeping the three lists aligned makes a mismatch easy to spot.
     */
    private final Provider<SaveKycLenderAddressUseCase> saveKycLenderAddressUseCaseProvider;

    private final Provider<GetProvinceUseCase> getProvinceUseCaseProvider;

    private final Provider<GetCityUseCase> getCityUseCaseProvider;

    private final Provider<DistrictListUseCase> getDistrictUseCaseProvider;

    private final Provider<GetVillageUseCase> getSubDistrictUseCaseProvider;

    private final Provider<GetMisaLioLenderIndividualDataUseCase> getMisaLioLenderIndividualDataUseCaseProvider;

    private final Provider<MailingAddressUseCase> getPostalCodeUseCaseProvider;

    /**
     * Stores the seven providers without calling them; nothing checks for null, so a missing
     * provider shows up only as an exception inside a later get().
     */
    public KycAddressContactPresenterFactory(
            Provider<SaveKycLenderAddressUseCase> saveKycLenderAddressUseCaseProvider,
            Provider<GetProvinceUseCase> getProvinceUseCaseProvider,
            Provider<GetCityUseCase> getCityUseCaseProvider,
            Provider<DistrictListUseCase> getDistrictUseCaseProvider,
            Provider<GetVillageUseCase> getSubDistrictUseCaseProvider,
            Provider<GetMisaLioLenderIndividualDataUseCase>
                    getMisaLioLenderIndividualDataUseCaseProvider,
            Provider<MailingAddressUseCase> getPostalCodeUseCaseProvider) {

        // Assignment order has no effect on behavior; only get() fixes the order in which the
        // providers run.
        this.saveKycLenderAddressUseCaseProvider = saveKycLenderAddressUseCaseProvider;

        this.getProvinceUseCaseProvider = getProvinceUseCaseProvider;

        this.getCityUseCaseProvider = getCityUseCaseProvider;

        this.getDistrictUseCaseProvider = getDistrictUseCaseProvider;

        this.getSubDistrictUseCaseProvider = getSubDistrictUseCaseProvider;

        this.getMisaLioLenderIndividualDataUseCaseProvider =
                getMisaLioLenderIndividualDataUseCaseProvider;

        this.getPostalCodeUseCaseProvider = getPostalCodeUseCaseProvider;
    }

    @Override
    public MisaLioLenderIndividualAddressViewModel get() {

        // Providers are called left to right: save, province, city, district list, village,
        // individual data, mailing address. If one throws, the remaining providers are not called
        // and no view model is returned.
        return newInstance(
                saveKycLenderAddressUseCaseProvider.get(),
                getProvinceUseCaseProvider.get(),
                getCityUseCaseProvider.get(),
                getDistrictUseCaseProvider.get(),
                getSubDistrictUseCaseProvider.get(),
                getMisaLioLenderIndividualDataUseCaseProvider.get(),
                getPostalCodeUseCaseProvider.get());
    }

    /**
     * Same as calling the constructor; a static entry point so callers need not use new.
     */
    public static KycAddressContactPresenterFactory create(
            Provider<SaveKycLenderAddressUseCase> saveKycLenderAddressUseCaseProvider,
            Provider<GetProvinceUseCase> getProvinceUseCaseProvider,
            Provider<GetCityUseCase> getCityUseCaseProvider,
            Provider<DistrictListUseCase> getDistrictUseCaseProvider,
            Provider<GetVillageUseCase> getSubDistrictUseCaseProvider,
            Provider<GetMisaLioLenderIndividualDataUseCase>
                    getMisaLioLenderIndividualDataUseCaseProvider,
            Provider<MailingAddressUseCase> getPostalCodeUseCaseProvider) {

        return new KycAddressContactPresenterFactory(
                saveKycLenderAddressUseCaseProvider,
                getProvinceUseCaseProvider,
                getCityUseCaseProvider,
                getDistrictUseCaseProvider,
                getSubDistrictUseCaseProvider,
                getMisaLioLenderIndividualDataUseCaseProvider,
                getPostalCodeUseCaseProvider);
    }

    /**
     * Every parameter has a distinct type, so a reordering that does not match the
     * MisaLioLenderIndividualAddressViewModel constructor shows up as a compile error rather
     * than a silent swap.
     */
    public static MisaLioLenderIndividualAddressViewModel newInstance(
            SaveKycLenderAddressUseCase saveKycLenderAddressUseCase,
            GetProvinceUseCase getProvinceUseCase,
            GetCityUseCase getCityUseCase,
            DistrictListUseCase getDistrictUseCase,
            GetVillageUseCase getSubDistrictUseCase,
            GetMisaLioLenderIndividualDataUseCase getMisaLioLenderIndividualDataUseCase,
            MailingAddressUseCase getPostalCodeUseCase) {

        // Passes the arguments straight through in parameter order; the factory itself wraps,
        // checks and stores none of them.
        return new MisaLioLenderIndividualAddressViewModel(
                saveKycLenderAddressUseCase,
                getProvinceUseCase,
                getCityUseCase,
                getDistrictUseCase,
                getSubDistrictUseCase,
                getMisaLioLenderIndividualDataUseCase,
                getPostalCodeUseCase);
    }
}
