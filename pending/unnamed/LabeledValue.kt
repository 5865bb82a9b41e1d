package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.ui.unit.dp

/** A label over its value (a dash when there is none), with an optional icon before them. */
@Composable
fun LabeledValue(label: String, value: String?, modifier: Modifier = Modifier, iconRes: Int? = null) {
    Row(modifier = modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        iconRes?.let { Icon(painter = painterResource(it), contentDescription = null, tint = themeColor(ColorToken.ICON_TINT)) }
        Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Text(text = label, color = themeColor(ColorToken.TEXT_SECONDARY), style = AppTypography.caption)
            Text(text = value ?: "-", color = themeColor(ColorToken.TEXT_PRIMARY), style = AppTypography.body)
        }
    }
}
