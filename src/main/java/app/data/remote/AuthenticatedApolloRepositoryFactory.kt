/*
 * Bundles the authenticated client provider, request factory, object mapper and dispatchers
 * provider, which WidgetConfigContinuation reads through with(repository); it has no behaviour of
 * its own.
 */
package app.data.remote

import client.DisplayConfig
import dispatchers.DispatchersProvider
import mapper.ApolloObjectsMapper
import request.ApolloRequestFactory

internal class AuthenticatedApolloRepositoryFactory(
    internal val authenticatedApolloClientProvider: DisplayConfig,
    internal val apolloRequestFactory: ApolloRequestFactory,
    internal val apolloObjectsMapper: ApolloObjectsMapper,
    internal val dispatchersProvider: DispatchersProvider,
) {
}
