package app.auth;

/** An exception raised by a request, which it names. */
public interface Resourced {
    RequestInfo getRequest();
}
