package app.auth;

import unnamed.ContentType;

/** Media type of the JSON bodies that carry a UAF response to the server. */
final class ContentTypes {
    static final ContentType PAYLOAD = AppConstants.secondaryPattern;

    private ContentTypes() {
    }
}
