package model

/** The chat server's password policy; the JWT sign-in the app uses sets none. */
object PasswordPolicyDetailsResponse
