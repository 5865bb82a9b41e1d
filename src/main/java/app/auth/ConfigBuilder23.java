/*
 * An abstract builder for client settings whose setters and build step are supplied by a subclass.
 * applyTitle sends its title through a small dispatcher that reduces a request code by a runtime
 * key. The case shown forwards the title to withTitle and returns that builder.
 */
package app.auth;

/**
 * Builder for {@link ClientSettings}.
 */
public abstract class ConfigBuilder23 extends ClientSettingsBuilder {
    private Object dispatchInternal(int code, Object... args) {
        switch (code % (DispatchKey.get() ^ 0x512bda34)) {
            // The one case casts its first argument to String and returns whatever withTitle
            // returns. Any other remainder yields null.
            case 2:
                String v = (String) args[0];
                return this.withTitle(v);
        }
        return null;
    }

    public abstract ConfigBuilder23 withSubtitle(String promptSubtitle);

    public abstract ClientSettings buildResult();

    public abstract ConfigBuilder23 withFlag(boolean nativeDiscoverable);

    public abstract ConfigBuilder23 withTitle(String promptTitle);

    public Object dispatch(int code, Object... args) {
        return dispatchInternal(code, args);
    }

    public ConfigBuilder23 applyTitle(String title) {
        // The result is cast straight to the builder type, so an unmatched code gives null instead
        // of this.
        return (ConfigBuilder23) dispatchInternal(260642, title);
    }
}
