/*
 * Derives the backend host, base URL and user agent for one login environment and app version.
 * equals and hashCode compare only those two constructor values.
 */
package unnamed

import android.os.Build

class AGovConfig(val environment: LoginFlowEnvironment, val appVersion: String) {

    val host: String
        get() = when (environment.ordinal) {
            0 -> "auth.test-w.example"
            1 -> "auth.test-d.example"
            2 -> "auth-priv.prod.example"
            3 -> "auth.prod.example"
            4 -> "auth.lab.example"
            5 -> "auth.partner.example"
            else -> throw NoWhenBranchMatchedException()
        }

    /**
     * Where the backend is reached: the setting agov.backend.url (a system property, else the
     * environment value AGOV_BACKEND_URL), or https://host when it is not set.
     */
    val baseUrl: String
        get() = (System.getProperty("agov.backend.url") ?: System.getenv("AGOV_BACKEND_URL"))
            ?.takeIf { it.isNotBlank() }?.trimEnd('/') ?: "https://$host"

    /**
     * Built once at construction from the device Build fields, for example "AGov/1.0 (Android;
     * Maker Model; SDK 34)" followed by a fixed SDK suffix.
     */
    val userAgent: String =
        "AGov/$appVersion (" +
                "Android; ${Build.MANUFACTURER} ${Build.MODEL}; SDK ${Build.VERSION.SDK_INT}" +
                ") NevisSDK/4.6.2.1886"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AGovConfig) return false

        return environment == other.environment &&
                appVersion == other.appVersion
    }

    override fun hashCode(): Int {
        var result = environment.hashCode()
        // Standard 31-multiplier combination over the same two fields that equals compares.
        result = 31 * result + appVersion.hashCode()
        return result
    }

    override fun toString() = "AGovConfig(environment=$environment, appVersion=$appVersion)"
}
