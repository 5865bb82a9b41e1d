/*
 * Empty public class with no fields or methods declared.
 */
package app.auth;

public class Marker7 {}
