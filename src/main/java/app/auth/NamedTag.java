/*
 * FidoUafException built from a message, always with Config.DEFAULT.
 */
package app.auth;

import unnamed.Config;

public class NamedTag extends FidoUafException {
    public NamedTag(String errorMessage) {
        super(errorMessage, Config.DEFAULT);
    }
}
