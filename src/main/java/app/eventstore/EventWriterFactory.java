/*
 * Dagger-style factory for EventWriter that keeps five providers. On each get() it resolves four
 * of them and passes the fifth through unresolved. newInstance takes the handler and cleaner as
 * plain Objects and casts them to EventHandler and Database.
 */
package app.eventstore;

import app.inject.InstanceFactory;
import javax.inject.Provider;
import app.time.Clock;

/**
 * A factory to initialize {@link EventWriter}.
 */
public final class EventWriterFactory implements InstanceFactory<EventWriter> {

  private final Provider<Clock> storeProvider;
  private final Provider<Clock> schedulerProvider;
  private final Provider handlerProvider;
  private final Provider cleanerProvider;
  private final Provider settingsProvider;

  public EventWriterFactory(
      Provider<Clock> storeProvider,
      Provider<Clock> schedulerProvider,
      Provider handlerProvider,
      Provider cleanerProvider,
      Provider settingsProvider) {
    this.storeProvider = storeProvider;
    this.schedulerProvider = schedulerProvider;
    this.handlerProvider = handlerProvider;
    this.cleanerProvider = cleanerProvider;
    this.settingsProvider = settingsProvider;
  }

  public static EventWriterFactory create(
      Provider<Clock> storeProvider,
      Provider<Clock> schedulerProvider,
      Provider handlerProvider,
      Provider cleanerProvider,
      Provider settingsProvider) {
    return new EventWriterFactory(
        storeProvider,
        schedulerProvider,
        handlerProvider,
        cleanerProvider,
        settingsProvider);
  }

  public static EventWriter newInstance(
      Clock store,
      Clock scheduler,
      Object handler,
      Object cleaner,
      Provider settings) {
    // If the handler or cleaner provider yields an object of another type, these casts throw
    // ClassCastException when the writer is created.
    return new EventWriter(store, scheduler, (EventHandler) handler, (Database) cleaner, settings);
  }

  @Override
  public EventWriter get() {
    // settingsProvider is handed over as the provider itself, not its value, so EventWriter
    // decides when settings are read.
    return newInstance(
        storeProvider.get(),
        schedulerProvider.get(),
        handlerProvider.get(),
        cleanerProvider.get(),
        settingsProvider);
  }
}
