/*
 * FidoUafException that carries the given message and always Config.X.
 */
package app.auth;

import unnamed.Config;

public class NamedDefault extends FidoUafException {

    public NamedDefault(String errorMessage) {
        super(errorMessage, Config.X);
    }
}
