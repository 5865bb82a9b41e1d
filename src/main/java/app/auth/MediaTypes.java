package app.auth;

import unnamed.ContentType;

/**
 * The media types of the SDK's request bodies. The UAF request (like the registration request)
 * takes the primary type, a plain JSON request the secondary one (see AppConstants). The JOSE
 * type's text is not in the sources, so those bodies go without a type.
 */
final class MediaTypes {
    static final ContentType REQUEST_TYPE = AppConstants.primaryPattern;
    static final ContentType REQUEST_BODY = AppConstants.secondaryPattern;
    static final ContentType JOSE = null;

    private MediaTypes() {
    }
}
