package contract

import io.reactivex.Scheduler as u_2
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class SchedulersImpl : ConfigSource {
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * Each read calls the factory again instead of returning a stored handle; only executor is
     * created once per SchedulersImpl.
     */
    override val firstHandle: u_2
        get() = io.reactivex.schedulers.Schedulers.from(executor)

    override val secondHandle: u_2
        get() = io.reactivex.schedulers.Schedulers.io()

    override val thirdHandle: u_2
        get() = io.reactivex.schedulers.Schedulers.computation()

    override val startTime: Long
        get() = 5000

    override val endTime: Long
        get() = 0

    override val fourthHandle: u_2
        get() = io.reactivex.android.schedulers.AndroidSchedulers.mainThread()

    override val fifthHandle: u_2
        get() = io.reactivex.schedulers.Schedulers.io()

    override val timeout: Long
        get() = 500

    companion object {
        @JvmStatic
        val instance: SchedulersImpl = SchedulersImpl()
    }
}
