/*
 * An empty base type with no fields or behaviour.
 */
package app.auth;

public class BaseStatus {}
