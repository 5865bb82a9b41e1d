package app.auth;

/**
 * Builder of a {@link ClientSettings} (a UAF extension: its id, its data and whether an unknown
 * extension fails the request), as its callers name it; ConfigBuilder23 implements it.
 */
public abstract class ClientSettingsBuilder {
    /** The extension id. */
    public abstract ClientSettingsBuilder withTitle(String id);

    /** The extension data. */
    public abstract ClientSettingsBuilder withSubtitle(String data);

    /** Whether an unknown extension fails the request. */
    public abstract ClientSettingsBuilder withFlag(boolean failIfUnknown);

    public abstract ClientSettings buildResult();

    public ClientSettingsBuilder withName(String id) {
        return withTitle(id);
    }
}
