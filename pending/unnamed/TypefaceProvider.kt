package unnamed

/**
 * Resolves a [ResolveRequest] into a [ResolveResult].
 */
fun interface TypefaceProvider {

    /**
     * Resolve a [ResolveRequest] into a [ResolveResult].
     *
     * @param request The request to resolve.
     * @return The resolved [ResolveResult].
     */
    fun resolve(request: ResolveRequest): ResolveResult?

    /**
     * Shared provider instances and the boundary calculators.
     */
    object ConverterHolder {

        // JvmField exposes these as plain static fields without getters
        @JvmField
        val primaryConverter = PrimaryConverter()

        @JvmField
        val secondaryConverter = SecondaryConverter()

        @JvmField
        val tertiaryConverter = TertiaryConverter()

        @JvmField
        val quaternaryConverter = QuaternaryConverter()

        object TextLengthCalculator : Calculator {
            override fun calculate(info: SelectionInfo, flags: Int): Long {
                val layout = info.text.input.source.value
                // start and end are packed into one Long, start in one half and end in the other
                return TextRanges.pack(TextBoundaries.findStart(layout, flags), TextBoundaries.findEnd(layout, flags))
            }
        }

        object LineOffsetCalculator : Calculator {
            override fun calculate(info: SelectionInfo, flags: Int): Long {
                // boundaryAt already returns the packed range
                return info.text.boundaryAt(flags)
            }
        }
    }

    companion object {
        /**
         * 0 means no flags are set
         */
        const val DEFAULT_FLAGS: Int = 0
    }
}
