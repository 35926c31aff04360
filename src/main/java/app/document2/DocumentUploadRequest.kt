/*
 * Collects timing and status for one document upload and reports it as a single analytics event.
 * The caller creates the request, which fixes the start time, then optionally sets the status,
 * then calls trackUpload. trackUpload sends the event and writes log lines.
 */
package app.document2

import app.ui.DateUtils2
import app.platform.CrashlyticsLogger
import com.evvetra.analytic.AnalyticType
import com.evvetra.analytic.domain.entity.Event
import com.evvetra.analytic.domain.entity.Properties
import com.evvetra.crowdfund.MyApplication
import java.io.File

class DocumentUploadRequest(documentType: String, file: File?) {
    private var documentType = ""
    private val startTime: String
    /**
     * Sent unchanged when neither isSuccess nor updateStatus is called before trackUpload.
     */
    private var status = "Empty Response"
    private var file: File?

    init {
        this.documentType = documentType
        this.file = file
        // The start time is taken at construction, so the reported span runs from creating this
        // object to calling trackUpload.
        startTime = DateUtils2.currentDateTime()
    }

    fun isSuccess() {
        status = "Success"
    }

    /**
     * Whichever status setter runs last wins, including over an earlier isSuccess.
     */
    fun updateStatus(status: String) {
        this.status = status
    }

    /**
     * The end time is read at each call, so calling this twice sends two events with different end
     * times. The event goes only to the Firebase analytics type.
     */
    fun trackUpload() {
        val properties: MutableList<Properties> = ArrayList()
        properties.add(Properties.DocumentUploadStarted(startTime))
        properties.add(Properties.DocumentUploadType(documentType))
        properties.add(
            Properties.DocumentUploadEnded(
                DateUtils2.currentDateTime()
            )
        )
        properties.add(Properties.DocumentUploadStatus(status))
        val userId: Int? =
            MyApplication.getInstance().buildUserProfile().id?.toInt()
        // The user id property is left out when the profile has no id.
        if (userId != null) {
            properties.add(Properties.UserId(userId))
        }
        MyApplication.getInstance().analyticManager.trackEventWithProperties(
            Event.DOCUMENT_UPLOAD,
            properties,
            listOf(AnalyticType.FIREBASE)
        )
        logUpload()
    }

    private fun logUpload() {
        val logger = CrashlyticsLogger()
        logger.log("Doc Upload start time $startTime")
        logger.log("Doc Upload Type $documentType")
        logger.log("Doc Upload Size \$")
    }
}
