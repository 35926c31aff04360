/*
 * Fetches option lists for forms, such as regions, banks and personal and company master data,
 * through a ConnectionManager, and publishes each list to its own MutableLiveData. Every load
 * method first replaces its holder with a new MutableLiveData, then starts the request. The
 * callback posts into whatever the field holds when the result arrives. So an observer must get
 * the holder from the getter after calling load, and a holder taken before a later load of the
 * same list gets no result. Most holders get the raw ApiResult; businessFields and
 * companyIncomeLevels get a list of EvvetraSpinnerModel.
 */
package app.form;

import app.network.ApiResult;
import app.network.ApiServiceProvider;
import app.network.ConnectionManager;
import app.network.ResultCallback;

import config.AppEnvironment;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evvetra.crowdfund.MyApplication;
import com.evvetra.crowdfund.v2.data.model.tormerio.businessfield.BoBusinessFieldResponseModel;
import com.evvetra.crowdfund.v2.data.model.tormerio.businessfield.BoBusinessFieldValueResponseModel;
import com.evvetra.crowdfund.v2.ui.master.companyincomelevels.CompanyIncomeLevels;
import com.evvetra.design.component.akseleranspinner.EvvetraSpinnerModel;

import java.util.ArrayList;
import java.util.List;

public class FormOptionsViewModel extends ViewModel {
     /**
      * Raw-typed holders that stay null until their load method runs; until then the matching
      * getter returns null.
      */
     private MutableLiveData countries;
     private MutableLiveData provinces;
     private MutableLiveData cities;
     private MutableLiveData districts;
     private MutableLiveData villages;
     private MutableLiveData banks;

     private MutableLiveData maritalStatuses;
     private MutableLiveData religions;
     private MutableLiveData educations;
     private MutableLiveData sourceFunds;

     /**
      * Unlike most holders this is public, and it is given a list of EvvetraSpinnerModel, not
      * the raw ApiResult.
      */
     public MutableLiveData businessFields;
     /**
      * companyTypes and monthlyGrossIncomes are private and reached through getters, while the two
      * company holders below are public fields.
      */
     private MutableLiveData companyTypes;
     private MutableLiveData monthlyGrossIncomes;
     /**
      * companySourceFunds carries the raw ApiResult, but companyIncomeLevels carries a spinner
      * list built in its callback.
      */
     public MutableLiveData companySourceFunds;
     public MutableLiveData companyIncomeLevels;

     /**
      * Both are fed by GetAllCountry with a search text, but through separate load methods, so
      * each search result lands in its own holder.
      */
     private MutableLiveData allCountries;
     public MutableLiveData allCountriesSearch;

    /**
     * The OfCountry, OfProvince, OfRegion and OfDistrict holders make the same requests as
     * provinces, cities, districts and villages, but post to separate holders. Loading one never
     * overwrites the other's list.
     */
    public MutableLiveData provincesOfCountry;
    public MutableLiveData citiesOfProvince;
    public MutableLiveData districtsOfRegion;

    public MutableLiveData villagesOfDistrict;

    /**
     * This and the four callbacks below are used as method references. They read the field when
     * the result arrives, so if the load is called again while a request is in flight, the earlier
     * result is posted into the newer holder.
     */
    private void onDistrictsLoaded(LiveData result) {
        // If the result holds no value, the cast yields null, and that null is posted unchanged.
        ApiResult data = (ApiResult) result.getValue();
        districts.postValue(data);
    }

    private void onDistrictsOfRegionLoaded(LiveData result)
    {
        ApiResult data = (ApiResult) result.getValue();
        districtsOfRegion.postValue(data);
    }

    private void onMonthlyIncomesLoaded(LiveData result) {
        ApiResult data = (ApiResult) result.getValue();
        monthlyGrossIncomes.postValue(data);
    }


    private void onVillagesOfDistrictLoaded(LiveData result) {
        ApiResult data = (ApiResult) result.getValue();
        villagesOfDistrict.postValue(data);
    }

    private void onVillagesLoaded(LiveData result) {
        ApiResult data = (ApiResult) result.getValue();
        villages.postValue(data);
    }

    /**
     * Uses the provider's base URL unchanged, as do the other load methods that never call
     * setBaseUrl.
     */
    public void loadBanks(ConnectionManager connectionManager) {
        banks = new MutableLiveData();
        connectionManager.execute(new ApiServiceProvider()
                .createApiService(false).GetBanks(), new ResultCallback() {
            @Override
            public void onResult(LiveData result) {
                ApiResult banksData = (ApiResult) result.getValue();
                // postValue hands the value to the main thread. If two values are posted before it
                // runs, observers see only the later one.
                banks.postValue(banksData);
            }
        });
    }

