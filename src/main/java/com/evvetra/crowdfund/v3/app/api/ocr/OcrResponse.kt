/*
 * Gson-bound OCR result for an identity document: name, master data, place of birth, day, month
 * and year of birth, address, rt, rw and nik. toOcrData copies every field into the Ocr domain
 * type.
 */
package com.evvetra.crowdfund.v3.app.api.ocr

import app.identity.Ocr
import com.evvetra.crowdfund.view.user.model.ocr.MasterData
import com.google.gson.annotations.SerializedName
data class OcrResponse(
        @SerializedName("name")
        private var name: String? = null,
        @SerializedName("master_data")
        private var masterData: MasterData? = null,
        @SerializedName("pob")
        private var pob: String? = null,
        @SerializedName("date_of_birth")
        private var dateOfBirth: Int = 0,
        @SerializedName("month_of_birth")
        private var monthOfBirth: Int = 0,
        @SerializedName("year_of_birth")
        private var yearOfBirth: Int = 0,
        @SerializedName("address")
        private var address: String? = null,
        @SerializedName("rt")
        private var rt: String? = null,
        @SerializedName("rw")
        private var rw: String? = null,
        @SerializedName("nik")
        private var nik: String? = null
) {
    fun toOcrData(): Ocr {
        // Arguments are positional: swapping two fields of the same type here or in Ocr, such as
        // the three birth Ints, would still compile but would map the wrong values.
        return Ocr(
                name,
                masterData,
                pob,
                dateOfBirth,
                monthOfBirth,
                yearOfBirth,
                address,
                rt,
                rw,
                nik
        )
    }
}
