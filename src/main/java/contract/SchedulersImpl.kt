package contract

import io.reactivex.Scheduler
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class SchedulersImpl : ConfigSource {
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * Each read calls the factory again instead of returning a stored handle; only executor is
     * created once per SchedulersImpl.
     */
    override fun getFirstHandle(): Scheduler =
        io.reactivex.schedulers.Schedulers.from(executor)

    override fun getSecondHandle(): Scheduler =
        io.reactivex.schedulers.Schedulers.io()

    override fun getThirdHandle(): Scheduler =
        io.reactivex.schedulers.Schedulers.computation()

    override fun getStartTime(): Long =
        5000

    override fun getEndTime(): Long =
        0

    override fun getFourthHandle(): Scheduler =
        io.reactivex.android.schedulers.AndroidSchedulers.mainThread()

    override fun getFifthHandle(): Scheduler =
        io.reactivex.schedulers.Schedulers.io()

    override fun getTimeout(): Long =
        500

    companion object {
        @JvmStatic
        val instance: SchedulersImpl = SchedulersImpl()
    }
}
