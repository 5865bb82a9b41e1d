/*
 * Writes buffered bytes to a FileOutputStream: write drains byteCount bytes from source one
 * segment at a time, checking the timeout before each chunk, while flush and close go straight to
 * the stream.
 */
package unnamed

import java.io.FileOutputStream
import kotlin.math.min

/** A [Sink] which forwards to an [FileOutputStream]. */
class FileSink(
  val stream: FileOutputStream,
  val timeout: Timeout
) : Sink {

  override fun write(source: Buffer2, byteCount: Long) {
    Util.checkOffsetAndCount(source.size, 0L, byteCount)

    var remaining = byteCount
    while (remaining > 0) {
      timeout.throwIfReached()
      val head = source.head!!
      // Copies the smaller of what is left and what the head segment holds, e.g. 10 left with 4
      // readable copies 4 and loops.
      val toCopy = min(remaining, (head.limit - head.pos).toLong()).toInt()
      stream.write(head.data, head.pos, toCopy)
      head.pos += toCopy
      remaining -= toCopy.toLong()
      source.size -= toCopy.toLong()
      // Emptied segments are unlinked from source and recycled.
      if (head.pos == head.limit) {
        source.head = head.pop()
        SegmentPool.recycle(head)
      }
    }
  }

  override fun flush() {
    stream.flush()
  }

  override fun close() {
    stream.close()
  }

  override fun timeout(): Timeout {
    return timeout
  }

  override fun toString(): String {
    return "sink($stream)"
  }
}
