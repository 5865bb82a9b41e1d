/*
 * Continuation frame for the suspending saveCacheEntry. It keeps the resume result and step label,
 * and re-enters service.saveCacheEntry with itself to carry on.
 */
package unnamed

@DebugInfo(
    c = "ch.zalvatix.access.services.RemoteConfigService",
    f = "RemoteConfigService.kt",
    l = [123],
    m = "saveCacheEntry",
    v = 2
)
class SaveCacheEntryContinuation(
    @JvmField val service: RemoteConfigService,
    completion: SuspendFrame
) : SuspendFrame(completion) {
    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeStep(result: Any?): Any? {
        this.result = result
        // Setting the sign bit marks the frame as resumed while the lower bits keep the step
        // number.
        label = label or Int.MIN_VALUE
        RemoteConfigService.Companion
        return service.saveCacheEntry(null, this)
    }
}
