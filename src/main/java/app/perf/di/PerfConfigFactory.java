package app.perf.di;

import com.google.firebase.perf.config.a_2;
import inject.Factory;
import inject.Preconditions;

/**
 * Dagger-style factory: each get() calls the module again, so the result is only as shared as the
 * module's getter makes it.
 */
public final class PerfConfigFactory implements Factory<a_2> {
	private final PerfModule module;
	
	public PerfConfigFactory(PerfModule module) {
		this.module = module;
	}
	
	@Override
	public a_2 get() {
		return providePerfConfig(module);
	}
	
	public static PerfConfigFactory create(
		PerfModule module) {
		return 
		new PerfConfigFactory(module);
	}
	
	/**
	 * Fails fast with a NullPointerException if the module returns null, since this binding is not
	 * declared nullable.
	 */
	public static a_2 providePerfConfig(PerfModule module) {
		return (a_2)
		Preconditions
		.checkNotNull(module.getPerfConfig(), "Cannot return null from a non-@Nullable @Provides method");
	}
}