    /**
     * Reads from the business-field base URL rather than the master-data one, and converts the
     * response into spinner items before posting.
     */
    public void loadBusinessFields(ConnectionManager connectionManager) {
        businessFields = new MutableLiveData();
        ApiServiceProvider loader =
                new ApiServiceProvider();
        loader.setBaseUrl(AppEnvironment.ApiConfigInstance.getBusinessFieldUrl());
        // Sends the app's language code, as every master-data request here does.
        connectionManager.execute(loader.createApiService(false).GetBusinnessFields(MyApplication.getLanguageCode()), new ResultCallback() {
            @Override
            public void onResult(LiveData result) {
                ApiResult data = (ApiResult) result.getValue();
                List<EvvetraSpinnerModel> items = new ArrayList<>();
                // Expects a BoBusinessFieldResponseModel body. A failed call, whose body is its
                // message or nothing, delivers an empty list.
                BoBusinessFieldResponseModel listResponse = data != null && data.body instanceof BoBusinessFieldResponseModel ? (BoBusinessFieldResponseModel) data.body : null;
                List<BoBusinessFieldValueResponseModel> list = listResponse == null ? new ArrayList<BoBusinessFieldValueResponseModel>() : listResponse.getValues();
                for (BoBusinessFieldValueResponseModel item : list) {
                    // The numeric id becomes the spinner key as text and the name becomes its
                    // label; for example id 12 named "Retail" gives the key "12" with the label
                    // "Retail".
                    String key = String.valueOf(item.getId());
                    items.add(new EvvetraSpinnerModel(key, item.getName()));
                }
                // Always posts a list, empty when nothing usable came back, so observers of this
                // holder get a list rather than null.
                businessFields.postValue(items);
            }
        });
    }

     /**
      * Sends provinceId to GetCities and posts the raw result to cities.
      */
     public void loadCities(ConnectionManager connectionManager, int provinceId) {
         cities = new MutableLiveData();
         connectionManager.execute(new ApiServiceProvider()
                 .createApiService(false).GetCities(provinceId), new ResultCallback() {
             @Override
             public void onResult(LiveData result) {
                 ApiResult data = (ApiResult) result.getValue();
                 cities.postValue(data);
             }
         });
     }

     /**
      * Sends the same request as loadCities but publishes only to citiesOfProvince.
      */
     public void loadCitiesOfProvince(ConnectionManager connectionManager, int provinceId) {
        citiesOfProvince = new MutableLiveData();
        connectionManager.execute(new ApiServiceProvider()
                .createApiService(false).GetCities(provinceId), new ResultCallback() {
            @Override
            public void onResult(LiveData result) {
                ApiResult data = (ApiResult) result.getValue();
                citiesOfProvince.postValue(data);
            }
        });
     }
     public LiveData getCitiesOfProvince() {
        return citiesOfProvince;
     }
    public LiveData getCities() {
        return cities;
    }

    /**
     * Uses the master-data base URL and is the only load here that passes true to
     * createApiService.
     */
    public void loadCompanyIncomeLevels(ConnectionManager connectionManager) {
        companyIncomeLevels = new MutableLiveData();
        ApiServiceProvider loader =
                new ApiServiceProvider();
        loader.setBaseUrl(AppEnvironment.ApiConfigInstance.getMasterDataUrl());
        connectionManager.execute(loader.createApiService(true).getCompanyIncomeLevels(MyApplication.getLanguageCode()), new ResultCallback() {
            @Override
            public void onResult(LiveData result) {
                ApiResult data = (ApiResult) result.getValue();
                // A null result, or a body of any other type, makes body null, so the loop below
                // is skipped.
                CompanyIncomeLevels body = data != null && data.body instanceof CompanyIncomeLevels ? (CompanyIncomeLevels) data.body : null;
                List<EvvetraSpinnerModel> items = new ArrayList<>();
                // A missing body or list, or a failed call's message, delivers an empty list. Ids
                // become string keys as in loadBusinessFields.
                if (body != null && body.data != null) {
                    // Two levels with ids 1 and 2 give the keys "1" and "2", in the order the
                    // response lists them.
                    for (CompanyIncomeLevels.CompanyIncomeLevel item : body.data) {
                        items.add(new EvvetraSpinnerModel(String.valueOf(item.id),
                                item.name));
                    }
                }
                // Like businessFields, posts a list even when it is empty.
                companyIncomeLevels.postValue(items);
            }
        });

    }

    /**
     * Unlike companyIncomeLevels, which comes from the same base URL, this posts the raw ApiResult
     * with no conversion.
     */
    public void loadCompanySourceFunds(ConnectionManager connectionManager) {
        companySourceFunds = new MutableLiveData();
        ApiServiceProvider loader =
                new ApiServiceProvider();
        loader.setBaseUrl(AppEnvironment.ApiConfigInstance.getMasterDataUrl());
        connectionManager.execute(loader.createApiService(false).GetCompanySourceFunds(MyApplication.getLanguageCode()), new ResultCallback() {
            @Override
            public void onResult(LiveData result) {
                ApiResult data = (ApiResult) result.getValue();
                companySourceFunds.postValue(data);
            }
        });
    }

