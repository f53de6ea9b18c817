package pl.pridaria.app.common.domain

import pl.pridaria.api.client.Serializer
import com.squareup.moshi.Moshi
import okhttp3.ResponseBody
import pl.pridaria.api.model.NbplError
import retrofit2.Response

abstract class ResponseMapper<T, R> : Mapper<Response<T>, R> {

    private val moshi: Moshi by lazy { Serializer.moshiBuilder.build() }

    private fun getErrorMessage(body: ResponseBody?): NbplError? {
        if (body == null) {
            return null
        }
        // string() consumes the body, so it can be read only once.
        val string = body.string()
        // Unparsable error JSON yields null instead of throwing.
        return try {
            moshi.adapter(NbplError::class.java).fromJson(string)
        } catch (exception: Exception) {
            null
        }
    }

    override fun map(input: Response<T>): R =
        with(input) {
            val code = code()
            if (isSuccessful) {
                // A successful response without a body throws IllegalArgumentException.
                return mapResponse(requireNotNull(body()))
            } else {
                val errorMessage = getErrorMessage(errorBody())
                // Subclasses return null from mapError to fall back to the generic exception.
                return mapError(code, errorMessage)
                    ?: throw DefaultBackendResponseException(
                        code = code,
                        message = errorMessage?.message,
                        errorCode = errorMessage?.errorCode.toString()
                    )
            }
        }

    abstract fun mapResponse(body: T): R

    open fun mapError(code: Int, error: NbplError?): R? = null
}
