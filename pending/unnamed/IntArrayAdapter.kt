/*
 * Adapts IntArray to the uh6 base: an existing array is wrapped in a u54 builder together with its
 * length, each decoded int lands at the builder's next index, and encoding writes the first size
 * elements by index.
 */
package unnamed

public object IntArrayAdapter : uh6(l64.a) {
    override fun i(array: Any?): Int = (array as IntArray).size

    override fun k(decoder: xd1, index: Int, builder: Any?) {
        builder as u54
        val value = decoder.e0(b, index)
        sh6.c(builder)
        builder.a[builder.b++] = value
    }

    override fun l(array: Any?): Any {
        array as IntArray
        val builder = u54()
        builder.a = array
        builder.b = array.size
        builder.b(10)
        return builder
    }

    override fun o(): Any = IntArray(0)

    override fun p(encoder: yd1, content: Any?, size: Int) {
        content as IntArray
        for (index in 0 until size) {
            encoder.s0(index, content[index], b)
        }
    }
}
