/*
 * Uploads locally stored log rows to a remote logging API and deletes them after a response
 * arrives. uploadLogs loads the rows from logDBDao on an IO scheduler and passes them to sendLogs,
 * which holds back small batches unless isBeforeDestroy is set. UploadCallback keeps the exact
 * list that was sent, so only those rows are deleted and rows added meanwhile wait for the next
 * upload.
 */
package app.ixlarex

import android.util.Log
import androidx.lifecycle.MutableLiveData
import config.AppEnvironment
import app.logging.AnalyticDao
import app.network3.ApiCallback
import app.network3.ApiResponse
import app.network3.ApiServiceFactory
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.data.model.ixlarex.IxlaRexDataModel
import app.logging.LogDb
import com.evvetra.crowdfund.v2.util.ApiUtils
import javax.inject.Inject
import com.google.firebase.remoteconfig.remoteConfig

class IxlaRexUploader {

    @Inject
    lateinit var logDBDao: AnalyticDao

    init {
        MyApplication.getInstance().appComponent.inject(this)
    }

    @Synchronized
    fun uploadLogs(isBeforeDestroy: Boolean = false) {

        logDBDao.getAll()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe { list ->
                    sendLogs(isBeforeDestroy, list)
                }
    }

    private fun sendLogs(isBeforeDestroy: Boolean, list: List<LogDb>) {
        if (!isBeforeDestroy) {
            // Upload only once the configured number of entries has piled up
            if (list.size < com.google.firebase.Firebase.remoteConfig.getLong("self_logging_limit")) {
                return
            }
        }

        val ixlaRexApi = ApiServiceFactory
                .provideIxlaRexApi(AppEnvironment.baseUrl)

        val call = ixlaRexApi.sendLogs(IxlaRexDataModel.fromLogs(list))

        ApiUtils.getCallExecutor().execute(call, UploadCallback(this, list))

    }

    class UploadCallback(private val uploader: IxlaRexUploader, private val logs: List<LogDb>) : ApiCallback {

        override fun onResponse(result: MutableLiveData<*>?) {
            // A null result or value skips deletion, so the rows stay for a later upload.
            val model = result?.value as ApiResponse?

            model?.let {
                Log.i("IxlaRex", "Successfully uploaded")
                uploader.logDBDao.delete(logs).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe {
                    Log.i("IxlaRex", "Successfully deleted the list")
                }
            }
        }
    }
}
