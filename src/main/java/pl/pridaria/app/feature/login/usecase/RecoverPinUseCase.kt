/*
 * Asks the repository to recover the PIN for a phone number within a given domain, then maps the
 * raw response to a RecoverPinResult. It adds no checks of its own and returns whatever the mapper
 * produces.
 */
package pl.pridaria.app.feature.login.usecase

import pl.pridaria.app.common.usecase.BaseUseCase
import pl.pridaria.app.domain.data.EntryRepository
import pl.pridaria.app.feature.login.data.RecoverPinResponseMapper
import pl.pridaria.app.feature.login.data.RecoverPinResult

class RecoverPinUseCase(
    private val repository: EntryRepository,
    private val mapper: RecoverPinResponseMapper
) : BaseUseCase<RecoverPinUseCase.Params, RecoverPinResult>() {
    class Params(val phoneNumber: String, val domain: String)

    override suspend fun run(params: Params): RecoverPinResult {
        val response = repository.recoverPin(params.phoneNumber, params.domain)

        val entity = mapper.map(response)

        return entity
    }
}
