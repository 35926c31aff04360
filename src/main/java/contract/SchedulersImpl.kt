/*
 * Supplies RxJava schedulers and fixed timing values to the app. Database work runs on one
 * single-thread executor, so those tasks run one at a time in the order they were submitted. The
 * I/O and fifth-handle schedulers both use the shared I/O pool.
 */
package contract

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class SchedulersImpl : SchedulerProvider {
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * Every call wraps the same executor, so all database schedulers share one thread.
     */
    override fun getDatabase(): Scheduler =
        Schedulers.from(executor)

    override fun getIo(): Scheduler =
        Schedulers.io()

    override fun getComputation(): Scheduler =
        Schedulers.computation()

    override fun getStartTime(): Long =
        5000

    override fun getEndTime(): Long =
        0

    override fun getMainThread(): Scheduler =
        AndroidSchedulers.mainThread()

    override fun getFifthHandle(): Scheduler =
        Schedulers.io()

    override fun getTimeout(): Long =
        500

    /**
     * Shared instance; constructing another SchedulersImpl would start a second database thread.
     */
    companion object {
        @JvmStatic
        val instance: SchedulersImpl = SchedulersImpl()
    }
}
