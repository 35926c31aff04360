/*
 * Keeps KYC data for lenders and TormeRio entities in eight local stores plus a status store, and
 * sends the same entity types to the profile API. The update methods refresh stores in a fixed
 * order by chaining them with andThen. Each store starts only after the previous one completes,
 * and the first error stops the rest. Single-store reads and saves subscribe on the database
 * scheduler and submits on io. Submits do not write locally, so a caller that wants both must call
 * save and submit itself.
 */
package com.evvetra.lender.domain.repository

import api.ProfileApi
import app.company.TormeRioCompany
import app.company.TormeRioIndividual
import app.company.LenderCompany
import app.company.LenderIndividual
import app.identity.MisaLio
import misalio.MisaLioTormeRioCompanyDataLocalRepository
import misalio.MisaLioTormeRioCompanyDataOptionLocalRepository
import misalio.MisaLioTormeRioIndividualDataLocalRepository
import misalio.MisaLioTormeRioIndividualDataOptionLocalRepository
import misalio.MisaLioLenderCompanyDataLocalRepository
import misalio.MisaLioLenderCompanyDataOptionLocalRepository
import misalio.MisaLioLenderIndividualDataLocalRepository
import misalio.MisaLioLenderIndividualDataOptionLocalRepository
import misalio.MisaLioLocalRepository
import kyc.MisaLioTormeRioCompanyDataOption
import kyc.MisaLioTormeRioIndividualDataOption
import kyc.MisaLioLenderCompanyDataOption
import kyc.MisaLioLenderIndividualDataOption
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.BoType
import contract.SchedulerProvider

