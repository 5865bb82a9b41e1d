package unnamed

/** A scanned app link that carries a dispatch token (agov://auth?...); anything else gives null. */
object PrimaryLinkParser {
    @JvmStatic
    fun parse(text: String): AuthResponse.DispatchToken? = AuthResponseParser.parse(text.trim()) as? AuthResponse.DispatchToken
}
