/*
 * Scope coroutine that, when run as a Runnable, cancels itself with a TimeoutCancellationException
 * whose message states the time limit and, if the context has one, the coroutine's name.
 */
package unnamed

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.TimeoutCancellationException
import kotlin.coroutines.Continuation
import kotlin.time.Duration.Companion.milliseconds

/**
 * Coroutine that cancels itself with a [TimeoutCancellationException] when [run] is invoked
 * after [timeMillis] have passed.
 */
internal class TimeoutCoroutine<U, in T: U>(
    @JvmField
    val timeMillis: Long,
    uCont: Continuation<T>
) : ScopeCoroutine<T>(uCont.context, uCont), Runnable {
    override fun run() {
        val delay = context.delay
        val coroutineName = context[CoroutineName]?.name
        // A Delay implementing DelayWithTimeoutDiagnostics may supply its own wording; otherwise
        // the default text is used.
        val timeoutMessage = (delay as? DelayWithTimeoutDiagnostics)?.timeoutMessage(timeMillis.milliseconds)
            ?: "Timed out waiting for $timeMillis ms"
        // Example: name "loader" and a 500 ms limit give: Coroutine "loader" timed out waiting for
        // 500 ms.
        val message = if (coroutineName != null) {
            "Coroutine \"$coroutineName\" " + timeoutMessage.replaceFirstChar { it.lowercaseChar() }
        } else {
            timeoutMessage
        }
        cancelCoroutine(TimeoutCancellationException(message,
            this))
    }

    override fun nameString(): String =
        super.nameString() + "(timeMillis=$timeMillis)"
}
