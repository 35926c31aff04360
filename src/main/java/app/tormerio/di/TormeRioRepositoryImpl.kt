/*
 * Adapts the identity service to BankAccountApi. Both getters read the same getBoIdentity response
 * for a user and map it into either a company model or an individual model, while deleteBo passes
 * straight through.
 */
package app.tormerio.di

import io.reactivex.Completable
import io.reactivex.Single
import api.BankAccountApi
import app.company.TormeRioCompany
import app.company.TormeRioIndividual
import com.evvetra.lender.api.tormerio.CasTormeRioApiService

class TormeRioRepositoryImpl(private val casTormeRioApiService: CasTormeRioApiService) : BankAccountApi {

    override fun getBankAccount(userId: Int): Single<TormeRioCompany> {
        return casTormeRioApiService.getBoIdentity(userId).map { it.toCorporateInfo() }
    }

    override fun getBankAccountDetail(userId: Int): Single<TormeRioIndividual> {
        return casTormeRioApiService.getBoIdentity(userId).map { it.toPersonalInfo() }
    }

    override fun deleteBo(): Completable {
        return casTormeRioApiService.deleteBo()
    }
}
