package app.auth;

import unnamed.Config;

public class LoaderException extends FidoUafException {
    public LoaderException(String str, Config reason) {
        super(str, reason);
    }

    public LoaderException(String str, Config reason, Exception e) {
        super(str, reason, e);
    }
}
