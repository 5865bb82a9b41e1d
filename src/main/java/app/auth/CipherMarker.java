/*
 * Declares an empty marker interface that has no members.
 */
package app.auth;

public interface CipherMarker {}
