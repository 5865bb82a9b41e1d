/*
 * Empty interface with no members, so implementing it adds no methods.
 */
package app.auth;

public interface Marker2
{
}
