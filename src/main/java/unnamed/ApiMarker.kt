package unnamed

/**
 * Marker annotation on API classes; it has no members.
 */
annotation class ApiMarker
