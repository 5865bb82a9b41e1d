/*
 * Continuation frame for the suspending writeScope of a file storage connection. Its fields keep
 * the block, coordinator, scratch file and write handle across suspension, and invokeStep
 * re-enters writeScope with the frame.
 */
package unnamed

import java.io.File

@DebugInfo(
    c = "androidx.datastore.core.FileStorageConnection",
    f = "FileStorage.kt",
    l = [237, 112],
    m = "writeScope",
    v = 1
)
class WriteScopeContinuation(
    @JvmField val connection: FileStorageConnection<Any?>,
    completion: SuspendFrame
) : SuspendFrame(completion) {
    @JvmField
    var block: ScopedBlock? = null

    @JvmField
    var coordinator: Coordinator? = null

    @JvmField
    var scratchFile: File? = null

    @JvmField
    var writeHandle: FileWriteHandle? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeStep(result: Any?): Any? {
        this.result = result
        // The sign bit marks the frame as resumed, and the lower bits keep the step.
        label = label or Int.MIN_VALUE
        return connection.writeScope(null, this)
    }
}
