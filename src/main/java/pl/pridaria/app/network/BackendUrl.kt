package pl.pridaria.app.network

import javax.inject.Qualifier

/**
 * Qualifies the base URL String of the backend.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class BackendUrl
