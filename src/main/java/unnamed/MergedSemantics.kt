package unnamed

/**
 * Semantics block of a section whose texts are read as one: the merge is the semantics call's own
 * flag, so the block sets no property.
 */
class MergedSemantics(@JvmField val index: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {}
}
