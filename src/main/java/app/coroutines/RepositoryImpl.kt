/*
 * Supplies coroutine dispatchers. The IO dispatcher runs on one dedicated thread, so work sent
 * there executes one task at a time in submission order.
 */
package app.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import java.util.concurrent.Executors

class RepositoryImpl : DispatcherProvider {

    private val databaseExecutor = Executors.newSingleThreadExecutor()

    override fun getIoDispatcher(): CoroutineDispatcher = databaseExecutor.asCoroutineDispatcher()

    override fun getMainDispatcher(): CoroutineDispatcher = Dispatchers.IO

    companion object AppDispatchersCompanion {
        // Singleton instance
        private val INSTANCE = RepositoryImpl()
    }
}
