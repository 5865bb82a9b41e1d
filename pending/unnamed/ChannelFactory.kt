/*
 * Maps a requested capacity and overflow strategy onto one of two channel implementations:
 * BufferedChannel when senders suspend on a full buffer (and for UNLIMITED),
 * ConflatedBufferedChannel when overflow drops elements. The special capacity constants are
 * resolved here into concrete buffer sizes.
 */
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

/**
 * Creates a channel with the given [capacity] and [onBufferOverflow] strategy.
 */
public fun <E> Channel(
    capacity: Int = Channel.RENDEZVOUS,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
): Channel<E> {
    return when (capacity) {
        Channel.RENDEZVOUS -> {
            if (onBufferOverflow == BufferOverflow.SUSPEND) BufferedChannel<E>(Channel.RENDEZVOUS)
            else ConflatedBufferedChannel<E>(1, onBufferOverflow) // support buffer overflow with buffered channel
        }
        Channel.CONFLATED -> {
            // CONFLATED is a one-slot buffer that drops the oldest element, so only the SUSPEND
            // default is accepted; any other strategy fails require with IllegalArgumentException.
            require(onBufferOverflow == BufferOverflow.SUSPEND) {
                "CONFLATED capacity cannot be used with non-default onBufferOverflow"
            }
            ConflatedBufferedChannel<E>(1, BufferOverflow.DROP_OLDEST)
        }
        // onBufferOverflow is not consulted for an unlimited buffer.
        Channel.UNLIMITED -> BufferedChannel<E>(Channel.UNLIMITED)
        Channel.BUFFERED -> if (onBufferOverflow == BufferOverflow.SUSPEND) {
            BufferedChannel<E>(Channel.CHANNEL_DEFAULT_CAPACITY)
        } else {
            ConflatedBufferedChannel<E>(1, onBufferOverflow)
        }
        else -> {
            // Example: capacity 5 with DROP_LATEST gives ConflatedBufferedChannel(5, DROP_LATEST);
            // with SUSPEND it gives BufferedChannel(5).
            if (onBufferOverflow == BufferOverflow.SUSPEND) BufferedChannel<E>(capacity) else
                ConflatedBufferedChannel<E>(capacity, onBufferOverflow)
        }
    }
}
