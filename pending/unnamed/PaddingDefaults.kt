package unnamed

object PaddingDefaults {

    val NONE: Int = 0

    init {
        q74.c(4284900966L)
        // Padding values must be non-negative; p34.a reports otherwise.
        if (!(0.0f >= 0.0f && 0.0f >= 0.0f && 0.0f >= 0.0f && 0.0f >= 0.0f)) {
            p34.a("Padding must be non-negative")
        }
    }
}
