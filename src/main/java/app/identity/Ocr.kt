/*
 * Mutable holder of name, MasterData, pob, address, rt, rw, nik and a birth date split into three
 * integers.
 */
package app.identity

import com.evvetra.crowdfund.view.user.model.ocr.MasterData

data class Ocr(
    var name: String?,
    var masterData: MasterData?,
    var pob: String?,
    var dateOfBirth: Int,
    var monthOfBirth: Int,
    var yearOfBirth: Int,
    var address: String?,
    var rt: String?,
    var rw: String?,
    var nik: String?
)
