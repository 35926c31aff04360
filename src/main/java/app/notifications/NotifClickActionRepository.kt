/*
 * Fetches the click action for a campaign notification and user from the automatic notification
 * API, and emits only the response's data field.
 */
package app.notifications

import io.reactivex.Single
import app.api.services.ClickActionApi
import com.evvetra.crowdfund.v3.app.api.automicnotif.CoreAutomaticNotifApiService

class NotifClickActionRepository(
  private val apiService: CoreAutomaticNotifApiService
) : ClickActionApi {

  override fun getClickAction(
    campaignNotifUuid: String,
    userUuid: String
  ): Single<Any> {

    return apiService.getClickAction(campaignNotifUuid, userUuid)
      .map { it.data }
  }

}
