/*
 * Base exception for backend failures, with a flag for whether it counts as an error.
 */
package pl.pridaria.app.common.domain

import pl.pridaria.app.common.error.PridariaException

open class BackendResponseException(
    message: String? = null,
    val isError: Boolean = true,
) : PridariaException(message)
