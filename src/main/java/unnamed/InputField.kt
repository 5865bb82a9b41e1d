package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation

/**
 * A text field with optional label, placeholder and leading / trailing icons (drawable ids); the
 * trailing icon is a button when [onTrailingIconClick] is set. A password shows as bullets.
 */
@Composable
fun InputField(
    text: String,
    onTextChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: String?,
    placeholder: String?,
    enabled: Boolean,
    readOnly: Boolean,
    leadingIcon: Int?,
    trailingIcon: Int?,
    isError: Boolean,
    maxLines: Int,
    minLines: Int,
    keyboardType: Int,
    onTrailingIconClick: (() -> Any?)?,
    singleLine: Boolean,
    isPassword: Boolean,
    autoFocus: Boolean,
    transformation: VisualTransformation?,
    actions: KeyboardActions?,
) {
    Row(modifier) {
        if (leadingIcon != null) Icon(painterResource(leadingIcon), null)
        TextField(
            value = text,
            onValueChange = onTextChange,
            enabled = enabled,
            readOnly = readOnly,
            label = label?.let { { Text(it) } },
            placeholder = placeholder?.let { { Text(it) } },
            isError = isError,
            singleLine = singleLine,
            visualTransformation = if (isPassword) PasswordVisualTransformation() else VisualTransformation.None,
        )
        if (trailingIcon != null) {
            if (onTrailingIconClick != null) {
                IconButton(onClick = { onTrailingIconClick() }) { Icon(painterResource(trailingIcon), null) }
            } else {
                Icon(painterResource(trailingIcon), null)
            }
        }
    }
}
