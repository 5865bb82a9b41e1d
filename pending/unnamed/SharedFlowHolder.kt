package unnamed

/**
 * Holds one shared StaticLocal whose default comes from a DefaultValueFactory built with 0.
 */
object SharedFlowHolder {
    @JvmField
    val local =
        StaticLocal(DefaultValueFactory(0))
}
