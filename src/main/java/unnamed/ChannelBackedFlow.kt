package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * A channel seen as a flow (kotlinx.coroutines' ChannelAsFlow): [consume] true is consumeAsFlow (one
 * collector, the channel is cancelled when it ends), false is receiveAsFlow (collectors share the
 * elements and the channel stays open).
 */
class ChannelBackedFlow<T>(channel: ReceiveChannel<T>, consume: Boolean) :
    Flow<T> by (if (consume) channel.consumeAsFlow() else channel.receiveAsFlow())
