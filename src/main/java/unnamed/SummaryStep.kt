package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ch.zalvatix.access.R

/** The data of the account: the name, and the e-mail, birth date and phone once [expanded]. */
@Composable
fun SummaryStep(title: String, name: String, email: String, date: String, phone: String, expanded: Boolean, onExpand: (Boolean) -> Unit) {
    Text(title, style = AppTypography.title)
    Text(name, style = AppTypography.bodyEmphasized)
    if (expanded) {
        listOf(email, date, phone).forEach { Text(it, style = AppTypography.body) }
    }
    TextButton(onClick = { onExpand(!expanded) }) { Text(if (expanded) "-" else "+") }
}
