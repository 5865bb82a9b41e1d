package unnamed;

import java.net.URI;

/** A cookie of the SDK's HTTP session: the URL it was set for; its text is toString(). */
public interface Entry {
    URI url();
}
