/*
 * Stores the request date as dd-MM-yyyy text next to a user id, and converts to and from the
 * MisaLio entity through DatePickerUtil using that same pattern.
 */
package app.kyc.model2

import app.identity.MisaLio
import com.evvetra.crowdfund.v2.util.DatePickerUtil

data class MisaLioDb(
    var userId: Int,
    var requestDate: String?
) {

  companion object {
    const val FORMAT_DATE = "dd-MM-yyyy"

    fun fromEntity(userId: Int, entity: MisaLio): MisaLioDb {
      return MisaLioDb(
          userId = userId, requestDate = DatePickerUtil.formatDate(entity.requestDate, FORMAT_DATE))
    }
  }

  /**
   * requestDate must be non-null here, because the !! throws otherwise; userId is not passed to
   * the entity.
   */
  fun toEntity(): MisaLio {
    return MisaLio(
        requestDate = DatePickerUtil.parseDate(requestDate!!, FORMAT_DATE),
    )
  }
}
