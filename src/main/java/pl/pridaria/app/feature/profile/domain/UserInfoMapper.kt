/*
 * Maps a proxy user info response onto the domain UserInfo by copying the nested user's fields one
 * to one.
 */
package pl.pridaria.app.feature.profile.domain

import pl.pridaria.api.proxy.model.UserInfoResponse
import pl.pridaria.app.common.domain.ResponseMapper

class UserInfoMapper : ResponseMapper<UserInfoResponse, UserInfo>() {

    override fun mapResponse(body: UserInfoResponse): UserInfo {
        return with(body.user) {
            // The phone gets a plus sign in front, so 48123 becomes +48123. Credits text that does
            // not parse as a number becomes null instead of throwing.
            UserInfo(
                phone = "+" + phone,
                email = email,
                firstName = firstName,
                lastName = lastName,
                pesel = pesel,
                address = address,
                city = city,
                zipCode = zipCode,
                country = country,
                credits = credits.toBigDecimalOrNull()
            )
        }
    }
}
