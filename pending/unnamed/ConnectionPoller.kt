/*
 * Races connection attempts to one target and returns the first that connects. nextResult pulls
 * plans from the source, and pollConnection starts each plan as a background ConnectTask. A new
 * attempt starts every 250 ms while others are still pending. Finished tasks push results onto a
 * shared queue that nextResult drains with a timed wait. The winner is completed after every other
 * attempt has been cancelled. ConnectTask reads activeConnections from worker threads, and queues
 * a result only while its connection is still in that list.
 */
package unnamed

import java.io.IOException
import java.util.concurrent.BlockingQueue
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.TimeUnit

class ConnectionPoller(
    override val source: Source,
    private val taskRunner: TaskScheduler,
) : Poller {
    /**
     * Time after which another attempt may be started while attempts are pending; it is reset to
     * start plus 250 ms each time pollConnection runs.
     */
    private var nextDeadlineNanos = Long.MIN_VALUE
    /**
     * Copy-on-write, because ConnectTask threads call contains while the polling thread adds,
     * removes and clears.
     */
    private val activeConnections = CopyOnWriteArrayList<Connection>()
    /**
     * Filled by ConnectTask on worker threads and drained by nextResult with a timed poll.
     */
    private val completedResults: BlockingQueue<PollResult> = LinkedBlockingDeque()

    override fun nextResult(): Response {
        try {
            var firstFailure: IOException? = null

            while (true) {
                // Leaves the loop only when nothing is in flight and the source offers no more
                // plans; the collected failure is then thrown.
                if (activeConnections.isEmpty() && !source.hasNext(null)) {
                    break
                }

                if (source.isCanceled()) {
                    throw IOException("Canceled")
                }

                val start = System.nanoTime()

                val waitDeadline = nextDeadlineNanos
                // Example: if the last attempt started at t=0 and now is t=100 ms, waitTimeout is
                // 150 ms, so the queue is polled for up to 150 ms before another attempt starts.
                var waitTimeout = waitDeadline - start
                // A new connection attempt is started at most every 250 ms while others are pending.
                var pollResult: PollResult? =
                    if (activeConnections.isEmpty() || waitTimeout <= 0L) {
                        // Returns a result at once for a ready or failed plan, or null after
                        // scheduling a background attempt.
                        val result = pollConnection()
                        nextDeadlineNanos = 250_000_000L + start
                        waitTimeout = 250_000_000L
                        result
                    } else {
                        null
                    }
                if (pollResult == null) {
                    pollResult = if (activeConnections.isEmpty()) {
                        null
                    } else {
                        // A timeout yields null, which loops back so another attempt can start.
                        completedResults.poll(waitTimeout, TimeUnit.NANOSECONDS)
                    }
                    if (pollResult != null) {
                        // Removed so that cancelAll neither cancels nor retries the connection
                        // whose result is being handled.
                        activeConnections.remove(pollResult.connection)
                    }
                    if (pollResult == null) {
                        continue
                    }
                }

                val pollConn = pollResult.connection

                // A result with neither response nor failure is a success: the rivals are
                // cancelled before it is finished.
                if (pollResult.response == null && pollResult.failure == null) {
                    cancelAll()
                    if (!pollConn.isReady()) {
                        // finishConnect may itself report a failure or response, which is then
                        // handled below like any other result.
                        pollResult = pollConn.finishConnect()
                    }
                    if (pollResult.response == null && pollResult.failure == null) {
                        return pollResult.connection.complete()
                    }
                }

                val failure = pollResult.failure
                if (failure != null) {
                    // IOExceptions are kept so later attempts can still run; the first is thrown
                    // at the end with the later ones suppressed. Any other throwable ends the call
                    // at once.
                    if (failure is IOException) {
                        if (firstFailure == null) {
                            firstFailure = failure
                        } else {
                            firstFailure.addSuppressed(failure)
                        }
                    } else {
                        throw failure
                    }
                }

                val response = pollResult.response
                if (response != null) {
                    // Added to the front, so the next pollConnection tries this plan before the
                    // others.
                    source.deferredPlans().addFirst(response)
                }
            }

            throw firstFailure!!
        } finally {
            // Runs on every exit, whether by return or by exception, so no attempt is left
            // running.
            cancelAll()
        }
    }

    fun cancelAll() {
        activeConnections.forEach { connection ->
            connection.cancel()
            // Each cancelled attempt may yield a retry plan, which is queued behind the existing
            // deferred plans.
            val socket = connection.retry()
            if (socket != null) {
                source.deferredPlans().addLast(socket)
            }
        }
        activeConnections.clear()
    }

    fun pollConnection(): PollResult? {
        if (source.hasNext(null)) {
            val socket = try {
                source.plan()
            } catch (t: Throwable) {
                // Planning errors are wrapped so that they come back as a result rather than
                // escaping nextResult.
                FailedCallState(t)
            }

            // A plan that is already ready is returned without a background task.
            if (socket.isReady()) {
                return PollResult(socket)
            }
            if (socket is FailedCallState) {
                return socket.result
            }

            activeConnections.add(socket)
            taskRunner.newQueue().schedule(
                ConnectTask("$clientName connect ${source.target().endpoint.host()}", socket, this),
                0L
            )
        }
        return null
    }

    class ConnectTask(
        name: String,
        private val connection: Connection,
        private val poller: ConnectionPoller,
    ) : ScheduledTask(name, true) {
        override fun runOnce(): Long {
            val result = try {
                connection.connect()
            } catch (t: Throwable) {
                PollResult(connection, null, t)
            }

            // Results for connections already removed or cleared by cancelAll are dropped.
            if (poller.activeConnections.contains(connection)) {
                poller.completedResults.put(result)
            }

            return -1L
        }
    }
}
