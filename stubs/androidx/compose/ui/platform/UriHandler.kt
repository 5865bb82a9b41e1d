// Stands in for androidx.compose.ui:ui (Android), UriHandler: opens a URI.
package androidx.compose.ui.platform

interface UriHandler {
    fun openUri(uri: String)
}
