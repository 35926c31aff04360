/*
 * Dagger factory for SessionManager. PerfModule returns the library-wide getInstance() singleton,
 * so every get() yields the same manager, and checkNotNull throws if it is null.
 */
package app.perf.di;

import com.google.firebase.perf.session.SessionManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionManagerFactory implements Factory<SessionManager> {
	private final PerfModule module;
	
	public SessionManagerFactory(PerfModule module) {
		this.module = module;
	}
	
	@Override
	public SessionManager get() {
		return provideSessionManager(module);
	}
	
	public static SessionManagerFactory create(PerfModule module) {
		return new SessionManagerFactory(module);
	}
	
	public static SessionManager provideSessionManager(PerfModule module) {
		return (SessionManager)
		Preconditions.checkNotNull(module.getSessionManager(), "Cannot return null from a non-@Nullable @Provides method");
	}
}
