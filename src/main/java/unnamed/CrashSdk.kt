package unnamed

import io.sentry.IHub
import io.sentry.Sentry
import io.sentry.SentryOptions
import io.sentry.config.b

/** Sentry's entry points under the app's name. */
object CrashSdk {
    @JvmStatic
    fun init(container: b, configuration: Sentry.OptionsConfiguration<SentryOptions>) =
        Sentry.init(container.a(), configuration)

    @Suppress("DEPRECATION")
    @JvmStatic
    fun getCurrentHub(): IHub = Sentry.getCurrentHub()
}
