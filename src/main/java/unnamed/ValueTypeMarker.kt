package unnamed

/** Marks a type whose instances are plain values (PackedShortQuad). */
annotation class ValueTypeMarker
