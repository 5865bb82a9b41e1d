package unnamed

import android.content.Context
import io.sentry.Sentry
import io.sentry.SentryOptions

/** The app's Sentry options: where reports go, whether they are sent, the environment and release. */
class CrashOptionsConfiguration(
    private val context: Context,
    private val dsn: String,
    private val callbacks: CrashCallbacks,
    private val enabled: Boolean,
    private val hooks: CrashHooks,
) : Sentry.OptionsConfiguration<SentryOptions> {
    override fun configure(options: SentryOptions) {
        options.dsn = dsn
        options.isEnabled = enabled
        options.environment = AppEnvironment.current.name.lowercase()
        options.release = context.packageName + "@" +
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        options.beforeSend = callbacks
        options.beforeBreadcrumb = hooks
    }
}
