/*
 * The rent failure RentMapper reports as a value: the rental limit is reached.
 */
package pl.pridaria.app.feature.bike.data

sealed class RentError {
    object LimitReached : RentError()
}
