/*
 * Renders error content in Compose, chosen by the AppError subtype and an ErrorDisplayMode.
 * ShowErrorScreen puts ShowNoticeBanner inside ShowContentSurface. ShowNoticeBanner first maps the
 * error to an ErrorContent holding title, description, code, icon, button and severity. It then
 * lays these out with an optional help link and action button. The display mode acts twice: it
 * sets the surface's translucency, alignment and padding, and it decides which content appears,
 * such as technical details or a connection error's icon and button. ShowErrorDetails,
 * ShowHelpLink and ShowWarningIcon are standalone blocks for account-exists details, a help link
 * and a fixed warning message.
 */
@file:JvmName("ErrorComposablesKt")

package unnamed

import ch.zalvatix.access.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * Shows an account-exists error as a centred label and title, then its message and optional note,
 * then a support link; the link's click handler comes from LocalSupportNavigator, not from a
 * parameter.
 */
@Composable
fun ShowErrorDetails(exception: AppError.Account.AccountExistsException) {
    // The composition local is read once at the top so the LinkRow below uses the navigator of the
    // current composition.
    val supportNavigator = LocalSupportNavigator.current
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.details),
                modifier = Modifier.fillMaxWidth(),
                color = themeColor(ColorToken.TEXT_SECONDARY),
                textAlign = TextAlign.Center,
                style = AppTypography.label,
            )
            Text(
                text = localizedString(exception.titleKey),
                modifier = Modifier.fillMaxWidth(),
                color = themeColor(ColorToken.TEXT_PRIMARY),
                textAlign = TextAlign.Center,
                style = AppTypography.title,
            )
        }

        Spacer(modifier = Modifier.height(8.dp))

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The message line is always emitted; only the note below can be left out.
            exception.messageKey.let {
                Text(
                    text = localizedString(it),
                    color = themeColor(ColorToken.TEXT_PRIMARY),
                    textAlign = TextAlign.Center,
                    style = AppTypography.body,
                )
            }

            // The note is shown as given, without localization, in footnote style, and is omitted
            // when null.
            exception.note?.let {
                Text(
                    text = it,
                    color = themeColor(ColorToken.TEXT_PRIMARY),
                    textAlign = TextAlign.Center,
                    style = AppTypography.footnote,
                )
            }
        }

        Spacer(modifier = Modifier.height(22.dp))

        LinkRow(
            iconRes = R.drawable.ic_help,
            text = annotatedText(stringResource(R.string.error_contact_support)),
            trailingIconRes = R.drawable.ic_external_link,
            style = AppTypography.body,
            onClick = supportNavigator.onSupportClick,
        )
    }
}


/**
 * Builds an ErrorContent for the error, then emits a centred column and, as its sibling, an
 * optional primary button, so the caller decides the spacing between them.
 */
@Composable
fun ShowNoticeBanner(error: AppError, onAction: (() -> Unit)?, displayMode: ErrorDisplayMode) {
    val title = localizedString(error.titleKey)
    // Localized once here; only the environment-mismatch branch alters it before use.
    val description = error.messageKey.let { localizedString(it) }

    // The result is assigned, so this when must cover every AppError subtype; branches passing
    // only title, description and code leave icon, button and severity to ErrorContent's defaults.
    val content = when (error) {
        is AppError.Qr.QrInvalidException -> ErrorContent(
            title,
            description,
            error.code,
            iconRes = R.drawable.img_qr_invalid,
            buttonText = stringResource(R.string.ok),
            buttonIconRes = R.drawable.ic_check,
        )

        is AppError.Qr.QrEnvMismatchException -> {
            // When an environment is present, "{ENV}" in the description is replaced by its name
            // in parentheses, so "Wrong code {ENV}" with name NAME becomes "Wrong code (NAME)";
            // when it is null, the placeholder is removed.
            val environment = error.environment
            ErrorContent(
                title,
                description.replace("{ENV}", if (environment != null) "(" + environment.name + ")" else ""),
                error.code,
                iconRes = R.drawable.img_qr_invalid,
                buttonText = stringResource(R.string.ok),
                buttonIconRes = R.drawable.ic_check,
            )
        }

        is AppError.Qr.QrExpiredException -> ErrorContent(
            title,
            description,
            error.code,
            iconRes = R.drawable.img_qr_expired,
            buttonText = stringResource(R.string.ok),
            buttonIconRes = R.drawable.ic_check,
        )

        is AppError.Qr.QrRetryableException -> ErrorContent(
            title,
            description,
            error.code,
            iconRes = R.drawable.img_qr_retry,
            buttonText = stringResource(R.string.error_try_again),
            buttonIconRes = R.drawable.ic_retry,
        )

        is AppError.Qr.QrUnsupportedException -> ErrorContent(
            title,
            description,
            error.code,
            iconRes = R.drawable.img_qr_retry,
            buttonText = stringResource(R.string.ok),
            buttonIconRes = R.drawable.ic_check,
        )

        is AppError.Session.RetryableException -> ErrorContent(
            title,
            description,
            error.code,
            buttonText = stringResource(R.string.error_try_again),
            buttonIconRes = R.drawable.ic_retry,
        )

        is AppError.Session.ClosedException -> ErrorContent(title, description, error.code)

        is AppError.Session.EndedException -> ErrorContent(title, description, error.code)

        is AppError.Cancelled -> ErrorContent(title, description, error.code)

        is AppError.Connection -> when (displayMode) {
            // Only the overlay variant gives connection errors an icon and an OK button;
            // Connection.Warning gets the warning icon and WARNING severity, and every other
            // connection error gets ic_error and ERROR.
            ErrorDisplayMode.OVERLAY -> {
                val isWarning = error is AppError.Connection.Warning
                ErrorContent(
                    title,
                    description,
                    error.code,
                    iconRes = if (isWarning) R.drawable.ic_connection_warning else R.drawable.ic_error,
                    buttonText = stringResource(R.string.ok),
                    buttonIconRes = R.drawable.ic_check,
                    severity = if (isWarning) Severity.WARNING else Severity.ERROR,
                )
            }

            // Full screen connection errors get only title, description and code.
            ErrorDisplayMode.FULL_SCREEN -> ErrorContent(title, description, error.code)
        }

        is AppError.Account -> ErrorContent(title, description, error.code)

        is AppError.General -> ErrorContent(title, description, error.code)

        is AppError.Internal -> ErrorContent(title, description, error.code)
    }

    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Copied to a local so the null check smart-casts it to a non-null value for ErrorIcon.
        val iconRes = content.iconRes
        if (iconRes != null) {
            ErrorIcon(iconRes, content.severity, null, content.iconStyle)
        }

        // The error code is passed in both modes; only the details argument depends on the mode.
        val details = error.technicalDetails
        // Technical details are only shown on the full screen variant.
        ErrorCodeText(null, content.code, if (displayMode == ErrorDisplayMode.FULL_SCREEN) details else null)

        Text(
            text = content.title,
            color = themeColor(ColorToken.TEXT_PRIMARY),
            textAlign = TextAlign.Center,
            style = AppTypography.title,
        )

        // The description is shown only when the content holds a non-null one.
        content.description?.let {
            Text(
                text = it,
                color = themeColor(ColorToken.TEXT_PRIMARY),
                textAlign = TextAlign.Center,
                style = AppTypography.body,
            )
        }

        // The help link row appears only when the error carries a help context.
        error.helpContext?.let {
            ShowHelpLink(it)
        }
    }

    // A button needs both a callback and button text, so an overlay connection error with a null
    // onAction shows no OK button.
    if (onAction != null) {
        content.buttonText?.let {
            PrimaryButton(
                text = it,
                loading = false,
                iconRes = content.buttonIconRes,
                onClick = onAction,
            )
        }
    }
}

