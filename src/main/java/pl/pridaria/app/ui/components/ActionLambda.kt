package pl.pridaria.app.ui.components

/**
 * A click or close action without arguments, as the components take them.
 */
typealias ActionLambda = () -> Unit
