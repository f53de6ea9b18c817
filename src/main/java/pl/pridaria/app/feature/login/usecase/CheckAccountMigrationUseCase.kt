/*
 * Reports whether the current user's domain is BB or VP, ignoring case. A missing user or domain
 * becomes an empty string, so the answer is false.
 */
package pl.pridaria.app.feature.login.usecase

import pl.pridaria.app.common.usecase.BaseUseCase
import pl.pridaria.app.domain.user.UserStore

class CheckAccountMigrationUseCase(private val userStore: UserStore) : BaseUseCase<Unit, Boolean>() {
    companion object {
        const val BRAND_BB = "BB"
        const val BRAND_VP = "VP"
    }

    override suspend fun run(params: Unit): Boolean {
        return userStore.user().value?.domain.orEmpty().run {
            lowercase() == BRAND_VP.lowercase() || lowercase() == BRAND_BB.lowercase()
        }
    }
}
