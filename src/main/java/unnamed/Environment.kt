package unnamed

/**
 * The backend environments, in the order every host table uses: test (w), test (d), private,
 * production, lab, partner.
 */
enum class Environment {
    INTEGRATION,
    DEV,
    PRIVATE,
    PROD,
    EPR_LAB,
    PARTNER_PROD;

    companion object {
        /** The environment the production build runs in. */
        @JvmField
        val BACSIL = PROD

        /** The environment whose authentication host is [host], or null for an unknown host. */
        @JvmStatic
        fun fromHost(host: String): Environment? = entries.firstOrNull { AGovConfig(it, "").host == host }
    }
}
