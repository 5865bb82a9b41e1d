package unnamed

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle

/** An entry of a menu sheet: its label, in [style] and [color] (packed ARGB), and what choosing it does. */
class MenuEntry(val label: String, val action: () -> Any?, val style: TextStyle, val color: Long)

/** Whether a menu sheet is open; choosing an entry closes it and runs the entry's action. */
class MenuSheetState {
    var isOpen by mutableStateOf(false)

    fun select(entry: MenuEntry) {
        isOpen = false
        entry.action()
    }
}

/** The menu [button]; tapping it opens a sheet of [entries]. */
@Composable
fun MenuSheet(button: MenuButton, entries: List<MenuEntry>, containerColor: Color) {
    val state = remember { MenuSheetState() }
    IconButton(onClick = {
        state.isOpen = true
        button.onClick()
    }) { Icon(painterResource(button.iconRes), button.label) }
    if (state.isOpen) {
        ModalBottomSheet(onDismissRequest = { state.isOpen = false }, containerColor = containerColor) {
            entries.forEach { entry ->
                TextButton(onClick = DismissAction(state, entry)) { Text(entry.label, color = Color(entry.color), style = entry.style) }
            }
        }
    }
}

/**
 * Asks for a removal of the credentials: sets [confirmState] (the confirmation is asked for) and
 * [nevisOnlyState] to whether only the nevis credentials go.
 */
class RemovalRequest(val confirmState: MutableState<Boolean>, val nevisOnlyState: MutableState<Boolean>, val nevisOnly: Boolean) : () -> Unit {
    override fun invoke() {
        confirmState.value = true
        nevisOnlyState.value = nevisOnly
    }
}
