package event.bus;

/**
 * Receiver passed to EventBus.subscribe along with an event class and an Executor.
 */
public interface EventListener {

  void onEvent(Event event);

}
