package com.evvetra.lender.api.misalio

import app.company.LenderCompany
import app.company.LenderIndividual
import io.reactivex.Completable
import java.lang.reflect.Proxy
import okhttp3.RequestBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test

/** Profile updates through CasMisaLioRepository: a single field that is set goes out in the update's form parts. */
class CasMisaLioRepositoryTest {

    // Each call the service gets, as its arguments (none for the no-argument update).
    private val calls = mutableListOf<Array<Any?>>()
    private val service = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CasMisaLioApiService::class.java)) { _, _, args ->
        calls.add(args ?: emptyArray())
        Completable.complete()
    } as CasMisaLioApiService

    private fun sentTexts(): List<String> =
        calls.single().filterIsInstance<RequestBody>().map { Buffer().also(it::writeTo).readUtf8() }

    @Test
    fun anIndividualsBirthCountryAloneIsSent() {
        CasMisaLioRepository(service).updateProfileData(LenderIndividual(birthCountryId = "62")).blockingAwait()
        assertEquals(listOf("62"), sentTexts())
    }

    @Test
    fun aCompanysPicIdentityNumberAloneIsSent() {
        CasMisaLioRepository(service).updateProfileAddress(LenderCompany(identityNumber = "3171234567890001")).blockingAwait()
        assertEquals(listOf("3171234567890001"), sentTexts())
    }
}
