package unnamed

@ValueTypeMarker
object PackedShortQuad {
    /**
     * All four fields are zero, so the value equals Long.MIN_VALUE.
     */
    val PACKED_ZERO: Long = Packer.pack(0, 0, 0, 0)
    const val ZERO = 0

    object Packer {
        // packs four 15-bit values and sets the sign bit as a marker
        fun pack(x: Int, y: Int, z: Int, w: Int): Long {
            // Each value keeps only its low 15 bits; for example, -1 becomes 0x7fff.
            return ((x and 0x7fff).toLong() or
                    ((y and 0x7fff).toLong() shl 15) or
                    ((z and 0x7fff).toLong() shl 30) or
                    ((w and 0x7fff).toLong() shl 45) or
                    Long.MIN_VALUE)
        }
    }
}
