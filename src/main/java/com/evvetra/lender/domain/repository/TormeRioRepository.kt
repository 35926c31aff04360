package com.evvetra.lender.domain.repository

import Gd.a_2
import Gd.v_2
import api.BankAccountApi
import app.company.TormeRioIndividual
import contract.ConfigSource
import preference.BeneficialOwnerIndividualPreferenceRepository

class TormeRioRepository(
    private val tormeRioApi: BankAccountApi,
    private val tormeRioIndividualPreferenceRepository: BeneficialOwnerIndividualPreferenceRepository,
    private val schedulers: ConfigSource
) {

    fun getTormeRio(code: Int): v_2<TormeRioIndividual> =
        tormeRioApi.getBankAccount(code).z(schedulers.getSecondHandle())

    /**
     * Refresh saves the remote detail locally first; otherwise the last saved owner is read
     * without using code.
     */
    fun fetchTormeRio(code: Int, doRefresh: Boolean = true): v_2<TormeRioIndividual> {
        return if (doRefresh) tormeRioApi.getBankAccountDetail(code)
                .i { tormeRioIndividualPreferenceRepository.save(it) }
                .z(schedulers.getSecondHandle())
        else
            v_2.n { tormeRioIndividualPreferenceRepository.get() }.z(schedulers.getFirstHandle())
    }

    fun deleteTormeRio(): a_2 {
        // Returned without a scheduler, so subscription thread is left to the caller.
        return tormeRioApi.deleteBo()
    }
}
