package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The hint card of AccessHint: its title on the card's surface. */
fun AccessHintCardContent(context: Context, title: String): @Composable () -> Unit = {
    Column(modifier = Modifier.padding(16.dp)) {
        Text(text = title, color = themeColor(ColorToken.TEXT_PRIMARY), style = AppTypography.bodyEmphasized)
    }
}

/** The info card of DeviceKeyInfo: its title on the card's surface. */
fun DeviceKeyInfoCardContent(context: Context, title: String): @Composable () -> Unit = {
    Column(modifier = Modifier.padding(16.dp)) {
        Text(text = title, color = themeColor(ColorToken.TEXT_PRIMARY), style = AppTypography.bodyEmphasized)
    }
}
