package com.evvetra.crowdfund.v3.app.api.ocr

import app.identity.Ocr
import com.evvetra.crowdfund.view.user.model.ocr.MasterData
import com.google.gson.annotations.SerializedName as c_2

/**
 * Date of birth arrives as three separate integers, each 0 unless the payload sets it.
 */
data class OcrResponse(
        @c_2("name")
        private var name: String? = null,
        @c_2("master_data")
        private var masterData: MasterData? = null,
        @c_2("pob")
        private var pob: String? = null,
        @c_2("date_of_birth")
        private var dateOfBirth: Int = 0,
        @c_2("month_of_birth")
        private var monthOfBirth: Int = 0,
        @c_2("year_of_birth")
        private var yearOfBirth: Int = 0,
        @c_2("address")
        private var address: String? = null,
        @c_2("rt")
        private var rt: String? = null,
        @c_2("rw")
        private var rw: String? = null,
        @c_2("nik")
        private var nik: String? = null
) {
    /**
     * Arguments are passed by position. Several neighbours share a type (rt and rw are both
     * String?), so reordering fields here or in Ocr swaps values without a compile error.
     */
    fun toOcrData(): Ocr {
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
