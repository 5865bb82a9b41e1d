/*
 * Defines field specifications for the hour, minute, second and fractional-second parts of Ranged
 * values, each bound to a property accessor.
 */
package unnamed

object TimeFormats {
    val HOUR_FIELD: NumericFieldSpec<Ranged> =
        Ranged::hour.let { property ->
            NumericFieldSpec(FieldAccessor(property, property.name), 23, null, 56)
        }
    val MINUTE_FIELD: NumericFieldSpec<Ranged> =
        Ranged::minute.let { property ->
            NumericFieldSpec(FieldAccessor(property, property.name), 59, null, 56)
        }
    val SECOND_FIELD: NumericFieldSpec<Ranged> =
        Ranged::second.let { property ->
            NumericFieldSpec(FieldAccessor(property, property.name), 59, null, 40)
        }
    /**
     * Unlike the other fields, the accessor name is given explicitly instead of being taken from
     * the property.
     */
    val FRACTION_FIELD: FractionFieldSpec<Ranged, DecimalFraction> =
        FractionFieldSpec(
            FieldAccessor(Ranged::fractionOfSecond, "nanosecond"),
            DecimalFraction(0, 9),
            10,
        )

    init {
        // The AM/PM property references are loaded but not stored.
        Ranged::amPm
        Ranged::hourOfAmPm
    }
}
