package unnamed

import app.auth.AbstractVersion
import app.auth.Constants2

/**
 * The SDK's version: 4.6.2, build Constants2.SERIAL_ID (the NevisSDK/4.6.2.1886 the app names in
 * its User-Agent).
 */
object NevisSdk {

    @JvmStatic
    fun version(): AbstractVersion = object : AbstractVersion() {
        override fun major(): Short = 4

        override fun minor(): Short = 6

        override fun patch(): Long = 2

        override fun buildNumber(): Long = Constants2.SERIAL_ID
    }
}
