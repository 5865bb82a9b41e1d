package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/** The card of an InfoRow: its icon, then the info line (when there is one) over the description. */
fun InfoRowCardContent(iconRes: Int?, info: String?, description: String): @Composable () -> Unit = {
    Row(
        modifier = Modifier.padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        iconRes?.let { Icon(painter = painterResource(it), contentDescription = null, tint = themeColor(ColorToken.ICON_TINT)) }
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            info?.let { Text(text = it, color = themeColor(ColorToken.TEXT_PRIMARY), style = AppTypography.bodyEmphasized) }
            Text(text = description, color = themeColor(ColorToken.TEXT_SECONDARY), style = AppTypography.caption)
        }
    }
}
