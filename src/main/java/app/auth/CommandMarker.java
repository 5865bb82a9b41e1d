/*
 * Marker interface that adds no members to the ErrorInfo4 interface it extends.
 */
package app.auth;

public interface CommandMarker extends ErrorInfo4 {

}
