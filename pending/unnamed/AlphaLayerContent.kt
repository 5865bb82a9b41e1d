package unnamed

class AlphaLayerContent(
    alphaState: bz8.d,
    colorValue: Long,
    textStyle: cu8,
    content: (fd1, Int) -> Unit
) : (i75, fd1, Int) -> Unit {

    @JvmField
    val alphaState: ca8<Float> = alphaState

    @JvmField
    val colorValue: Long = colorValue

    @JvmField
    val textStyle: cu8 = textStyle

    @JvmField
    val content: (fd1, Int) -> Unit = content

    override fun invoke(modifier: i75, fd: fd1, event: Int) {
        var n = event

        // The modifier is queried only when the caller passed no bits for its slot.
        if ((n and 6) == 0) {
            n = n or (if (fd.L(modifier)) 4 else 2)
        }

        if (fd.C(n and 1, (n and 0x13) != 18)) {
            val cVar = alphaState
            val hasChanged = fd.L(cVar)
            var rememberedValue = fd.f()
            // The cp8 wrapper is rebuilt only when alphaState changes.
            if (hasChanged || rememberedValue === fd1.a.a) {
                rememberedValue = cp8(cVar)
                fd.E(rememberedValue)
            }

            val inspectable = di3.a(modifier, rememberedValue as (Any?) -> Unit)
            val maxIntrinsicHeight = tf0.c(qd.a.a, false)
            val method = fd.F()
            val density = fd.z()
            val materialized = ed1.c(fd, inspectable)
            val factory = bd1.a.b_3
            // With no t() value, rt8.b() runs and a NullPointerException is thrown before any node
            // is emitted.
            if (fd.t() == null) {
                rt8.b()
                throw NullPointerException()
            }
            fd.r()
            if (fd.m()) {
                fd.l(factory)
            } else {
                fd.B()
            }
            q69.c(fd, bd1.a.e_3, maxIntrinsicHeight)
            q69.c(fd, bd1.a.d_3, density)
            val nodeSet = bd1.a.f
            // bj0.b runs for a new node, or when the stored value differs from method.
            if (fd.m() || !z74.a(fd.f(), method)) {
                bj0.b(method, fd, method, nodeSet)
            }
            q69.c(fd, bd1.a.c_3, materialized)

            // The content is drawn with colorValue and textStyle inside the node opened above.
            hp8.b(colorValue, textStyle, content, fd, 0)

            // This closes the node opened by r().
            fd.K()
        } else {
            fd.v()
        }
    }
}
