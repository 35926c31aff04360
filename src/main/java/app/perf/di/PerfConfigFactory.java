/*
 * Dagger factory for ConfigResolver. PerfModule returns the library's getInstance() singleton, so
 * every get() yields that shared resolver, and a null result throws a NullPointerException.
 */
package app.perf.di;

import com.google.firebase.perf.config.ConfigResolver;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PerfConfigFactory implements Factory<ConfigResolver> {
	private final PerfModule module;
	
	public PerfConfigFactory(PerfModule module) {
		this.module = module;
	}
	
	@Override
	public ConfigResolver get() {
		return providePerfConfig(module);
	}
	
	public static PerfConfigFactory create(
		PerfModule module) {
		return 
		new PerfConfigFactory(module);
	}
	
	public static ConfigResolver providePerfConfig(PerfModule module) {
		return (ConfigResolver)
		Preconditions
		.checkNotNull(module.getPerfConfig(), "Cannot return null from a non-@Nullable @Provides method");
	}
}
