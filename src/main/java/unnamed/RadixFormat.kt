package unnamed

object RadixFormat {
    /**
     * The value written in the given radix, e.g. format(10, 255) is "255".
     */
    @JvmStatic
    fun format(radix: Int, value: Long): String = value.toString(radix)
}
