package unnamed

/** Failure of a native library's load-time check (UniFFI contract version or API checksum). */
object tz2 {
    @JvmStatic
    fun b(message: String): Nothing = throw IllegalStateException(message)
}
