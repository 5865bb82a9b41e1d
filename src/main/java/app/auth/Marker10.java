/*
 * Empty public class with no fields or methods, so it has no behaviour.
 */
package app.auth;

public class Marker10 {
}
