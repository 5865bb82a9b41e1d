/*
 * Holds static helpers. install registers the handler as the scope's main handler. collectFlow
 * runs a transform-latest pipeline over a flow and discards what it emits. withResource only
 * awaits the block, and multiplyPacked multiplies two float pairs packed into longs.
 */
package unnamed

object ResourceRunner : ScopeInstaller {

    @JvmField
    val marker = Any()

    override fun install(scope: HandlerScope, handler: HandlerFunction) {
        // A handler that is not a SuspendHandler throws ClassCastException here.
        val suspendHandler = handler as SuspendHandler
        scope.handlers.register(HandlerKeys.main, InstalledHandler(suspendHandler, null))
    }

    @JvmStatic
    suspend fun collectFlow(flow: ValueFlow, action: FlowAction) {
        FlowDefaults.concurrency
        val mapper = LatestMapper(action, null)
        val overflow = OverflowPolicy.SUSPEND
        val context = EmptyContext
        // The transformed flow is buffered with argument 0 and collected by NoopCollector, so the
        // flow runs for its side effects only.
        FlowOps.buffer(TransformLatestFlow(mapper, flow, context, -2, overflow), 0).collect(NoopCollector)
    }

    @JvmStatic
    suspend fun <T> withResource(name: String, scope: ResourceScope, block: suspend () -> T): T {
        return block()
    }

    @JvmStatic
    fun multiplyPacked(first: Long, second: Long): Long {
        // The high 32 bits of each long hold one float and the low 32 bits the other, and each
        // pair is multiplied separately; e.g. (2f, 3f) times (4f, 0.5f) gives (8f, 1.5f).
        val left = Float.fromBits((second shr 32).toInt()) * Float.fromBits((first shr 32).toInt())
        val right =
            Float.fromBits((second and 0xFFFFFFFFL).toInt()) * Float.fromBits((first and 0xFFFFFFFFL).toInt())
        val leftRaw = left.toRawBits().toLong() shl 32
        // Masking keeps the sign-extended low float from overwriting the high half.
        val topRight = right.toRawBits().toLong() and 0xFFFFFFFFL
        return topRight or leftRaw
    }
}
