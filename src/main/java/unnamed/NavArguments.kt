package unnamed

/** The failure of reading a navigation argument that the saved state does not hold. */
fun keyOrValueNotFoundError(key: String): Nothing =
    throw IllegalArgumentException("No valid saved state was found for the key '$key'. It may be missing, null, or not of the expected type.")
