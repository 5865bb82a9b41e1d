package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ch.zalvatix.access.R

/**
 * Where the support link of an error's details leads; the access home screen's info row calls
 * [onInfoClick] (nothing without one).
 */
class SupportNavigator(val onInfoClick: () -> Unit = {}, val onSupportClick: () -> Unit)

/** The support navigator of the screen; without one, the support row does nothing. */
val LocalSupportNavigator = staticCompositionLocalOf { SupportNavigator {} }

fun annotatedText(text: String): AnnotatedString = AnnotatedString(text)

/** The string resource named [key]; the key itself when the app has no such string. */
@Composable
fun localizedString(key: String): String {
    val context = LocalContext.current
    val id = context.resources.getIdentifier(key, "string", context.packageName)
    return if (id != 0) stringResource(id) else key
}

/** Opens [url] in the browser. */
fun openHelpLink(context: Context, url: String) {
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

private fun severityColor(severity: Severity): ColorToken = when (severity) {
    Severity.WARNING -> ColorToken.PRIMARY
    Severity.ERROR -> ColorToken.FEEDBACK_NOTIFICATION
}

/** The icon of an error, tinted by its severity. */
@Composable
fun ErrorIcon(iconRes: Int, severity: Severity, contentDescription: String?, style: IconStyle) {
    val size = if (style == IconStyle.BADGE) 48.dp else 120.dp
    Icon(painterResource(iconRes), contentDescription, Modifier.size(size), themeColor(severityColor(severity)))
}

@Composable
fun SeverityIcon(iconRes: Int, severity: Severity) = ErrorIcon(iconRes, severity, null, IconStyle.BADGE)

/** "Error: CODE", and the technical details below it when given. */
@Composable
fun ErrorCodeText(modifier: Modifier?, code: String, details: String?) {
    Column(modifier ?: Modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            text = stringResource(R.string.error_code) + ": " + code,
            color = themeColor(ColorToken.TEXT_SECONDARY),
            textAlign = TextAlign.Center,
            style = AppTypography.caption,
        )
        if (details != null) {
            Text(details, color = themeColor(ColorToken.TEXT_SECONDARY), style = AppTypography.footnote)
        }
    }
}

/** A row that opens a link: leading icon, text and trailing icon (none for 0). */
@Composable
fun LinkRow(iconRes: Int, text: AnnotatedString, trailingIconRes: Int, style: TextStyle, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(painterResource(iconRes), null)
        Text(text, color = themeColor(ColorToken.PRIMARY), style = style)
        if (trailingIconRes != 0) Icon(painterResource(trailingIconRes), null)
    }
}

/** The screen's main button; while [loading] it shows progress and does not react. */
@Composable
fun PrimaryButton(text: String, loading: Boolean, iconRes: Int?, onClick: () -> Unit) {
    Button(onClick = onClick, modifier = Modifier.fillMaxWidth(), enabled = !loading) {
        if (loading) {
            CircularProgressIndicator()
        } else if (iconRes != null) {
            Icon(painterResource(iconRes), null)
        }
        Text(text)
    }
}
