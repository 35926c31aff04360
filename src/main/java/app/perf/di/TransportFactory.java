/*
 * Dagger factory that returns the Transport stored in PerfModule. Each get() rereads the module
 * and throws a NullPointerException with the given message if the module holds null.
 */
package app.perf.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.google.android.datatransport.Transport;

public final class TransportFactory implements Factory<Transport> {
	private final PerfModule module;
	
	public TransportFactory(PerfModule module) {
		this.module = module;
	}
	
	@Override
	public Transport get() {
		return provideTransport(module);
	}
	
	public static TransportFactory create(PerfModule module) {
		return new TransportFactory(module);
	}
	
	public static Transport provideTransport(PerfModule module) {
		return (Transport)
		Preconditions.checkNotNull(module.getTransport(), "Cannot return null from a non-@Nullable @Provides method");
	}
}
