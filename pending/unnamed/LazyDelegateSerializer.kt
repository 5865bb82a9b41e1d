/*
 * Serializes Message.Builder by forwarding the descriptor, reads and writes to a
 * DelegateSerializer created on first use. getType answers without touching that delegate.
 */
package unnamed

import kotlin.reflect.KClass

object LazyDelegateSerializer : SerializerBase<Message.Builder>() {
    /**
     * With PUBLICATION, racing threads may each run the initializer, but all of them see the first
     * stored value.
     */
    val delegate: Lazy<Any?> = lazy(LazyThreadSafetyMode.PUBLICATION, DelegateSerializerInitializer())

    override fun createDefault(): SerialDescriptor {
        return (delegate.value as DelegateSerializer).createDefault()
    }

    override fun readFrom(decoder: Decoder, typeName: String?): ReadStrategy<Message.Builder> {
        return (delegate.value as DelegateSerializer).readFrom(decoder, typeName)
    }

    override fun writeTo(encoder: Encoder, value: Message.Builder): WriteStrategy {
        return (delegate.value as DelegateSerializer).writeTo(encoder, value)
    }

    override fun getType(): KClass<Message.Builder> {
        return Message.Builder::class
    }
}
