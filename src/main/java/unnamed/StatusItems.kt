package unnamed

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/** A channel a contact indicator reaches someone through. */
sealed interface ContactChannel {
    data object Email : ContactChannel
    data object Sms : ContactChannel
    data object WhatsApp : ContactChannel
}

/** What an indicator stands for. */
sealed interface IndicatorKind {
    data class Contact(val channel: ContactChannel) : IndicatorKind
    data object TextMessage : IndicatorKind
    data object Voice : IndicatorKind
    data object Alarm : IndicatorKind
    data object Webhook : IndicatorKind
    data object Notification : IndicatorKind
    data object Reminder : IndicatorKind
    data object Details : IndicatorKind
    data object MoreDetails : IndicatorKind
}

/** An item of a status list: a text, or a badge with an amount (a counter shows its count). */
sealed class StatusItem(open val amount: Double?) {
    data class Text(val text: String) : StatusItem(null)
    data class Plain(override val amount: Double?) : StatusItem(amount)
    data class Indicator(val kind: IndicatorKind, override val amount: Double?) : StatusItem(amount)
    data class Counter(val count: Double, override val amount: Double?) : StatusItem(amount)
    data class Warning(override val amount: Double?) : StatusItem(amount)
}

/** A status text; a long press runs [onLongClick]. */
@Composable
fun StatusMessage(text: String, onLongClick: () -> Unit) {
    Text(text, Modifier.combinedClickable(onLongClick = onLongClick) {}, style = AppTypography.body)
}

/** A status badge: its icon and [value]; tappable when [onClick] is given, a long press runs [onLongClick]. */
@Composable
fun StatusBadge(iconRes: Int, value: Double?, onLongClick: () -> Unit, onClick: (() -> Unit)?, enabled: Boolean) {
    Row(
        Modifier.combinedClickable(enabled = enabled, onLongClick = onLongClick) { onClick?.invoke() },
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(painterResource(iconRes), null)
        value?.let { Text(it.toString(), style = AppTypography.label) }
    }
}
