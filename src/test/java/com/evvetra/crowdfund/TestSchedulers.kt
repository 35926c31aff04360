package com.evvetra.crowdfund

import contract.SchedulerProvider
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/** Schedulers for tests that run without Android's main looper: one plain thread stands for the main thread. */
object TestSchedulers : SchedulerProvider {
    override fun getDatabase(): Scheduler = Schedulers.single()
    override fun getIo(): Scheduler = Schedulers.io()
    override fun getComputation(): Scheduler = Schedulers.single()
    override fun getStartTime() = 0L
    override fun getEndTime() = 0L
    override fun getMainThread(): Scheduler = Schedulers.single()
    override fun getFifthHandle(): Scheduler = Schedulers.single()
    override fun getTimeout() = 0L
}
