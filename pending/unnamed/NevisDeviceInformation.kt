package unnamed

import app.auth.AuthSession

/**
 * The device information (name, push token) given to a registration: the SDK's AuthSession.
 */
object NevisDeviceInformation {

    @JvmStatic
    fun builder(): RequestContext.Builder = AuthSession.builder()
}
