package unnamed

import android.content.Context
import android.content.Intent
import androidx.browser.auth.AuthTabIntent

/** Opens an Auth Tab intent; its result is the result code and the redirect URI it returned. */
class AuthTabContract : ResultRegistry.Contract<Intent, AuthTabIntent.AuthResult> {
    override fun createIntent(context: Context, input: Intent): Intent = input

    override fun parseResult(resultCode: Int, intent: Intent?): AuthTabIntent.AuthResult =
        AuthTabIntent.AuthResult(resultCode, intent?.data)
}
