package unnamed

/**
 * The app's start configuration: its environment and version. The SDK's host and the User-Agent
 * come from the same table as the backend's (AGovConfig).
 */
class AppConfig(val environment: Environment, val appVersion: String) {
    private val config = AGovConfig(environment, appVersion)

    val hostname: String
        get() = config.host

    val userAgent: String
        get() = config.userAgent
}
