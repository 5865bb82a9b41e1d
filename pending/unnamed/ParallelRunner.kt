/*
 * Passes an empty list of suspend actions into a DataMigrationRunner given to updateData, then
 * runs whatever that list holds once the update returns.
 */
package unnamed

class ParallelRunner<T> {
    companion object {
        suspend fun <T> runAll(list: List<Any?>, updater: DataUpdater<T>) {
            val list1 = ArrayList<suspend () -> Unit>()
            updater.updateData(DataMigrationRunner(list, list1, null))
            // Run every cleanup; later failures are attached to the first one
            var th: Throwable? = null
            // Every action runs even after an earlier one throws.
            var iterator = list1.iterator()
            while (iterator.hasNext()) {
                try {
                    iterator.next().invoke()
                    continue
                } catch (e: Throwable) {
                    if (th == null) {
                        th = e
                        continue
                    }
                    th.addSuppressed(e)
                    continue
                }
            }
            // Throws only after the loop ends; for example, if actions two and three fail, two's
            // error is thrown with three's attached as suppressed.
            if (th != null) {
                throw th
            }
        }
    }
}
