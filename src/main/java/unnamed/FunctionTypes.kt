package unnamed

// Kotlin's function types under their obfuscated names: each one-letter method is the invoke that
// Kotlin code, the Compose runtime and coroutines call.

interface kd3<P1, P2, P3, R> : Function3<P1, P2, P3, R> {
    fun g(p1: P1, p2: P2, p3: P3): R
    override fun invoke(p1: P1, p2: P2, p3: P3): R = g(p1, p2, p3)
}

interface ld3<P1, P2, P3, P4, R> : Function4<P1, P2, P3, P4, R> {
    fun o(p1: P1, p2: P2, p3: P3, p4: P4): R
    override fun invoke(p1: P1, p2: P2, p3: P3, p4: P4): R = o(p1, p2, p3, p4)
}
