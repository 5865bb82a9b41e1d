/*
 * Abstract subclass of AppErrorBuilder whose invoke passes each code and argument list straight to
 * the superclass, adding no behaviour.
 */
package app.auth;

public abstract class BaseDispatcher extends AppErrorBuilder {

    @Override
    public Object invoke(int code, Object... args) {
        return super.invoke(code, args);
    }
}
