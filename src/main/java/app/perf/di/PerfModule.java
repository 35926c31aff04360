/*
 * Keeps the FirebaseApp, Transport and two cache Suppliers passed to its constructor and returns
 * them to the per-type factories in this package. ConfigResolver, RemoteConfigManager and
 * SessionManager are not stored; they come from their library getInstance() singletons on each
 * call.
 */
package app.perf.di;

import callback.Supplier;
import com.google.firebase.FirebaseApp;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.config.ConfigResolver;
import com.google.firebase.perf.session.SessionManager;
import com.google.android.datatransport.Transport;

public class PerfModule {
	private final FirebaseApp firebaseApp;
	private final Transport transport;
	private final Supplier cache;
	private final Supplier fallbackCache;
	
	/**
	 * No argument is checked here; a null fails only later, when the matching factory's
	 * checkNotNull runs.
	 */
	public PerfModule(
		FirebaseApp firebaseApp,
		Transport transport,
		Supplier cache,
		Supplier fallbackCache
	) {
		this.firebaseApp = firebaseApp;
		this.transport = transport;
		this.cache = cache;
		this.fallbackCache = fallbackCache;
	}
	
	ConfigResolver getPerfConfig(){
		return ConfigResolver.getInstance();
	}
	
	FirebaseApp getFirebaseApp() {
		return this.firebaseApp;
	}
	
	Transport getTransport() {
		return this.transport;
	}
	
	Supplier getCache() {
		return this.cache;
	}
	
	RemoteConfigManager getRemoteConfigManager() {
		return RemoteConfigManager.getInstance();
	}
	
	SessionManager getSessionManager() {
		return SessionManager.getInstance();
	}
	
	Supplier getFallbackCache() {
		return this.fallbackCache;
	}
}
