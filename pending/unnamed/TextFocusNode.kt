/*
 * Node that mirrors its attach state into a shared NodeAttachment and answers bounds queries
 * through selectionProvider. onAttach and onDetach set the attachment's state and node reference.
 * rectFor and packedSize fall back to the last non-null rectangle when the node is detached or the
 * provider returns null. data is built lazily on its first request.
 */
package unnamed

class TextFocusNode(
    attachState: NodeAttachment,
    focusAction: nq8,
    clearFocusAction: oq8,
    selectionProvider: fs
) : NodeBase(), LayoutBoundsSource, ContentDataSource {
    @JvmField
    var layoutCache: CachedLayout? = null

    @JvmField
    var attachState: NodeAttachment = attachState

    @JvmField
    var focusAction: Callback1<in CoroutineContinuation<in UnitValue>, out Any?> = focusAction

    @JvmField
    var clearFocusAction: Callback1<in CoroutineContinuation<in UnitValue>, out Any?> = clearFocusAction

    @JvmField
    var selectionProvider: Callback1<in LayoutCoords, BoundsRect?> = selectionProvider

    @JvmField
    val lazyData: LazyValue<*> = LazyFactory.create(ry1(2, this))

    // Last rectangle returned while attached
    @JvmField
    var cachedRect: BoundsRect = BoundsRect.Zero

    override fun onAttach() {
        val attachment = attachState
        attachment.state = AttachState.Attached
        attachment.node = this
    }

    override fun onDetach() {
        val attachment = attachState
        attachment.state = AttachState.Detached
        attachment.node = null
    }

    override fun data(): ContentData = lazyData.getValue() as ContentData

    override fun packedSize(coordinates: LayoutCoords): Long {
        return rectFor(coordinates).size()
    }

    override fun rectFor(coordinates: LayoutCoords): BoundsRect {
        if (!isAttached) {
            return cachedRect
        }
        // Until a non-null rectangle has been seen, the fallback is BoundsRect.Zero.
        val rect = selectionProvider.invoke(coordinates) ?: return cachedRect
        cachedRect = rect
        return rect
    }
}
