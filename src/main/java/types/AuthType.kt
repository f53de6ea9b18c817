package types

/**
 * How signIn checks the user: a JWT the app signed, or the user name and password signUp issued.
 */
enum class AuthType(val rawValue: String) {
    Jwt("Jwt"),
    Credentials("Credentials"),
}
