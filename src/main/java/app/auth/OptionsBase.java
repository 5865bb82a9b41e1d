/*
 * Abstract options contract: two boolean setters that return OptionsBase for chaining, getResult
 * producing GsonAdapters, and a code-dispatched invoke.
 */
package app.auth;

public abstract class OptionsBase {
    public abstract Object invoke(int i, Object... objArr);

    public abstract GsonAdapters getResult();

    public abstract OptionsBase setFirst(boolean z);

    public abstract OptionsBase setSecond(boolean z);
}
