package unnamed

import android.content.Context

class FactoryContent(
    @JvmField val factory: vc3<Context, Any?>,
    @JvmField val modifier: i75,
    @JvmField val update: vc3<Any?, k59>,
    @JvmField val changed: Int
) : ii4(2), jd3<Any?, Any?, Any?> {
    override fun u(composer: Any?, flags: Any?): Any? {
        val fd = composer as fd1
        (flags as Number).toInt()
        // Bit 0 is always set in the mask handed to mo.b.
        val m0 = kd6.m(changed or 1)
        mo.b(factory, modifier, update, fd, m0)
        return k59.a
    }
}
