package api;

import Gd.a_2;
import Gd.v_2;

import java.util.List;

public interface NotificationApi {
   /**
    * Sends the whole subscription list in one call.
    */
   a_2 setNotificationSubscription(List items);

   v_2 getNotificationSubscription();
}
