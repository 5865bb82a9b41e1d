package unnamed;

/** A cookie as the SDK's cookie store keeps it (see Entry). */
public interface CookieEntry extends StoredCookie {
}
