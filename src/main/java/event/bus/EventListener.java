/*
 * Callback interface that receives each delivered event.
 */
package event.bus;

import com.google.firebase.events.Event;

public interface EventListener {

  void onEvent(Event event);

}
