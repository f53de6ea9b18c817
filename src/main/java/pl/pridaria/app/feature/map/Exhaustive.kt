package pl.pridaria.app.feature.map

/**
 * Read after a `when` over a sealed type, it makes the `when` an expression, so a missing branch
 * fails to compile.
 */
internal val <T> T.exhaustive: T
    get() = this
