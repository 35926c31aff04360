/*
 * Declares registering a listener for an event class, delivered through a given executor, and
 * removing it.
 */
package event.bus;

import com.google.firebase.events.Event;

import java.util.concurrent.Executor;

public interface EventBus {

  void subscribe(Class<? extends Event> eventClass, Executor executor, EventListener eventListener);

  void unsubscribe(Class<? extends Event> eventClass, EventListener eventListener);

}
