/*
 * Formats amounts for display without trailing zeros.
 */
package com.alberio.common.ext

import java.math.BigDecimal

/** Plain text of the number without trailing zeros: 10.50 gives "10.5", 10.00 gives "10"; null gives "0". */
fun BigDecimal?.toCutZeroString(): String {
    if (this == null) return "0"
    // Zero of any scale, such as 0.00, returns "0" directly.
    return if (signum() == 0) "0" else stripTrailingZeros().toPlainString()
}
