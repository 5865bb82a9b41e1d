/*
 * Links nested scroll and fling events to the zh7 scroll state. V converts leftover scroll through
 * the state and returns what it consumed, and w1 flings with the available velocity. Both report
 * zero when enabled is false.
 */
package unnamed

class NestedScrollFlingConnection(
    val scrollState: zh7,
    var enabled: Boolean,
) : xi5 {

    /**
     * Flings with [available] unless a fling is already running and reports the velocity it used.
     */
    override suspend fun w1(
        consumed: Long,
        available: Long,
    ): pa9 {
        return pa9(
            when {
                !enabled -> {
                    0L
                }

                // While scrollState.i is set, no new fling starts, and pa9.d receives 0L as the
                // remaining amount.
                scrollState.i -> {
                    pa9.d(available, 0L)
                }

                else -> {
                    val remaining: Long = scrollState.a(available).a
                    pa9.d(available, remaining)
                }
            },
        )
    }

    public override fun V(
        consumed: Long,
        source: Int,
        available: Long,
    ): Long {
        if (!enabled) {
            return 0L
        }

        // If scrollState.a.a() is true, V consumes nothing and skips the conversion steps below.
        if (scrollState.a.a()) {
            return 0L
        }

        // available goes through g, then d, is applied by a.e, and the applied amount goes back
        // through d and then h. The returned Long is the final converted value.
        val delta = scrollState.g(available)

        val reversed = scrollState.d(delta)

        val consumedDelta = scrollState.d(scrollState.a.e(reversed))

        return scrollState.h(consumedDelta)
    }
}
