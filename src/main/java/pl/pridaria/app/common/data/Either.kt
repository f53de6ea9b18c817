package pl.pridaria.app.common.data

/**
 * A result that is either the value sought (Left) or a typed reason why not (Right).
 */
sealed class Either<out L, out R> {
    data class Left<out L>(val l: L) : Either<L, Nothing>()
    data class Right<out R>(val r: R) : Either<Nothing, R>()
}
