/*
 * A class with no members, usable only as a type or an instance marker.
 */
package app.auth;

public class Constants4 {}
