package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ch.zalvatix.access.R
import org.koin.androidx.compose.koinViewModel

/**
 * The screen of route Settings.Account (Route): one account's details as the backend last gave them,
 * the support report (About), and removing the account's credentials, after which it goes back.
 */
@Composable
fun AccountSettingsScreen(accountTechnicalId: String, onBack: () -> Unit) {
    val settings: SettingsViewModel = koinViewModel()
    val accounts by settings.accountState.accounts.collectAsState()
    val isDeleting by settings.isDeleting.collectAsState()
    var showAbout by remember { mutableStateOf(false) }
    val account = accounts.firstOrNull { it.id == accountTechnicalId }
    // The details are fetched afresh each time the screen opens.
    LaunchedEffect(accountTechnicalId, account != null) {
        if (account != null) settings.refreshAccount(account, false)
    }
    if (showAbout) {
        AboutDialog(onDismiss = { showAbout = false })
        return
    }
    Scaffold(topBar = { CloseTopBar(onBack) }) { padding ->
        Column(Modifier.padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(text = account?.displayName ?: stringResource(R.string.account_default_name), style = AppTypography.title)
            if (account != null) {
                DetailRow(stringResource(R.string.registration_form_given_name), account.firstName)
                DetailRow(stringResource(R.string.registration_form_family_name), account.lastName)
                DetailRow(stringResource(R.string.registration_form_email), account.email)
                DetailRow(stringResource(R.string.registration_form_phone), account.mobilePhone)
                Buttons.secondary(stringResource(R.string.about_report_title)) { showAbout = true }
                if (!isDeleting) {
                    Buttons.primary(stringResource(R.string.menu_remove_credentials)) { settings.removeAccount(account, onBack) }
                }
            }
        }
    }
}

@Composable
private fun DetailRow(label: String, value: String?) {
    Column {
        Text(text = label, style = AppTypography.label)
        Text(text = value ?: stringResource(R.string.registration_form_not_specified), style = AppTypography.body)
    }
}
