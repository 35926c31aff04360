package com.evvetra.lender.domain.usecase.promo

import api.PromoApi
import app.config.url.UrlSelector
import app.contract.AccountSettings
import app.promo.PromosEntity
import app.storage.NetworkStore
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.crowdfund.v3.app.domain.repository.UrlRepository
import com.evvetra.lender.domain.entity.promo.PromoMode
import com.evvetra.lender.domain.repository.PromoRepository
import com.evvetra.crowdfund.TestSchedulers
import io.reactivex.Single
import java.io.IOException
import java.lang.reflect.Proxy
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The promo search (the promo history's list): a search that fails leaves the next search working. */
class SearchPromosUseCaseTest {

    // An interface whose String methods answer "", boolean ones false, int ones 0 and the rest null, unless [answer] says otherwise.
    private inline fun <reified T> stub(crossinline answer: (String, Array<Any?>) -> Any? = { _, _ -> Unit }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray()).takeIf { it != Unit } ?: when (method.returnType) {
                String::class.java -> ""
                java.lang.Boolean.TYPE -> false
                Integer.TYPE -> 0
                else -> null
            }
        } as T

    private val schedulers = TestSchedulers

    @Test
    fun aSearchAfterAFailedOneIsStillAnswered() {
        // The first request fails (no network), every later one finds nothing.
        val requests = AtomicInteger()
        val api = stub<PromoApi> { name, _ ->
            if (name != "applyPromo") Unit
            else if (requests.getAndIncrement() == 0) Single.error<PromosEntity>(IOException("offline"))
            else Single.just(PromosEntity(emptyList(), 0, 0, 10))
        }
        val failures = AtomicInteger()
        val executor = stub<UseCase> { name, _ -> if (name == "isRetryable") failures.incrementAndGet() > 0 else Unit }
        val urls = UrlSelector(stub<AccountSettings>(), UrlRepository(stub<NetworkStore>()))
        val search = SearchPromosUseCase(executor, PromoRepository(api, schedulers), urls, schedulers)
        val results = LinkedBlockingQueue<SearchPromosUseCase.Output>()
        search.listener = object : SearchPromosUseCase.SearchResultListener {
            override fun onResult(result: SearchPromosUseCase.Output) {
                results.add(result)
            }
        }

        search.search(SearchPromosUseCase.Input(PromoMode.HISTORY, "cashback", null))
        val end = System.nanoTime() + TimeUnit.SECONDS.toNanos(5)
        while (failures.get() == 0 && System.nanoTime() < end) Thread.sleep(20)
        assertEquals(1, failures.get())

        search.search(SearchPromosUseCase.Input(PromoMode.HISTORY, "bonus", null))
        val answer = results.poll(5, TimeUnit.SECONDS)
        assertTrue("no result for the second search", answer != null)
        assertEquals("bonus", answer!!.keyword)
    }
}
