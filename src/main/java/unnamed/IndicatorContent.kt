/*
 * Icon resource, style and severity for one indicator.
 */
package unnamed

internal data class IndicatorContent(
    val iconRes: Int,
    val variant: IconStyle,
    val severity: Severity,
)
