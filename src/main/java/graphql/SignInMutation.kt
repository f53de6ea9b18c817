/*
 * Signs a user in through Apollo and returns the session token. instanceId, userId and authType
 * are always written. password and jwtToken use Optional: Absent leaves the variable out entirely,
 * while Present writes it, even when its value is null. The adapter reads signIn.token.value from
 * the untyped response map and wraps it in Token. token stays null when the server sends none.
 */
package graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import types.AuthType

/**
 * Signs a user of the chat instance in; the token it returns authenticates every later call.
 * authType Jwt passes jwtToken, Credentials passes password.
 */
data class SignInMutation(
    val instanceId: String,
    val userId: String,
    val authType: AuthType,
    val password: Optional<String?> = Optional.Absent,
    val jwtToken: Optional<String?> = Optional.Absent,
) : Mutation<SignInMutation.Data> {
    data class Data(val signIn: SignIn) : Mutation.Data
    data class SignIn(val token: Token?)
    data class Token(val value: String)

    override fun id(): String = OPERATION_NAME
    override fun name(): String = OPERATION_NAME
    override fun document(): String = DOCUMENT
    override fun rootField(): CompiledField = rootFieldOf("Mutation")

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("instanceId")
        StringAdapter.toJson(writer, customScalarAdapters, instanceId)
        writer.name("userId")
        StringAdapter.toJson(writer, customScalarAdapters, userId)
        writer.name("authType")
        // authType is sent as its rawValue string, which has to match a value of the schema's
        // AuthType enum.
        StringAdapter.toJson(writer, customScalarAdapters, authType.rawValue)
        // For example, SignInMutation(i, u, Jwt, jwtToken = Optional.Present(t)) writes jwtToken
        // and omits password. Optional.Present(null) would write an explicit null instead.
        if (password is Optional.Present) {
            writer.name("password")
            NullableStringAdapter.toJson(writer, customScalarAdapters, password.value)
        }
        if (jwtToken is Optional.Present) {
            writer.name("jwtToken")
            NullableStringAdapter.toJson(writer, customScalarAdapters, jwtToken.value)
        }
    }

    override fun adapter(): Adapter<Data> = object : Adapter<Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            val signIn = AnyAdapter.fromJson(reader, customScalarAdapters).asMap()["signIn"].asMap()
            // A null or missing token map gives SignIn(null). So does a token map without a string
            // value, through the String? cast.
            val token = (signIn["token"] as Map<*, *>?)?.get("value") as String?
            return Data(SignIn(token?.let { Token(it) }))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            // toJson mirrors fromJson: it writes token either as null or as a map holding value.
            AnyAdapter.toJson(writer, customScalarAdapters, mapOf("signIn" to mapOf("token" to value.signIn.token?.let { mapOf("value" to it.value) })))
        }
    }

    companion object {
        const val OPERATION_NAME: String = "signIn"
        /**
         * Unlike the message operations, this document spreads no fragment, so it can be a
         * compile-time const.
         */
        const val DOCUMENT: String = "mutation signIn(\$instanceId: String!, \$userId: String!, \$authType: AuthType!, \$password: String, \$jwtToken: String) { signIn(instanceId: \$instanceId, userId: \$userId, authType: \$authType, password: \$password, jwtToken: \$jwtToken) { token { value } } }"
    }
}
