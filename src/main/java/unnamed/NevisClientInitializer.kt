package unnamed

import android.content.Context
import app.auth.SecurityBootstrap

/**
 * Initialises the SDK client (SecurityBootstrap's AuthModule): runs the start-up checks and the
 * key store checks, then gives the [NevisClient] to onSuccess, or the failure to onError.
 */
class NevisClientInitializer private constructor(private val module: AuthModule) {

    fun context(context: Context) = apply { module.context(context) }

    fun configuration(configuration: ServerConfig) = apply { module.configuration(configuration) }

    fun onSuccess(onSuccess: (NevisClient) -> Unit) = apply {
        module.onSuccess(consumerOf { onSuccess(NevisClient(it as CoreServices)) })
    }

    fun onError(onError: (NevisError) -> Unit) = apply {
        module.onError(consumerOf { onError(NevisError.of(it)) })
    }

    fun execute() = module.execute()

    companion object {
        @JvmStatic
        fun initializer() = NevisClientInitializer(SecurityBootstrap.getInstance())
    }
}
