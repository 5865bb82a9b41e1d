/*
 * Abstract base whose subclasses report priority, retries and timeout and expose an integer-keyed
 * dispatch; the static factory returns a new ParamsBuilder2 for one selector case and null for
 * every other case.
 */
package app.auth;

public abstract class AbstractEnvironment {
    public static Object dispatchFactory(int i, Object... args) {
        switch (i % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 7:
                return new ParamsBuilder2();
            default:
                return null;
        }
    }

    public static AbstractStep getInstance(){
        return (AbstractStep) AbstractEnvironment.dispatchFactory(63719, new Object[0]);
    }

    public abstract Object dispatch(int i, Object... args);

    public abstract int getPriority();

    public abstract int getRetries();

    public abstract int getTimeout();
}
