/*
 * Dagger factory that returns the FirebaseApp held by PerfModule. It rereads the module on every
 * get() and throws a NullPointerException with the given message if the stored app is null.
 */
package app.perf.di;

import com.google.firebase.FirebaseApp;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseAppFactory implements Factory<FirebaseApp> {
	private final PerfModule module;
	
	public FirebaseAppFactory(PerfModule module) {
		this.module = module;
	}
	
	@Override
	public FirebaseApp get() {
		return provideFirebaseApp(module);
	}
	
	public static FirebaseAppFactory create(PerfModule module) {
		return new FirebaseAppFactory(module);
	}
	
	public static FirebaseApp provideFirebaseApp(PerfModule module) {
		return (FirebaseApp)
		Preconditions.checkNotNull(module.getFirebaseApp(), "Cannot return null from a non-@Nullable @Provides method");
	}
}
