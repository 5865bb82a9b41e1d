/*
 * Provides byte-array checks for digit runs, a signed four-digit offset and a month, day and hour
 * triple. They sit on an animation spec whose delay and duration are zero and whose value is
 * picked by the sign of the position.
 */
package unnamed

object DateStringParser : TimedAnimationSpec {
    val instance: DateStringChecker = DateStringChecker()

    fun Byte.isDigit(): Boolean = this in 0x30..0x39

    fun ByteArray.allDigits(from: Int, len: Int): Boolean =
        from + len <= size && (from until from + len).all { this[it].isDigit() }

    /**
     * The offset must end the array exactly as a sign followed by HHMM: "+0530" at index 10 of a
     * 15-byte array passes, since 05 ≤ 14 and 30 ≤ 59.
     */
    fun ByteArray.isOffset(startIndex: Int): Boolean =
        startIndex + 5 == size
            && (this[startIndex] == '-'.code.toByte() || this[startIndex] == '+'.code.toByte())
            && allDigits(startIndex + 1, 4)
            && parseTwoDigits(startIndex + 1) <= 14
            && parseTwoDigits(startIndex + 3) <= 59

    /**
     * This reads two ASCII digits without checking them, so the bytes '0' and '7' give 7.
     */
    fun ByteArray.parseTwoDigits(from: Int): Int = (this[from] - 0x30) * 10 + (this[from + 1] - 0x30)

    fun ByteArray.isTwoDigits(from: Int): Boolean =
        from + 2 <= size && this[from].isDigit() && this[from + 1].isDigit()

    /**
     * Month, day and hour come from six consecutive bytes: "123123" passes, while "130100" fails
     * on month 13.
     */
    fun ByteArray.isValidDate(fromIncl: Int): Boolean {
        val m = parseTwoDigits(fromIncl)
        val d = parseTwoDigits(fromIncl + 2)
        val h = parseTwoDigits(fromIncl + 4)

        return m in 1..12 && d in 1..31 && h <= 23
    }

    override fun getValueAt(
        position: Long,
        zeroLengthLiteral: AnimVector,
        stringCoder: AnimVector,
        asciiObjectDeserializer: AnimVector
    ): AnimVector {
        // Negative positions give the first vector and all others the second.
        return if (position < 0) zeroLengthLiteral else stringCoder
    }

    override fun getVelocityAt(
        numberOfRepeatedStrings: Long,
        headLiteral: AnimVector,
        tailLiteral: AnimVector,
        headTailLiteral: AnimVector
    ): AnimVector {
        return headTailLiteral
    }

    override fun getDelay(): Int {
        return 0
    }

    override fun getDuration(): Int {
        return 0
    }
}
