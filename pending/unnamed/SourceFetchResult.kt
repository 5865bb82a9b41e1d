/*
 * Immutable value holding a source, a nullable MIME type and a data source.
 */
package unnamed

data class SourceFetchResult(
    val source: pz3,
    val mimeType: String?,
    val dataSource: jx1
) : qz2