    public LiveData getCompanySourceFunds()
    {
        return companySourceFunds;
    }

    public LiveData getCompanyTypes()
	{
			 return companyTypes;
	}
	/**
	 * Master-data request with the language code; the raw result goes to companyTypes.
	 */
	public void loadCompanyTypes(ConnectionManager connectionManager)
	{
		companyTypes = new MutableLiveData();
				 ApiServiceProvider loader =
						 new ApiServiceProvider();
				 loader.setBaseUrl(AppEnvironment.ApiConfigInstance.getMasterDataUrl());
				 connectionManager.execute(loader.createApiService(false).GetCompanyTypes(MyApplication.getLanguageCode()), new ResultCallback() {
							 @Override
							 public void onResult(LiveData result) {
								 ApiResult data = (ApiResult) result.getValue();
								 companyTypes.postValue(data);
							 }
						 });
	 }

    /**
     * Takes no filter and uses the default base URL.
     */
    public void loadCountries(ConnectionManager connectionManager) {
        countries = new MutableLiveData();
        connectionManager.execute(new ApiServiceProvider()
                .createApiService(false).GetCountries(), new ResultCallback() {
            @Override
            public void onResult(LiveData result) {
                ApiResult data = (ApiResult) result.getValue();
                countries.postValue(data);
            }
        });
    }
     public LiveData getAllCountriesSearch() {
        return allCountriesSearch;
    }
    public LiveData getCountries() {
        return countries;
    }

    public LiveData getDistrictsOfRegion()
    {
        return districtsOfRegion;
    }


    public LiveData getDistricts() {
        return districts;
    }

    /**
     * Sends cityId to GetDistricts; onDistrictsLoaded posts the result to districts.
     */
    public void loadDistricts(ConnectionManager connectionManager,
                              int cityId) {
        districts = new MutableLiveData();
        connectionManager.execute(new ApiServiceProvider()
                        .createApiService(false).GetDistricts(cityId),
                this::onDistrictsLoaded);
    }

    /**
     * Same request as loadDistricts, with the id still called cityId, but the result goes to
     * districtsOfRegion.
     */
    public void loadDistrictsOfRegion(ConnectionManager connectionManager,
                              int cityId) {
        districtsOfRegion = new MutableLiveData();
        connectionManager.execute(new ApiServiceProvider()
                        .createApiService(false).GetDistricts(cityId),
                this::onDistrictsOfRegionLoaded);
    }

    public LiveData getEducations() {
        return educations;
    }

    /**
     * Master-data request for educations with the language code; the raw result is posted.
     */
    public void loadEducations(ConnectionManager connectionManager) {
        educations = new MutableLiveData();
        ApiServiceProvider loader =
                new ApiServiceProvider();
        loader.setBaseUrl(AppEnvironment.ApiConfigInstance.getMasterDataUrl());
        connectionManager.execute(loader.createApiService(false).GetEducations(MyApplication.getLanguageCode()), new ResultCallback() {
            @Override
            public void onResult(LiveData result) {
                ApiResult data = (ApiResult) result.getValue();
                educations.postValue(data);
            }
        });
    }

    public LiveData getMaritalStatuses() {
        return maritalStatuses;
    }

    /**
     * Master-data request for marital statuses with the language code; the raw result is posted.
     */
    public void loadMaritalStatuses(ConnectionManager connectionManager) {
        maritalStatuses = new MutableLiveData();
        ApiServiceProvider loader =
                new ApiServiceProvider();
        loader.setBaseUrl(AppEnvironment.ApiConfigInstance.getMasterDataUrl());
        connectionManager.execute(loader.createApiService(false).GetMaritalStatuses(MyApplication.getLanguageCode()), new ResultCallback() {
            @Override
            public void onResult(LiveData result) {
                ApiResult data = (ApiResult) result.getValue();
                maritalStatuses.postValue(data);
            }
        });
    }

    public LiveData getMonthlyGrossIncomes() {
        return monthlyGrossIncomes;
    }

    /**
     * Master-data request whose result reaches monthlyGrossIncomes through onMonthlyIncomesLoaded.
     */
    public void loadMonthlyGrossIncomes(ConnectionManager connectionManager) {
        monthlyGrossIncomes = new MutableLiveData();
        ApiServiceProvider loader =
                new ApiServiceProvider();
        loader.setBaseUrl(AppEnvironment.ApiConfigInstance.getMasterDataUrl());
        connectionManager.execute(loader.createApiService(false).GetMonthlyGrossIncomes(MyApplication.getLanguageCode()),
                this::onMonthlyIncomesLoaded);
    }

