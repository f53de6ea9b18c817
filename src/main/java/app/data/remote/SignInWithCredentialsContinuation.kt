/*
 * Signs a user in with a username and password. It builds a SignInMutation with credential auth,
 * runs it on the unauthenticated client (created lazily) and returns the value of the issued
 * token.
 */
package app.data.remote

import C4.D_2
import com.google.android.gms.internal.measurement.C1_2
import graphql.SignInMutation
import model.Credentials
import types.AuthType
import kotlin.concurrent.withLock

internal class SignInWithCredentialsContinuation(
    private val repository: NotAuthenticatedApolloRepositoryFactory,
    private val instanceId: String,
    private val credentials: Credentials,
) {

    suspend operator fun invoke(): String =
        with(repository) {
            val query = SignInMutation(
                instanceId = instanceId,
                userId = credentials.username,
                authType = AuthType.Credentials,
                password = D_2(credentials.password),
            )
            // The client is created on first use and cached under the provider's lock.
            val client = with(notAuthenticatedApolloClientProvider) {
                // Both the null check and the creation run under one lock, so concurrent sign-in
                // or sign-up calls through this provider build at most one client, and later calls
                // reuse it.
                lock.withLock {
                    cachedClient ?: createClient().also { cachedClient = it }
                }
            }
            val response = C1_2.b(client, query)

            // A missing token ends the call with IllegalStateException rather than a null return.
            val token = response.signIn.token
                ?: throw IllegalStateException("token not present in SignInMutation.Data")
            token.value
        }
}
