/*
 * Opens a URI by starting an ACTION_VIEW intent from the held context. When no activity can handle
 * it, the error is rethrown as an IllegalArgumentException naming the URL.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.platform.UriHandler

class UrlOpener(@JvmField val context: Context) : UriHandler {

    override fun openUri(url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            throw IllegalArgumentException("Can't open $url.", e)
        }
    }

}
