package unnamed

@uz1(c = "ch.zalvatix.access.home.HomeViewModel\$uiState\$1", f = "HomeViewModel.kt", l = [], m = "invokeSuspend", v = 2)
class HomeUiStateCollector(
    arity: Int,
    em: em1?
) : qh8(arity, em),
    md3<Any?, Any?, Any?, Any?, Any?, Any?> {

    @JvmField
    var items: List<*>? = null

    @JvmField
    var isConnected: Boolean = false

    @JvmField
    var firstRequirement: Boolean = false

    @JvmField
    var secondRequirement: Boolean = false

    override fun F(n: Any?): Any? {
        // The fields are copied into locals before n37.b runs.
        val n1 = items
        val p2 = isConnected
        val p3 = firstRequirement
        val p4 = secondRequirement
        n37.b(n)
        // True when either requirement is false; first=true with second=false gives true.
        val missingRequirement = !p3 || !p4
        return HomeUiState(n1, p2, missingRequirement)
    }

    override fun x(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
        p5: Any?,
    ): Any? {
        // Every emission builds a new collector for the four values and runs F immediately. Casts
        // throw on unexpected types.
        val list = p1 as List<*>
        val connected = p2 as Boolean
        val first = p3 as Boolean
        val second = p4 as Boolean
        val completion = p5 as em1
        val collector = HomeUiStateCollector(5, completion)
        collector.items = list
        collector.isConnected = connected
        collector.firstRequirement = first
        collector.secondRequirement = second
        return collector.F(k59.a)
    }

}
