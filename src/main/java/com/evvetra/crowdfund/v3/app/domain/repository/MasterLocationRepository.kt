/*
 * Serves location lists (countries, provinces, cities, districts, villages) from local stores
 * first and falls back to MasterLocationApi when the local read fails or comes back empty.
 * Countries and cities also compare a last-update date from remote config with a date kept in
 * DateStorage, and wipe their local table when the remote date is later. Local reads and writes
 * run on the database scheduler and API calls on the io scheduler. After an API fetch, most
 * methods start the local save in a separate subscription, so the fetched data is emitted without
 * waiting for that write.
 */
package com.evvetra.crowdfund.v3.app.domain.repository

import contract.SchedulerProvider
import app.storage.DateStorage
import io.reactivex.Completable
import io.reactivex.Single
import app.api.services.MasterLocationApi
import com.evvetra.crowdfund.v3.app.domain.repository.RemoteConfigRepository
import app.cache.CacheService
import local.CityLocalRepository
import local.ClientService
import local.ConfigService
import local.ProvinceLocalRepository
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MasterLocationRepository constructor(
    private val masterLocationApi: MasterLocationApi,
    private val countryLocalRepo: ClientService,
    private val provinceLocalRepo: ProvinceLocalRepository,
    private val cityLocalRepo: CityLocalRepository,
    private val districtLocalRepo: CacheService,
    private val villageLocalRepo: ConfigService,
    private val schedulers: SchedulerProvider,
    private val firebaseRemoteConfig: RemoteConfigRepository,
    private val expiredMasterPreferenceRepository: DateStorage
) {


    /**
     * Each value is the remote config key whose entry holds that list's last-update date.
     */
    enum class TYPE(val value: String) {
        CITY_LIST("city_list_last_update"),
        COUNTRY_LIST("country_list_last_update"),
    }

    /**
     * Country dates are kept in DateStorage's start date and city dates in its end date. The
     * paired read and save methods must use the same slot.
     */
    private fun readCountryExpiredDate() = Single.fromCallable { expiredMasterPreferenceRepository.getStartDate() }
        .subscribeOn(schedulers.getDatabase())

    private fun saveCityExpiredDate(date: Date) = Completable.fromCallable {
        expiredMasterPreferenceRepository.setEndDate(date)
    }.subscribeOn(schedulers.getDatabase())


    /**
     * True only when it1 is non-null and either it2 is null or it1 is strictly later. For example,
     * a remote date of 02-01 against a local date of 01-01 gives true, and equal dates give false.
     */
    private fun isLocalDateNewer(it1: Date?, it2: Date?) = it1 != null && (it2 == null || it1.compareTo(it2) > 0L)

    private fun saveCountryExpiredDate(date: Date) = Completable.fromCallable {
        expiredMasterPreferenceRepository.setStartDate(date)
    }.subscribeOn(schedulers.getDatabase())

    // Emits the remote last-update date and whether the local cache has to be refreshed.
    private fun checkExpiryStatus(localDate: Date?, type: TYPE) = Single.create<Pair<Date, Boolean>> { emiter ->
        val format = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault())
        val allParameters = firebaseRemoteConfig.getRemoteConfigMap()
        // A missing key fails the String cast, and text not in the dd-MM-yyyy HH:mm:ss form fails
        // the parse. Either throw ends the Single with an error, which the callers'
        // onErrorResumeNext turns into an API fetch.
        val remoteDate = format.parse(allParameters[type.value.lowercase()] as String)
        emiter.onSuccess(Pair(remoteDate, localDate == null || isLocalDateNewer(remoteDate, localDate)))
    }

    private fun readCityExpiredDate() = Single.fromCallable { expiredMasterPreferenceRepository.getEndDate() }
        .subscribeOn(schedulers.getDatabase())

    // Any failure of the local lookup (including an empty result) falls back to the API.
    fun loadProvinces(countryId: Int) = provinceLocalRepo.getProvinces()
        .subscribeOn(schedulers.getDatabase()).flatMap {
            if (it.isEmpty()) Single.error(Exception("provinces null")) else Single.just(it)
        }.onErrorResumeNext(masterLocationApi.getProvince(countryId).doOnSuccess { res ->
            provinceLocalRepo.saveProvinces(res).subscribeOn(schedulers.getDatabase()).subscribe()
        }.subscribeOn(schedulers.getIo()))

    fun loadVillages(districtId: Long) = villageLocalRepo.getVillages(districtId)
        .subscribeOn(schedulers.getDatabase()).flatMap {
            if (it.isEmpty()) Single.error(Exception("village null")) else Single.just(it)
        }.onErrorResumeNext(masterLocationApi.getVillage(districtId).doOnSuccess { res ->
            villageLocalRepo.saveVillages(res).subscribeOn(schedulers.getDatabase()).subscribe()
        }.subscribeOn(schedulers.getIo()))

    fun loadCities(provinceId: Int) = readCityExpiredDate().flatMap { localDate ->
        checkExpiryStatus(localDate, TYPE.CITY_LIST).flatMap {
            if (it.second) {
                // The wipe, then the date save, then the read run strictly in this order. If the
                // read after the wipe comes back empty, it raises the error that sends the call to
                // the API fallback below.
                cityLocalRepo.deleteAll().andThen(saveCityExpiredDate(it.first)).andThen(cityLocalRepo.getCities(provinceId)).flatMap {
                    when {
                        it.isEmpty() -> Single.error(Exception("cities is null"))
                        else -> Single.just(it)
                    }
                }
            } else {
                cityLocalRepo.getCities(provinceId).flatMap {
                    when {
                        it.isEmpty() -> Single.error(Exception("cities is null"))
                        else -> Single.just(it)
                    }
                }
            }
        }
    }.onErrorResumeNext(masterLocationApi.getCities(provinceId).doOnSuccess {
        cityLocalRepo.deleteAll().andThen(saveCityExpiredDate(Date())).andThen(cityLocalRepo.saveCities(it))
            .subscribeOn(schedulers.getDatabase()).subscribe()
    }.subscribeOn(schedulers.getIo()))

    fun loadCountries() = readCountryExpiredDate().flatMap { localDate ->
        checkExpiryStatus(localDate, TYPE.COUNTRY_LIST).flatMap {
            if (it.second) {
                countryLocalRepo.deleteAll().andThen(saveCountryExpiredDate(it.first)).andThen(countryLocalRepo.getCountries()).flatMap {
                    when {
                        it.isEmpty() -> Single.error(Exception("country null"))
                        else -> Single.just(it)
                    }
                }
            } else {
                countryLocalRepo.getCountries().flatMap {
                    when {
                        it.isEmpty() -> Single.error(Exception("country null"))
                        else -> Single.just(it)
                    }
                }
            }
        }
    }.onErrorResumeNext(masterLocationApi.getCountry().doOnSuccess {
        // The current time is stored here as well. For example, if the fetch happens at 10:00 and
        // remote config says 09:00, the next call keeps the local countries.
        countryLocalRepo.deleteAll().andThen(saveCountryExpiredDate(Date())).andThen(countryLocalRepo.saveCountries(it))
            .subscribeOn(schedulers.getDatabase()).subscribe()
    }.subscribeOn(schedulers.getIo()))

    /**
     * A single stored country with a null or empty name counts as missing.
     */
    fun loadCountriesFromItem() = countryLocalRepo.getCountry().subscribeOn(schedulers.getDatabase()).flatMap {
        when {
            it.name.isNullOrEmpty() -> Single.error(Exception("country null"))
            else -> Single.just(it)
        }
    }.onErrorResumeNext(masterLocationApi.getCountry().flatMap {
        // Unlike the other fallbacks, the save completes before the stored country is read back.
        // The caller therefore receives the local item rather than the API list.
        countryLocalRepo.saveCountries(it).subscribeOn(schedulers.getDatabase()).andThen(
        countryLocalRepo.getCountry().subscribeOn(schedulers.getDatabase()))
    }.subscribeOn(schedulers.getIo()))

    fun loadDistricts(cityId: Int) = districtLocalRepo.loadItems(cityId)
        .subscribeOn(schedulers.getDatabase()).flatMap {
            // An empty district list is treated like a failed read and triggers the API fetch.
            if (it.isEmpty()) Single.error(Exception("distric null")) else Single.just(it)
        }.onErrorResumeNext(masterLocationApi.getDistrict(cityId).doOnSuccess { res ->
            districtLocalRepo.saveItems(res).subscribeOn(schedulers.getDatabase()).subscribe()
        }.subscribeOn(schedulers.getIo()))

}
