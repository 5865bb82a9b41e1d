/*
 * Declares a time-window admission contract in which every time check takes the current time
 * explicitly.
 */
package unnamed

interface TimeWindowPolicy {

    fun tryAcquire(now: Long,request:WindowRequest): Boolean

    fun reset()

    fun isExpired(now: Long): Boolean

    fun isReady(now:Long): Boolean

    fun tryAcquireWithRetry(now: Long, request:WindowRequest, retryLimit: Int): Boolean
}
