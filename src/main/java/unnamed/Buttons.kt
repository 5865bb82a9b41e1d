package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/** The app's buttons: a filled (primary) or outlined (secondary) button with a label and an optional icon. */
object Buttons {
    @JvmStatic
    @Composable
    fun button(
        text: String,
        modifier: Modifier = Modifier,
        secondary: Boolean = false,
        enabled: Boolean = true,
        icon: Int? = null,
        iconDescription: String? = null,
        contentPadding: PaddingValues = PaddingValues(),
        onClick: () -> Unit,
    ) {
        val content: @Composable () -> Unit = {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                icon?.let { Icon(painter = painterResource(it), contentDescription = iconDescription) }
                Text(text = text, style = AppTypography.label)
            }
        }
        if (secondary) OutlinedButton(onClick = onClick, modifier = modifier, enabled = enabled) { content() }
        else Button(onClick = onClick, modifier = modifier, enabled = enabled, contentPadding = contentPadding) { content() }
    }

    @JvmStatic
    @Composable
    fun primary(text: String, modifier: Modifier = Modifier, icon: Int? = null, onClick: () -> Unit) =
        button(text, modifier, icon = icon, onClick = onClick)

    @JvmStatic
    @Composable
    fun secondary(text: String, modifier: Modifier = Modifier, icon: Int? = null, onClick: () -> Unit) =
        button(text, modifier, secondary = true, icon = icon, onClick = onClick)
}
