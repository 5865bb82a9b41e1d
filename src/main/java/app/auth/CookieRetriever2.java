package app.auth;

import java.net.URI;

import unnamed.RegistrationOptions;
import unnamed.RetryPolicy;

/** Logs in with a cookie-based authorization and hands the session cookies to the callback. */
public interface CookieRetriever2 {
    void retrieveCookies(String publicSuffixOrigin, URI responseUri, RegistrationOptions request,
                         OperationCallback upperCallback, EntrySource setCookies, RetryPolicy client);
}
