/*
 * UTF-8 byte strings for an svg opening tag and a bare "<".
 */
package unnamed

import okio.ByteString.Companion.encodeUtf8

object HtmlMarkers {
    val svgOpenTag = "<svg".encodeUtf8()
    val openTag = "<".encodeUtf8()
}
