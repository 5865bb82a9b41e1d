package unnamed

/**
 * Marker annotation carried by a few library classes; it has no members.
 */
annotation class i72
