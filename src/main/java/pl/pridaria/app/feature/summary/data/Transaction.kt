/*
 * One priced line of a rental's summary, with both values as display text.
 */
package pl.pridaria.app.feature.summary.data

data class Transaction(val title: String, val price: String)
