/*
 * Builds the About screen. AboutDialog reads SDK info, status and items from a Koin-provided
 * SettingsViewModel, resolves localized labels and hands them to ShowAlert. ShowAlert lays out a
 * Scaffold with a close bar, a copy bar and the content. ItemDetails renders one item's header,
 * details, server and keys. environmentName, versionString and authUrl turn AppEnvironment.current
 * and a VersionInfo into display text.
 */
package unnamed

import android.os.Build
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import ch.zalvatix.access.R
import org.koin.androidx.compose.koinViewModel

/**
 * Each of the four inner columns merges its descendants' semantics, so accessibility services read
 * each heading together with its value as one node.
 */
@Composable
fun ItemDetails(index: Int, item: ListItem) {
    Column(verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.Top)) {
        val details = item.details
        val keys = item.keys
        Column(modifier = Modifier.semantics(mergeDescendants = true) {}) {
            // {INDEX} is filled with the 1-based position, so index 0 shows as 1.
            val breadcrumbs = stringResource(R.string.about_item_header).replace("{INDEX}", (index + 1).toString())
            Text(text = breadcrumbs, color = themeColor(ColorToken.TEXT_PRIMARY), style = AppTypography.sectionTitle)
            Text(text = item.title, color = themeColor(ColorToken.TEXT_PRIMARY), style = AppTypography.itemTitle)
        }
        Column(modifier = Modifier.semantics(mergeDescendants = true) {}) {
            Text(text = stringResource(R.string.about_details), color = themeColor(ColorToken.TEXT_PRIMARY), style = AppTypography.sectionTitle)
            val detailsText = if (details.isEmpty()) {
                stringResource(R.string.about_none)
            } else {
                // joinToString uses its default ", " separator, so the details a and b render as
                // "a, b".
                details.joinToString()
            }
            Text(text = detailsText, color = themeColor(ColorToken.TEXT_PRIMARY), style = AppTypography.body)
        }
        Column(modifier = Modifier.semantics(mergeDescendants = true) {}) {
            Text(text = stringResource(R.string.about_server), color = themeColor(ColorToken.TEXT_PRIMARY), style = AppTypography.sectionTitle)
            Text(text = authUrl(), color = themeColor(ColorToken.TEXT_PRIMARY), style = AppTypography.body)
        }
        Column(modifier = Modifier.semantics(mergeDescendants = true) {}) {
            Text(text = stringResource(R.string.about_keys), color = themeColor(ColorToken.TEXT_PRIMARY), style = AppTypography.sectionTitle)
            // Each key gives one line of the form name (label); with no keys the loop draws
            // nothing and the none text below stands in.
            for (key in keys) {
                Text(text = "${key.name} (${keyLabel(key)})", color = themeColor(ColorToken.TEXT_PRIMARY), style = AppTypography.body)
            }
            if (keys.isEmpty()) {
                Text(text = stringResource(R.string.about_none), color = themeColor(ColorToken.TEXT_PRIMARY), style = AppTypography.body)
            }
        }
    }
}

