package pl.pridaria.app.feature.report.usecase

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Wraps an uploaded file as the report's "photo" form part, under the file's own name.
 */
fun asMultiPartBody(fileName: String, body: RequestBody): MultipartBody.Part =
    MultipartBody.Part.createFormData("photo", fileName, body)
