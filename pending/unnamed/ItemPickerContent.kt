package unnamed

/**
 * Content slot that shows the given [qe5]; while collapsed and not showing the selected [item],
 * the last equal entry of the list is shown instead.
 */
class ItemPickerContent(
    val selectionState: gn7<qe5>,
    val item: qe5,
    modifier: bb7,
    val expandedState: yb5<Boolean>,
    val itemsState: ca8<List<qe5>>,
) : Function4<op, qe5?, fd1, Int, Unit> {
    val modifier: va7 = modifier

    override fun invoke(
        p1: op,
        p2: qe5?,
        p3: fd1,
        p4: Int,
    ) {
        var item: qe5? = p2
        val selected = selectionState.d.value == this.item
        val opened = expandedState.value
        if (!opened && !selected) {
            // When collapsed and this slot is not the selection, show the last list entry equal to
            // p2.
            item = itemsState.value.lastOrNull { p2 == it }
        }
        // No match leaves item null and renders nothing; each M group is closed by D.
        if (item == null) {
            p3.M(105930796)
        } else {
            p3.M(-1520603531)
            val content = k81.b(-1263531443, hh5(item, p1), p3)
            hf4.a(item, modifier, content, p3, 384)
        }
        p3.D()
    }
}