class MisaLioRepository constructor(
    private val schedulers: SchedulerProvider,
    private val misaLioLenderIndividualDataOptionLocalRepository: MisaLioLenderIndividualDataOptionLocalRepository,
    private val misaLioLenderCompanyDataOptionLocalRepository: MisaLioLenderCompanyDataOptionLocalRepository,
    private val misaLioTormeRioIndividualDataOptionLocalRepository: MisaLioTormeRioIndividualDataOptionLocalRepository,
    private val misaLioTormeRioCompanyDataOptionLocalRepository: MisaLioTormeRioCompanyDataOptionLocalRepository,
    private val misaLioLenderIndividualDataLocalRepository: MisaLioLenderIndividualDataLocalRepository,
    private val misaLioLenderCompanyDataLocalRepository: MisaLioLenderCompanyDataLocalRepository,
    private val misaLioTormeRioIndividualDataLocalRepository: MisaLioTormeRioIndividualDataLocalRepository,
    private val misaLioTormeRioCompanyDataLocalRepository: MisaLioTormeRioCompanyDataLocalRepository,
    private val misaLioApi: ProfileApi,
    private val misaLioLocalRepository: MisaLioLocalRepository
) {
    /**
     * Refreshes all eight stores: the option stores first, then the data stores, lender before
     * TormeRio and individual before company within each group. If the third update fails, the
     * remaining five never run, and nothing in this chain undoes the first two. Because
     * subscribeOn sits at the end, the whole chain starts on the database scheduler.
     */
    fun updateAllKycData(lenderId: Int) =
        misaLioLenderIndividualDataOptionLocalRepository.update(lenderId)
            .andThen(misaLioLenderCompanyDataOptionLocalRepository.update(lenderId))
            .andThen(misaLioTormeRioIndividualDataOptionLocalRepository.update(lenderId))
            .andThen(misaLioTormeRioCompanyDataOptionLocalRepository.update(lenderId))
            .andThen(misaLioLenderIndividualDataLocalRepository.update(lenderId))
            .andThen(misaLioLenderCompanyDataLocalRepository.update(lenderId))
            .andThen(misaLioTormeRioIndividualDataLocalRepository.update(lenderId))
            .andThen(misaLioTormeRioCompanyDataLocalRepository.update(lenderId))
            .subscribeOn(schedulers.database)

    /**
     * Refreshes only the four option stores, TormeRio before lender. Unlike updateAllKycData it
     * sets no scheduler, so the chain starts on whichever thread subscribes unless the caller adds
     * subscribeOn.
     */
    fun updateKycOptions(lenderId: Int) =
        misaLioTormeRioIndividualDataOptionLocalRepository.update(lenderId)
            .andThen(misaLioTormeRioCompanyDataOptionLocalRepository.update(lenderId))
            .andThen(misaLioLenderIndividualDataOptionLocalRepository.update(lenderId))
            .andThen(misaLioLenderCompanyDataOptionLocalRepository.update(lenderId))

    /**
     * Refreshes the two TormeRio data stores, each followed by its option store, with the
     * individual pair first. Like updateKycOptions, it runs on the subscribing thread.
     */
    fun updateTormeRioOptions(lenderId: Int) =
        misaLioTormeRioIndividualDataLocalRepository.update(lenderId)
            .andThen(misaLioTormeRioIndividualDataOptionLocalRepository.update(lenderId))
            .andThen(misaLioTormeRioCompanyDataLocalRepository.update(lenderId))
            .andThen(misaLioTormeRioCompanyDataOptionLocalRepository.update(lenderId))

    /**
     * Both branches return the same kind of chained source, so the if works as an expression. Only
     * INDIVIDUAL picks the individual pair; every other BoType value goes to the company pair.
     */
    fun updateTormeRioByType(lenderId: Int,boType: BoType) =
        if(boType == BoType.INDIVIDUAL){
            misaLioTormeRioIndividualDataLocalRepository
                .update(lenderId)
                .andThen(
                    misaLioTormeRioIndividualDataOptionLocalRepository.update(lenderId)
                )
        }else{
            misaLioTormeRioCompanyDataLocalRepository
                .update(lenderId)
                .andThen(
                    misaLioTormeRioCompanyDataOptionLocalRepository.update(lenderId)
                )
        }

    /**
     * Local reads and saves run on database, while server submits below use io.
     */
    fun getTormeRioIndividualData(lenderId: Int) =
        misaLioTormeRioIndividualDataLocalRepository.get(lenderId)
            .subscribeOn(schedulers.database)

    fun getTormeRioCompanyData(lenderId: Int) =
        misaLioTormeRioCompanyDataLocalRepository
            .get(lenderId)
            .subscribeOn(schedulers.database)

    /**
     * Reads the separate status store, which none of the update chains above refresh.
     */
    fun getMisaLioStatus(lenderId: Int) =
        misaLioLocalRepository.getStatus(lenderId)
            .subscribeOn(schedulers.database)

    fun getTormeRioCompanyOptionData(lenderId: Int) =
        misaLioTormeRioCompanyDataOptionLocalRepository
            .get(lenderId)
            .subscribeOn(schedulers.database)

    /**
     * Each getter reads one store for the given id and never calls the API. Refreshing a store
     * from here means subscribing to one of the update chains.
     */
    fun getLenderCompanyOptionData(lenderId: Int) = misaLioLenderCompanyDataOptionLocalRepository
        .get(lenderId)
        .subscribeOn(schedulers.database)

    fun getLenderIndividualOptionData(lenderId: Int) =
        misaLioLenderIndividualDataOptionLocalRepository
            .get(lenderId)
            .subscribeOn(schedulers.database)

    fun getLenderCompanyData(lenderId: Int) = misaLioLenderCompanyDataLocalRepository
        .get(lenderId)
        .subscribeOn(schedulers.database)

    fun getLenderIndividualData(lenderId: Int) = misaLioLenderIndividualDataLocalRepository
        .get(lenderId)
        .subscribeOn(schedulers.database)

    fun getTormeRioIndividualOptionData(lenderId: Int) =
        misaLioTormeRioIndividualDataOptionLocalRepository
            .get(lenderId)
            .subscribeOn(schedulers.database)

    /**
     * Each save writes only the local store for the given id. Nothing here forwards the data to
     * the server.
     */
    fun saveTormeRioCompanyData(lenderId: Int, data: TormeRioCompany) =
        misaLioTormeRioCompanyDataLocalRepository
            .save(lenderId, data)
            .subscribeOn(schedulers.database)

    fun saveTormeRioIndividualData(lenderId: Int, data: TormeRioIndividual) =
        misaLioTormeRioIndividualDataLocalRepository
            .save(lenderId, data)
            .subscribeOn(schedulers.database)

    /**
     * Writes the same status store that getMisaLioStatus reads.
     */
    fun saveKycData(lenderId: Int, data: MisaLio) = misaLioLocalRepository
        .save(lenderId, data)
        .subscribeOn(schedulers.database)

    fun saveTormeRioCompanyOptionData(
        lenderId: Int,
        data: MisaLioTormeRioCompanyDataOption
    ) = misaLioTormeRioCompanyDataOptionLocalRepository
        .save(lenderId, data)
        .subscribeOn(schedulers.database)

    fun saveLenderCompanyOptionData(lenderId: Int, data: MisaLioLenderCompanyDataOption) =
        misaLioLenderCompanyDataOptionLocalRepository
            .save(lenderId, data)
            .subscribeOn(schedulers.database)

    fun saveLenderIndividualOptionData(lenderId: Int, data: MisaLioLenderIndividualDataOption) =
        misaLioLenderIndividualDataOptionLocalRepository
            .save(lenderId, data)
            .subscribeOn(schedulers.database)

    /**
     * The first argument is named userId here, but it fills the same key position that the lender
     * getters fill with lenderId.
     */
    fun saveLenderCompanyData(userId: Int, lenderData: LenderCompany) =
        misaLioLenderCompanyDataLocalRepository
            .save(userId, lenderData)
            .subscribeOn(schedulers.database)

    fun saveLenderIndividualData(userId: Int, lenderData: LenderIndividual) =
        misaLioLenderIndividualDataLocalRepository
            .save(userId, lenderData)
            .subscribeOn(schedulers.database)

    fun saveTormeRioIndividualOptionData(
        lenderId: Int,
        data: MisaLioTormeRioIndividualDataOption
    ) = misaLioTormeRioIndividualDataOptionLocalRepository
        .save(lenderId, data)
        .subscribeOn(schedulers.database)

    /**
     * Each submit maps one entity type to its own profile API call and subscribes on io. No local
     * store or status is touched, so keeping a local copy needs a separate save call.
     */
    fun submitTormeRioCompanyData(data: TormeRioCompany) =
        misaLioApi.updateBankData(data).subscribeOn(schedulers.io)

    fun submitTormeRioIndividualData(data: TormeRioIndividual) =
        misaLioApi.updateEmergencyContact(data).subscribeOn(schedulers.io)

    fun submitLenderCompanyData(data: LenderCompany) =
        misaLioApi.updateProfileAddress(data).subscribeOn(schedulers.io)

    fun submitLenderIndividualData(data: LenderIndividual) =
        misaLioApi.updateProfileData(data).subscribeOn(schedulers.io)
}
