/*
 * Declares the contract for a step that moves forward, skips or skips back by a length, exposes
 * its cursor environment, and dispatches by selector.
 */
package app.auth;

public abstract class AbstractStep {
    public abstract AbstractStep advance(int length);

    public abstract AbstractStep skip(int length);

    public abstract AbstractStep skipBack(int length);

    public abstract AbstractEnvironment getCursor();

    public abstract Object dispatch(int selector, Object... args);
}
