package unnamed

/**
 * A [z57] that forwards all the calls to
 * a particular [yr6].
 */
class ForwardingSession(
    /**
     * A delegated [yr6].
     */
    @JvmField val delegate: yr6,
) : z57 {
    override fun accepts(lu: lu3): Boolean =
        delegate.a(lu)

    override fun canHandle(hr: hr6?): Boolean =
        delegate.b(hr)

    /**
     * Every getter reads the delegate on each access, so values always track the delegate and are
     * never cached here.
     */
    override val settings: mc
        get() = delegate.j

    override val events: zt<z57.b>
        get() = delegate.p

    override val state: z57.b
        get() = delegate.f()

    override val isActive: Boolean
        get() = delegate.l.k()
}
