package unnamed

/**
 * Returns a continuation for [em]: a fresh one unless [em] is a `ze2` whose stored
 * continuation can be claimed and reset for reuse.
 */
fun <T> claimOrCreateContinuation(em: em1<in T>): lv0<T>? {
    if (em !is ze2<*>) return lv0<T>(1, em)
    val offset = ze2.r
    var reuse: lv0<T>? = null
    claim@while (true) { // lock-free loop on state
        val state = lu.a.getObjectVolatile(em, offset)
        val claimedMarker = af2.b
        // Empty slot: mark it claimed; a new continuation is built below.
        if (state == null) {
            lu.a.putObjectVolatile(em, offset, claimedMarker)
            break@claim
        }
        if (state is lv0<*>) {
            // only one caller can claim the stored continuation
            do {
                if (lu.a.compareAndSwapObject(em, ze2.r, state, claimedMarker)) {
                    @Suppress("UNCHECKED_CAST")
                    reuse = state as lv0<T>
                    break@claim
                }
            } while (lu.a.getObjectVolatile(em, offset) === state)
            continue@claim
        }
        // already claimed: spin until it is released
        if (state !== claimedMarker && state !is Throwable) {
            qk2.a("Inconsistent state ", state)
            return null
        }
    }
    // if successfully claimed, check completedness again
    if (reuse != null) {
        val stateOffset = lv0.r
        val callbacks = lu.a.getObjectVolatile(reuse, stateOffset)
        if (callbacks is v61 && callbacks.d != null) {
            reuse.o() // slow-path if there are callbacks
        } else {
            // Reset the reused continuation: int field to 0x1fffffff, state to db.c.
            lu.a.putIntVolatile(reuse, lv0.p, 0x1fffffff)
            lu.a.putObjectVolatile(reuse, stateOffset, db.c)
            return reuse
        }
    }
    return lv0<T>(2, em)
}
