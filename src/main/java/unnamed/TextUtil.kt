package unnamed

object TextUtil {
    /**
     * Joins the two texts; a null prints as "null".
     */
    @JvmStatic
    fun concat(prefix: String?, value: Any?): String = prefix + value
}
