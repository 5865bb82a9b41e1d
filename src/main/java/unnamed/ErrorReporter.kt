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

    /** A builder found required properties unset: the collected names close the message, and it throws. */
    @JvmStatic
    fun raise(codePoints: IntArray, offset: Int, count: Int, builder: StringBuilder) {
        throw IllegalStateException(builder.append(String(codePoints, offset, count)).toString())
    }

    /** A failure that has only a message, e.g. a call that is not supported. */
    @JvmStatic
    fun report(message: String) {
        Sentry.captureMessage(message, SentryLevel.ERROR)
    }

    /** A failure of a flow ([tag], e.g. "registration") with the error it was shown as. */
    @JvmStatic
    fun report(throwable: Throwable, error: AuthException, tag: String, level: LogLevel) {
        Sentry.captureException(throwable) { scope ->
            scope.level = SentryLevel.valueOf(level.name)
            scope.setTag("flow", tag)
            scope.setTag("error_code", error.code)
        }
    }
}
