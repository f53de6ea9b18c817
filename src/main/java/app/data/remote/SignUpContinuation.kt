/*
 * Registers a new user for an instance with SignUpMutation and returns the user id and password
 * from the server as Credentials.
 */
package app.data.remote

import com.google.android.gms.internal.measurement.C1_2
import graphql.SignUpMutation
import model.Credentials
import kotlin.concurrent.withLock

internal class SignUpContinuation(
    private val repository: NotAuthenticatedApolloRepositoryFactory,
    private val instanceId: String,
) {

    suspend operator fun invoke(): Credentials =
        with(repository) {
            val query = SignUpMutation(instanceId)
            // The client is created on first use and cached under the provider's lock.
            val client = with(notAuthenticatedApolloClientProvider) {
                // Guarded by the provider's lock, like the sign-in calls, so the cached client is
                // created only once.
                lock.withLock {
                    cachedClient ?: createClient().also { cachedClient = it }
                }
            }
            val response = C1_2.b(client, query)

            // A missing signUp block throws IllegalStateException. Otherwise both fields are
            // passed unchanged into Credentials.
            val signUp = response.signUp
                ?: throw IllegalStateException("userId not present in SignUpMutation.Data")
            Credentials(signUp.userId, signUp.password)
        }
}
