/*
 * Callback that receives a RequestCallback2 through its one method.
 */
package app.auth;

@FunctionalInterface
interface Callback {

    void handle(final RequestCallback2 cb);
}
