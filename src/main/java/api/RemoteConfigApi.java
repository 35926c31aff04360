package api;

import app.identity.FlagFeature;

import java.util.Map;

/**
 * The remote config values that RemoteConfigRepository passes on: the KYC-update (MisaLio) flag as
 * default and fetched config, whether it is on, the force-update switch and every key's value.
 * FirebaseRemoteConfigImpl implements it.
 */
public interface RemoteConfigApi {
   FlagFeature getRemoteConfig();

   Map<String, String> getConfigMap();

   boolean isEnabled();

   boolean isForceUpdate();

   FlagFeature getDefaultConfig();

   FlagFeature getFetchedConfig();
}
