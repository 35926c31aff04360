/*
 * Declares a Completable write of subscription items and a raw Single that reads them back.
 */
package api;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public interface NotificationApi {
   Completable setNotificationSubscription(List items);

   Single getNotificationSubscription();
}
