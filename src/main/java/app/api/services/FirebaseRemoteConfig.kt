package app.api.services

/**
 * The name the dependency graph's Kotlin module uses for the remote config settings.
 */
typealias FirebaseRemoteConfig = app.config.RemoteConfigSource
