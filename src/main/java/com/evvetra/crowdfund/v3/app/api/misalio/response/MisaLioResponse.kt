/*
 * Converts a JSON verification-status response into a MisaLio domain object. It parses
 * requested_date and derives two deadlines by adding day counts. It also maps status and bo_type
 * to enums, and either becomes null when unrecognised.
 */
package com.evvetra.crowdfund.v3.app.api.misalio.response

import app.identity.MisaLio
import com.evvetra.crowdfund.v2.util.DatePickerUtil
import com.evvetra.crowdfund.v3.app.api.KeyValueResponse
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.BoType
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.MisaLioStatus
import java.util.Calendar
import java.util.Date
import com.google.gson.annotations.SerializedName
data class MisaLioResponse(
    @SerializedName("requested_date")
    private val requestedDate: String? = null,

    @SerializedName("deadline_days")
    private val deadlineDays: Int? = null,

    @SerializedName("final_deadline_days")
    private val finalDeadlineDays: Int? = null,

    @SerializedName("status")
    private val status: KeyValueResponse? = null,

    @SerializedName("bo_type")
    private val boType: String? = null
) {
    fun toDomain(): MisaLio {
        // requested_date must be present in yyyy-MM-dd form. If it is absent, the non-null
        // assertion throws.
        val date: Date = requestedDate?.let {
            DatePickerUtil.parseDate(it, "yyyy-MM-dd")
        }!!

        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.add(Calendar.DATE, deadlineDays ?: 0)
        val deadline = calendar.time
        // The calendar has already moved by deadlineDays, so the final deadline counts from the
        // deadline. With 7 and 3 days, finalDeadline falls 10 days after the request. A missing
        // count adds zero.
        calendar.add(Calendar.DATE, finalDeadlineDays ?: 0)
        val finalDeadline = calendar.time

        // A status name that matches no MisaLioStatus constant makes valueOf throw, and the result
        // becomes null instead of failing the mapping.
        val misaLioStatus = try {
            status?.name?.let { MisaLioStatus.valueOf(it) }
        } catch (e: Exception) {
            null
        }

        // Any exception from BoType.fromValue likewise yields a null boType.
        val boTypeValue = boType?.let {
            try {
                BoType.fromValue(it)
            } catch (e: Exception) {
                null
            }
        }

        return MisaLio(
            requestDate = date,
            deadline = deadline,
            finalDeadline = finalDeadline,
            status = misaLioStatus,
            boType = boTypeValue
        )
    }
}
