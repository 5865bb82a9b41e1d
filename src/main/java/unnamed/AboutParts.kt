package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ch.zalvatix.access.R

/** The SDK as the About screen shows it. */
class ClientInfo(client: ClientApi) {
    val sdk = SdkInfo(client)
}

class SdkInfo(private val client: ClientApi) {
    fun version(): VersionInfo = client.sdkVersion.let { VersionInfo(it.major.toInt(), it.minor.toInt(), it.patch.toInt(), it.buildNumber.toInt()) }

    /** This device's id in the SDK; empty before the SDK knows the device. */
    fun identifier(): String = client.deviceId ?: ""
}

data class VersionInfo(val major: Int, val minor: Int, val patch: Int, val build: Int)

/** The state of a service in the support report: its name, whether it is up, and details. */
class StatusInfo(@JvmField val name: String, @JvmField val success: Boolean, @JvmField val details: String)

typealias ServiceStatus = StatusInfo

/** One account of the About screen: its name, its capabilities (details) and its keys. */
data class ListItem(val title: String, val details: List<String>, val keys: List<AuthMethodType>)

object EntryKinds {
    /** The kind of a key (the type of an account's method) is described by its authenticator's AAID. */
    @JvmStatic
    fun describe(kind: AuthMethodType): String = kind.toAaid()
}

fun keyLabel(key: AuthMethodType): String = EntryKinds.describe(key)

/** The About screen's report action is the clipboard copy of the support report. */
typealias SupportReportAction = CopyReportAction

@Composable
fun CloseTopBar(onDismiss: () -> Unit) {
    TextButton(onClick = onDismiss) { Text(text = stringResource(R.string.ok)) }
}

@Composable
fun CopyBar(onCopy: () -> Unit) {
    Buttons.secondary(stringResource(R.string.about_report_title), Modifier.padding(16.dp), onClick = onCopy)
}

/** The environment, version and build, the SDK's version and state, then every account. */
@Composable
fun AboutContent(padding: PaddingValues, status: ServiceStatus, items: State<List<ListItem>>, version: VersionInfo, identifier: String) {
    Column(Modifier.padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text(text = environmentName(), style = AppTypography.body)
        Text(text = versionString(version), style = AppTypography.body)
        Text(text = "${android.os.Build.MODEL}, Android ${android.os.Build.VERSION.RELEASE}", style = AppTypography.body)
        Text(text = identifier, style = AppTypography.body)
        Text(text = stringResource(R.string.about_status), style = AppTypography.sectionTitle)
        Text(text = status.name, style = AppTypography.body)
        Text(text = stringResource(if (status.success) R.string.about_status_active else R.string.about_status_inactive), style = AppTypography.body)
        items.value.forEachIndexed { index, item -> ItemDetails(index, item) }
    }
}
