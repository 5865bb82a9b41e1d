/*
 * An abstract class holding one shared static lock object that subclasses can synchronize on.
 */
package app.auth;

public abstract class Placeholder20 {
    protected static final Object lock = new Object();
}
