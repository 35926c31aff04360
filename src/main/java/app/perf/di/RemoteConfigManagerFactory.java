/*
 * Dagger factory for RemoteConfigManager. PerfModule supplies the library's getInstance()
 * singleton on each call, so all get() calls share one manager, and a null from the module throws
 * a NullPointerException.
 */
package app.perf.di;

import com.google.firebase.perf.config.RemoteConfigManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemoteConfigManagerFactory implements Factory<RemoteConfigManager> {
	private final PerfModule module;
	
	public RemoteConfigManagerFactory(PerfModule module) {
		this.module = module;
	}
	
	@Override
	public RemoteConfigManager get() {
		return provideRemoteConfigManager(module);
	}
	
	public static RemoteConfigManagerFactory create(PerfModule module) {
		return new RemoteConfigManagerFactory(module);
	}
	
	public static RemoteConfigManager provideRemoteConfigManager(PerfModule module) {
		return (RemoteConfigManager)
		Preconditions.checkNotNull(module.getRemoteConfigManager(), "Cannot return null from a non-@Nullable @Provides method");
	}
}
