/*
 * AutoCloseable whose close does nothing; the companion holds one shared instance.
 */
package unnamed

class NoOpCloseable : AutoCloseable {

    companion object {

        @JvmField
        val instance = NoOpCloseable()
    }

    override fun close() {
    }
}
