/*
 * Creates and updates an mp1 node that holds eight text-field properties. a builds a fresh node,
 * copies every property into it and sets manager.f to vx(1, node). c overwrites an existing node's
 * properties, calls f62.f(node).U() when editable, imeOptions or tt8.c(value.b) require it, and
 * sets manager.f to ep1(0, node) when the manager is a different one. equals and hashCode cover
 * all eight properties, and toString lists them.
 */
package unnamed

class CoreTextFieldSemanticsElement(
    @JvmField val transformedText: xy8,
    @JvmField val value: sr8,
    @JvmField val state: ep4,
    @JvmField val editable: Boolean,
    @JvmField val offsetMapping: ft5,
    @JvmField val manager: tq8,
    @JvmField val imeOptions: xz3,
    @JvmField val focusRequester: k73
) : q75<mp1>() {

    override fun a(): mp1 {
        val n = mp1()
        n.T1 = transformedText
        n.U1 = value
        n.V1 = state
        n.W1 = editable
        n.X1 = offsetMapping

        val p = manager
        n.Y1 = p
        n.Z1 = imeOptions
        n.a2 = focusRequester

        p.f = vx(1, n)
        return n
    }

    override fun c(p: mp1) {
        // The old values have to be read before the writes below; otherwise every comparison would
        // see the new values and report no change.
        val oldEditable = p.W1
        val oldImeOptions = p.Z1
        val oldManager = p.Y1

        p.T1 = transformedText
        p.U1 = value
        p.V1 = state
        p.W1 = editable
        p.X1 = offsetMapping
        p.Y1 = manager
        p.Z1 = imeOptions
        p.a2 = focusRequester

        if (editable != oldEditable || editable != oldEditable || !z74.a(imeOptions, oldImeOptions) || !tt8.c(value.b)) {
            f62.f(p).U()
        }

        // manager.f is reassigned only when a different manager arrives, so an unchanged manager
        // keeps the value that a or an earlier c set.
        if (!z74.a(manager, oldManager)) {
            manager.f = ep1(0, p)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CoreTextFieldSemanticsElement) return false

        if (!z74.a(transformedText, other.transformedText)) return false
        if (!z74.a(value, other.value)) return false
        if (!z74.a(state, other.state)) return false
        if (editable != other.editable) return false
        if (!z74.a(offsetMapping, other.offsetMapping)) return false
        if (!z74.a(manager, other.manager)) return false
        if (!z74.a(imeOptions, other.imeOptions)) return false
        if (!z74.a(focusRequester, other.focusRequester)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = transformedText.hashCode() * 31
        result = (value.hashCode() + result) * 31
        // The three tj2.a calls fold editable into the running hash between two constant false
        // values, each step keeping the multiplier of 31.
        result = tj2.a(tj2.a(tj2.a((state.hashCode() + result) * 31, 31, false), 31, editable), 31, false)
        result = (offsetMapping.hashCode() + result) * 31
        result = (manager.hashCode() + result) * 31
        result = (imeOptions.hashCode() + result) * 31
        return focusRequester.hashCode() + result
    }

    override fun toString(): String {
        // editable is printed under the name enabled, and readOnly and isPassword are literal
        // false in the string.
        return "CoreTextFieldSemanticsModifier(" +
                "transformedText=" + transformedText + ", " +
                "value=" + value + ", " +
                "state=" + state + ", " +
                "readOnly=false, " +
                "enabled=" + editable + ", " +
                "isPassword=false, " +
                "offsetMapping=" + offsetMapping + ", " +
                "manager=" + manager + ", " +
                "imeOptions=" + imeOptions + ", " +
                "focusRequester=" + focusRequester +
                ")"
    }
}
