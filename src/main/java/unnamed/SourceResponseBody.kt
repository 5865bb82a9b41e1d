/*
 * Wraps an okio BufferedSource as a closable body. Closing, equality and hashing all delegate to
 * that source.
 */
package unnamed

import okio.Buffer
import okio.BufferedSource

@ApiMarker
class SourceResponseBody(val source: BufferedSource) : AutoCloseable
{

    override fun close() = source.close()

    override fun equals(other: Any?): Boolean
    {
        if (other is SourceResponseBody)
        {
            val that_ = other.source
            if (source == that_)
            {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int = source.hashCode()

    fun writeTo(buffer: Buffer)
    {
        // readAll drains every remaining byte, so the source is exhausted and a second call writes
        // nothing.
        source.readAll(buffer)
    }

    override fun toString(): String = "SourceResponseBody(source=$source)"
}
