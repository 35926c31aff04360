/*
 * Turns bank-account API calls into Rx streams and keeps the individual detail in a preference
 * store. Network calls subscribe on the IO scheduler, and the stored read uses the database
 * scheduler.
 */
package com.evvetra.lender.domain.repository

import io.reactivex.Completable
import io.reactivex.Single
import api.BankAccountApi
import app.company.TormeRioCompany
import app.company.TormeRioIndividual
import contract.SchedulerProvider
import preference.BeneficialOwnerIndividualPreferenceRepository

class TormeRioRepository(
    private val tormeRioApi: BankAccountApi,
    private val tormeRioIndividualPreferenceRepository: BeneficialOwnerIndividualPreferenceRepository,
    private val schedulers: SchedulerProvider
) {

    fun getTormeRio(code: Int): Single<TormeRioCompany> =
        tormeRioApi.getBankAccount(code).subscribeOn(schedulers.getIo())

    fun fetchTormeRio(code: Int, doRefresh: Boolean = true): Single<TormeRioIndividual> {
        // On refresh, doOnSuccess saves each fetched detail before the subscriber gets it, so a
        // later call with doRefresh false returns that saved copy.
        return if (doRefresh) tormeRioApi.getBankAccountDetail(code)
                .doOnSuccess { tormeRioIndividualPreferenceRepository.save(it) }
                .subscribeOn(schedulers.getIo())
        else
            Single.fromCallable { tormeRioIndividualPreferenceRepository.get() }.subscribeOn(schedulers.getDatabase())
    }

    fun deleteTormeRio(): Completable {
        return tormeRioApi.deleteBo()
    }
}
