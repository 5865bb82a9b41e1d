/*
 * Declares an interface that adds nothing to RequestCallback2 beyond its own type name.
 */
package app.auth;

public interface HttpResultListener
    extends RequestCallback2 {
}
