/*
 * Stateless class with only a public no-argument constructor and no other members.
 */
package app.auth;

public final class EmptyHolder5 {
    public EmptyHolder5() {}
}
