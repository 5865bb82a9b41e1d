/*
 * Reports Android OS details through d82: the release string from Build.VERSION, a fixed name and
 * version, and an id read lazily from a yi8 around hi(0, this) and cast to String. The companion
 * configures one r75 at class load by passing it to fi(0).j.
 */
package unnamed

import android.content.Context
import android.os.Build

class AndroidDeviceInfo(
    val context: Context,
) : d82 {
    override val osVersion: String = Build.VERSION.RELEASE

    override val osName: String = "ANDROID"

    private val lazyId: yi8<*> = yi8(hi(0, this))

    override val version: String = "8"

    override fun lazyId(): String {
        return lazyId.value as String
    }

    companion object {
        val DEFAULT_CONFIG: r75

        init {
            val builder = fi(0)
            val config = r75(0)
            builder.j(config)
            DEFAULT_CONFIG = config
        }
    }
}
