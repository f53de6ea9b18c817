/*
 * The one action the RFID card screen can send: going back.
 */
package pl.pridaria.app.feature.rfidcard

sealed interface RFIDCardScreenUiIntent {
    object OnBackClicked : RFIDCardScreenUiIntent
}
