/*
 * Class with no fields or methods; instances carry no state.
 */
package app.auth;

public class EmptyHolder10 {}
