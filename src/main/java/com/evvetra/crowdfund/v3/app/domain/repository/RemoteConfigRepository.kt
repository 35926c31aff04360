/*
 * Delegates directly to RemoteConfigApi for feature flags, the config map, the enable and
 * force-update checks, and the default and fetched configs. Every call is synchronous on the
 * caller's thread, with no RxJava wrapping.
 */
package com.evvetra.crowdfund.v3.app.domain.repository

import app.identity.FlagFeature
import api.RemoteConfigApi

class RemoteConfigRepository constructor(private val firebaseRemoteConfig: RemoteConfigApi) {

    fun getRemoteConfig(): FlagFeature = firebaseRemoteConfig.getRemoteConfig()


    fun getRemoteConfigMap(): Map<String, String> = firebaseRemoteConfig.getConfigMap()


    fun isEnabled() = firebaseRemoteConfig.isEnabled()

    fun isForceUpdate() = firebaseRemoteConfig.isForceUpdate()

    fun getDefaultConfig() = firebaseRemoteConfig.getDefaultConfig()

    fun getFetchedConfig() = firebaseRemoteConfig.getFetchedConfig()
}
