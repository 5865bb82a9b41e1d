package unnamed

import io.sentry.Sentry
import io.sentry.SentryLevel

/** Sends a handled failure to crash reporting, with its message and level. */
object ErrorReporter {
    @JvmStatic
    @JvmOverloads
    fun report(message: String, throwable: Throwable, level: SentryLevel = SentryLevel.ERROR) {
        Sentry.captureException(throwable) { scope ->
            scope.level = level
            scope.setExtra("message", message)
        }
    }
}
