package unnamed

import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.Composer

/**
 * Content slot that shows the given [qe5]; while collapsed and not showing the selected [item],
 * the last equal entry of the list is shown instead.
 */
class ItemPickerContent(
    val selectionState: gn7<qe5>,
    val item: qe5,
    modifier: bb7,
    val expandedState: MutableState<Boolean>,
    val itemsState: State<List<qe5>>,
) : Function4<op, qe5?, Composer, Int, Unit> {
    val modifier: va7 = modifier

    override fun invoke(
        p1: op,
        p2: qe5?,
        p3: Composer,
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
            p3.startReplaceGroup(105930796)
        } else {
            p3.startReplaceGroup(-1520603531)
            val content = composableLambda(p3, -1263531443, true, hh5(item, p1))
            hf4.a(item, modifier, content, p3, 384)
        }
        p3.endReplaceGroup()
    }
}
