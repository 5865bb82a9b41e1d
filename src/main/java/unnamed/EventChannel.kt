package unnamed

import kotlinx.coroutines.channels.Channel

/** A kotlinx.coroutines channel whose [post] hands a value over without suspending. */
class EventChannel<E> private constructor(private val channel: Channel<E>) : Channel<E> by channel {
    constructor() : this(Channel(Channel.BUFFERED))

    fun post(value: E) {
        channel.trySend(value)
    }
}
