// Stands in for androidx.compose.ui:ui (Android), node layer: ComposeUiNode and the layout node that the
// stand-in renderer builds through the real Compose runtime. A node holds what a person sees and can do
// (text, role, enabled / selected state, click and input handlers); the tree prints as indented text.
package androidx.compose.ui.node

import androidx.compose.runtime.AbstractApplier
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.semantics.SemanticsElement
import androidx.compose.foundation.ClickableElement

interface ComposeUiNode {
    var measurePolicy: MeasurePolicy
    var modifier: Modifier
    var compositionLocalMap: CompositionLocalMap
    var compositeKeyHash: Int

    companion object {
        val Constructor: () -> ComposeUiNode = { LayoutNode() }
        val SetModifier: ComposeUiNode.(Modifier) -> Unit = { this.modifier = it }
        val SetMeasurePolicy: ComposeUiNode.(MeasurePolicy) -> Unit = { this.measurePolicy = it }
        val SetResolvedCompositionLocals: ComposeUiNode.(CompositionLocalMap) -> Unit = { this.compositionLocalMap = it }
        val SetCompositeKeyHash: ComposeUiNode.(Int) -> Unit = { this.compositeKeyHash = it }
        val ApplyOnDeferredRecomposition: ComposeUiNode.() -> Unit = {}
    }
}

class LayoutNode(var role: String = "layout") : ComposeUiNode {
    var text: String? = null
    var enabled: Boolean = true
    var selected: Boolean? = null
    var onClick: (() -> Unit)? = null
    var onValueChange: ((String) -> Unit)? = null
    var parent: LayoutNode? = null
    val children = mutableListOf<LayoutNode>()
    override var measurePolicy: MeasurePolicy = MeasurePolicy.Default
    override var modifier: Modifier = Modifier
    override var compositionLocalMap: CompositionLocalMap = CompositionLocalMap.Empty
    override var compositeKeyHash: Int = 0

    /** The click handler of this node: its own, or one set by a clickable / selectable modifier. */
    val clickHandler: (() -> Unit)?
        get() = onClick ?: modifier.foldIn<(() -> Unit)?>(null) { r, e -> r ?: (e as? ClickableElement)?.takeIf { it.enabled }?.onClick }

    private val semantics: Map<String, Any?>
        get() = modifier.foldIn(mutableMapOf<String, Any?>()) { m, e -> if (e is SemanticsElement) m.putAll(e.properties); m }

    val isEnabled: Boolean get() = enabled && modifier.foldIn(true) { r, e -> r && ((e as? ClickableElement)?.enabled ?: true) }

    /** What the node shows, including a content description from its semantics. */
    val label: String? get() = text ?: semantics["contentDescription"] as String?

    fun describe(): String {
        val s = semantics
        val parts = mutableListOf(s["role"] as String? ?: role)
        label?.let { parts += "\"$it\"" }
        if (!isEnabled) parts += "disabled"
        (selected ?: s["selected"] as Boolean?)?.let { parts += if (it) "selected" else "not selected" }
        if (s["heading"] == true) parts += "heading"
        (s["testTag"] as String?)?.let { parts += "#$it" }
        if (clickHandler != null && role != "button") parts += "clickable"
        return parts.joinToString(" ")
    }

    /** Indented text of this node and the nodes below it; plain layout nodes without content are left out. */
    fun printTree(indent: String = "", out: StringBuilder = StringBuilder()): String {
        val shown = role != "layout" || label != null || clickHandler != null || semantics.isNotEmpty()
        val next = if (shown) { out.append(indent).append(describe()).append('\n'); "$indent  " } else indent
        children.forEach { it.printTree(next, out) }
        return out.toString()
    }

    fun all(): Sequence<LayoutNode> = sequenceOf(this) + children.asSequence().flatMap { it.all() }

    /** The first node whose text (or content description) is [text], else the first that contains it. */
    fun find(text: String): LayoutNode? =
        all().firstOrNull { it.label == text } ?: all().firstOrNull { it.label?.contains(text) == true }

    /** Clicks the node or its nearest clickable ancestor; false when none is clickable or enabled. */
    fun click(): Boolean {
        var n: LayoutNode? = this
        while (n != null) {
            val h = n.clickHandler
            if (h != null) { if (!n.isEnabled) return false; h(); return true }
            n = n.parent
        }
        return false
    }

    /** Types [value] into this field, or into the first field below or above it. */
    fun type(value: String): Boolean {
        val field = all().firstOrNull { it.onValueChange != null }
            ?: generateSequence(this) { it.parent }.firstOrNull { it.onValueChange != null }
            ?: return false
        if (!field.isEnabled) return false
        field.onValueChange!!(value)
        return true
    }

    override fun toString() = describe()
}

/** The Applier that puts the runtime's node changes into the LayoutNode tree. */
class UiApplier(root: LayoutNode) : AbstractApplier<LayoutNode>(root) {
    override fun insertTopDown(index: Int, instance: LayoutNode) {}
    override fun insertBottomUp(index: Int, instance: LayoutNode) {
        instance.parent = current
        current.children.add(index, instance)
    }
    override fun remove(index: Int, count: Int) {
        repeat(count) { current.children[index + it].parent = null }
        current.children.remove(index, count)
    }
    override fun move(from: Int, to: Int, count: Int) = current.children.move(from, to, count)
    override fun onClear() {
        root.children.clear()
    }
}
