package com.evvetra.lender.domain.repository

import io.reactivex.Completable as a_2
import io.reactivex.Single as v_2
import api.BankAccountApi
import app.company.TormeRioCompany
import app.company.TormeRioIndividual
import contract.ConfigSource
import preference.BeneficialOwnerIndividualPreferenceRepository

class TormeRioRepository(
    private val tormeRioApi: BankAccountApi,
    private val tormeRioIndividualPreferenceRepository: BeneficialOwnerIndividualPreferenceRepository,
    private val schedulers: ConfigSource
) {

    fun getTormeRio(code: Int): v_2<TormeRioCompany> =
        tormeRioApi.getBankAccount(code).subscribeOn(schedulers.getSecondHandle())

    /**
     * Refresh saves the remote detail locally first; otherwise the last saved owner is read
     * without using code.
     */
    fun fetchTormeRio(code: Int, doRefresh: Boolean = true): v_2<TormeRioIndividual> {
        return if (doRefresh) tormeRioApi.getBankAccountDetail(code)
                .doOnSuccess { tormeRioIndividualPreferenceRepository.save(it) }
                .subscribeOn(schedulers.getSecondHandle())
        else
            v_2.fromCallable { tormeRioIndividualPreferenceRepository.get() }.subscribeOn(schedulers.getFirstHandle())
    }

    fun deleteTormeRio(): a_2 {
        // Returned without a scheduler, so subscription thread is left to the caller.
        return tormeRioApi.deleteBo()
    }
}
