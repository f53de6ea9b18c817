/*
 * Bundles the unauthenticated client provider, request factory, mapper and dispatchers provider,
 * which the sign-in and sign-up continuations read through with(repository).
 */
package app.data.remote

import client.FormatConfig
import dispatchers.DispatchersProvider
import mapper.ApolloObjectsMapper
import request.ApolloRequestFactory

internal class NotAuthenticatedApolloRepositoryFactory(
    internal val notAuthenticatedApolloClientProvider: FormatConfig,
    internal val apolloRequestFactory: ApolloRequestFactory,
    internal val apolloObjectsMapper: ApolloObjectsMapper,
    internal val dispatchersProvider: DispatchersProvider,
) {
}