@Composable
fun AboutDialog(onDismiss: () -> Unit) {
    // koinViewModel resolves the SettingsViewModel scoped to the current ViewModelStoreOwner, so
    // the dialog shares it rather than creating a fresh one on each recomposition.
    val settings: SettingsViewModel = koinViewModel()
    val context = LocalContext.current
    val reportTitle = stringResource(R.string.about_report_title)
    val version = settings.clientInfo().sdk.version()
    val identifier = settings.clientInfo().sdk.identifier()
    // collectAsState subscribes to the status flow, and reading its value later makes this
    // composable recompose whenever the status changes.
    val statusState = settings.status.collectAsState()
    val environmentLabel = stringResource(R.string.about_environment)
    val env = environmentName()
    val versionText = versionString(version)
    val deviceLabel = stringResource(R.string.about_device)
    val device = "${Build.MODEL}, Android ${Build.VERSION.RELEASE}"
    val statusLabel = stringResource(R.string.about_status)
    val statusActiveText = stringResource(R.string.about_status_active)
    val statusInactiveText = stringResource(R.string.about_status_inactive)
    val detailsHeader = stringResource(R.string.about_details)
    val serverHeader = stringResource(R.string.about_server)
    val authUrl = authUrl()
    val keysHeader = stringResource(R.string.about_keys)
    val itemHeader = stringResource(R.string.about_item_header)
    val emptyText = stringResource(R.string.about_none)
    val items = settings.items.collectAsState()
    val status = statusState.value
    // The report action is rebuilt only when one of its inputs changes.
    val onCopy = remember(
        context, reportTitle, settings, environmentLabel, env, versionText, deviceLabel, device, identifier,
        statusLabel, statusState, statusActiveText, statusInactiveText, itemHeader, detailsHeader, serverHeader,
        authUrl, keysHeader, emptyText,
    ) {
        // The State object is passed instead of the status value read above, so the action is not
        // tied to the status at the moment it was built.
        SupportReportAction(
            context, reportTitle, settings, environmentLabel, env, versionText, deviceLabel, device, identifier,
            statusLabel, statusActiveText, statusInactiveText, itemHeader, detailsHeader, serverHeader, authUrl,
            keysHeader, emptyText, statusState,
        )
    }
    // items stays a State, so the list is read only where ShowAlert's content uses it.
    ShowAlert(items, version, identifier, status, onDismiss, onCopy)
}

@Composable
fun ShowAlert(
    items: State<List<ListItem>>,
    version: VersionInfo,
    identifier: String,
    status: ServiceStatus,
    onDismiss: () -> Unit,
    onCopy: () -> Unit,
) {
    Scaffold(
        topBar = { CloseTopBar(onDismiss) },
        bottomBar = { CopyBar(onCopy) },
    ) { padding ->
        AboutContent(padding, status, items, version, identifier)
    }
}

/**
 * The when has no else branch, so any new Environment value needs its own case here and in
 * authUrl, or the code does not compile.
 */
@Composable
fun environmentName(): String {
    val label = stringResource(R.string.about_environment_line)
    val environment = when (AppEnvironment.current) {
        Environment.INTEGRATION -> stringResource(R.string.about_env_integration)
        Environment.DEV -> stringResource(R.string.about_env_dev)
        Environment.PRIVATE -> stringResource(R.string.about_env_private)
        Environment.PROD -> stringResource(R.string.about_env_prod)
        Environment.EPR_LAB -> stringResource(R.string.about_env_lab)
        Environment.PARTNER_PROD -> stringResource(R.string.about_env_partner)
    }
    // Only {ENV} comes from the environment, while {VERSION} and {BUILD} are filled with fixed
    // literals rather than from VersionInfo.
    return label.replace("{ENV}", environment).replace("{VERSION}", "4.3.0").replace("{BUILD}", "4030002")
}

@Composable
fun versionString(version: VersionInfo): String {
    // For major 4, minor 3, patch 0 and build 7, the prefix is "4.3.0 (7)", which replaces
    // {VERSION} in the localized template.
    val prefix = "${version.major}.${version.minor}.${version.patch} (${version.build})"
    return stringResource(R.string.about_version).replace("{VERSION}", prefix)
}

/**
 * This function is not composable, so it can be called outside composition. It maps each
 * environment to one fixed host and always prefixes https.
 */
fun authUrl(): String {
    val host = when (AppEnvironment.current) {
        Environment.INTEGRATION -> "login-w.portal.example"
        Environment.DEV -> "login-d.portal.example"
        Environment.PRIVATE -> "login-priv.portal.example"
        Environment.PROD -> "login.portal.example"
        Environment.EPR_LAB -> "login-lab.portal.example"
        Environment.PARTNER_PROD -> "login.partner.example"
    }
    return "https://$host"
}