/**
 * Fills the available space with the primary background colour and hosts the content in a
 * vertically scrolling column spaced 32dp apart. An overlay, or a warning in either mode, is
 * centred with 8dp top padding; otherwise the content is pinned to the top with 24dp.
 */
@Composable
fun ShowContentSurface(
    modifier: Modifier,
    displayMode: ErrorDisplayMode,
    isWarning: Boolean,
    content: @Composable () -> Unit
) {
    val isOverlay = displayMode == ErrorDisplayMode.OVERLAY
    val baseColor = themeColor(ColorToken.BACKGROUND_PRIMARY)
    // At 95% opacity the overlay lets the screen beneath show through faintly; full screen stays
    // fully opaque.
    val bgColor = if (isOverlay) baseColor.copy(alpha = 0.95f) else baseColor
    val contentAlignment = if (isOverlay || isWarning) Alignment.Center else Alignment.TopCenter

    Box(
        modifier = modifier.fillMaxSize().background(color = bgColor, shape = RectangleShape),
        contentAlignment = contentAlignment
    ) {
        // verticalScroll comes before padding, so the padding sits inside the scrollable area and
        // scrolls with the content.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(
                    start = 16.dp,
                    top = if (isOverlay || isWarning) 8.dp else 24.dp,
                    end = 16.dp,
                ),
            verticalArrangement = Arrangement.spacedBy(32.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            content()
        }
    }
}



/**
 * Error screen for [error]; the action button is only shown when [onAction] is set.
 */
@Composable
fun ShowErrorScreen(
    error: AppError,
    modifier: Modifier = Modifier,
    onAction: (() -> Unit)?,
    displayMode: ErrorDisplayMode = ErrorDisplayMode.FULL_SCREEN,
) {
    // Only AppError.General.Warning sets the warning layout here; a Connection.Warning still uses
    // the top-aligned full screen layout unless shown as an overlay.
    ShowContentSurface(modifier, displayMode, error is AppError.General.Warning) {
        ShowNoticeBanner(error, onAction, displayMode)
    }
}



/** Shows a button opening the configured help link; shows nothing if its text or URL is blank. */
@Composable
fun ShowHelpLink(helpContext: HelpContext) {
    // The context is captured so the click can open the link outside composition.
    val context = LocalContext.current
    val text = localizedString("error_help_link_text")
    val url = localizedString("error_help_link_url")

    // Both strings come from fixed keys, so the same link is shown for every help context.
    if (text.isBlank() || url.isBlank()) return

    // Keyed on context and url, so the click lambda is rebuilt only when one of them changes, not
    // on every recomposition.
    val onClick = remember(context, url) { { openHelpLink(context, url) } }

    TextButton(onClick = onClick) {
        Text(text)
    }
}


/**
 * Emits a fixed warning block: an icon with WARNING severity above a heading and a body message,
 * both from fixed string resources.
 */
@Composable
fun ShowWarningIcon() {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(32.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        SeverityIcon(
            severity = Severity.WARNING,
            iconRes = R.drawable.ic_error,
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Marked as a heading so accessibility services can jump to it.
            Text(
                text = stringResource(R.string.error_code),
                modifier = Modifier.semantics { heading() },
                color = themeColor(ColorToken.TEXT_PRIMARY),
                textAlign = TextAlign.Center,
                style = AppTypography.headline,
            )
            Text(
                text = stringResource(R.string.your_transfer_failed),
                color = themeColor(ColorToken.TEXT_PRIMARY),
                textAlign = TextAlign.Center,
                style = AppTypography.body,
            )
        }
    }
}
