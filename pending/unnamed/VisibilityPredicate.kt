package unnamed

/**
 * This is true only for qr2.Visible; every other value yields false.
 */
object VisibilityPredicate : ii4(1), (qr2) -> Boolean {
    override fun invoke(visibility: qr2): Boolean = visibility == qr2.Visible
}
