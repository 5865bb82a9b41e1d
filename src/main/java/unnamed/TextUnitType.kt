/*
 * Wraps a Long unit code and names the three recognised codes in toString.
 */
package unnamed

@JvmInline
value class TextUnitType(
  val value: Long
) {

  override fun toString(): String {
    return when (value) {
      0L -> "Unspecified"
      0x100000000L -> "Sp"
      0x200000000L -> "Em"
      else -> "Invalid"
    }
  }
}
