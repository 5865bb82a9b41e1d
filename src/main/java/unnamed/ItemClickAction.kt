/*
 * Zero-argument callback that passes its stored item to onSelect every time it is invoked.
 */
package unnamed

class ItemClickAction(onSelect: Function1<in Account, Unit>, @JvmField val item: Account) :
    Function0<Unit> {
    @JvmField
    val onSelect: Function1<Account, Unit> = onSelect

    override fun invoke() {
        onSelect(item)
    }
}
