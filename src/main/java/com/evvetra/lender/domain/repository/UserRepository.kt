/*
 * Groups the lender's account operations in one class: documents come as a coroutine Flow, and
 * profile, status, bank, NPWP and upload calls come as Rx Single or Completable. Most Rx calls
 * subscribe on the IO scheduler, and the stored lender individual is read on the database
 * scheduler. Documents are cached in memory for this instance, and profile refreshes are saved to
 * preferences, so reads that skip the refresh return the last fetched value.
 */
package com.evvetra.lender.domain.repository

import io.reactivex.Completable
import io.reactivex.Single
import api.BraveNixApi
import app.company.LenderCompany
import app.company.LenderIndividual
import app.coroutines.DispatcherProvider
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.NpwpOwnership
import com.evvetra.crowdfund.view.my.document.model.MyDocument
import com.evvetra.lender.domain.entity.enums.FileType
import contract.SchedulerProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import preference.LenderIndividualPreferenceRepository
import com.evvetra.crowdfund.view.signature.UserLanvira
import java.io.File

class UserRepository(
    private val userApi: BraveNixApi,
    private val lenderIndividualPreferenceRepository: LenderIndividualPreferenceRepository,
    private val schedulers: SchedulerProvider,
    private val dispatchers: DispatcherProvider
) {
    /**
     * Holds the last document the API emitted. Only getDocuments reads or writes it, and it lasts
     * as long as this repository instance.
     */
    private var cachedDocument: MyDocument? = null

    // Serves the cached document unless a refresh is forced; fetched documents replace the cache.
    fun getDocuments(
        forceRefresh: Boolean,
        page: Int,
        lang: String
    ): Flow<MyDocument> {
        // For example, a first call with forceRefresh false finds null and goes to the API. A
        // second call with false then replays that cached document, whatever page or lang it asks
        // for.
        return if (cachedDocument != null && !forceRefresh) {
            flowOf(cachedDocument!!)
        } else {
            // flowOn moves both the upstream API collection and the onEach cache write onto the
            // main dispatcher.
            userApi.getDocuments(page, lang).onEach {
                // Each emitted document overwrites the cache, so the last page fetched is what
                // later cached reads return.
                cachedDocument = it
            }.flowOn(dispatchers.getMainDispatcher())
        }
    }

    fun fetchUserStatus(): Single<LenderCompany> {
        return userApi.getNpwpStatus().subscribeOn(schedulers.getIo())
    }

    fun fetchLenderIndividual(doRefresh: Boolean = true): Single<LenderIndividual> {
        return if (doRefresh) {
            // doOnSuccess saves the fetched profile before the subscriber gets it. The doRefresh
            // false branch reads that saved copy on the database scheduler.
            userApi.getProfileStatus().doOnSuccess { lenderIndividualPreferenceRepository.save(it) }
                .subscribeOn(schedulers.getIo())
        } else {
            Single.fromCallable {
                lenderIndividualPreferenceRepository.get()
            }.subscribeOn(schedulers.getDatabase())
        }
    }

    /**
     * Passes nullable page, type and campaign_id straight to getPromoReward, and the result comes
     * back as a pair of strings.
     */
    fun fetchUserPage(
        page: Int?,
        type: Int?,
        campaign_id: Int?
    ): Single<Pair<String, String>> {
        return userApi.getPromoReward(page, type, campaign_id)
            .subscribeOn(schedulers.getIo())
    }

    fun addBankAccount(
        bank: Pair<Long, String>,
        accountName: String,
        accountNumber: String
    ): Completable {
        return userApi.updateBankAccount(bank, accountName, accountNumber)
    }

    fun submitKycVerification(): Completable {
        return userApi.resendVerification()
            .subscribeOn(schedulers.getIo())
    }

    fun updateLanviraUser(uuid: String, userLanvira: UserLanvira): Completable {
        return userApi.updateBankDetails(uuid, userLanvira)
            .subscribeOn(schedulers.getIo())
    }

    fun submitBankAccountVerification(
        bankAccountName: String,
        bankAccountNumber: String,
        skprApproveTimestamp: String
    ): Completable {
        return userApi.updateSubscriptionEmail(bankAccountName, bankAccountNumber, skprApproveTimestamp)
            .subscribeOn(schedulers.getIo())
    }

    fun sendBcaVerificationEmail(): Completable {
        return userApi.sendEmailBca()
    }

    fun updateNotificationPreference(isEnable: Boolean): Completable {
        return userApi.updateEmailNotification(isEnable).subscribeOn(schedulers.getIo())
    }

    fun fetchLenderStatus(): Completable {
        return userApi.requestVerificationAgain()
            .subscribeOn(schedulers.getIo())
    }

    fun submitNpwp(npwpNumber: String, ownership: NpwpOwnership?): Completable {
        return userApi.updateNpwpOwnership(npwpNumber, ownership)
            .subscribeOn(schedulers.getIo())
    }

    fun submitLenderCompany(lenderCompany: LenderCompany): Completable {
        return userApi.updateUserAddress(lenderCompany)
            .subscribeOn(schedulers.getIo())
    }

    fun submitLenderIndividual(lenderIndividual: LenderIndividual): Completable {
        return userApi.updateUserProfile(lenderIndividual)
            .subscribeOn(schedulers.getIo())
    }

    fun uploadDocument(file: File): Completable {
        return userApi.uploadNpwp(file)
            .subscribeOn(schedulers.getIo())
    }

    fun uploadFile(file: File, fileType: FileType): Single<Any> {
        return userApi.uploadDocument(file, fileType)
            .subscribeOn(schedulers.getIo())
    }

}
