/*
 * Adapts a SuspendingCollector into a suspend payload of unknown length, where producing the
 * payload lets the collector write into the sink.
 */
package unnamed

class DelegatingSuspendingCollector(
    val delegate: SuspendingCollector,
    val context: ContentType
) : Payload.SuspendPayload() {

    override fun getLength(): Long? {
        return null
    }

    override fun getContentType(): ContentType {
        return this.context
    }

    override suspend fun produce(sink: Sink) {
        this.delegate.collect(sink)
    }
}
