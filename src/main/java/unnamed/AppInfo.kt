package unnamed

import android.content.Context
import android.os.Build

/**
 * The app and device facts that the remote config is asked for and cached under.
 */
class AppInfo(private val context: Context) {

    private val packageInfo by lazy { context.packageManager.getPackageInfo(context.packageName, 0) }

    fun appVersion(): String = packageInfo.versionName ?: "Unknown"

    fun buildNumber(): String = packageInfo.longVersionCode.toString()

    fun osVersion(): String = Build.VERSION.RELEASE

    fun platform(): String = "android"
}
