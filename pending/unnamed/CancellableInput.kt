package unnamed

public abstract class CancellableInput public constructor() {
    public var dispatcher: ei5? = null

    public var isDispatched: Boolean = false

    /**
     * Ends this input's dispatch and, if this input owns the dispatcher's pending state,
     * finishes the pending event (or runs the fallback) and resets that state.
     */
    public fun complete() {
        val dispatcher: ei5? = this.dispatcher

        if (dispatcher != null) {
            if (!isDispatched) {
                // Not yet dispatched: hand this input to dispatcher.d first.
                dispatcher.d(this, null)
            }

            val state: ji5 = dispatcher.b

            val owner: mu5 = dispatcher.a

            // Only the owning input with g at -1 resets the pending state; others only clear
            // isDispatched.
            if (this == state.h && -1 == state.g) {
                var event: gi5? = state.f

                if (event == null) {
                    event = state.c(-1)
                }

                // Cleared before the event or fallback runs, so state is reset even if either
                // throws.
                state.f = null

                state.g = 0

                state.h = null

                if (event == null) {
                    owner.a.fallback?.run()
                } else {
                    event.b()
                }

                state.status.value = ki5.a.a
            }

            isDispatched = false
            return
        }

        // Reached only when no dispatcher is set.
        throw IllegalStateException("This input is not added to any dispatcher.")
    }

    public open fun onEnabledChanged(
        enabled: Boolean,
    ) {
    }
}
