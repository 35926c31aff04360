package app.tormerio.di

import io.reactivex.Completable as a_2
import io.reactivex.Single as v_2
import api.BankAccountApi
import app.company.TormeRioCompany
import app.company.TormeRioIndividual
import com.evvetra.lender.api.tormerio.CasTormeRioApiService

class TormeRioRepositoryImpl(private val casTormeRioApiService: CasTormeRioApiService) : BankAccountApi {

    override fun getBankAccount(userId: Int): v_2<TormeRioCompany> {
        // Both getters fetch the same BO identity and map it to the company or the individual
        // form.
        return casTormeRioApiService.getBoIdentity(userId).map { it.toCorporateInfo() }
    }

    override fun getBankAccountDetail(userId: Int): v_2<TormeRioIndividual> {
        return casTormeRioApiService.getBoIdentity(userId).map { it.toPersonalInfo() }
    }

    override fun deleteBo(): a_2 {
        return casTormeRioApiService.deleteBo()
    }
}
