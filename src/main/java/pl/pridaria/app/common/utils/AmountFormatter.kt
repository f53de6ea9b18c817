/*
 * Turns a BigDecimal amount in the smallest currency unit into złoty text with comma decimals and
 * space grouping; formatWithSign puts the sign in front.
 */
package pl.pridaria.app.common.utils

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

object AmountFormatter {

    private val CURRENCY = "zł"

    private val divider = BigDecimal(100)
    private val format = DecimalFormat("#,##0.00", DecimalFormatSymbols().apply {
        decimalSeparator = ','
        groupingSeparator = ' '
    })

    // Amounts are given in the smallest currency unit
    fun format(value: BigDecimal): String = "${format.format(value.divide(divider))} $CURRENCY"
    /**
     * The minus is stripped from the formatted text and put in front with a space: -1250 gives "-
     * 12,50 zł".
     */
    fun formatWithSign(value: BigDecimal): String =
        when (value.signum()) {
            -1 -> "- "
            0 -> " "
            1 -> "+ "
            else -> " "
        } + (format(value)).replace("-", "").replace("+", "")
}
