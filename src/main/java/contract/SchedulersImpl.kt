package contract

import Gd.u_2
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class SchedulersImpl : ConfigSource {
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * Each read calls the factory again instead of returning a stored handle; only executor is
     * created once per SchedulersImpl.
     */
    override val firstHandle: u_2
        get() = Sd.a_2.b(executor)

    override val secondHandle: u_2
        get() = Sd.a_2.c()

    override val thirdHandle: u_2
        get() = Sd.a_2.a()

    override val startTime: Long
        get() = 5000

    override val endTime: Long
        get() = 0

    override val fourthHandle: u_2
        get() = Id.a_2.a()

    override val fifthHandle: u_2
        get() = Sd.a_2.c()

    override val timeout: Long
        get() = 500

    companion object {
        @JvmStatic
        val instance: SchedulersImpl = SchedulersImpl()
    }
}
