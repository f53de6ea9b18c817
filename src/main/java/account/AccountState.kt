package account

import model.PasswordPolicyDetailsResponse

/** The chat account's state as ServiceProvider builds it: the password policy it answers with. */
class AccountState {
    var passwordPolicyDetailsResponse: PasswordPolicyDetailsResponse? = null
}
