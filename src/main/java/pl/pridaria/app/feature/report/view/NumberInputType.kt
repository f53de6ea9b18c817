/*
 * Kind of number to enter; ReportSubject.Station maps to Station.
 */
package pl.pridaria.app.feature.report.view

enum class NumberInputType {
    Bike,
    Station,
}
