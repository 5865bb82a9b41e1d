/*
 * Route plan for a connection attempt that has already failed: both connect steps hand back one
 * precomputed result carrying the error, isReady stays false, and retry, handleSuccess or cancel
 * throw IllegalStateException.
 */
package unnamed

import okhttp3.internal.connection.RealConnection
import okhttp3.internal.connection.RoutePlanner

/**
 * A plan that has already failed; connecting returns the failure, everything else is unexpected.
 */
class FailedPlan(e: Throwable) : RoutePlanner.Plan {
    /**
     * Built once, so every connect call returns the same result object.
     */
    val result = RoutePlanner.ConnectResult(plan = this, throwable = e)

    override fun retry(): RoutePlanner.Plan {
        error("unexpected retry")
    }

    override fun handleSuccess(): RealConnection {
        error("unexpected call")
    }

    override val isReady: Boolean
        get() = false

    override fun cancel() {
        error("unexpected cancel")
    }

    override fun connectTcp(): RoutePlanner.ConnectResult {
        return result
    }

    override fun connectTlsEtc(): RoutePlanner.ConnectResult {
        return result
    }
}
