/*
 * ResumeGuard is a CancellableException with a volatile int field. The field's memory offset is
 * looked up once so that Unsafe can reach it directly.
 */
package unnamed

class ResumeGuard(cause: Throwable?, handled: Boolean) : CancellableException(cause, handled) {

    // Looked up by name to compute RESUMED_OFFSET
    @Volatile
    private var `_resumed$volatile`: Int = 0

    /**
     * This constructor delegates with a null cause and then always throws NullPointerException.
     */
    constructor() : this(null, false) {
        throw NullPointerException()
    }

    companion object {
        /**
         * The string must match the declared field name exactly, or class initialization fails.
         */
        @JvmField
        val RESUMED_OFFSET: Long =
            UnsafeAccess.unsafe.objectFieldOffset(ResumeGuard::class.java.getDeclaredField("_resumed\$volatile"))
    }

}
