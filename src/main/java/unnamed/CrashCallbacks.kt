package unnamed

import io.sentry.Hint
import io.sentry.SentryEvent
import io.sentry.SentryOptions

/** Sentry's before-send step ([kind] 2): events go out as they are. */
class CrashCallbacks(private val kind: Int) : SentryOptions.BeforeSendCallback {
    override fun execute(event: SentryEvent, hint: Hint): SentryEvent? = event
}
