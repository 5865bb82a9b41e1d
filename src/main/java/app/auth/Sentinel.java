/*
 * Empty final class with no fields or methods; it holds no state.
 */
package app.auth;

public final class Sentinel {

}
