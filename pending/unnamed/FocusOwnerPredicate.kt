package unnamed

class FocusOwnerPredicate(val expectedFocus: w73, val node: w73, val parent: w73, val flags: Int, val kind: c73.a) : ii4(1), (dc0.a) -> Boolean? {
    override fun invoke(p1: dc0.a): Boolean? {
        // Stop once the owner's focus has moved away from the expected node.
        if (expectedFocus !== f62.g(node).focusOwner.v()) return true

        val nextChild = hf4.j(node, parent, flags, kind)

        // Null only when no next child was found and p1.a() still returns true.
        return if (nextChild || !p1.a()) {
            nextChild
        } else null
    }
}