     /**
      * Sends countryId to GetProvinces, the same call as loadProvinces, but posts to
      * provincesOfCountry.
      */
     public void loadProvincesOfCountry(ConnectionManager connectionManager,
                                        int countryId) {
         provincesOfCountry = new MutableLiveData();
         connectionManager.execute(new ApiServiceProvider()
                 .createApiService(false).GetProvinces(countryId), new ResultCallback() {
             @Override
             public void onResult(LiveData result) {
                 ApiResult data = (ApiResult) result.getValue();
                 provincesOfCountry.postValue(data);
             }
         });
    }
    public LiveData getProvincesOfCountry() {
        return provincesOfCountry;
    }

    public LiveData getProvinces() {
        return provinces;
    }

    /**
     * Sends countryId to GetProvinces and posts the raw result to provinces.
     */
    public void loadProvinces(ConnectionManager connectionManager,
                              int countryId) {
        provinces = new MutableLiveData();
        connectionManager.execute(new ApiServiceProvider()
                .createApiService(false).GetProvinces(countryId), new ResultCallback() {
            @Override
            public void onResult(LiveData result) {
                ApiResult data = (ApiResult) result.getValue();
                provinces.postValue(data);
            }
        });
    }

    public LiveData getReligions() {
        return religions;
    }

    /**
     * Master-data request for religions with the language code; the raw result is posted.
     */
    public void loadReligions(ConnectionManager connectionManager) {
        religions = new MutableLiveData();
        ApiServiceProvider loader =
                new ApiServiceProvider();
        loader.setBaseUrl(AppEnvironment.ApiConfigInstance.getMasterDataUrl());
        connectionManager.execute(loader.createApiService(false).GetReligions(MyApplication.getLanguageCode()), new ResultCallback() {
            @Override
            public void onResult(LiveData result) {
                ApiResult data = (ApiResult) result.getValue();
                religions.postValue(data);
            }
        });
    }

    /**
     * Master-data request for personal source funds, held apart from companySourceFunds.
     */
    public void loadSourceFunds(ConnectionManager connectionManager) {
        sourceFunds = new MutableLiveData();
        ApiServiceProvider loader =
                new ApiServiceProvider();
        loader.setBaseUrl(AppEnvironment.ApiConfigInstance.getMasterDataUrl());
        connectionManager.execute(loader.createApiService(false).GetSourceFunds(MyApplication.getLanguageCode()), new ResultCallback() {
            @Override
            public void onResult(LiveData result) {
                ApiResult data = (ApiResult) result.getValue();
                sourceFunds.postValue(data);
            }
        });
    }

    public LiveData getSourceFunds() {
        return sourceFunds;
    }

    public LiveData getVillagesOfDistrict()
    {
        return villagesOfDistrict;
    }

    /**
     * Sends districtId to GetVillages; onVillagesOfDistrictLoaded posts the result to
     * villagesOfDistrict.
     */
    public void loadVillagesOfDistrict(ConnectionManager connectionManager,
                              int districtId) {
        villagesOfDistrict = new MutableLiveData();
        connectionManager.execute(new ApiServiceProvider()
                        .createApiService(false).GetVillages(districtId),
                this::onVillagesOfDistrictLoaded);
    }

    public LiveData getVillages() {
        return villages;
    }

    /**
     * Same GetVillages request as loadVillagesOfDistrict, but the result goes to villages.
     */
    public void loadVillages(ConnectionManager connectionManager,
                             int districtId) {
        villages = new MutableLiveData();
        connectionManager.execute(new ApiServiceProvider()
                        .createApiService(false).GetVillages(districtId),
                this::onVillagesLoaded);
    }

    /**
     * Passes the text to GetAllCountry as given. Each call replaces allCountries, so only the
     * holder from the latest call receives results.
     */
    public void loadAllCountries(ConnectionManager connectionManager ,String text) {
        allCountries = new MutableLiveData();
        connectionManager.execute(new ApiServiceProvider()
                .createApiService(false).GetAllCountry(text), new ResultCallback() {
            @Override
            public void onResult(LiveData result) {
                ApiResult data = (ApiResult) result.getValue();
                allCountries.postValue(data);
            }
        });
    }

    /**
     * Same request as loadAllCountries, but published to the public allCountriesSearch.
     */
    public void loadAllCountriesSearch(ConnectionManager connectionManager,String text) {
        allCountriesSearch = new MutableLiveData();
        connectionManager.execute(new ApiServiceProvider()
                .createApiService(false).GetAllCountry(text), new ResultCallback() {
            @Override
            public void onResult(LiveData result) {
                ApiResult data = (ApiResult) result.getValue();
                allCountriesSearch.postValue(data);
            }
        });
    }

    public LiveData getAllCountries() {
        return allCountries;
    }

    public LiveData getBanks() {
        return banks;
    }


}
