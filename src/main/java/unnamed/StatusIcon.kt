/*
 * Renders one status item. Text items become a message with only a long-click handler, and every
 * other item becomes a badge. The badge icon is chosen by item type and, for indicators, by kind
 * and contact channel.
 */
package unnamed

import ch.zalvatix.access.R
import androidx.compose.runtime.Composable

@Composable
internal fun StatusIcon(
    item: StatusItem,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
) {
    if (item is StatusItem.Text) {
        StatusMessage(item.text, onLongClick)
    } else {
        // Indicator and Warning items get their own icons; every other non-text item falls to the
        // else branch.
        val iconRes = when (item) {
            is StatusItem.Indicator -> when (val kind: IndicatorKind = item.kind) {
                is IndicatorKind.Contact -> when (kind.channel) {
                    is ContactChannel.Email -> R.drawable.ic_email
                    is ContactChannel.Sms -> R.drawable.ic_sms
                    is ContactChannel.WhatsApp -> R.drawable.ic_whatsapp
                }
                is IndicatorKind.TextMessage -> R.drawable.ic_sms
                is IndicatorKind.Voice -> R.drawable.ic_voice
                is IndicatorKind.Alarm -> R.drawable.ic_alarm
                is IndicatorKind.Webhook -> R.drawable.ic_webhook
                is IndicatorKind.Notification, is IndicatorKind.Reminder -> R.drawable.ic_bell
                is IndicatorKind.Details, is IndicatorKind.MoreDetails -> R.drawable.ic_expand
            }
            is StatusItem.Warning -> R.drawable.ic_warning
            else -> R.drawable.ic_whatsapp
        }
        val kind = (item as? StatusItem.Indicator)?.kind
        // Counter items show their count, and any type not listed shows 0.0.
        StatusBadge(
            iconRes,
            when (item) {
                is StatusItem.Plain -> item.amount
                is StatusItem.Indicator -> item.amount
                is StatusItem.Counter -> item.count
                is StatusItem.Warning -> item.amount
                else -> 0.0
            },
            onLongClick,
            onClick = if (item.amount != null) onClick else null,
            enabled = kind !is IndicatorKind.Details && kind !is IndicatorKind.MoreDetails,
        )
    }
}
