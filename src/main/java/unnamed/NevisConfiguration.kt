package unnamed

import app.auth.ApiEndpointConfig

/**
 * The SDK's server configuration. The base URL is the host name the app gives, unless the setting
 * agov.auth.url (a system property, e.g. http://127.0.0.1:PORT of the authentication server
 * stand-in) names another server.
 */
object NevisConfiguration {

    const val AUTH_URL_SETTING = "agov.auth.url"

    @JvmStatic
    fun builder(): ServerConfig.Builder = Builder(ApiEndpointConfig.newConfigBuilder())

    private class Builder(private val builder: ServerConfig.Builder) : ServerConfig.Builder by builder {
        override fun hostname(hostname: String): ServerConfig.Builder = apply {
            builder.hostname(System.getProperty(AUTH_URL_SETTING) ?: hostname)
        }
    }
}
