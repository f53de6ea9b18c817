/*
 * Signs a user in with a JWT for a given instance and user id. It builds a SignInMutation with Jwt
 * auth, runs it on the unauthenticated client (created lazily) and returns the value of the issued
 * token.
 */
package app.data.remote

import C4.D_2
import com.google.android.gms.internal.measurement.C1_2
import graphql.SignInMutation
import types.AuthType
import kotlin.concurrent.withLock

internal class SignInWithJwtContinuation(
    private val repository: NotAuthenticatedApolloRepositoryFactory,
    private val instanceId: String,
    private val userId: String,
    private val conversationId: String,
    private val jwtToken: String,
) {

    suspend operator fun invoke(): String =
        with(repository) {
            val query = SignInMutation(
                instanceId = instanceId,
                userId = userId,
                authType = AuthType.Jwt,
                jwtToken = D_2(jwtToken),
            )
            // The client is created on first use and cached under the provider's lock.
            val client = with(notAuthenticatedApolloClientProvider) {
                // This is the same lock-guarded create-or-reuse step as in credential sign-in and
                // sign-up, so all three share the client that the provider caches.
                lock.withLock {
                    cachedClient ?: createClient().also { cachedClient = it }
                }
            }
            val response = C1_2.b(client, query)

            // A missing token throws IllegalStateException instead of yielding null.
            val token = response.signIn.token
                ?: throw IllegalStateException("token not present in SignInMutation.Data")
            token.value
        }
}
